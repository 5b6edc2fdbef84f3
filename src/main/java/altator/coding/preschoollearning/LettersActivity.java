/*
 * Runs a letter-learning screen: one set of letter cards, picked by the "action" intent extra, is
 * shown one card at a time, each with its letter image and three example images. The field counter
 * selects the current card. The next and previous buttons change it and call ViewItem, which
 * redraws the four images and starts PlaySound. PlaySound plays the letter clip and then the three
 * example clips in turn. Every playback path shares mMediaPlayer and audio focus through
 * releaseMediaPlayer, which keeps at most one clip live. A banner ad is also loaded and the screen
 * is kept awake.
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

public class LettersActivity extends AppCompatActivity {
    /**
     * Index into letters of the card now shown, kept between 0 and letters.size() - 1 by the
     * navigation handlers. ViewItem, every PlaySound method and the chained completion handlers
     * all read it at the moment they run.
     */
    int counter = 0;
    private ImageButton letter1;
    private ImageButton example1;
    private ImageButton example2;
    private ImageButton example3;
    private ImageButton nextItem;
    private ImageButton preItem;
    /**
     * Filled once in onCreate from the action extra and not changed afterwards. Each entry
     * supplies the image ids and audio ids that the getters below read for one card.
     */
    final ArrayList<Letters> letters = new ArrayList<>();
    private String action="";
    /**
     * The single live player, or null when nothing is playing. Any code that creates a new player
     * first calls releaseMediaPlayer, so an older clip is never left running beside it.
     */
    private MediaPlayer mMediaPlayer;

    /**
     * The final handler for single clips and for the last clip of the PlaySound chain. It frees
     * the player and, through releaseMediaPlayer, gives back the audio focus.
     */
    private MediaPlayer.OnCompletionListener mCompletionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {
            releaseMediaPlayer();
        }
    };
    private AudioManager.OnAudioFocusChangeListener mOnAudioFocusChangeListener =
            new AudioManager.OnAudioFocusChangeListener() {
                @Override
                public void onAudioFocusChange(int focusChange) {
                    // On a short focus loss the clip is paused and rewound, so it restarts from
                    // its beginning when focus comes back, not from the middle.
                    if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT || focusChange ==
                            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK) {
                        mMediaPlayer.pause();
                        mMediaPlayer.seekTo(0);
                    } else if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
                        mMediaPlayer.start();
                    } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                        // On a lasting focus loss the player is freed and the focus given back, so
                        // a later tap or navigation has to create a new one.
                        releaseMediaPlayer();
                    }
                }
            };
    private AudioManager mAudioManager;
    private AdView mAdView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_letters);
        // Keeps the display on while this activity is visible, so the screen does not sleep while
        // clips play one after another.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The initialization callback is empty, and the ad request below is sent straight away
        // without waiting for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // "letters" and "engletters" are the two values this method handles. The first fills the
        // Arabic set and the second the English set.
        action = getIntent().getStringExtra("action");

        // Only the English set gets a different background. This check is kept separate from the
        // list filling below, which tests the same value again.
        if (action.equals("engletters")){
            RelativeLayout relativeLayout = findViewById(R.id.main_back);
            relativeLayout.setBackgroundResource(R.drawable.capitasmallback);
        }
        /*
        For Arabic letters
         */
        if (action.equals("letters")){
            // Each card is built from four drawable ids followed by four raw audio ids. This
            // branch adds 28 cards, so counter runs from 0 to 27 here.
            letters.add(new Letters(R.drawable.alef,R.drawable.aasad,R.drawable.aebra,R.drawable.aebrek,R.raw.alefn,R.raw.aasad,R.raw.aebra,R.raw.aebrek));
            letters.add(new Letters(R.drawable.baa,R.drawable.bbatta,R.drawable.bbajaa,R.drawable.bbent,R.raw.baa,R.raw.bbatta,R.raw.bbajaa,R.raw.bbent));
            letters.add(new Letters(R.drawable.taa,R.drawable.ttofah,R.drawable.ttamer,R.drawable.ttag,R.raw.taa,R.raw.ttofah,R.raw.ttamer,R.raw.ttag));
            letters.add(new Letters(R.drawable.thaa,R.drawable.thaalab,R.drawable.thaob,R.drawable.thoaban,R.raw.thaa,R.raw.thaalab,R.raw.thaob,R.raw.thoaban));
            letters.add(new Letters(R.drawable.geem,R.drawable.gamal,R.drawable.gawafa,R.drawable.gawhra,R.raw.geem,R.raw.gamal,R.raw.gawafa,R.raw.gawhara));
            letters.add(new Letters(R.drawable.haa,R.drawable.hemar,R.drawable.hamama,R.drawable.hadeka,R.raw.haa,R.raw.hemar,R.raw.hamama,R.raw.hadeka));
            letters.add(new Letters(R.drawable.khaa,R.drawable.khobz,R.drawable.khear,R.drawable.khaima,R.raw.khaa,R.raw.khobz,R.raw.khear,R.raw.khaima));
            letters.add(new Letters(R.drawable.dal,R.drawable.dob,R.drawable.dagaga,R.drawable.deek,R.raw.dal,R.raw.dob,R.raw.dagaga,R.raw.deek));
            letters.add(new Letters(R.drawable.zzall,R.drawable.zora,R.drawable.zeraa,R.drawable.zahab,R.raw.zal,R.raw.zora,R.raw.zeraa,R.raw.zahab));
            letters.add(new Letters(R.drawable.raa,R.drawable.roman,R.drawable.resha,R.drawable.ragol,R.raw.raa,R.raw.romman,R.raw.resha,R.raw.ragol));
            letters.add(new Letters(R.drawable.zal,R.drawable.zayton,R.drawable.zarafa,R.drawable.zahra,R.raw.zai,R.raw.zayton,R.raw.zarafa,R.raw.zahra));
            letters.add(new Letters(R.drawable.seen,R.drawable.samaka,R.drawable.saif,R.drawable.sabora,R.raw.seen,R.raw.samaka,R.raw.saif,R.raw.saboura));
            letters.add(new Letters(R.drawable.sheen,R.drawable.shams,R.drawable.shamaa,R.drawable.shagara,R.raw.sheen,R.raw.shams,R.raw.shamaa,R.raw.shagara));
            letters.add(new Letters(R.drawable.sad,R.drawable.sayad,R.drawable.sanbour,R.drawable.saker,R.raw.sad,R.raw.sayad,R.raw.sanbour,R.raw.saker));
            letters.add(new Letters(R.drawable.dad,R.drawable.defdaa,R.drawable.dabet,R.drawable.dabea,R.raw.dad,R.raw.defdaa,R.raw.dabet,R.raw.dabea));
            letters.add(new Letters(R.drawable.ttaahh,R.drawable.ttabeb,R.drawable.ttaleb,R.drawable.ttaoos,R.raw.ttaa,R.raw.ttabeb,R.raw.ttaleb,R.raw.ttaoos));
            letters.add(new Letters(R.drawable.zaa,R.drawable.zefer,R.drawable.zarf,R.drawable.zabe,R.raw.zaa,R.raw.zefer,R.raw.zarf,R.raw.zabe));
            letters.add(new Letters(R.drawable.aain,R.drawable.aasfour,R.drawable.aaenab,R.drawable.aaser,R.raw.aain,R.raw.aasfour,R.raw.aaenab,R.raw.aaser));
            letters.add(new Letters(R.drawable.ghain,R.drawable.ghaimah,R.drawable.ghorab,R.drawable.ghosen,R.raw.ghain,R.raw.ghaimah,R.raw.ghorab,R.raw.ghosen));
            letters.add(new Letters(R.drawable.faa,R.drawable.fanous,R.drawable.feel,R.drawable.frasha,R.raw.faa,R.raw.fanous,R.raw.feel,R.raw.farasha));
            letters.add(new Letters(R.drawable.kkaf,R.drawable.kkamees,R.drawable.kketta,R.drawable.kkalem,R.raw.kkaff,R.raw.kkames,R.raw.kketta,R.raw.kkalam));
            letters.add(new Letters(R.drawable.kaf,R.drawable.kaas,R.drawable.kora,R.drawable.ketab,R.raw.kaf,R.raw.kaas,R.raw.kora,R.raw.ketab));
            letters.add(new Letters(R.drawable.lam,R.drawable.loaba,R.drawable.laimon,R.drawable.lesan,R.raw.lam,R.raw.loaba,R.raw.laimon,R.raw.lessan));
            letters.add(new Letters(R.drawable.mem,R.drawable.meroaha,R.drawable.mekas,R.drawable.maoz,R.raw.meem,R.raw.meroaha,R.raw.mekas,R.raw.maoz));
            letters.add(new Letters(R.drawable.noon,R.drawable.naher,R.drawable.namla,R.drawable.nahla,R.raw.noon,R.raw.nahr,R.raw.namla,R.raw.nahla));
            letters.add(new Letters(R.drawable.hhaa,R.drawable.helal,R.drawable.hodhod,R.drawable.haram,R.raw.hhaa,R.raw.helal,R.raw.hodhod,R.raw.hharam));
            letters.add(new Letters(R.drawable.waw,R.drawable.walad,R.drawable.warka,R.drawable.warda,R.raw.waw,R.raw.walad,R.raw.warka,R.raw.warda));
            letters.add(new Letters(R.drawable.yaa,R.drawable.yakteen,R.drawable.yasmaeen,R.drawable.yad,R.raw.yaa,R.raw.yakteen,R.raw.yasameen,R.raw.yad));

        }
        else if(action.equals("engletters")){
            // This branch adds 26 cards, so counter runs from 0 to 25, and pressing next on card
            // 25 wraps back to card 0.
            letters.add(new Letters(R.drawable.aletter,R.drawable.engastronaut,R.drawable.engant,R.drawable.engapple,R.raw.engasound,R.raw.engastronautsound,R.raw.engantsound,R.raw.engapplesound));
            letters.add(new Letters(R.drawable.bletter,R.drawable.andob,R.drawable.engbook,R.drawable.frmaoz,R.raw.engbsound,R.raw.engbearsound,R.raw.engbooksound,R.raw.engbananasound));
            letters.add(new Letters(R.drawable.cletter,R.drawable.engcar,R.drawable.ankotta,R.drawable.engcorn,R.raw.engcsound,R.raw.engcarsound,R.raw.engcatsound,R.raw.engcornsound));
            letters.add(new Letters(R.drawable.dletter,R.drawable.ankaleb,R.drawable.engdonut,R.drawable.engdrum,R.raw.engdsound,R.raw.engdogsound,R.raw.engdounatsound,R.raw.engdrumsound));
            letters.add(new Letters(R.drawable.eletter,R.drawable.anfeel,R.drawable.engeggs,R.drawable.frbazenjan,R.raw.engesound,R.raw.engelephantsound,R.raw.engeggssound,R.raw.engeggplantsound));
            letters.add(new Letters(R.drawable.fletter,R.drawable.ansamaka,R.drawable.anthaalab,R.drawable.engflower,R.raw.engfsound,R.raw.engfishsound,R.raw.engfoxsound,R.raw.engflowerssound));
            letters.add(new Letters(R.drawable.gletter,R.drawable.anzarafa,R.drawable.engglasses,R.drawable.frenab,R.raw.enggsound,R.raw.enggiraffesound,R.raw.engglassessound,R.raw.enggrapssound));
            letters.add(new Letters(R.drawable.hletter,R.drawable.anfarsnaher,R.drawable.enghamburger,R.drawable.enghouse,R.raw.enghsound,R.raw.enghiposound,R.raw.enghampergersound,R.raw.enghousesound));
            letters.add(new Letters(R.drawable.iletter,R.drawable.engiron,R.drawable.engiguana,R.drawable.engicecream,R.raw.engisound,R.raw.engironsound,R.raw.engiguanasound,R.raw.engicecreamsound));
            letters.add(new Letters(R.drawable.jletter,R.drawable.anfahed,R.drawable.engjam,R.drawable.engjellyfish,R.raw.engjsound,R.raw.enggaguarsound,R.raw.engjamsound,R.raw.enggillyfishsound));
            letters.add(new Letters(R.drawable.kletter,R.drawable.engkey,R.drawable.ankoala,R.drawable.engkiwi,R.raw.engksound,R.raw.engkeysound,R.raw.engkawalasound,R.raw.engkewesound));
            letters.add(new Letters(R.drawable.lletter,R.drawable.anaasad,R.drawable.englamp,R.drawable.engleaf,R.raw.englsound,R.raw.englionsound,R.raw.englampsound,R.raw.englefsound));
            letters.add(new Letters(R.drawable.mletter,R.drawable.ankered,R.drawable.engmoon,R.drawable.engmushroom,R.raw.engmsound,R.raw.engmonkeysound,R.raw.engmoonsound,R.raw.engmashromsound));
            letters.add(new Letters(R.drawable.nletter,R.drawable.engnaewhal,R.drawable.engnail,R.drawable.engnut,R.raw.engnsound,R.raw.engnarwalsound,R.raw.engnillsound,R.raw.engnutsound));
            letters.add(new Letters(R.drawable.oletter,R.drawable.engoctopus,R.drawable.engoctagon,R.drawable.frbortokal,R.raw.engosound,R.raw.engoctopussound,R.raw.engoctogansound,R.raw.engorangsound));
            letters.add(new Letters(R.drawable.pletter,R.drawable.engpig,R.drawable.engpie,R.drawable.engpencil,R.raw.engpsound,R.raw.engpigsound,R.raw.engpiesound,R.raw.engpencilsound));
            letters.add(new Letters(R.drawable.qletter,R.drawable.engqueen,R.drawable.engquail,R.drawable.engquill,R.raw.engqsound,R.raw.engqueensound,R.raw.engquailsound,R.raw.engquillsound));
            letters.add(new Letters(R.drawable.rletter,R.drawable.anwahedkaren1,R.drawable.engrobot,R.drawable.frfegel,R.raw.engrsound,R.raw.engrhinosound,R.raw.engrobotsound,R.raw.engradishsound));
            letters.add(new Letters(R.drawable.sletter,R.drawable.frfarawla,R.drawable.engsnowman,R.drawable.engsnail,R.raw.engssound,R.raw.engstrawberrysound,R.raw.engsnowmansound,R.raw.engsnailsound));
            letters.add(new Letters(R.drawable.tletter,R.drawable.annemer,R.drawable.engtelevision,R.drawable.engtree,R.raw.engtsound,R.raw.engtigersound,R.raw.engtelevisionsound,R.raw.engtreesound));
            letters.add(new Letters(R.drawable.uletter,R.drawable.engumbrella,R.drawable.engurchin,R.drawable.engurial,R.raw.engusound,R.raw.engumbrellasound,R.raw.engurchillsound,R.raw.engurialsound));
            letters.add(new Letters(R.drawable.vletter,R.drawable.engvolcano,R.drawable.engvehetables,R.drawable.engvulture,R.raw.engvsound,R.raw.engvolconosound,R.raw.engvegetablessound,R.raw.engvulturesound));
            letters.add(new Letters(R.drawable.wletter,R.drawable.frbatekh,R.drawable.engwindow,R.drawable.anhoot,R.raw.engwsound,R.raw.engwatermelonsound,R.raw.engwindowsound,R.raw.engwheelsound));
            letters.add(new Letters(R.drawable.xletter,R.drawable.engxrayfish,R.drawable.engxray,R.drawable.engxylophone,R.raw.engxsound,R.raw.engxrayfishsound,R.raw.engxraysound,R.raw.engxailavonesound));
            letters.add(new Letters(R.drawable.yletter,R.drawable.engyak,R.drawable.engyacht,R.drawable.engyoghurt,R.raw.engysound,R.raw.engyaksound,R.raw.engyakhtsound,R.raw.engyogartsound));
            letters.add(new Letters(R.drawable.zletter,R.drawable.anhemarwahesh,R.drawable.engzeppelinr,R.drawable.engzucchini,R.raw.engzsound,R.raw.engzibrasound,R.raw.engzipplensound,R.raw.engzokenesound));
        }
        // The views are looked up after the list is filled. The listeners below only read letters
        // and counter when clicked, so they always use the current card.
        letter1 = findViewById(R.id.letter1);
        example1 = findViewById(R.id.example1);
        example2 = findViewById(R.id.example2);
        example3 = findViewById(R.id.example3);
        nextItem = findViewById(R.id.next_item);
        preItem = findViewById(R.id.pre_item);


        // Tapping the letter image plays only its own clip. PlaySoundLetter releases first, which
        // also cuts off a PlaySound chain that is still running.
        letter1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                YoYo.with(Techniques.ZoomIn)
                        .duration(700)
                        .repeat(0)
                        .playOn(letter1);
                PlaySoundLetter();
            }
        });
        // The three example images follow the same pattern, each playing just its own clip with
        // mCompletionListener as the end handler.
        example1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                YoYo.with(Techniques.ZoomIn)
                        .duration(700)
                        .repeat(0)
                        .playOn(example1);
                PlaySoundExample1();
            }
        });
        example2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                YoYo.with(Techniques.ZoomIn)
                        .duration(700)
                        .repeat(0)
                        .playOn(example2);
                PlaySoundExample2();
            }
        });
        example3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                YoYo.with(Techniques.ZoomIn)
                        .duration(700)
                        .repeat(0)
                        .playOn(example3);
                PlaySoundExample3();
            }
        });
        // counter is still 0 on a fresh create, so this block runs. It hides the back button,
        // since no card comes before the first, and draws card 0.
        if (counter==0){
            preItem.setVisibility(View.INVISIBLE);
            ViewItem();
        }
        nextItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The running clip is stopped before counter moves, so no sound from the previous
                // card carries over onto the new one.
                releaseMediaPlayer();
                YoYo.with(Techniques.FadeInRight)
                        .duration(700)
                        .repeat(0)
                        .playOn(nextItem);
                // Wraps at the end. With 26 cards, counter 25 becomes 0 and the back button is
                // hidden again. Otherwise, for example, 3 becomes 4 and the back button is shown.
                if (counter==letters.size()-1){
                    counter=0;
                    preItem.setVisibility(View.INVISIBLE);
                    ViewItem();
                }
                else {
                    counter++;
                    preItem.setVisibility(View.VISIBLE);
                    ViewItem();
                }
            }
        });
        preItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                releaseMediaPlayer();
                YoYo.with(Techniques.FadeInLeft)
                        .duration(700)
                        .repeat(0)
                        .playOn(preItem);
                // At the first card, going back does not move. It only redraws card 0, which also
                // replays its sound sequence.
                if (counter==0){
                    counter=0;
                    preItem.setVisibility(View.INVISIBLE);
                    ViewItem();
                }
                else {
                    // After stepping back the button is hidden only if the new index is 0. For
                    // example, 1 becomes 0 and the button is hidden, while 5 becomes 4 and it
                    // stays visible.
                    counter--;
                    if (counter==0){
                        preItem.setVisibility(View.INVISIBLE);
                    }
                    else {
                        preItem.setVisibility(View.VISIBLE);
                    }
                    ViewItem();
                }
            }
        });

        // PlaySound releases the player that ViewItem started above and starts the letter sequence
        // again from its first clip.
        PlaySound();

    }

    /**
     * Plays the current card's letter clip and then its three example clips, zooming each image as
     * its clip starts. It asks for short-lived focus on the music stream first. If focus is
     * refused, nothing plays and mMediaPlayer stays null.
     */
    private void PlaySound() {
        releaseMediaPlayer();
        int result = mAudioManager.requestAudioFocus(mOnAudioFocusChangeListener,
                AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {

            // MediaPlayer.create loads and prepares the raw resource, so start can be called at
            // once.
            mMediaPlayer = MediaPlayer.create(LettersActivity.this, letters.get(counter).getLetterAud());
            mMediaPlayer.start();
            YoYo.with(Techniques.ZoomIn)
                    .duration(700)
                    .repeat(0)
                    .playOn(letter1);
            // Each step's completion handler releases the finished player, creates the next clip
            // and attaches the next handler. The order is letter, example 1, example 2, example 3.
            // The last clip gets mCompletionListener, which also gives back the focus granted
            // above; the steps before it free only their own player. Each step reads
            // letters.get(counter) when the previous clip ends, not when the chain starts.
            mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    // The player handed to the callback is the clip that just ended. It is freed
                    // here, and mMediaPlayer is pointed at the next clip on the following line.
                    mediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(LettersActivity.this, letters.get(counter).getExample_1_Aud());
                    mMediaPlayer.start();
                    YoYo.with(Techniques.ZoomIn)
                            .duration(700)
                            .repeat(0)
                            .playOn(example1);
                    mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mediaPlayer) {
                            mediaPlayer.release();
                            mMediaPlayer = MediaPlayer.create(LettersActivity.this, letters.get(counter).getExample_2_Aud());
                            mMediaPlayer.start();
                            YoYo.with(Techniques.ZoomIn)
                                    .duration(700)
                                    .repeat(0)
                                    .playOn(example2);
                            mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                @Override
                                public void onCompletion(MediaPlayer mediaPlayer) {
                                    mediaPlayer.release();
                                    mMediaPlayer = MediaPlayer.create(LettersActivity.this, letters.get(counter).getExample_3_Aud());
                                    mMediaPlayer.start();
                                    YoYo.with(Techniques.ZoomIn)
                                            .duration(700)
                                            .repeat(0)
                                            .playOn(example3);
                                    mMediaPlayer.setOnCompletionListener(mCompletionListener);
                                }
                            });
                        }
                    });
                }
            });
        }
    }

    /**
     * Plays only the third example clip of the current card, after freeing any earlier player and
     * getting focus. mCompletionListener then frees it and gives focus back.
     */
    private void PlaySoundExample3() {
        releaseMediaPlayer();
        int result = mAudioManager.requestAudioFocus(mOnAudioFocusChangeListener,
                AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            mMediaPlayer = MediaPlayer.create(LettersActivity.this, letters.get(counter).getExample_3_Aud());
            mMediaPlayer.start();
            mMediaPlayer.setOnCompletionListener(mCompletionListener);
        }
    }

    /**
     * Same steps as PlaySoundExample3, using the second example clip of the current card.
     */
    private void PlaySoundExample2() {
        releaseMediaPlayer();
        int result = mAudioManager.requestAudioFocus(mOnAudioFocusChangeListener,
                AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            mMediaPlayer = MediaPlayer.create(LettersActivity.this, letters.get(counter).getExample_2_Aud());
            mMediaPlayer.start();
            mMediaPlayer.setOnCompletionListener(mCompletionListener);
        }

    }

    /**
     * Same steps as PlaySoundExample3, using the first example clip of the current card.
     */
    private void PlaySoundExample1() {
        releaseMediaPlayer();
        int result = mAudioManager.requestAudioFocus(mOnAudioFocusChangeListener,
                AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            mMediaPlayer = MediaPlayer.create(LettersActivity.this, letters.get(counter).getExample_1_Aud());
            mMediaPlayer.start();
            mMediaPlayer.setOnCompletionListener(mCompletionListener);
        }
    }

    /**
     * Same steps as PlaySoundExample3, using the letter clip of the current card, without going on
     * to the examples.
     */
    private void PlaySoundLetter() {
        releaseMediaPlayer();
        int result = mAudioManager.requestAudioFocus(mOnAudioFocusChangeListener,
                AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            mMediaPlayer = MediaPlayer.create(LettersActivity.this, letters.get(counter).getLetterAud());
            mMediaPlayer.start();
            mMediaPlayer.setOnCompletionListener(mCompletionListener);
        }
    }

    /**
     * Redraws the card at counter and starts its sound. Sound starts before the images change, and
     * both read the same counter value, so the clips and pictures always belong to one card.
     */
    private void ViewItem() {
        releaseMediaPlayer();
        PlaySound();
        letter1.setImageResource(letters.get(counter).getLetterImage());
        example1.setImageResource(letters.get(counter).getExample_1());
        example2.setImageResource(letters.get(counter).getExample_2());
        example3.setImageResource(letters.get(counter).getExample_3());
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Freeing the player here stops any clip or chain when the activity leaves the screen and
        // gives the audio focus back.
        releaseMediaPlayer();
    }

    /**
     * Frees the player, clears the field and gives back the focus. It is the shared cleanup step
     * called before every new clip and on stop.
     */
    private void releaseMediaPlayer() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
            // Focus is given back only when a player existed. Calling this with no player does
            // nothing, so the many extra calls in the code above cost nothing.
            mAudioManager.abandonAudioFocus(mOnAudioFocusChangeListener);
        }
    }
}
