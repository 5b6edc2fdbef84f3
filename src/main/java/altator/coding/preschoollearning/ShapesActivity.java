/*
 * Shows one pair of images at a time from a list picked by the intent's "action" extra, plays the
 * pair's two audio clips, and lets the user step forward and back through the list. onCreate fills
 * the shapes list once, from one of fourteen fixed branches, then wires the click listeners and
 * shows item zero. counter is the only cursor, and every display or playback method reads
 * shapes.get(counter). All playback goes through one shared MediaPlayer field: each of the three
 * play methods first calls releaseMediaPlayer, then requests transient audio focus, and creates a
 * player only when focus is granted. The focus listener pauses or frees that same player, and
 * onStop frees it when the screen is left.
 */
package altator.coding.preschoollearning;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;

/**
 * No state is saved or restored: counter starts at zero in every new instance, so a recreated
 * activity reopens at the first item of its list.
 */
public class ShapesActivity extends AppCompatActivity {

    /**
     * Index into shapes of the item on screen. The next and previous handlers keep it within
     * 0..shapes.size()-1, and ViewItem and all three play methods read it.
     */
    int counter = 0;
    /**
     * Category key taken from the launching intent in onCreate. It decides which branch fills
     * shapes.
     */
    String action="";
    /**
     * Items of the chosen category, in display order. The reference is final, and the list is
     * filled only during onCreate, before any listener can read it.
     */
    final ArrayList<Letters> shapes= new ArrayList<>();
    /**
     * First tile, showing the current entry's getLetterImage drawable. Tapping it replays only the
     * first clip.
     */
    private ImageButton shape_letter1;
    /**
     * Second tile, showing the entry's getExample_1 drawable. Tapping it replays only the second
     * clip.
     */
    private ImageButton shape_example1;
    /**
     * Advances to the next item and wraps from the last item to the first.
     */
    private ImageButton shape_next_item;
    /**
     * Kept invisible whenever counter is 0, so it can be tapped only when an earlier item exists.
     */
    private ImageButton shape_pre_item;
    private RelativeLayout relativeLayout;
    /**
     * The single player used by every playback path, and null whenever nothing is loaded.
     * releaseMediaPlayer is where the field is cleared, and the play methods call it before
     * assigning a new player so that the old one is freed first.
     */
    private MediaPlayer mMediaPlayer;
    /**
     * Audio service, fetched in onCreate before the first play call. It is used to request audio
     * focus and to give it up.
     */
    private AudioManager mAudioManager;
    private AdView mAdView;



    /**
     * End handler attached to the last clip of each playback path. It releases the player and
     * abandons focus, so other audio may resume once the clip is over.
     */
    private MediaPlayer.OnCompletionListener mCompletionListener=new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mp) {

            // Frees whatever mMediaPlayer holds. On every attachment below, that is the player
            // that just finished.
            releaseMediaPlayer();

        }
    };
    /**
     * One listener object is passed to every focus request and every abandon call, so the system
     * matches the requests with their releases. Each branch acts on whatever player mMediaPlayer
     * holds at the moment the change arrives.
     */
    private AudioManager.OnAudioFocusChangeListener mOnAudioFocusChangeListener=new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            // A short interruption, whether or not ducking is allowed, pauses the clip and rewinds
            // it to 0. When focus comes back, the clip starts over from its beginning instead of
            // mid-word.
            if (focusChange==AudioManager.AUDIOFOCUS_LOSS_TRANSIENT || focusChange==AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK){
                mMediaPlayer.pause();
                mMediaPlayer.seekTo(0);
            }else if (focusChange==AudioManager.AUDIOFOCUS_GAIN){
                // Focus regained after a transient loss: resume the rewound clip.
                mMediaPlayer.start();
            }else if (focusChange==AudioManager.AUDIOFOCUS_LOSS){
                // Permanent loss: free the player and give up focus. Sound plays again only after
                // a later tap or navigation.
                releaseMediaPlayer();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any of the findViewById calls below.
        setContentView(R.layout.activity_shapes);
        // Keeps the display awake while this window is visible, so the screen does not time out
        // during a lesson.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Starts the Mobile Ads SDK. The completion callback does nothing, and the banner request
        // below is issued without waiting for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Requests a banner with a default AdRequest into the ad view declared in the layout.
        mAdView.loadAd(adRequest);
        // Must be assigned before the play calls at the end of onCreate, because every play method
        // and releaseMediaPlayer use it.
        mAudioManager=(AudioManager)getSystemService(Context.AUDIO_SERVICE);

         // The launching intent supplies the category key under "action". It is compared with
         // equals straight away.
         action=getIntent().getStringExtra("action");

        // Views are looked up before the branches, because four of the English branches change
        // shape_example1's background.
        shape_letter1=findViewById(R.id.shape_letter1);
        shape_example1=findViewById(R.id.shape_example1);
        shape_next_item=findViewById(R.id.shape_next_item);
        shape_pre_item=findViewById(R.id.shape_pre_item);
        relativeLayout=findViewById(R.id.shape_main_back);


        // One branch runs, matching the key, and adds that category's items in the order they are
        // shown. Each Letters entry gets two drawable ids and then two raw audio ids, which are
        // read back through the four getters. ViewItem reads shapes.get(counter), so item zero
        // exists only when the key matches one of these strings.
        if(action.equals("shapes")){
            // Nine shapes. Each entry passes the same raw id twice, so PlaySound plays the same
            // clip twice in a row.
            shapes.add(new Letters(R.drawable.engtringle,R.drawable.shmothlathname,R.raw.shmothlath,R.raw.shmothlath));
            shapes.add(new Letters(R.drawable.engsquare,R.drawable.shmorabaaname,R.raw.shmorabaa,R.raw.shmorabaa));
            shapes.add(new Letters(R.drawable.engrectingle,R.drawable.shmostatelname,R.raw.shmostatel,R.raw.shmostatel));
            shapes.add(new Letters(R.drawable.engcircle,R.drawable.shdaeraname,R.raw.shdaera,R.raw.shdaera));
            shapes.add(new Letters(R.drawable.engdiamond,R.drawable.shmoaianname,R.raw.shmoain,R.raw.shmoain));
            shapes.add(new Letters(R.drawable.shbaydaoe,R.drawable.shbaydaoename,R.raw.shbaydaoe,R.raw.shbaydaoe));
            shapes.add(new Letters(R.drawable.engheart,R.drawable.shkalabname,R.raw.shkaleb,R.raw.shkaleb));
            shapes.add(new Letters(R.drawable.engstar,R.drawable.shnajmaname,R.raw.shnajma,R.raw.shnajma));
            shapes.add(new Letters(R.drawable.engcrescent,R.drawable.shhelelname,R.raw.shhelal,R.raw.shhelal));
        }else if (action.equals("colors")){
            // Eight colours, again with one clip used for both audio slots.
            shapes.add(new Letters(R.drawable.bluepaint,R.drawable.bluename,R.raw.blousound,R.raw.blousound));
            shapes.add(new Letters(R.drawable.greenpaint,R.drawable.greenname,R.raw.greensound,R.raw.greensound));
            shapes.add(new Letters(R.drawable.redpaint,R.drawable.redname,R.raw.redsound,R.raw.redsound));
            shapes.add(new Letters(R.drawable.yallowpaint,R.drawable.yallowname,R.raw.yalowwsound,R.raw.yalowwsound));
            shapes.add(new Letters(R.drawable.brownpaint,R.drawable.brownname,R.raw.brownsound,R.raw.brownsound));
            shapes.add(new Letters(R.drawable.pinkpaint,R.drawable.pinkname,R.raw.pinksound,R.raw.pinksound));
            shapes.add(new Letters(R.drawable.whitepaint,R.drawable.whitename,R.raw.whitesound,R.raw.whitesound));
            shapes.add(new Letters(R.drawable.blackpaint,R.drawable.blackname,R.raw.blacksound,R.raw.blacksound));
        }else if (action.equals("animales")){
            // Fifty-one animals, at indexes 0 to 50. On index 50 the next button wraps back to 0.
            shapes.add(new Letters(R.drawable.anaasad,R.drawable.anaasadname,R.raw.anaasad,R.raw.anaasad));
            shapes.add(new Letters(R.drawable.ankharof,R.drawable.ankharoofname,R.raw.ankharoof,R.raw.ankharoof));
            shapes.add(new Letters(R.drawable.anbakara1,R.drawable.anbakaraname,R.raw.anbakara,R.raw.anbakara));
            shapes.add(new Letters(R.drawable.anhesan,R.drawable.anhesanname,R.raw.anhesan,R.raw.anhesan));
            shapes.add(new Letters(R.drawable.anhemar,R.drawable.anhemarname,R.raw.anhemar,R.raw.anhemar));
            shapes.add(new Letters(R.drawable.anmaaez1,R.drawable.anmaaezname,R.raw.anmaaez,R.raw.anmaaez));
            shapes.add(new Letters(R.drawable.anarnab,R.drawable.anarnabname,R.raw.anarnab,R.raw.anarnab));
            shapes.add(new Letters(R.drawable.anjamal,R.drawable.anjamalname,R.raw.anjamal,R.raw.anjamal));
            shapes.add(new Letters(R.drawable.andeek,R.drawable.andeekname,R.raw.andeek,R.raw.andeek));
            shapes.add(new Letters(R.drawable.andajaja,R.drawable.andajajaname,R.raw.andajaja,R.raw.andajaja));
            shapes.add(new Letters(R.drawable.ankatkot,R.drawable.ankatkotname,R.raw.ankatkot,R.raw.ankatkot));
            shapes.add(new Letters(R.drawable.anbatta,R.drawable.anbattaname,R.raw.anbatta,R.raw.anbatta));
            shapes.add(new Letters(R.drawable.ankaleb,R.drawable.ankalebname,R.raw.ankaleb,R.raw.ankaleb));
            shapes.add(new Letters(R.drawable.ankotta,R.drawable.ankottaname,R.raw.anketta,R.raw.anketta));
            shapes.add(new Letters(R.drawable.anfeel,R.drawable.anfeelname,R.raw.anfeel,R.raw.anfeel));
            shapes.add(new Letters(R.drawable.anzarafa,R.drawable.anzarafaname,R.raw.anzarafa,R.raw.anzarafa));
            shapes.add(new Letters(R.drawable.antemsah,R.drawable.antemsahname,R.raw.antemsah,R.raw.antemsah));
            shapes.add(new Letters(R.drawable.anfahed,R.drawable.anfahedname,R.raw.anfahed,R.raw.anfahed));
            shapes.add(new Letters(R.drawable.andob,R.drawable.andobname,R.raw.andob,R.raw.andob));
            shapes.add(new Letters(R.drawable.anfarsnaher,R.drawable.anfarasnahername,R.raw.anfarasnaher,R.raw.anfarasnaher));
            shapes.add(new Letters(R.drawable.anwahedkaren1,R.drawable.anwaheedkarenname,R.raw.anwaheedkaren,R.raw.anwaheedkaren));
            shapes.add(new Letters(R.drawable.annemer,R.drawable.annemername,R.raw.annamer,R.raw.annamer));
            shapes.add(new Letters(R.drawable.ankered,R.drawable.ankoredname,R.raw.ankerd,R.raw.ankerd));
            shapes.add(new Letters(R.drawable.anghazal,R.drawable.anghazalname,R.raw.anghazal,R.raw.anghazal));
            shapes.add(new Letters(R.drawable.anzeeb,R.drawable.anzeebname,R.raw.anzeeb,R.raw.anzeeb));
            shapes.add(new Letters(R.drawable.anthaalab,R.drawable.anthalabname,R.raw.anthalab,R.raw.anthalab));
            shapes.add(new Letters(R.drawable.anhemarwahesh,R.drawable.anhemarwahshename,R.raw.anhemarwahshe,R.raw.anhemarwahshe));
            shapes.add(new Letters(R.drawable.ansamaka,R.drawable.ansamakehname,R.raw.ansamaka,R.raw.ansamaka));
            shapes.add(new Letters(R.drawable.anhoot,R.drawable.anhootname,R.raw.anhoot,R.raw.anhoot));
            shapes.add(new Letters(R.drawable.andolfin,R.drawable.andolfeenname,R.raw.andolfeen,R.raw.andolfeen));
            shapes.add(new Letters(R.drawable.aneozaa,R.drawable.anaozaname,R.raw.aneowza,R.raw.aneowza));
            shapes.add(new Letters(R.drawable.ankhenzer,R.drawable.ankhenzeername,R.raw.ankhenzer,R.raw.ankhenzer));
            shapes.add(new Letters(R.drawable.andofdaa,R.drawable.andofdaaname,R.raw.andefdaa,R.raw.andefdaa));
            shapes.add(new Letters(R.drawable.anasfour,R.drawable.anasfourname,R.raw.anasfour,R.raw.anasfour));
            shapes.add(new Letters(R.drawable.anshampanze,R.drawable.anshampanzename,R.raw.anshambanze,R.raw.anshambanze));
            shapes.add(new Letters(R.drawable.anboom,R.drawable.anbomehname,R.raw.anboma,R.raw.anboma));
            shapes.add(new Letters(R.drawable.anbabaaa,R.drawable.anbabaaname,R.raw.anbabgha,R.raw.anbabgha));
            shapes.add(new Letters(R.drawable.andeekromi,R.drawable.andeekrominame,R.raw.andeekromi,R.raw.andeekromi));
            shapes.add(new Letters(R.drawable.anhamama,R.drawable.anhamamaname,R.raw.anhamama,R.raw.anhamama));
            shapes.add(new Letters(R.drawable.ankhafash,R.drawable.anwatwatname,R.raw.anwatwat,R.raw.anwatwat));
            shapes.add(new Letters(R.drawable.anbatreek,R.drawable.anbatreekname,R.raw.anbetreek,R.raw.anbetreek));
            shapes.add(new Letters(R.drawable.ankoala,R.drawable.ankoalaname,R.raw.ankowala,R.raw.ankowala));
            shapes.add(new Letters(R.drawable.andabeea,R.drawable.andabeaaname,R.raw.andabea,R.raw.andabea));
            shapes.add(new Letters(R.drawable.ansenjab,R.drawable.ansenjabname,R.raw.ansenjab,R.raw.ansenjab));
            shapes.add(new Letters(R.drawable.anneser,R.drawable.annesername,R.raw.anneser,R.raw.anneser));
            shapes.add(new Letters(R.drawable.ansaker,R.drawable.ansakername,R.raw.ansaker,R.raw.ansaker));
            shapes.add(new Letters(R.drawable.antawoos,R.drawable.antaoosname,R.raw.antawoos,R.raw.antawoos));
            shapes.add(new Letters(R.drawable.annaoras,R.drawable.annaorsname,R.raw.annaoras,R.raw.annaoras));
            shapes.add(new Letters(R.drawable.annamlah,R.drawable.annamlehname,R.raw.annamla,R.raw.annamla));
            shapes.add(new Letters(R.drawable.anokhtabot,R.drawable.anekhtabotname,R.raw.anokhtabout,R.raw.anokhtabout));
            shapes.add(new Letters(R.drawable.ankanger,R.drawable.ankangharname,R.raw.ankanghar,R.raw.ankanghar));
        }else if (action.equals("jobs")){
            // Twenty-four jobs, each using one clip for both audio slots.
            shapes.add(new Letters(R.drawable.jorassam,R.drawable.jorassamname,R.raw.jorassam,R.raw.jorassam));
            shapes.add(new Letters(R.drawable.jotabbakh,R.drawable.jotabbakhname,R.raw.jotabakh,R.raw.jotabakh));
            shapes.add(new Letters(R.drawable.jonadel,R.drawable.jonadelname,R.raw.jonadel,R.raw.jonadel));
            shapes.add(new Letters(R.drawable.jorajoletfaa,R.drawable.joragoletfaaname,R.raw.jorajoletfaa,R.raw.jorajoletfaa));
            shapes.add(new Letters(R.drawable.jomomareda,R.drawable.jomomaredaname,R.raw.jomomareda,R.raw.jomomareda));
            shapes.add(new Letters(R.drawable.josaher,R.drawable.josahername,R.raw.josaher,R.raw.josaher));
            shapes.add(new Letters(R.drawable.jotabib,R.drawable.jotabibname,R.raw.jotabib,R.raw.jotabib));
            shapes.add(new Letters(R.drawable.jomoalama,R.drawable.jomoalemaname,R.raw.jomoalema,R.raw.jomoalema));
            shapes.add(new Letters(R.drawable.joreadfadaa,R.drawable.joraedfadaname,R.raw.joreadfada,R.raw.joreadfada));
            shapes.add(new Letters(R.drawable.joshorte,R.drawable.joshortiname,R.raw.joshorte,R.raw.joshorte));
            shapes.add(new Letters(R.drawable.jomozarea,R.drawable.jomozarehname,R.raw.jomozarea,R.raw.jomozarea));
            shapes.add(new Letters(R.drawable.jomosaoer,R.drawable.jomosaoername,R.raw.jomosoer,R.raw.jomosoer));
            shapes.add(new Letters(R.drawable.jotayar,R.drawable.jotayaarname,R.raw.jotayar,R.raw.jotayar));
            shapes.add(new Letters(R.drawable.johallak,R.drawable.johallakname,R.raw.johallak,R.raw.johallak));
            shapes.add(new Letters(R.drawable.josaaiibared,R.drawable.josaiibaredname,R.raw.josaaibared,R.raw.josaaibared));
            shapes.add(new Letters(R.drawable.jomohandes,R.drawable.jomohandesname,R.raw.jomohandes,R.raw.jomohandes));
            shapes.add(new Letters(R.drawable.jotabibasnan,R.drawable.jotabibasnanname,R.raw.jotabibasnan,R.raw.jotabibasnan));
            shapes.add(new Letters(R.drawable.jonajjar,R.drawable.jonajjarname,R.raw.jonajjar,R.raw.jonajjar));
            shapes.add(new Letters(R.drawable.jomekanike,R.drawable.jomekanekiname,R.raw.jomekanike,R.raw.jomekanike));
            shapes.add(new Letters(R.drawable.joaamelbenaa,R.drawable.joamelbenaaname,R.raw.joaamelbenaa,R.raw.joaamelbenaa));
            shapes.add(new Letters(R.drawable.jokahrabaee,R.drawable.jokahrabainame,R.raw.jokahrbae,R.raw.jokahrbae));
            shapes.add(new Letters(R.drawable.jokhabbaz,R.drawable.jokhabbazname,R.raw.jokhabbaz,R.raw.jokhabbaz));
            shapes.add(new Letters(R.drawable.jojazzar,R.drawable.jojazzarname,R.raw.jojazzar,R.raw.jojazzar));
            shapes.add(new Letters(R.drawable.joaamelnazafeh,R.drawable.joamelnazafaname,R.raw.joaamelnazafa,R.raw.joaamelnazafa));

        }else if (action.equals("fruits")){
            // Twenty-three fruit and vegetable items, each using one clip for both audio slots.
            shapes.add(new Letters(R.drawable.frenab,R.drawable.frenabname,R.raw.frenab,R.raw.frenab));
            shapes.add(new Letters(R.drawable.frbortokal,R.drawable.frborokalname,R.raw.frbortokal,R.raw.frbortokal));
            shapes.add(new Letters(R.drawable.frjazar,R.drawable.frjazarname,R.raw.frjazar,R.raw.frjazar));
            shapes.add(new Letters(R.drawable.frtoffah,R.drawable.frtoffahname,R.raw.frtoffah,R.raw.frtoffah));
            shapes.add(new Letters(R.drawable.frmaoz,R.drawable.frmaozname,R.raw.frmaoz,R.raw.frmaoz));
            shapes.add(new Letters(R.drawable.frbatekh,R.drawable.frbatekhname,R.raw.frbatekh,R.raw.frbatekh));
            shapes.add(new Letters(R.drawable.frroman,R.drawable.frromanname,R.raw.frroman,R.raw.frroman));
            shapes.add(new Letters(R.drawable.frejas,R.drawable.frejasname,R.raw.frejas,R.raw.frejas));
            shapes.add(new Letters(R.drawable.frkaraz,R.drawable.frkarazname,R.raw.frkaraz,R.raw.frkaraz));
            shapes.add(new Letters(R.drawable.frfarawla,R.drawable.frfaraolaname,R.raw.frfaraola,R.raw.frfaraola));
            shapes.add(new Letters(R.drawable.frlaimon,R.drawable.frlaymonname,R.raw.frlimon,R.raw.frlimon));
            shapes.add(new Letters(R.drawable.fryakteen,R.drawable.fryakteenname,R.raw.frtakteen,R.raw.frtakteen));
            shapes.add(new Letters(R.drawable.frtamatem,R.drawable.frtamatemname,R.raw.frtamatem,R.raw.frtamatem));
            shapes.add(new Letters(R.drawable.frkhear,R.drawable.frkhearname,R.raw.frkhear,R.raw.frkhear));
            shapes.add(new Letters(R.drawable.frbatata,R.drawable.frbatataname,R.raw.frbatata,R.raw.frbatata));
            shapes.add(new Letters(R.drawable.frfelfel,R.drawable.frfelfelname,R.raw.frfelfel,R.raw.frfelfel));
            shapes.add(new Letters(R.drawable.frbasal,R.drawable.frbasalname,R.raw.frbasal,R.raw.frbasal));
            shapes.add(new Letters(R.drawable.frkhass,R.drawable.frkhassname,R.raw.frkhas,R.raw.frkhas));
            shapes.add(new Letters(R.drawable.frfoter,R.drawable.frfetername,R.raw.frfeter,R.raw.frfeter));
            shapes.add(new Letters(R.drawable.frthoom,R.drawable.frthoomname,R.raw.frthaom,R.raw.frthaom));
            shapes.add(new Letters(R.drawable.frbazenjan,R.drawable.frbazenjanname,R.raw.frbazenjan,R.raw.frbazenjan));
            shapes.add(new Letters(R.drawable.frfegel,R.drawable.frfejelname,R.raw.frfejl,R.raw.frfejl));
            shapes.add(new Letters(R.drawable.frlefet,R.drawable.frlefetname,R.raw.frleft,R.raw.frleft));






        }else if (action.equals("time1")){
            // Twelve hour entries. Here the two raw ids differ: the first drawable and the first
            // clip share an "img" name, and the second drawable and second clip share the other
            // name. PlaySound therefore plays two different clips in sequence.
            shapes.add(new Letters(R.drawable.oneclockimg,R.drawable.oneclock,R.raw.oneclockimg,R.raw.oneclock));
            shapes.add(new Letters(R.drawable.twoclockimg,R.drawable.twoclock,R.raw.towclockimg,R.raw.towclock));
            shapes.add(new Letters(R.drawable.threeclockimg,R.drawable.threeclock,R.raw.threeclockimg,R.raw.threeclock));
            shapes.add(new Letters(R.drawable.fourclockimg,R.drawable.fourclock,R.raw.fourclockimg,R.raw.fourclock));
            shapes.add(new Letters(R.drawable.fiveclockimg,R.drawable.fiveclock,R.raw.fiveclockimg,R.raw.fiveclock));
            shapes.add(new Letters(R.drawable.sixclockimg,R.drawable.sixclock,R.raw.sixclockimg,R.raw.sixclock));
            shapes.add(new Letters(R.drawable.sevenclockimg,R.drawable.sevenclock,R.raw.sevenclockimg,R.raw.sevenclock));
            shapes.add(new Letters(R.drawable.eightclockimg,R.drawable.eightclock,R.raw.eightclockimg,R.raw.eightclock));
            shapes.add(new Letters(R.drawable.nineclockimg,R.drawable.nineclock,R.raw.nineclockimg,R.raw.nineclock));
            shapes.add(new Letters(R.drawable.tenclockimg,R.drawable.tenclock,R.raw.tenclockimg,R.raw.tenclock));
            shapes.add(new Letters(R.drawable.elevenclockimg,R.drawable.elevenclock,R.raw.elevenclockimg,R.raw.elevenclock));
            shapes.add(new Letters(R.drawable.tweleveclockimg,R.drawable.tweleveclock,R.raw.tweleveclockimg,R.raw.tweleveclock));

        }else if (action.equals("time2")){
            // Twelve entries named 0 to 55 in steps of five, with the same pairing of image and
            // clip as the hour list.
            shapes.add(new Letters(R.drawable.timeimg0,R.drawable.time0,R.raw.timeimg0,R.raw.time0));
            shapes.add(new Letters(R.drawable.timeimg5,R.drawable.time5,R.raw.timeimg5,R.raw.time5));
            shapes.add(new Letters(R.drawable.timeimg10,R.drawable.time10,R.raw.timeimg10,R.raw.time10));
            shapes.add(new Letters(R.drawable.timeimg15,R.drawable.time15,R.raw.timeimg15,R.raw.time15));
            shapes.add(new Letters(R.drawable.timeimg20,R.drawable.time20,R.raw.timeimg20,R.raw.time20));
            shapes.add(new Letters(R.drawable.timeimg25,R.drawable.time25,R.raw.timeimg25,R.raw.time25));
            shapes.add(new Letters(R.drawable.timeimg30,R.drawable.time30,R.raw.timeimg30,R.raw.time30));
            shapes.add(new Letters(R.drawable.timeimg35,R.drawable.time35,R.raw.timeimg35,R.raw.time35));
            shapes.add(new Letters(R.drawable.timeimg40,R.drawable.time40,R.raw.timeimg40,R.raw.time40));
            shapes.add(new Letters(R.drawable.timeimg45,R.drawable.time45,R.raw.timeimg45,R.raw.time45));
            shapes.add(new Letters(R.drawable.timeimg50,R.drawable.time50,R.raw.timeimg50,R.raw.time50));
            shapes.add(new Letters(R.drawable.timeimg55,R.drawable.time55,R.raw.timeimg55,R.raw.time55));

        }else if (action.equals("seasons")){
            // Four entries, each with a different clip for each image, as in the time lists.
            shapes.add(new Letters(R.drawable.shetaaimg,R.drawable.shetaa,R.raw.shetaaimg,R.raw.shetaa));
            shapes.add(new Letters(R.drawable.rabeeimg,R.drawable.rabee,R.raw.rebeeimg,R.raw.rabee));
            shapes.add(new Letters(R.drawable.saifimg,R.drawable.alsaif,R.raw.saifimg,R.raw.alsaif));
            shapes.add(new Letters(R.drawable.khareefimg,R.drawable.khareef,R.raw.khareefimg,R.raw.khareef));
        }
        else if (action.equals("enganimal")){
            // Forty-three English animal entries. Most reuse pictures from the animales list and
            // pair them with English name images and sounds.
            shapes.add(new Letters(R.drawable.ankaleb,R.drawable.engdogname,R.raw.engdogsound,R.raw.engdogsound));
            shapes.add(new Letters(R.drawable.anhesan,R.drawable.enghorsename,R.raw.enghorsesound,R.raw.enghorsesound));
            shapes.add(new Letters(R.drawable.ankotta,R.drawable.engcatname,R.raw.engcatsound,R.raw.engcatsound));
            shapes.add(new Letters(R.drawable.andob,R.drawable.engbearname,R.raw.engbearsound,R.raw.engbearsound));
            shapes.add(new Letters(R.drawable.anfeel,R.drawable.engelephantname,R.raw.engelephantsound,R.raw.engelephantsound));
            shapes.add(new Letters(R.drawable.ankharof,R.drawable.engsheepname,R.raw.engsheepsound,R.raw.engsheepsound));
            shapes.add(new Letters(R.drawable.anaasad,R.drawable.englionname,R.raw.englionsound,R.raw.englionsound));
            shapes.add(new Letters(R.drawable.ankhenzer,R.drawable.engpigname,R.raw.engpigsound,R.raw.engpigsound));
            shapes.add(new Letters(R.drawable.ankered,R.drawable.engmonkeyname,R.raw.engmonkeysound,R.raw.engmonkeysound));
            shapes.add(new Letters(R.drawable.anzeeb,R.drawable.engwolfname,R.raw.engwolfsound,R.raw.engwolfsound));
            shapes.add(new Letters(R.drawable.anarnab,R.drawable.engrabbitname,R.raw.engrabbitsound,R.raw.engrabbitsound));
            shapes.add(new Letters(R.drawable.anbatta,R.drawable.engduckname,R.raw.engducksound,R.raw.engducksound));
            shapes.add(new Letters(R.drawable.anghazal,R.drawable.engdeername,R.raw.engdeersound,R.raw.engdeersound));
            shapes.add(new Letters(R.drawable.ankanger,R.drawable.engkangarooname,R.raw.engkangarosound,R.raw.engkangarosound));
            shapes.add(new Letters(R.drawable.anbatreek,R.drawable.engpinguinname,R.raw.engpenguansound,R.raw.engpenguansound));
            shapes.add(new Letters(R.drawable.anzarafa,R.drawable.enggiraffename,R.raw.enggiraffesound,R.raw.enggiraffesound));
            shapes.add(new Letters(R.drawable.annemer,R.drawable.engtigername,R.raw.engtigersound,R.raw.engtigersound));
            shapes.add(new Letters(R.drawable.anbakara1,R.drawable.engcowname,R.raw.engcowsound,R.raw.engcowsound));
            shapes.add(new Letters(R.drawable.andeekromi,R.drawable.engturkeyname,R.raw.engturkeysound,R.raw.engturkeysound));
            shapes.add(new Letters(R.drawable.andolfin,R.drawable.engdolphinname,R.raw.engdolphinesound,R.raw.engdolphinesound));
            shapes.add(new Letters(R.drawable.anhemar,R.drawable.engdonkeyname,R.raw.engdonkeysound,R.raw.engdonkeysound));
            shapes.add(new Letters(R.drawable.anfahed,R.drawable.engcheetahname,R.raw.engcheetasound,R.raw.engcheetasound));
            shapes.add(new Letters(R.drawable.andajaja,R.drawable.enghenname,R.raw.enghensound,R.raw.enghensound));
            shapes.add(new Letters(R.drawable.ankoala,R.drawable.engkoalaname,R.raw.engkawalasound,R.raw.engkawalasound));
            shapes.add(new Letters(R.drawable.anmaaez1,R.drawable.enggoatname,R.raw.enggoatsound,R.raw.enggoatsound));
            shapes.add(new Letters(R.drawable.ansenjab,R.drawable.engsquirrelname,R.raw.engsqurillsound,R.raw.engsqurillsound));
            shapes.add(new Letters(R.drawable.anhemarwahesh,R.drawable.engzebraname,R.raw.engzibrasound,R.raw.engzibrasound));
            shapes.add(new Letters(R.drawable.engturtle,R.drawable.engturtlename,R.raw.engturtlesound,R.raw.engturtlesound));
            shapes.add(new Letters(R.drawable.anthaalab,R.drawable.engfoxname,R.raw.engfoxsound,R.raw.engfoxsound));
            shapes.add(new Letters(R.drawable.engmouse,R.drawable.engmousename,R.raw.engmaousesound,R.raw.engmaousesound));
            shapes.add(new Letters(R.drawable.engpolarbear,R.drawable.engpolarbearname,R.raw.engpolarbearsound,R.raw.engpolarbearsound));
            shapes.add(new Letters(R.drawable.anwahedkaren1,R.drawable.engrhinocerusname,R.raw.engrhinosound,R.raw.engrhinosound));
            shapes.add(new Letters(R.drawable.andeek,R.drawable.engroostername,R.raw.engrestosound,R.raw.engrestosound));
            shapes.add(new Letters(R.drawable.anshampanze,R.drawable.engchimpanzeename,R.raw.engchampanzesound,R.raw.engchampanzesound));
            shapes.add(new Letters(R.drawable.enggoose,R.drawable.enggoosename,R.raw.enggoosesound,R.raw.enggoosesound));
            shapes.add(new Letters(R.drawable.anjamal,R.drawable.engcamelname,R.raw.engcamelsound,R.raw.engcamelsound));
            shapes.add(new Letters(R.drawable.engoctopus,R.drawable.engoctopusname,R.raw.engoctuoussound,R.raw.engoctuoussound));
            shapes.add(new Letters(R.drawable.engparrot,R.drawable.engparrotname,R.raw.engparrotsound,R.raw.engparrotsound));
            shapes.add(new Letters(R.drawable.andofdaa,R.drawable.engfrogname,R.raw.engfrogsound,R.raw.engfrogsound));
            shapes.add(new Letters(R.drawable.engbison,R.drawable.engbisonname,R.raw.engpisonsound,R.raw.engpisonsound));
            shapes.add(new Letters(R.drawable.enghamster,R.drawable.enghamstername,R.raw.enghamstersound,R.raw.enghamstersound));
            shapes.add(new Letters(R.drawable.anfarsnaher,R.drawable.enghipponame,R.raw.enghipposound,R.raw.enghipposound));
            shapes.add(new Letters(R.drawable.engmeerkat,R.drawable.engmeerkatname,R.raw.engmeerkatsound,R.raw.engmeerkatsound));

            // Only this branch and the engfruit, engshape and engjob branches change the second
            // tile's background. The other branches keep the background from the layout.
            shape_example1.setBackgroundResource(R.drawable.white_button_style);
        }
        else if (action.equals("engfruit")){
            // Fifteen English fruit and vegetable entries, several reusing pictures from the
            // fruits list.
            shapes.add(new Letters(R.drawable.engapple,R.drawable.engapplename,R.raw.engapplesound,R.raw.engapplesound));
            shapes.add(new Letters(R.drawable.frmaoz,R.drawable.engbanananame,R.raw.engbananasound,R.raw.engbananasound));
            shapes.add(new Letters(R.drawable.engbrocli,R.drawable.engbroccoliname,R.raw.engbrocclisound,R.raw.engbrocclisound));
            shapes.add(new Letters(R.drawable.frkhass,R.drawable.engcabbage,R.raw.engcabbagesound,R.raw.engcabbagesound));
            shapes.add(new Letters(R.drawable.frjazar,R.drawable.engcarrotname,R.raw.engcarrotsound,R.raw.engcarrotsound));
            shapes.add(new Letters(R.drawable.frkhear,R.drawable.engcucumbername,R.raw.engcucumbersound,R.raw.engcucumbersound));
            shapes.add(new Letters(R.drawable.frenab,R.drawable.enggrapesname,R.raw.enggrapssound,R.raw.enggrapssound));
            shapes.add(new Letters(R.drawable.frbasal,R.drawable.engonionname,R.raw.engonionsound,R.raw.engonionsound));
            shapes.add(new Letters(R.drawable.frbortokal,R.drawable.engfrorangename,R.raw.engorangesound,R.raw.engorangesound));
            shapes.add(new Letters(R.drawable.engpeach,R.drawable.engpeachname,R.raw.engpeachsound,R.raw.engpeachsound));
            shapes.add(new Letters(R.drawable.frejas,R.drawable.engpearname,R.raw.engpearsound,R.raw.engpearsound));
            shapes.add(new Letters(R.drawable.engpineapple,R.drawable.engpineapplename,R.raw.engpineapplesound,R.raw.engpineapplesound));
            shapes.add(new Letters(R.drawable.frbatata,R.drawable.engpotatoname,R.raw.engpotatosound,R.raw.engpotatosound));
            shapes.add(new Letters(R.drawable.frfarawla,R.drawable.engstrawberryname,R.raw.engstrawberrysound,R.raw.engstrawberrysound));
            shapes.add(new Letters(R.drawable.frtamatem,R.drawable.engtomatoname,R.raw.engtomatosound,R.raw.engtomatosound));
            // Same background change as in the enganimal branch.
            shape_example1.setBackgroundResource(R.drawable.white_button_style);
        }
        else if (action.equals("engshape")){
            // Twelve English shapes, reusing pictures from the shapes list where one exists.
            shapes.add(new Letters(R.drawable.engcircle,R.drawable.engcirclename,R.raw.engcirclesound,R.raw.engcirclesound));
            shapes.add(new Letters(R.drawable.engtringle,R.drawable.engtrianglename,R.raw.engtringlesound,R.raw.engtringlesound));
            shapes.add(new Letters(R.drawable.engsquare,R.drawable.engsquarename,R.raw.engsquaresound,R.raw.engsquaresound));
            shapes.add(new Letters(R.drawable.engrectingle,R.drawable.engrectanglename,R.raw.engrectanglesound,R.raw.engrectanglesound));
            shapes.add(new Letters(R.drawable.engpentagon,R.drawable.engpentagonname,R.raw.engpentagonsound,R.raw.engpentagonsound));
            shapes.add(new Letters(R.drawable.enghexagon,R.drawable.enghexagonname,R.raw.enghexagonsound,R.raw.enghexagonsound));
            shapes.add(new Letters(R.drawable.engarrow,R.drawable.engarrowname,R.raw.engarrowsound,R.raw.engarrowsound));
            shapes.add(new Letters(R.drawable.engcrescent,R.drawable.engcrescentname,R.raw.engcrescentsound,R.raw.engcrescentsound));
            shapes.add(new Letters(R.drawable.engcross,R.drawable.engcrossname,R.raw.engcrosssound,R.raw.engcrosssound));
            shapes.add(new Letters(R.drawable.engdiamond,R.drawable.engdiamondname,R.raw.engdiamondsound,R.raw.engdiamondsound));
            shapes.add(new Letters(R.drawable.engheart,R.drawable.engheartname,R.raw.engheartsound,R.raw.engheartsound));
            shapes.add(new Letters(R.drawable.engstar,R.drawable.engstarname,R.raw.engstarsound,R.raw.engstarsound));
            shape_example1.setBackgroundResource(R.drawable.white_button_style);
        }
        else if (action.equals("engcolor")){
            // Eleven English colours. This branch leaves the second tile's background as the
            // layout sets it.
            shapes.add(new Letters(R.drawable.redpaint,R.drawable.engredname,R.raw.engredsound,R.raw.engredsound));
            shapes.add(new Letters(R.drawable.bluepaint,R.drawable.engbluename,R.raw.engbluesound,R.raw.engbluesound));
            shapes.add(new Letters(R.drawable.engpurple,R.drawable.engpurplename,R.raw.engpurple,R.raw.engpurple));
            shapes.add(new Letters(R.drawable.yallowpaint,R.drawable.engyellowname,R.raw.engyellowsound,R.raw.engyellowsound));
            shapes.add(new Letters(R.drawable.greenpaint,R.drawable.enggreenname,R.raw.enggreensound,R.raw.enggreensound));
            shapes.add(new Letters(R.drawable.engorange,R.drawable.engorangename,R.raw.engorangesound,R.raw.engorangesound));
            shapes.add(new Letters(R.drawable.blackpaint,R.drawable.engblackname,R.raw.engblacksound,R.raw.engblacksound));
            shapes.add(new Letters(R.drawable.whitepaint,R.drawable.engwhitename,R.raw.engwhitesound,R.raw.engwhitesound));
            shapes.add(new Letters(R.drawable.pinkpaint,R.drawable.engpinkname,R.raw.engpinksound,R.raw.engpinksound));
            shapes.add(new Letters(R.drawable.enggray,R.drawable.enggrayname,R.raw.enggraysound,R.raw.enggraysound));
            shapes.add(new Letters(R.drawable.brownpaint,R.drawable.engbrownname,R.raw.engbrownsound,R.raw.engbrownsound));
        }
        else if (action.equals("engnumber")){

            // Ten English numbers, also without the background change.
            shapes.add(new Letters(R.drawable.engone,R.drawable.engonenum,R.raw.engonesound,R.raw.engonesound));
            shapes.add(new Letters(R.drawable.engtwo,R.drawable.engtownum,R.raw.engtwosound,R.raw.engtwosound));
            shapes.add(new Letters(R.drawable.engthree,R.drawable.engthreenum,R.raw.engthreesound,R.raw.engthreesound));
            shapes.add(new Letters(R.drawable.engfour,R.drawable.engfournum,R.raw.engfoursound,R.raw.engfoursound));
            shapes.add(new Letters(R.drawable.engfive,R.drawable.engfivenum,R.raw.engfivesound,R.raw.engfivesound));
            shapes.add(new Letters(R.drawable.engsix,R.drawable.engsixnum,R.raw.engsixsound,R.raw.engsixsound));
            shapes.add(new Letters(R.drawable.engseven,R.drawable.engsevennum,R.raw.engsevensound,R.raw.engsevensound));
            shapes.add(new Letters(R.drawable.engeight,R.drawable.engeightnum,R.raw.engeightsound,R.raw.engeightsound));
            shapes.add(new Letters(R.drawable.engnine,R.drawable.engninenum,R.raw.engninesound,R.raw.engninesound));
            shapes.add(new Letters(R.drawable.engten,R.drawable.engtennum,R.raw.engtensound,R.raw.engtensound));




        }
        else if (action.equals("engjob")){
            // Fourteen English jobs, mostly reusing pictures from the jobs list.
            shapes.add(new Letters(R.drawable.jorassam,R.drawable.engartistname,R.raw.engartistsound,R.raw.engartistsound));
            shapes.add(new Letters(R.drawable.jonajjar,R.drawable.engcarpentername,R.raw.engcarpentersound,R.raw.engcarpentersound));
            shapes.add(new Letters(R.drawable.jotabbakh,R.drawable.engcookname,R.raw.engcooksound,R.raw.engcooksound));
            shapes.add(new Letters(R.drawable.jotabib,R.drawable.engdoctorname,R.raw.engdoctorsound,R.raw.engdoctorsound));
            shapes.add(new Letters(R.drawable.jomohandes,R.drawable.engengineername,R.raw.engengineersound,R.raw.engengineersound));
            shapes.add(new Letters(R.drawable.jomozarea,R.drawable.engfarmername,R.raw.engfarmersound,R.raw.engfarmersound));
            shapes.add(new Letters(R.drawable.jorajoletfaa,R.drawable.engfirefightername,R.raw.engfirefightersound,R.raw.engfirefightersound));
            shapes.add(new Letters(R.drawable.johallak,R.drawable.enghairdressername,R.raw.enghairdressersound,R.raw.enghairdressersound));
            shapes.add(new Letters(R.drawable.jotayar,R.drawable.engpilotname,R.raw.engpilotsound,R.raw.engpilotsound));
            shapes.add(new Letters(R.drawable.joshorte,R.drawable.engpoliceofficername,R.raw.engpoliceofficersound,R.raw.engpoliceofficersound));
            shapes.add(new Letters(R.drawable.engscientist,R.drawable.engscientistname,R.raw.engscientistsound,R.raw.engscientistsound));
            shapes.add(new Letters(R.drawable.engsinger,R.drawable.engsingername,R.raw.engsingersound,R.raw.engsingersound));
            shapes.add(new Letters(R.drawable.jomoalama,R.drawable.engteachername,R.raw.engteachersound,R.raw.engteachersound));
            shapes.add(new Letters(R.drawable.engvet,R.drawable.engvetname,R.raw.engvatsound,R.raw.engvatsound));


            shape_example1.setBackgroundResource(R.drawable.white_button_style);
        }

        // Tapping the first tile animates it and replays only the first clip, cutting off anything
        // already playing.
        shape_letter1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // repeat(0) runs the 700 ms zoom once, with no extra repetitions.
                YoYo.with(Techniques.ZoomIn)
                        .duration(700)
                        .repeat(0)
                        .playOn(shape_letter1);
                // Unlike PlaySound, this does not chain the second clip afterwards.
                PlaySoundLetter();
            }
        });
        // Same as the first tile, but for the second image and the second clip.
        shape_example1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                YoYo.with(Techniques.ZoomIn)
                        .duration(700)
                        .repeat(0)
                        .playOn(shape_example1);

                // Plays the second clip on its own, without replaying the first one.
                PlaySoundExample1();

            }
        });

        // counter still holds its initial 0 at this point, so this always hides the back button
        // and shows item zero.
        if (counter==0){
            shape_pre_item.setVisibility(View.INVISIBLE);
            ViewItem();
        }
        // Moves forward one item, wrapping from the last index to 0. With nine shapes, counter 8
        // equals size()-1, so it becomes 0 and the back button hides. From counter 3, it becomes 4
        // and the back button shows.
        shape_next_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops the current clip before animating. ViewItem's own release call then finds
                // the field null and does nothing.
                releaseMediaPlayer();
                YoYo.with(Techniques.FadeInRight)
                        .duration(700)
                        .repeat(0)
                        .playOn(shape_next_item);
                // Also covers a list of one item: counter 0 equals size()-1 there, so the same
                // item is shown again.
                if (counter==shapes.size()-1){
                    counter=0;
                    shape_pre_item.setVisibility(View.INVISIBLE);
                    ViewItem();

                }else{

                    // Can never go past size()-1, because the branch above catches that index
                    // first.
                    counter++;
                    // Any index reached by moving forward is above 0, so the back button always
                    // applies here.
                    shape_pre_item.setVisibility(View.VISIBLE);
                    ViewItem();
                }
            }
        });

        // Moves back one item without wrapping. The button is hidden at index 0, so this normally
        // runs only from index 1 or higher.
        shape_pre_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops any clip before the new item's audio starts.
                releaseMediaPlayer();
                YoYo.with(Techniques.FadeInLeft)
                        .duration(700)
                        .repeat(0)
                        .playOn(shape_pre_item);
                // Reached only at index 0. counter stays 0, the button stays hidden, and the first
                // item is shown and played again.
                if (counter==0){

                    counter=0;
                    shape_pre_item.setVisibility(View.INVISIBLE);
                    ViewItem();

                }else{
                    // After the decrement, landing on 0 hides the button. For example, counter 1
                    // becomes 0 and the button disappears, while counter 5 becomes 4 and the
                    // button stays visible.
                    counter--;
                    if (counter==0){
                        shape_pre_item.setVisibility(View.INVISIBLE);

                    }else{
                        shape_pre_item.setVisibility(View.VISIBLE);
                    }

                    // Shows the item at the new index and starts its audio sequence.
                    ViewItem();
                }
            }
        });
        // Item zero's audio was already started by ViewItem above. PlaySound releases that player
        // first, so the first item's sequence starts again from its first clip.
        PlaySound();

    }

    /**
     * Shows shapes.get(counter) and starts its audio sequence. Callers must set counter to a valid
     * index first, because get throws for an index outside the list.
     */
    private void ViewItem(){
        releaseMediaPlayer();
        // Audio is started before the images are swapped. Both read the same counter value, so the
        // sound always belongs to the picture being shown.
        PlaySound();
        // First tile gets the entry's first drawable.
        shape_letter1.setImageResource(shapes.get(counter).getLetterImage());
        // Second tile gets the entry's second drawable.
        shape_example1.setImageResource(shapes.get(counter).getExample_1());

    }
    /**
     * Plays the current item's first clip, then, from that clip's completion callback, the second
     * clip. Each tile zooms as its own clip starts. If focus is refused, nothing plays and no
     * animation runs.
     */
    private void PlaySound(){
        releaseMediaPlayer();
        // Requests transient focus on the music stream. The result is checked before any player is
        // created.
        int result=mAudioManager.requestAudioFocus(mOnAudioFocusChangeListener,AudioManager.STREAM_MUSIC,AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        if (result==AudioManager.AUDIOFOCUS_REQUEST_GRANTED){
            // MediaPlayer.create prepares the raw resource before returning, so start can follow
            // straight away.
            mMediaPlayer=MediaPlayer.create(ShapesActivity.this,shapes.get(counter).getLetterAud());
            mMediaPlayer.start();
            // Zooms the first tile while its clip plays.
            YoYo.with(Techniques.ZoomIn)
                    .duration(700)
                    .repeat(0)
                    .playOn(shape_letter1);
            // After the letter sound ends, play the example sound
            mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // Only the finished first player is freed. The focus granted above is kept,
                    // so the focus listener still pauses the second clip on interruptions.
                    mp.release();
                    // counter is read again here, when the first clip has finished, and the second
                    // clip of that entry is loaded into the shared field.
                    mMediaPlayer=MediaPlayer.create(ShapesActivity.this,shapes.get(counter).getExample_1_Aud());
                    mMediaPlayer.start();

                    // Zooms the second tile when its clip starts, mirroring the zoom on the first
                    // tile.
                    YoYo.with(Techniques.ZoomIn)
                            .duration(700)
                            .repeat(0)
                            .playOn(shape_example1);
                    // The second clip ends through mCompletionListener, which releases it and
                    // abandons the focus requested at the start of the sequence.
                    mMediaPlayer.setOnCompletionListener(mCompletionListener);
                }
            });

        }
    }
    /**
     * Plays only the current item's second clip, for taps on the second tile. It neither chains
     * another clip nor animates.
     */
    private void PlaySoundExample1(){
        // Releasing first stops whatever is playing, so at most one player is held in the field.
        releaseMediaPlayer();
        int result=mAudioManager.requestAudioFocus(mOnAudioFocusChangeListener,AudioManager.STREAM_MUSIC,AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        if (result==AudioManager.AUDIOFOCUS_REQUEST_GRANTED){

            // Uses the entry's getExample_1_Aud id, the same clip that PlaySound plays second.
            mMediaPlayer=MediaPlayer.create(ShapesActivity.this,shapes.get(counter).getExample_1_Aud());
            mMediaPlayer.start();
            // Ending releases the player and abandons focus through the shared handler.
            mMediaPlayer.setOnCompletionListener(mCompletionListener);
        }
    }

    /**
     * Plays only the current item's first clip, for taps on the first tile, with the same release,
     * focus and completion steps as PlaySoundExample1.
     */
    private void PlaySoundLetter(){
        releaseMediaPlayer();
        int result=mAudioManager.requestAudioFocus(mOnAudioFocusChangeListener,AudioManager.STREAM_MUSIC,AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        if (result==AudioManager.AUDIOFOCUS_REQUEST_GRANTED){
            // Uses getLetterAud, the same clip that PlaySound plays first.
            mMediaPlayer=MediaPlayer.create(ShapesActivity.this,shapes.get(counter).getLetterAud());
            mMediaPlayer.start();
            mMediaPlayer.setOnCompletionListener(mCompletionListener);
        }
    }
    @Override
    protected void onStop() {
        super.onStop();
        // Leaving the screen stops playback and gives focus back. Nothing in this class restarts
        // audio when the screen returns; a tap or navigation is needed.
        releaseMediaPlayer();
    }

    /**
     * Frees the shared player, clears the field and abandons focus. It does nothing when the field
     * is already null, so every play path and handler can call it before starting a new clip.
     */
    private void releaseMediaPlayer() {
        if (mMediaPlayer!=null){
            mMediaPlayer.release();
            // Clearing the field lets the null check above tell whether a player is still live.
            mMediaPlayer=null;
            // Runs only when a player existed, and passes the same listener object given to every
            // focus request.
            mAudioManager.abandonAudioFocus(mOnAudioFocusChangeListener);
        }
    }
}
