/*
 * Runs a three-choice picture quiz whose item set is picked by the "action" string extra. onCreate
 * fills letterGame with Letters rows for that mode, shuffles a list of indices into it, and shows
 * the first round through ViewItem. Each round plays a prompt clip and shows three answer images.
 * A tap is checked against the row's code "a", "b" or "c": a match goes to PlayCorrectSound, which
 * advances counter or calls FinishGame after the last row, and a miss goes to PlayWorngSound,
 * which replays the prompt. All audio shares one mMediaPlayer field and one audio-focus listener,
 * and each play method calls releaseMediaPlayer first.
 */
package altator.coding.preschoollearning;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Holds all game state in instance fields. onCreate never reads savedInstanceState, so a recreated
 * instance starts over with counter at 0 and a new shuffle.
 */
public class LetterGameActivity extends  AppCompatActivity{
    /**
     * Shown during rounds and hidden by FinishGame; each mode branch in onCreate sets its text.
     */
    private TextView title_letter_game;
    /**
     * select_letter receives the prompt image from getLetterImage and replays the prompt audio
     * when tapped. ans_letter1, ans_letter2 and ans_letter3 show the three choices and answer to
     * the codes "a", "b" and "c", in that order.
     */
    private ImageButton select_letter, ans_letter1, ans_letter2, ans_letter3;
    /**
     * Hidden while rounds are played and made visible only by FinishGame. The English and
     * arBodyGame modes overwrite its layout label.
     */
    private Button play_again_letter;
    /**
     * Root layout; the English modes replace its background in onCreate.
     */
    private RelativeLayout relativeLayout1;
    /**
     * Rows for the chosen mode, filled once in onCreate. Its order is never changed; randomNum
     * supplies the play order.
     */
    final ArrayList<Letters> letterGame = new ArrayList<>();
    /**
     * Shuffled permutation of 0 to letterGame.size() - 1. randomNum.get(counter) is the letterGame
     * index of the current round, so each row comes up once per game, in random order.
     */
    final ArrayList<Integer> randomNum = new ArrayList<>();
    /**
     * Position in randomNum, not an index into letterGame. It starts at 0 and grows by one after
     * each correct answer. The game ends when a correct answer comes in while it equals
     * letterGame.size() - 1.
     */
    int counter = 0;
    /**
     * Mode key read from the launching intent. It selects the item set in onCreate and the praise
     * clip in PlayCorrectSound, and it is passed on unchanged when the game restarts.
     */
    private String action = "";
    /**
     * Raw ids of six praise clips. PlayCorrectSound shuffles the list before each use so that
     * index 0 is a random pick; only the non-English modes play from it.
     */
    private ArrayList<Integer> correctans = new ArrayList<>();

    /**
     * Banner view that gets one ad request in onCreate.
     */
    private AdView mAdView;

    /**
     * The one player in use, or null when no clip is held. Every play method releases the old
     * player before creating a new one, and releaseMediaPlayer sets this back to null.
     */
    private MediaPlayer mMediaPlayer;
    /**
     * Set in onCreate before the first round. It is used to request transient focus before each
     * clip and to give the focus back on release.
     */
    private AudioManager mAudioManager;
    /**
     * Completion handler attached by PlayLetterSound. When the prompt ends it only frees the
     * player and its focus; nothing follows.
     */
    private MediaPlayer.OnCompletionListener mCompletionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mp) {
            // Releasing here also abandons audio focus, so other apps can resume their own audio
            // once the prompt ends.
            releaseMediaPlayer();
        }
    };
    /**
     * Handles focus changes while a clip holds focus. A transient loss, including the duckable
     * kind, pauses the clip and rewinds it. Regaining focus starts it again. A permanent loss
     * releases the player, which also abandons focus.
     */
    private AudioManager.OnAudioFocusChangeListener mOnAudioFocusChangeListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT || focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK) {
                mMediaPlayer.pause();
                // Rewinding after the pause makes a later AUDIOFOCUS_GAIN play the clip from its
                // start rather than from mid-word.
                mMediaPlayer.seekTo(0);
            } else if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
                // Resumes from position 0 because of the seek above; the clip's completion
                // listener is still attached, so the round flow continues once it ends.
                mMediaPlayer.start();
            } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                // A permanent loss frees the player and drops the focus request; any follow-up
                // tied to the clip's completion, such as advancing the round, is not reached.
                releaseMediaPlayer();
            }
        }
    };

    /**
     * Sets everything up in a fixed order: ads, the audio manager, the praise list, the view
     * lookups, the mode's rows, the shuffled order, then the first round and the click listeners.
     * ViewItem must run after letterGame and randomNum are filled, because it reads
     * randomNum.get(counter) at once.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before any findViewById call below, or the lookups find
        // nothing.
        setContentView(R.layout.activity_letter_game);
        // Keeps the display on while this window is showing, so the screen does not time out while
        // a child listens between taps.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Starts the Mobile Ads SDK. The completion callback is empty, so nothing waits for it
        // before the banner request below.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // The banner is given a default request right away, not from inside the initialization
        // callback.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Every play method needs this. It must be set before ViewItem runs, because PlaySound
        // requests audio focus through it.
        mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // Praise clips for correct answers in the non-English modes. Their order here does not
        // matter, because PlayCorrectSound shuffles the list before each use.
        correctans.add(R.raw.corectansword1);
        correctans.add(R.raw.corectansword2);
        correctans.add(R.raw.corectansword3);
        correctans.add(R.raw.corectansword4);
        correctans.add(R.raw.corectansword5);
        correctans.add(R.raw.corectansword6);
        // Mode string compared against fixed keys in the if/else chain below. A key that matches
        // none of them adds no rows.
        action = getIntent().getStringExtra("action");
        // The views are looked up before the mode branches, because those branches set title text,
        // button text and the background on them.
        title_letter_game = findViewById(R.id.title_letter_game);
        select_letter = findViewById(R.id.select_letter);
        ans_letter1 = findViewById(R.id.ans_letter1);
        ans_letter2 = findViewById(R.id.ans_letter2);
        ans_letter3 = findViewById(R.id.ans_letter3);
        play_again_letter = findViewById(R.id.play_again_letter);
        relativeLayout1 = findViewById(R.id.relativeLayout1);
        // Letter mode keeps the layout's own background and play-again label and sets only the
        // title text; it has 28 rows.
        if(action.equals("letterGame")) {
            title_letter_game.setText("اختر الإجابة الصحيحة :");
            // In these rows the first drawable appears again as the second, third or fourth
            // argument, and the final code names that position. Here alef is the first and second
            // argument, so the code is "a".
            letterGame.add(new Letters(R.drawable.alef, R.drawable.alef, R.drawable.raa, R.drawable.faa, R.raw.alefn, "a"));
            // A "b" row: baa is the first and third argument.
            letterGame.add(new Letters(R.drawable.baa, R.drawable.taa, R.drawable.baa, R.drawable.haa, R.raw.baa, "b"));
            // A "c" row: taa is the first and fourth argument.
            letterGame.add(new Letters(R.drawable.taa, R.drawable.ghain, R.drawable.noon, R.drawable.taa, R.raw.taa, "c"));
            letterGame.add(new Letters(R.drawable.thaa, R.drawable.thaa, R.drawable.zzall, R.drawable.yaa, R.raw.thaa, "a"));
            letterGame.add(new Letters(R.drawable.geem, R.drawable.waw, R.drawable.geem, R.drawable.hhaa, R.raw.geem, "b"));
            letterGame.add(new Letters(R.drawable.haa, R.drawable.kkaf, R.drawable.zaa, R.drawable.haa, R.raw.haa, "c"));
            letterGame.add(new Letters(R.drawable.khaa, R.drawable.khaa, R.drawable.seen, R.drawable.kaf, R.raw.khaa, "a"));
            letterGame.add(new Letters(R.drawable.dal, R.drawable.lam, R.drawable.dal, R.drawable.aain, R.raw.dal, "b"));
            letterGame.add(new Letters(R.drawable.zzall, R.drawable.baa, R.drawable.thaa, R.drawable.zzall, R.raw.zal, "c"));
            letterGame.add(new Letters(R.drawable.raa, R.drawable.raa, R.drawable.zal, R.drawable.sad, R.raw.raa, "a"));
            letterGame.add(new Letters(R.drawable.zal, R.drawable.dad, R.drawable.zal, R.drawable.khaa, R.raw.zai, "b"));
            letterGame.add(new Letters(R.drawable.seen, R.drawable.dal, R.drawable.alef, R.drawable.seen, R.raw.seen, "c"));
            letterGame.add(new Letters(R.drawable.sheen, R.drawable.sheen, R.drawable.mem, R.drawable.ttaahh, R.raw.sheen, "a"));
            letterGame.add(new Letters(R.drawable.sad, R.drawable.geem, R.drawable.sad, R.drawable.sheen, R.raw.sad, "b"));
            letterGame.add(new Letters(R.drawable.dad, R.drawable.khaa, R.drawable.yaa, R.drawable.dad, R.raw.dad, "c"));
            letterGame.add(new Letters(R.drawable.ttaahh, R.drawable.ttaahh, R.drawable.sheen, R.drawable.baa, R.raw.ttaa, "a"));
            letterGame.add(new Letters(R.drawable.zaa, R.drawable.sad, R.drawable.zaa, R.drawable.faa, R.raw.zaa, "b"));
            // The codes do not strictly rotate a, b, c: this "a" row follows a "b" row, so the
            // code must be read row by row.
            letterGame.add(new Letters(R.drawable.aain, R.drawable.aain, R.drawable.geem, R.drawable.hhaa, R.raw.aain, "a"));
            letterGame.add(new Letters(R.drawable.ghain, R.drawable.taa, R.drawable.ghain, R.drawable.kkaf, R.raw.ghain, "b"));
            letterGame.add(new Letters(R.drawable.faa, R.drawable.alef, R.drawable.kaf, R.drawable.faa, R.raw.faa, "c"));
            letterGame.add(new Letters(R.drawable.kkaf, R.drawable.kkaf, R.drawable.noon, R.drawable.thaa, R.raw.kkaff, "a"));
            letterGame.add(new Letters(R.drawable.kaf, R.drawable.ghain, R.drawable.kaf, R.drawable.dal, R.raw.kaf, "b"));
            letterGame.add(new Letters(R.drawable.lam, R.drawable.mem, R.drawable.waw, R.drawable.lam, R.raw.lam, "c"));
            letterGame.add(new Letters(R.drawable.mem, R.drawable.mem, R.drawable.lam, R.drawable.zaa, R.raw.meem, "a"));
            letterGame.add(new Letters(R.drawable.noon, R.drawable.raa, R.drawable.noon, R.drawable.aain, R.raw.noon, "b"));
            letterGame.add(new Letters(R.drawable.hhaa, R.drawable.zzall, R.drawable.seen, R.drawable.hhaa, R.raw.hhaa, "c"));
            letterGame.add(new Letters(R.drawable.waw, R.drawable.waw, R.drawable.dad, R.drawable.ttaahh, R.raw.waw, "a"));
            // Last of the 28 letter rows; a correct answer while counter is 27 ends this mode.
            letterGame.add(new Letters(R.drawable.yaa, R.drawable.haa, R.drawable.yaa, R.drawable.zal, R.raw.yaa, "b"));
        }else if(action.equals("wordGame")) {
            title_letter_game.setText("اختر الإاجابة الصحيحة :");
            // The drawables and code of this row match the first engShapeGame row; only the audio
            // differs, so the two modes share images but not prompts.
            letterGame.add(new Letters(R.drawable.engtringle, R.drawable.engtringle, R.drawable.engsquare, R.drawable.engrectingle, R.raw.shmothlath, "a"));
            letterGame.add(new Letters(R.drawable.engsquare, R.drawable.engrectingle, R.drawable.engsquare, R.drawable.engcrescent, R.raw.shmorabaa, "b"));
            letterGame.add(new Letters(R.drawable.engrectingle, R.drawable.engtringle, R.drawable.engcircle, R.drawable.engrectingle, R.raw.shmostatel, "c"));
            letterGame.add(new Letters(R.drawable.engcircle, R.drawable.engcircle, R.drawable.engheart, R.drawable.engtringle, R.raw.shdaera, "a"));
            letterGame.add(new Letters(R.drawable.engdiamond, R.drawable.engheart, R.drawable.engdiamond, R.drawable.engcircle, R.raw.shmoain, "b"));
            letterGame.add(new Letters(R.drawable.engstar, R.drawable.engrectingle, R.drawable.engtringle, R.drawable.engstar, R.raw.shnajma, "c"));
            letterGame.add(new Letters(R.drawable.engcrescent, R.drawable.engcrescent, R.drawable.engrectingle, R.drawable.engdiamond, R.raw.shhelal, "a"));
            letterGame.add(new Letters(R.drawable.engheart, R.drawable.engsquare, R.drawable.engheart, R.drawable.engcrescent, R.raw.shkaleb, "b"));
            letterGame.add(new Letters(R.drawable.engoval, R.drawable.engoval, R.drawable.engrectingle, R.drawable.engdiamond, R.raw.shbaydaoe, "a"));
            letterGame.add(new Letters(R.drawable.bluepaint, R.drawable.bluepaint, R.drawable.whitepaint, R.drawable.redpaint, R.raw.blousound, "a"));
            letterGame.add(new Letters(R.drawable.greenpaint, R.drawable.bluepaint, R.drawable.greenpaint, R.drawable.pinkpaint, R.raw.greensound, "b"));
            letterGame.add(new Letters(R.drawable.redpaint, R.drawable.yallowpaint, R.drawable.blackpaint, R.drawable.redpaint, R.raw.redsound, "c"));
            letterGame.add(new Letters(R.drawable.yallowpaint, R.drawable.yallowpaint, R.drawable.greenpaint, R.drawable.brownpaint, R.raw.yalowwsound, "a"));
            letterGame.add(new Letters(R.drawable.brownpaint, R.drawable.pinkpaint, R.drawable.brownpaint, R.drawable.redpaint, R.raw.brownsound, "b"));
            letterGame.add(new Letters(R.drawable.pinkpaint, R.drawable.blackpaint, R.drawable.yallowpaint, R.drawable.pinkpaint, R.raw.pinksound, "c"));
            letterGame.add(new Letters(R.drawable.whitepaint, R.drawable.whitepaint, R.drawable.redpaint, R.drawable.greenpaint, R.raw.whitesound, "a"));
            letterGame.add(new Letters(R.drawable.blackpaint, R.drawable.brownpaint, R.drawable.blackpaint, R.drawable.redpaint, R.raw.blacksound, "b"));
            letterGame.add(new Letters(R.drawable.anaasad, R.drawable.anaasad, R.drawable.ankharof, R.drawable.anbakara1, R.raw.anaasad, "a"));
            letterGame.add(new Letters(R.drawable.ankharof, R.drawable.anaasad, R.drawable.ankharof, R.drawable.anbakara1, R.raw.ankharoof, "b"));
            letterGame.add(new Letters(R.drawable.anbakara1, R.drawable.ankharof, R.drawable.anaasad, R.drawable.anbakara1, R.raw.anbakara, "c"));
            letterGame.add(new Letters(R.drawable.anhesan, R.drawable.anhesan, R.drawable.anhemar, R.drawable.anmaaez1, R.raw.anhesan, "a"));
            letterGame.add(new Letters(R.drawable.anhemar, R.drawable.anmaaez1, R.drawable.anhemar, R.drawable.anhesan, R.raw.anhemar, "b"));
            letterGame.add(new Letters(R.drawable.anmaaez1, R.drawable.anhemar, R.drawable.anhesan, R.drawable.anmaaez1, R.raw.anmaaez, "c"));
            letterGame.add(new Letters(R.drawable.anarnab, R.drawable.anarnab, R.drawable.anjamal, R.drawable.andeek, R.raw.anarnab, "a"));
            letterGame.add(new Letters(R.drawable.anjamal, R.drawable.anarnab, R.drawable.anjamal, R.drawable.andeek, R.raw.anjamal, "b"));
            letterGame.add(new Letters(R.drawable.andeek, R.drawable.anjamal, R.drawable.anarnab, R.drawable.andeek, R.raw.andeek, "c"));
            letterGame.add(new Letters(R.drawable.andajaja, R.drawable.andajaja, R.drawable.anbatta, R.drawable.ankatkot, R.raw.andajaja, "a"));
            letterGame.add(new Letters(R.drawable.ankatkot, R.drawable.anbatta, R.drawable.ankatkot, R.drawable.andajaja, R.raw.ankatkot, "b"));
            letterGame.add(new Letters(R.drawable.anbatta, R.drawable.andajaja, R.drawable.ankatkot, R.drawable.anbatta, R.raw.anbatta, "c"));
            letterGame.add(new Letters(R.drawable.ankaleb, R.drawable.ankaleb, R.drawable.ankotta, R.drawable.anfeel, R.raw.ankaleb, "a"));
            letterGame.add(new Letters(R.drawable.ankotta, R.drawable.anfeel, R.drawable.ankotta, R.drawable.ankaleb, R.raw.anketta, "b"));
            letterGame.add(new Letters(R.drawable.anfeel, R.drawable.ankaleb, R.drawable.ankotta, R.drawable.anfeel, R.raw.anfeel, "c"));
            letterGame.add(new Letters(R.drawable.anzarafa, R.drawable.anzarafa, R.drawable.anfahed, R.drawable.antemsah, R.raw.anzarafa, "a"));
            letterGame.add(new Letters(R.drawable.antemsah, R.drawable.anfahed, R.drawable.antemsah, R.drawable.anzarafa, R.raw.antemsah, "b"));
            letterGame.add(new Letters(R.drawable.anfahed, R.drawable.antemsah, R.drawable.anzarafa, R.drawable.anfahed, R.raw.anfahed, "c"));
            letterGame.add(new Letters(R.drawable.andob, R.drawable.andob, R.drawable.anwahedkaren1, R.drawable.anfarsnaher, R.raw.andob, "a"));
            letterGame.add(new Letters(R.drawable.anfarsnaher, R.drawable.andob, R.drawable.anfarsnaher, R.drawable.anwahedkaren1, R.raw.anfarasnaher, "b"));
            letterGame.add(new Letters(R.drawable.anwahedkaren1, R.drawable.anfarsnaher, R.drawable.andob, R.drawable.anwahedkaren1, R.raw.anwaheedkaren, "c"));
            letterGame.add(new Letters(R.drawable.annemer, R.drawable.annemer, R.drawable.anghazal, R.drawable.ankered, R.raw.annamer, "a"));
            letterGame.add(new Letters(R.drawable.ankered, R.drawable.anghazal, R.drawable.ankered, R.drawable.annemer, R.raw.ankerd, "b"));
            letterGame.add(new Letters(R.drawable.anghazal, R.drawable.annemer, R.drawable.ankered, R.drawable.anghazal, R.raw.anghazal, "c"));
            letterGame.add(new Letters(R.drawable.anzeeb, R.drawable.anzeeb, R.drawable.anhemarwahesh, R.drawable.anthaalab, R.raw.anzeeb, "a"));
            letterGame.add(new Letters(R.drawable.anthaalab, R.drawable.anzeeb, R.drawable.anthaalab, R.drawable.anhemarwahesh, R.raw.anthalab, "b"));
            letterGame.add(new Letters(R.drawable.anhemarwahesh, R.drawable.anthaalab, R.drawable.anzeeb, R.drawable.anhemarwahesh, R.raw.anhemarwahshe, "c"));
            letterGame.add(new Letters(R.drawable.ansamaka, R.drawable.ansamaka, R.drawable.andolfin, R.drawable.anhoot, R.raw.ansamaka, "a"));
            letterGame.add(new Letters(R.drawable.anhoot, R.drawable.andolfin, R.drawable.anhoot, R.drawable.ansamaka, R.raw.anhoot, "b"));
            letterGame.add(new Letters(R.drawable.andolfin, R.drawable.ansamaka, R.drawable.anhoot, R.drawable.andolfin, R.raw.andolfeen, "c"));
            letterGame.add(new Letters(R.drawable.aneozaa, R.drawable.aneozaa, R.drawable.andofdaa, R.drawable.ankhenzer, R.raw.aneowza, "a"));
            letterGame.add(new Letters(R.drawable.ankhenzer, R.drawable.aneozaa, R.drawable.ankhenzer, R.drawable.andofdaa, R.raw.ankhenzer, "b"));
            letterGame.add(new Letters(R.drawable.andofdaa, R.drawable.ankhenzer, R.drawable.aneozaa, R.drawable.andofdaa, R.raw.andefdaa, "c"));
            letterGame.add(new Letters(R.drawable.anasfour, R.drawable.anasfour, R.drawable.anboom, R.drawable.anshampanze, R.raw.anasfour, "a"));
            letterGame.add(new Letters(R.drawable.anshampanze, R.drawable.anboom, R.drawable.anshampanze, R.drawable.anasfour, R.raw.anshambanze, "b"));
            letterGame.add(new Letters(R.drawable.anboom, R.drawable.anasfour, R.drawable.anshampanze, R.drawable.anboom, R.raw.anboma, "c"));
            letterGame.add(new Letters(R.drawable.anbabaaa, R.drawable.anbabaaa, R.drawable.anhamama, R.drawable.andeekromi, R.raw.anbabgha, "a"));
            letterGame.add(new Letters(R.drawable.andeekromi, R.drawable.anhamama, R.drawable.andeekromi, R.drawable.anbabaaa, R.raw.andeekromi, "b"));
            letterGame.add(new Letters(R.drawable.anhamama, R.drawable.anbabaaa, R.drawable.andeekromi, R.drawable.anhamama, R.raw.anhamama, "c"));
            letterGame.add(new Letters(R.drawable.ankhafash, R.drawable.ankhafash, R.drawable.ankoala, R.drawable.anbatreek, R.raw.anwatwat, "a"));
            letterGame.add(new Letters(R.drawable.anbatreek, R.drawable.ankoala, R.drawable.anbatreek, R.drawable.ankhafash, R.raw.anbetreek, "b"));
            letterGame.add(new Letters(R.drawable.ankoala, R.drawable.ankhafash, R.drawable.anbatreek, R.drawable.ankoala, R.raw.ankowala, "c"));
            letterGame.add(new Letters(R.drawable.andabeea, R.drawable.andabeea, R.drawable.anneser, R.drawable.ansenjab, R.raw.andabea, "a"));
            letterGame.add(new Letters(R.drawable.ansenjab, R.drawable.andabeea, R.drawable.ansenjab, R.drawable.anneser, R.raw.ansenjab, "b"));
            letterGame.add(new Letters(R.drawable.anneser, R.drawable.ansenjab, R.drawable.andabeea, R.drawable.anneser, R.raw.anneser, "c"));
            letterGame.add(new Letters(R.drawable.ansaker, R.drawable.ansaker, R.drawable.annaoras, R.drawable.antawoos, R.raw.ansaker, "a"));
            letterGame.add(new Letters(R.drawable.antawoos, R.drawable.ansaker, R.drawable.antawoos, R.drawable.annaoras, R.raw.antawoos, "b"));
            letterGame.add(new Letters(R.drawable.annaoras, R.drawable.antawoos, R.drawable.ansaker, R.drawable.annaoras, R.raw.annaoras, "c"));
            letterGame.add(new Letters(R.drawable.annamlah, R.drawable.annamlah, R.drawable.ankanger, R.drawable.anokhtabot, R.raw.annamla, "a"));
            letterGame.add(new Letters(R.drawable.anokhtabot, R.drawable.annamlah, R.drawable.anokhtabot, R.drawable.ankanger, R.raw.anokhtabout, "b"));
            letterGame.add(new Letters(R.drawable.ankanger, R.drawable.anokhtabot, R.drawable.annamlah, R.drawable.ankanger, R.raw.ankanghar, "c"));
            letterGame.add(new Letters(R.drawable.frbasal, R.drawable.frbasal, R.drawable.frenab, R.drawable.frkhass, R.raw.frbasal, "a"));
            letterGame.add(new Letters(R.drawable.frenab, R.drawable.frbasal, R.drawable.frenab, R.drawable.frkhass, R.raw.frenab, "b"));
            letterGame.add(new Letters(R.drawable.frkhass, R.drawable.frbasal, R.drawable.frenab, R.drawable.frkhass, R.raw.frkhas, "c"));
            letterGame.add(new Letters(R.drawable.frbortokal, R.drawable.frbortokal, R.drawable.frjazar, R.drawable.frtamatem, R.raw.frbortokal, "a"));
            letterGame.add(new Letters(R.drawable.frtamatem, R.drawable.frbortokal, R.drawable.frtamatem, R.drawable.frjazar, R.raw.frtamatem, "b"));
            letterGame.add(new Letters(R.drawable.frjazar, R.drawable.frtamatem, R.drawable.frbortokal, R.drawable.frjazar, R.raw.frjazar, "c"));
            letterGame.add(new Letters(R.drawable.frtoffah, R.drawable.frtoffah, R.drawable.frlefet, R.drawable.frmaoz, R.raw.frtoffah, "a"));
            letterGame.add(new Letters(R.drawable.frmaoz, R.drawable.frtoffah, R.drawable.frmaoz, R.drawable.frlefet, R.raw.frmaoz, "b"));
            letterGame.add(new Letters(R.drawable.frlefet, R.drawable.frmaoz, R.drawable.frtoffah, R.drawable.frlefet, R.raw.frleft, "c"));
            letterGame.add(new Letters(R.drawable.frkhear, R.drawable.frkhear, R.drawable.frroman, R.drawable.frbatekh, R.raw.frkhear, "a"));
            letterGame.add(new Letters(R.drawable.frbatekh, R.drawable.frroman, R.drawable.frbatekh, R.drawable.frkhear, R.raw.frbatekh, "b"));
            letterGame.add(new Letters(R.drawable.frroman, R.drawable.frbatekh, R.drawable.frkhear, R.drawable.frroman, R.raw.frroman, "c"));
            letterGame.add(new Letters(R.drawable.frthoom, R.drawable.frthoom, R.drawable.frejas, R.drawable.frbazenjan, R.raw.frthaom, "a"));
            letterGame.add(new Letters(R.drawable.frbazenjan, R.drawable.frthoom, R.drawable.frbazenjan, R.drawable.frejas, R.raw.frbazenjan, "b"));
            letterGame.add(new Letters(R.drawable.frejas, R.drawable.frthoom, R.drawable.frbazenjan, R.drawable.frejas, R.raw.frejas, "c"));
            letterGame.add(new Letters(R.drawable.frlaimon, R.drawable.frlaimon, R.drawable.fryakteen, R.drawable.frfegel, R.raw.frlimon, "a"));
            letterGame.add(new Letters(R.drawable.frfegel, R.drawable.fryakteen, R.drawable.frfegel, R.drawable.frlaimon, R.raw.frfejl, "b"));
            letterGame.add(new Letters(R.drawable.fryakteen, R.drawable.frlaimon, R.drawable.frfegel, R.drawable.fryakteen, R.raw.frtakteen, "c"));
            letterGame.add(new Letters(R.drawable.frkaraz, R.drawable.frkaraz, R.drawable.frfarawla, R.drawable.frfoter, R.raw.frkaraz, "a"));
            letterGame.add(new Letters(R.drawable.frfarawla, R.drawable.frfoter, R.drawable.frfarawla, R.drawable.frkaraz, R.raw.frfaraola, "b"));
            letterGame.add(new Letters(R.drawable.frfoter, R.drawable.frkaraz, R.drawable.frfarawla, R.drawable.frfoter, R.raw.frfeter, "c"));
            letterGame.add(new Letters(R.drawable.frbatata, R.drawable.frbatata, R.drawable.frbasal, R.drawable.frbazenjan, R.raw.frbatata, "a"));
            // Final word-mode row; the game ends when counter reaches 90 and this mode gets a
            // correct answer.
            letterGame.add(new Letters(R.drawable.frfelfel, R.drawable.frbatata, R.drawable.frfelfel, R.drawable.frkhass, R.raw.frfelfel, "b"));
        }else if(action.equals("engShapeGame")){
            title_letter_game.setText("CHOOSE THE CORRECT SHAPE ?");
            // Every English mode in this chain sets this same background; arBodyGame, letterGame
            // and wordGame do not set one.
            relativeLayout1.setBackgroundResource(R.drawable.capitasmallback);
            // Overwrites the layout's label so the end screen matches the English title.
            play_again_letter.setText("PLAY AGAIN !!");
            // The audio ids in this branch differ from the word-mode rows that use the same
            // drawables; the drawables and the "a" code are the same.
            letterGame.add(new Letters(R.drawable.engtringle, R.drawable.engtringle, R.drawable.engsquare, R.drawable.engrectingle, R.raw.engtringlesound, "a"));
            letterGame.add(new Letters(R.drawable.engsquare, R.drawable.engrectingle, R.drawable.engsquare, R.drawable.engcrescent, R.raw.engsquaresound, "b"));
            letterGame.add(new Letters(R.drawable.engrectingle, R.drawable.engtringle, R.drawable.engcircle, R.drawable.engrectingle, R.raw.engrectanglesound, "c"));
            letterGame.add(new Letters(R.drawable.engcircle, R.drawable.engcircle, R.drawable.engheart, R.drawable.engtringle, R.raw.engcirclesound, "a"));
            letterGame.add(new Letters(R.drawable.engdiamond, R.drawable.engheart, R.drawable.engdiamond, R.drawable.engcircle, R.raw.engdiamondsound, "b"));
            letterGame.add(new Letters(R.drawable.engstar, R.drawable.engrectingle, R.drawable.engtringle, R.drawable.engstar, R.raw.engstarsound, "c"));
            letterGame.add(new Letters(R.drawable.engcrescent, R.drawable.engcrescent, R.drawable.engrectingle, R.drawable.engdiamond, R.raw.engcrescentsound, "a"));
            letterGame.add(new Letters(R.drawable.engheart, R.drawable.engsquare, R.drawable.engheart, R.drawable.engcrescent, R.raw.engheartsound, "b"));
            letterGame.add(new Letters(R.drawable.engpentagon, R.drawable.engpentagon, R.drawable.engrectingle, R.drawable.engdiamond, R.raw.engpentagonsound, "a"));
            letterGame.add(new Letters(R.drawable.enghexagon, R.drawable.engheart, R.drawable.enghexagon, R.drawable.engdiamond, R.raw.enghexagonsound, "b"));
            letterGame.add(new Letters(R.drawable.engarrow, R.drawable.engdiamond, R.drawable.engcircle, R.drawable.engarrow, R.raw.engarrowsound, "c"));
            letterGame.add(new Letters(R.drawable.engcross, R.drawable.engcross, R.drawable.engrectingle, R.drawable.engtringle, R.raw.engcrosssound, "a"));
        }
        else if(action.equals("engColorGame")){
            title_letter_game.setText("CHOOSE THE CORRECT COLOR ?");
            relativeLayout1.setBackgroundResource(R.drawable.capitasmallback);
            play_again_letter.setText("PLAY AGAIN !!");

            // The distractors differ from the colour rows in wordGame, so each colour mode builds
            // its own choice sets.
            letterGame.add(new Letters(R.drawable.redpaint, R.drawable.redpaint, R.drawable.greenpaint, R.drawable.yallowpaint, R.raw.engredsound, "a"));
            letterGame.add(new Letters(R.drawable.bluepaint, R.drawable.blackpaint, R.drawable.bluepaint, R.drawable.brownpaint, R.raw.engbluesound, "b"));
            letterGame.add(new Letters(R.drawable.engpurple, R.drawable.redpaint, R.drawable.greenpaint, R.drawable.engpurple, R.raw.engpurple, "c"));
            letterGame.add(new Letters(R.drawable.yallowpaint, R.drawable.yallowpaint, R.drawable.brownpaint, R.drawable.redpaint, R.raw.engyellowsound, "a"));
            letterGame.add(new Letters(R.drawable.greenpaint, R.drawable.yallowpaint, R.drawable.greenpaint, R.drawable.redpaint, R.raw.enggreensound, "b"));
            letterGame.add(new Letters(R.drawable.engorange, R.drawable.bluepaint, R.drawable.yallowpaint, R.drawable.engorange, R.raw.engorangesound, "c"));
            letterGame.add(new Letters(R.drawable.blackpaint, R.drawable.blackpaint, R.drawable.brownpaint, R.drawable.greenpaint, R.raw.engblacksound, "a"));
            letterGame.add(new Letters(R.drawable.whitepaint, R.drawable.blackpaint, R.drawable.whitepaint, R.drawable.bluepaint, R.raw.engwhitesound, "b"));
            letterGame.add(new Letters(R.drawable.pinkpaint, R.drawable.redpaint, R.drawable.yallowpaint, R.drawable.pinkpaint, R.raw.engpinksound, "c"));
            letterGame.add(new Letters(R.drawable.enggray, R.drawable.enggray, R.drawable.blackpaint, R.drawable.brownpaint, R.raw.enggraysound, "a"));
            letterGame.add(new Letters(R.drawable.brownpaint, R.drawable.bluepaint, R.drawable.brownpaint, R.drawable.redpaint, R.raw.engbrownsound, "b"));
        }else if(action.equals("engFriutGame")){
            title_letter_game.setText("CHOOSE THE CORRECT Image ?");
            relativeLayout1.setBackgroundResource(R.drawable.capitasmallback);
            play_again_letter.setText("PLAY AGAIN !!");

                // These rows reuse fr and eng drawables from other modes; only the audio is
                // specific to this branch.
                letterGame.add(new Letters(R.drawable.engapple, R.drawable.engapple, R.drawable.frenab, R.drawable.engpineapple, R.raw.engapplesound, "a"));
                letterGame.add(new Letters(R.drawable.frmaoz, R.drawable.frkhass, R.drawable.frmaoz, R.drawable.engapple, R.raw.engbananasound, "b"));
                letterGame.add(new Letters(R.drawable.engbrocli, R.drawable.frtamatem, R.drawable.frmaoz, R.drawable.engbrocli, R.raw.engbrocclisound, "c"));
                letterGame.add(new Letters(R.drawable.frkhass, R.drawable.frkhass, R.drawable.engpineapple, R.drawable.frenab, R.raw.engcabbagesound, "a"));
                letterGame.add(new Letters(R.drawable.frjazar, R.drawable.engapple, R.drawable.frjazar, R.drawable.frfarawla, R.raw.engcarrotsound, "b"));
                letterGame.add(new Letters(R.drawable.frkhear, R.drawable.frbortokal, R.drawable.frmaoz, R.drawable.frkhear, R.raw.engcucumbersound, "c"));
                letterGame.add(new Letters(R.drawable.frenab, R.drawable.frenab, R.drawable.engapple, R.drawable.frbortokal, R.raw.enggrapssound, "a"));
                letterGame.add(new Letters(R.drawable.frbasal, R.drawable.frbatata, R.drawable.frbasal, R.drawable.frejas, R.raw.engonionsound, "b"));
                letterGame.add(new Letters(R.drawable.frbortokal, R.drawable.engapple, R.drawable.frfarawla, R.drawable.frbortokal, R.raw.engorangesound, "c"));
                letterGame.add(new Letters(R.drawable.engpeach, R.drawable.engpeach, R.drawable.frenab, R.drawable.frejas, R.raw.engpeachsound, "a"));
                letterGame.add(new Letters(R.drawable.frejas, R.drawable.frfarawla, R.drawable.frejas, R.drawable.frjazar, R.raw.engpearsound, "b"));
                letterGame.add(new Letters(R.drawable.engpineapple, R.drawable.engapple, R.drawable.frbortokal, R.drawable.engpineapple, R.raw.engpineapplesound, "c"));
                letterGame.add(new Letters(R.drawable.frbatata, R.drawable.frbatata, R.drawable.frkhass, R.drawable.frkhear, R.raw.engpotatosound, "a"));
                letterGame.add(new Letters(R.drawable.frfarawla, R.drawable.engapple, R.drawable.frfarawla, R.drawable.frmaoz, R.raw.engstrawberrysound, "b"));
                letterGame.add(new Letters(R.drawable.frtamatem, R.drawable.frkhear, R.drawable.frbasal, R.drawable.frtamatem, R.raw.engtomatosound, "c"));

        }else if(action.equals("engAnimalsGame")){
            title_letter_game.setText("CHOOSE THE CORRECT Image ?");
            relativeLayout1.setBackgroundResource(R.drawable.capitasmallback);
            play_again_letter.setText("PLAY AGAIN !!");
            // Same layout as the other rows: the first drawable repeats at the choice named by the
            // code, here the first choice with "a".
            letterGame.add(new Letters(R.drawable.ankaleb, R.drawable.ankaleb, R.drawable.anbakara1, R.drawable.anfahed, R.raw.engdogsound, "a"));
            letterGame.add(new Letters(R.drawable.anhesan, R.drawable.anfeel, R.drawable.anhesan, R.drawable.anfahed, R.raw.enghorsesound, "b"));
            letterGame.add(new Letters(R.drawable.ankotta, R.drawable.anaasad, R.drawable.anghazal, R.drawable.ankotta, R.raw.engcatsound, "c"));
            letterGame.add(new Letters(R.drawable.andob, R.drawable.andob, R.drawable.ankaleb, R.drawable.andeekromi, R.raw.engbearsound, "a"));
            letterGame.add(new Letters(R.drawable.anfeel, R.drawable.ankotta, R.drawable.anfeel, R.drawable.engmouse, R.raw.engelephantsound, "b"));
            letterGame.add(new Letters(R.drawable.ankharof, R.drawable.ansenjab, R.drawable.anzarafa, R.drawable.ankharof, R.raw.engsheepsound, "c"));
            letterGame.add(new Letters(R.drawable.anaasad, R.drawable.anaasad, R.drawable.ankharof, R.drawable.andolfin, R.raw.englionsound, "a"));
            letterGame.add(new Letters(R.drawable.ankhenzer, R.drawable.engturtle, R.drawable.ankhenzer, R.drawable.anthaalab, R.raw.engpigsound, "b"));
            letterGame.add(new Letters(R.drawable.ankered, R.drawable.engoctopus, R.drawable.anfarsnaher, R.drawable.ankered, R.raw.engmonkeysound, "c"));
            letterGame.add(new Letters(R.drawable.anzeeb, R.drawable.anzeeb, R.drawable.andob, R.drawable.ankaleb, R.raw.engwolfsound, "a"));
            letterGame.add(new Letters(R.drawable.anarnab, R.drawable.anmaaez1, R.drawable.anarnab, R.drawable.anjamal, R.raw.engrabbitsound, "b"));
            letterGame.add(new Letters(R.drawable.anbatta, R.drawable.engbison, R.drawable.engmeerkat, R.drawable.anbatta, R.raw.engducksound, "c"));
            letterGame.add(new Letters(R.drawable.anghazal, R.drawable.anghazal, R.drawable.anzarafa, R.drawable.annemer, R.raw.engdeersound, "a"));
            letterGame.add(new Letters(R.drawable.ankanger, R.drawable.anbakara1, R.drawable.ankanger, R.drawable.andeekromi, R.raw.engkangarosound, "b"));
            letterGame.add(new Letters(R.drawable.anbatreek, R.drawable.andolfin, R.drawable.anhemar, R.drawable.anbatreek, R.raw.engpenguansound, "c"));
            letterGame.add(new Letters(R.drawable.anzarafa, R.drawable.anzarafa, R.drawable.anfahed, R.drawable.andajaja, R.raw.enggiraffesound, "a"));
            letterGame.add(new Letters(R.drawable.annemer, R.drawable.ankoala, R.drawable.annemer, R.drawable.anmaaez1, R.raw.engtigersound, "b"));
            letterGame.add(new Letters(R.drawable.anbakara1, R.drawable.ansenjab, R.drawable.anhemarwahesh, R.drawable.anbakara1, R.raw.engcowsound, "c"));
            letterGame.add(new Letters(R.drawable.andeekromi, R.drawable.andeekromi, R.drawable.engturtle, R.drawable.anthaalab, R.raw.engturkeysound, "a"));
            letterGame.add(new Letters(R.drawable.andolfin, R.drawable.engmouse, R.drawable.andolfin, R.drawable.engpolarbear, R.raw.engdolphinesound, "b"));
            letterGame.add(new Letters(R.drawable.anhemar, R.drawable.anwahedkaren1, R.drawable.andeek, R.drawable.anhemar, R.raw.engdonkeysound, "c"));
            letterGame.add(new Letters(R.drawable.anfahed, R.drawable.anfahed, R.drawable.anshampanze, R.drawable.enggoose, R.raw.engcheetasound, "a"));
            letterGame.add(new Letters(R.drawable.andajaja, R.drawable.anjamal, R.drawable.andajaja, R.drawable.engoctopus, R.raw.enghensound, "b"));
            letterGame.add(new Letters(R.drawable.ankoala, R.drawable.engparrot, R.drawable.andofdaa, R.drawable.ankoala, R.raw.engkawalasound, "c"));
            letterGame.add(new Letters(R.drawable.anmaaez1, R.drawable.anmaaez1, R.drawable.engbison, R.drawable.enghamster, R.raw.enggoatsound, "a"));
            letterGame.add(new Letters(R.drawable.ansenjab, R.drawable.anfarsnaher, R.drawable.ansenjab, R.drawable.engmeerkat, R.raw.engsqurillsound, "b"));
            letterGame.add(new Letters(R.drawable.anhemarwahesh, R.drawable.ankaleb, R.drawable.anhesan, R.drawable.anhemarwahesh, R.raw.engzibrasound, "c"));
            letterGame.add(new Letters(R.drawable.engturtle, R.drawable.engturtle, R.drawable.ankotta, R.drawable.andob, R.raw.engturtlesound, "a"));
            letterGame.add(new Letters(R.drawable.anthaalab, R.drawable.anfeel, R.drawable.anthaalab, R.drawable.ankharof, R.raw.engfoxsound, "b"));
            letterGame.add(new Letters(R.drawable.engmouse, R.drawable.anaasad, R.drawable.ankhenzer, R.drawable.engmouse, R.raw.engmaousesound, "c"));
            letterGame.add(new Letters(R.drawable.engpolarbear, R.drawable.engpolarbear, R.drawable.ankered, R.drawable.anzeeb, R.raw.engpolarbearsound, "a"));
            letterGame.add(new Letters(R.drawable.anwahedkaren1, R.drawable.anarnab, R.drawable.anwahedkaren1, R.drawable.anbatta, R.raw.engrhinosound, "b"));
            letterGame.add(new Letters(R.drawable.andeek, R.drawable.anghazal, R.drawable.ankanger, R.drawable.andeek, R.raw.engrestosound, "c"));
            letterGame.add(new Letters(R.drawable.anshampanze, R.drawable.anshampanze, R.drawable.anbatreek, R.drawable.anzarafa, R.raw.engchampanzesound, "a"));
            letterGame.add(new Letters(R.drawable.enggoose, R.drawable.annemer, R.drawable.enggoose, R.drawable.anbakara1, R.raw.enggoosesound, "b"));
            letterGame.add(new Letters(R.drawable.anjamal, R.drawable.andeekromi, R.drawable.andolfin, R.drawable.anjamal, R.raw.engcamelsound, "c"));
            letterGame.add(new Letters(R.drawable.engoctopus, R.drawable.engoctopus, R.drawable.anhemar, R.drawable.anfahed, R.raw.engoctuoussound, "a"));
            letterGame.add(new Letters(R.drawable.engparrot, R.drawable.andajaja, R.drawable.engparrot, R.drawable.ankoala, R.raw.engparrotsound, "b"));
            letterGame.add(new Letters(R.drawable.andofdaa, R.drawable.anmaaez1, R.drawable.ansenjab, R.drawable.andofdaa, R.raw.engfrogsound, "c"));
            letterGame.add(new Letters(R.drawable.engbison, R.drawable.engbison, R.drawable.anhemarwahesh, R.drawable.engturtle, R.raw.engpisonsound, "a"));
            letterGame.add(new Letters(R.drawable.enghamster, R.drawable.anthaalab, R.drawable.enghamster, R.drawable.engturtle, R.raw.enghamstersound, "b"));
            letterGame.add(new Letters(R.drawable.anfarsnaher, R.drawable.engpolarbear, R.drawable.anwahedkaren1, R.drawable.anfarsnaher, R.raw.enghipposound, "c"));
            letterGame.add(new Letters(R.drawable.engmeerkat, R.drawable.engmeerkat, R.drawable.anfarsnaher, R.drawable.engbison, R.raw.engmeerkatsound, "a"));
        }
        else if(action.equals("engJobsGame")){
            title_letter_game.setText("CHOOSE THE CORRECT Image ?");
            relativeLayout1.setBackgroundResource(R.drawable.capitasmallback);
            play_again_letter.setText("PLAY AGAIN !!");
            letterGame.add(new Letters(R.drawable.jorassam, R.drawable.jorassam, R.drawable.jotabib, R.drawable.jomohandes, R.raw.engartistsound, "a"));
            letterGame.add(new Letters(R.drawable.jonajjar, R.drawable.jomozarea, R.drawable.jonajjar, R.drawable.jorajoletfaa, R.raw.engcarpentersound, "b"));
            letterGame.add(new Letters(R.drawable.jotabbakh, R.drawable.johallak, R.drawable.jotayar, R.drawable.jotabbakh, R.raw.engcooksound, "c"));
            letterGame.add(new Letters(R.drawable.jotabib, R.drawable.jotabib, R.drawable.joshorte, R.drawable.engscientist, R.raw.engdoctorsound, "a"));
            letterGame.add(new Letters(R.drawable.jomohandes, R.drawable.engsinger, R.drawable.jomohandes, R.drawable.jomoalama, R.raw.engengineersound, "b"));
            letterGame.add(new Letters(R.drawable.jomozarea, R.drawable.engvet, R.drawable.jorassam, R.drawable.jomozarea, R.raw.engfarmersound, "c"));
            letterGame.add(new Letters(R.drawable.jorajoletfaa, R.drawable.jorajoletfaa, R.drawable.jonajjar, R.drawable.jotabbakh, R.raw.engfirefightersound, "a"));
            letterGame.add(new Letters(R.drawable.johallak, R.drawable.jotabib, R.drawable.johallak, R.drawable.jomohandes, R.raw.enghairdressersound, "b"));
            letterGame.add(new Letters(R.drawable.jotayar, R.drawable.jomozarea, R.drawable.joshorte, R.drawable.jotayar, R.raw.engpilotsound, "c"));
            letterGame.add(new Letters(R.drawable.joshorte, R.drawable.joshorte, R.drawable.jomoalama, R.drawable.engvet, R.raw.engpoliceofficersound, "a"));
            letterGame.add(new Letters(R.drawable.engscientist, R.drawable.jorassam, R.drawable.engscientist, R.drawable.jonajjar, R.raw.engscientistsound, "b"));
            letterGame.add(new Letters(R.drawable.engsinger, R.drawable.jotabbakh, R.drawable.jotabib, R.drawable.engsinger, R.raw.engsingersound, "c"));
            letterGame.add(new Letters(R.drawable.jomoalama, R.drawable.jomoalama, R.drawable.jomohandes, R.drawable.jomozarea, R.raw.engteachersound, "a"));
            letterGame.add(new Letters(R.drawable.engvet, R.drawable.jorajoletfaa, R.drawable.engvet, R.drawable.johallak, R.raw.engvatsound, "b"));
        }

        else if(action.equals("arBodyGame")){
            title_letter_game.setText("اختر الصورة الصحيحة ؟");
            play_again_letter.setText("العب مرة اخرى !");
            // Uses the same body-part drawables as engBodyGame, with different audio and, from the
            // second row on, different distractors; it has 15 rows to engBodyGame's 13.
            letterGame.add(new Letters(R.drawable.enghair, R.drawable.enghair, R.drawable.engnose, R.drawable.engmouth, R.raw.arhair, "a"));
            letterGame.add(new Letters(R.drawable.engear, R.drawable.engface, R.drawable.engear, R.drawable.enghead, R.raw.arear, "b"));
            letterGame.add(new Letters(R.drawable.engeye, R.drawable.engneck, R.drawable.engshoulder, R.drawable.engeye, R.raw.areye, "c"));
            letterGame.add(new Letters(R.drawable.engnose, R.drawable.engnose, R.drawable.enghead, R.drawable.engneck, R.raw.arnoise, "a"));
            letterGame.add(new Letters(R.drawable.engmouth, R.drawable.engshoulder, R.drawable.engmouth, R.drawable.engchest, R.raw.armouth, "b"));
            letterGame.add(new Letters(R.drawable.engface, R.drawable.engstomach, R.drawable.engarm, R.drawable.engface, R.raw.arface, "c"));
            letterGame.add(new Letters(R.drawable.enghead, R.drawable.enghead, R.drawable.engchest, R.drawable.engstomach, R.raw.arhead, "a"));
            letterGame.add(new Letters(R.drawable.engneck, R.drawable.engarm, R.drawable.engneck, R.drawable.enghand, R.raw.arneck, "b"));
            letterGame.add(new Letters(R.drawable.engshoulder, R.drawable.engleg, R.drawable.engfoot, R.drawable.engshoulder, R.raw.arshouldr, "c"));
            letterGame.add(new Letters(R.drawable.engchest, R.drawable.engchest, R.drawable.enghand, R.drawable.engleg, R.raw.archest, "a"));
            letterGame.add(new Letters(R.drawable.engstomach, R.drawable.engfoot, R.drawable.engstomach, R.drawable.enghair, R.raw.arstomch, "b"));
            letterGame.add(new Letters(R.drawable.engarm, R.drawable.engear, R.drawable.engeye, R.drawable.engarm, R.raw.ararm, "c"));
            letterGame.add(new Letters(R.drawable.enghand, R.drawable.enghand, R.drawable.enghair, R.drawable.engeye, R.raw.arhand, "a"));
            letterGame.add(new Letters(R.drawable.engleg, R.drawable.engear, R.drawable.engleg, R.drawable.engnose, R.raw.arleg, "b"));
            letterGame.add(new Letters(R.drawable.engfoot, R.drawable.engmouth, R.drawable.engface, R.drawable.engfoot, R.raw.arfoot, "c"));
        }
        else if(action.equals("engBodyGame")){

            title_letter_game.setText("CHOOSE THE CORRECT Image ?");
            relativeLayout1.setBackgroundResource(R.drawable.capitasmallback);
            play_again_letter.setText("PLAY AGAIN !!");
            // Its first row matches arBodyGame's first row in drawables and code; later rows pair
            // the choices differently.
            letterGame.add(new Letters(R.drawable.enghair, R.drawable.enghair, R.drawable.engnose, R.drawable.engmouth, R.raw.enghair, "a"));
            letterGame.add(new Letters(R.drawable.engear, R.drawable.enghead, R.drawable.engear, R.drawable.engneck, R.raw.engears, "b"));
            letterGame.add(new Letters(R.drawable.engeye, R.drawable.engshoulder, R.drawable.engstomach, R.drawable.engeye, R.raw.engeyes, "c"));
            letterGame.add(new Letters(R.drawable.engnose, R.drawable.engnose, R.drawable.engneck, R.drawable.engshoulder, R.raw.engnoise, "a"));
            letterGame.add(new Letters(R.drawable.engmouth, R.drawable.engstomach, R.drawable.engmouth, R.drawable.engarm, R.raw.engmouth, "b"));
            letterGame.add(new Letters(R.drawable.enghead, R.drawable.enghand, R.drawable.engleg, R.drawable.enghead, R.raw.enghead, "c"));
            letterGame.add(new Letters(R.drawable.engneck, R.drawable.engneck, R.drawable.engarm, R.drawable.enghand, R.raw.engneck, "a"));
            letterGame.add(new Letters(R.drawable.engshoulder, R.drawable.engleg, R.drawable.engshoulder, R.drawable.engfoot, R.raw.engshoulders, "b"));
            letterGame.add(new Letters(R.drawable.engstomach, R.drawable.enghair, R.drawable.engear, R.drawable.engstomach, R.raw.engstomch, "c"));
            letterGame.add(new Letters(R.drawable.engarm, R.drawable.engarm, R.drawable.engfoot, R.drawable.enghair, R.raw.engarms, "a"));
            letterGame.add(new Letters(R.drawable.enghand, R.drawable.engear, R.drawable.enghand, R.drawable.engeye, R.raw.enghands, "b"));
            letterGame.add(new Letters(R.drawable.engleg, R.drawable.engnose, R.drawable.engmouth, R.drawable.engleg, R.raw.englegs, "c"));
            letterGame.add(new Letters(R.drawable.engfoot, R.drawable.engfoot, R.drawable.enghair, R.drawable.engear, R.raw.engfeet, "a"));


        }
        // The index list is built after the mode branch so its length matches the chosen set. For
        // example, 12 shape rows give the indices 0 to 11.
        for (int i = 0 ; i < letterGame.size() ; i++){
            randomNum.add(i);
        }
        // Shuffled once per instance. A result such as [7, 2, 11, ...] shows row 7 first, then row
        // 2 after a correct answer.
        Collections.shuffle(randomNum);
        // Hidden until FinishGame, so restarting is only offered at the end.
        play_again_letter.setVisibility(View.INVISIBLE);


        // Fades in the three choice buttons for the first round, 700 ms each. The three calls
        // start together, so the choices appear at the same time; later rounds drawn by ViewItem
        // get no fade.
        YoYo.with(Techniques.FadeIn)
                .duration(700)
                .repeat(1)
                .playOn(ans_letter1);

        YoYo.with(Techniques.FadeIn)
                .duration(700)
                .repeat(1)
                .playOn(ans_letter2);

        YoYo.with(Techniques.FadeIn)
                .duration(700)
                .repeat(1)
                .playOn(ans_letter3);

        // The first round must come after the shuffle, because ViewItem reads
        // randomNum.get(counter) with counter at 0.
        ViewItem();


        // Tapping the prompt image replays the current row's audio through PlayLetterSound, which
        // drops any clip that is playing.
        select_letter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PlayLetterSound();
            }
        });




        // Handler for code "a". It finds the current row through randomNum.get(counter). On a
        // match, the other two choices are hidden, this one plays a Tada animation, and
        // PlayCorrectSound takes over advancing the game. On a miss, only the wrong-answer clip
        // plays and the round stays the same.
        ans_letter1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(letterGame.get(randomNum.get(counter)).getCorrect_answer().equals("a")){
                    // Only the right choice stays visible until ViewItem shows all three again for
                    // the next round.
                    ans_letter2.setVisibility(View.INVISIBLE);
                    ans_letter3.setVisibility(View.INVISIBLE);

                    YoYo.with(Techniques.Tada)
                            .duration(700)
                            .repeat(1)
                            .playOn(ans_letter1);
                    // Starts the praise clip; counter is not changed here but in that clip's
                    // completion listener, so the next round waits for the clip to finish.
                    PlayCorrectSound();
                }else{
                    // The choices stay visible and counter is unchanged, so the child can try
                    // again after the prompt is replayed.
                    PlayWorngSound();
                }
            }
        });
        // Same flow as the first handler, for code "b"; on a match it hides ans_letter1 and
        // ans_letter3.
        ans_letter2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                 if(letterGame.get(randomNum.get(counter)).getCorrect_answer().equals("b")){
                     ans_letter1.setVisibility(View.INVISIBLE);
                     ans_letter3.setVisibility(View.INVISIBLE);
                     YoYo.with(Techniques.Tada)
                             .duration(700)
                             .repeat(1)
                             .playOn(ans_letter2);
                     PlayCorrectSound();
                 }else{
                     PlayWorngSound();
                 }
            }
        });
        // Same flow as the first handler, for code "c"; on a match it hides ans_letter1 and
        // ans_letter2.
        ans_letter3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(letterGame.get(randomNum.get(counter)).getCorrect_answer().equals("c")){
                    ans_letter1.setVisibility(View.INVISIBLE);
                    ans_letter2.setVisibility(View.INVISIBLE);

                    YoYo.with(Techniques.Tada)
                            .duration(700)
                            .repeat(1)
                            .playOn(ans_letter3);
                    PlayCorrectSound();
                }else{
                    PlayWorngSound();
                }
            }
        });

        // Restarts by launching a new instance with the same action and finishing this one. The
        // new instance rebuilds and reshuffles the rows, and counter starts again at 0.
        play_again_letter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(LetterGameActivity.this, LetterGameActivity.class);
                // Without this extra the new instance would get a null action and no mode branch
                // would match.
                intent.putExtra("action",action);
                startActivity(intent);
                // Finishing removes this instance from the back stack, so going back does not
                // return to the finished game.
                finish();
            }
        });

    }

    /**
     * Builds the end screen: it hides the title, the prompt and all three choices, shows the
     * play-again button, then plays the finish clip. It is called only from PlayCorrectSound's
     * completion listener, after the last row is answered.
     */
    private void FinishGame() {
        title_letter_game.setVisibility(View.INVISIBLE);
        play_again_letter.setVisibility(View.VISIBLE);
        select_letter.setVisibility(View.INVISIBLE);
        ans_letter3.setVisibility(View.INVISIBLE);
        ans_letter2.setVisibility(View.INVISIBLE);
        ans_letter1.setVisibility(View.INVISIBLE);
        // Plays the finish clip after the views change, so the end screen is already shown when
        // the clip starts.
        PlayFinishGameSound();


    }



    /**
     * Plays the wrong-answer clip, then plays the current prompt again when it completes. If focus
     * is refused, neither clip plays.
     */
    private void PlayWorngSound() {
        // Releasing first stops any prompt or earlier clip and gives up its focus, so two players
        // never overlap.
        releaseMediaPlayer();
        // Requests transient focus on the music stream for this one clip; releaseMediaPlayer gives
        // it back.
        int result = mAudioManager.requestAudioFocus(mOnAudioFocusChangeListener,
                AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);

        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            // MediaPlayer.create prepares the clip before it returns, so start can follow at once.
            mMediaPlayer = MediaPlayer.create(this,R.raw.wronganswer);
            mMediaPlayer.start();

            // The listener is attached after start; for a clip this short it is still set long
            // before playback ends.
            mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // Frees the finished wrong-answer player before the replay asks for focus
                    // again.
                    releaseMediaPlayer();
                    // Replays the current row's prompt; counter is unchanged, so it is the same
                    // item the child just missed.
                    PlayLetterSound();
                }
            });

        }

    }

    /**
     * Plays the end-of-game clip. Its listener only frees the player, so nothing follows it and
     * the end screen stays until play-again is tapped.
     */
    private void PlayFinishGameSound() {
        releaseMediaPlayer();
        int result = mAudioManager.requestAudioFocus(mOnAudioFocusChangeListener,
                AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);

        // If focus is refused, the end screen still shows but no clip plays.
        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            mMediaPlayer = MediaPlayer.create(this,R.raw.finishgamesound);
            mMediaPlayer.start();

            mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    releaseMediaPlayer();

                }
            });

        }

    }



    /**
     * Plays a praise clip and moves the game on when the clip completes. Because the advance
     * happens in the completion listener, the next round waits for the whole clip. If focus is
     * refused, no clip plays and counter stays the same.
     */
    private void PlayCorrectSound() {

        // The list is shuffled even in English modes that never read it; after the shuffle, get(0)
        // is a random one of the six clips.
        Collections.shuffle(correctans);
        releaseMediaPlayer();
        int result = mAudioManager.requestAudioFocus(mOnAudioFocusChangeListener,
                AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);

        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            // Each English key gets the same single clip; arBodyGame, letterGame, wordGame and any
            // other key take the else branch.
            if(action.equals("engBodyGame") || action.equals("engShapeGame") || action.equals("engColorGame")
                    || action.equals("engFriutGame") || action.equals("engAnimalsGame") || action.equals("engJobsGame")){
                mMediaPlayer = MediaPlayer.create(this, R.raw.ordernumcorrect);

            }else{
                // Plays whichever praise clip the shuffle above put first.
                mMediaPlayer = MediaPlayer.create(this, correctans.get(0));

            }
            mMediaPlayer.start();

            // The round advance is tied to this player. If the player is released before the clip
            // ends, through onStop or a permanent focus loss, this step is not reached.
            mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                        // Last-row test. With 12 rows, a correct answer while counter is 11 ends
                        // the game; otherwise counter moves to the next shuffled index and
                        // ViewItem draws that row.
                        if(counter == (letterGame.size() - 1)){
                            FinishGame();
                        }else {
                            counter +=1;

                            // ViewItem releases this finished player before it starts the next
                            // prompt, so this listener does not need to.
                            ViewItem();

                        }
                }
            });

        }

    }

    /**
     * Replays the prompt; it is used when the prompt image is tapped and after a wrong answer. It
     * plays the current row's audio and frees the player through the shared listener when done.
     */
    private void PlayLetterSound() {
        releaseMediaPlayer();
        int result = mAudioManager.requestAudioFocus(mOnAudioFocusChangeListener,
                AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        // With focus refused nothing plays, and the current round and its views stay as they are.
        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            // Looks up the current row through randomNum, the same way ViewItem and the answer
            // handlers do, so the audio always belongs to the row on screen.
            mMediaPlayer = MediaPlayer.create(this, letterGame.get(randomNum.get(counter)).getLetterAud());
            mMediaPlayer.start();
            mMediaPlayer.setOnCompletionListener(mCompletionListener);
        }
    }

    /**
     * Draws the current round. It shows the three choices again (a correct tap hid two of them),
     * starts the prompt audio, then sets the prompt image and the three choice images from the row
     * at randomNum.get(counter). It is called once from onCreate and after each correct answer
     * except the last.
     */
    private void ViewItem() {
        title_letter_game.setVisibility(View.VISIBLE);
        ans_letter1.setVisibility(View.VISIBLE);
        ans_letter2.setVisibility(View.VISIBLE);
        ans_letter3.setVisibility(View.VISIBLE);
        // The prompt view is kept invisible during rounds; the round is driven by the audio and
        // the three visible choices.
        select_letter.setVisibility(View.INVISIBLE);
        releaseMediaPlayer();
        // Playback starts before the images are set; both happen in this one main-thread call, so
        // the new images are drawn as the clip begins.
        PlaySound();

        // Every row access in this method uses randomNum.get(counter), so a change to counter
        // between calls changes which row is drawn.
        select_letter.setImageResource(letterGame.get(randomNum.get(counter)).getLetterImage());

        // getExample_1, getExample_2 and getExample_3 fill ans_letter1, ans_letter2 and
        // ans_letter3, matching the codes "a", "b" and "c" that the click handlers test.
        ans_letter1.setImageResource(letterGame.get(randomNum.get(counter)).getExample_1());
        ans_letter2.setImageResource(letterGame.get(randomNum.get(counter)).getExample_2());
        ans_letter3.setImageResource(letterGame.get(randomNum.get(counter)).getExample_3());

    }





    /**
     * Plays the prompt automatically when a round begins. It uses the same audio as
     * PlayLetterSound but its own completion listener, which keeps the prompt view hidden and
     * frees the player.
     */
    private void PlaySound(){

        releaseMediaPlayer();
        // Transient focus is requested per clip, the same as in every other play method, and given
        // back in releaseMediaPlayer.
        int result = mAudioManager.requestAudioFocus(mOnAudioFocusChangeListener,
                AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);



        // If focus is refused, the round is still drawn by ViewItem but starts silent;
        // PlayWorngSound can replay the prompt after a miss.
        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {

            // Reads the row at the current counter; counter must already point at the new round,
            // which is why PlayCorrectSound increments it before calling ViewItem.
            mMediaPlayer = MediaPlayer.create(this, letterGame.get(randomNum.get(counter)).getLetterAud());

            mMediaPlayer.start();

            mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // Keeps the prompt view hidden after the prompt, as ViewItem leaves it.
                    select_letter.setVisibility(View.INVISIBLE);
                    releaseMediaPlayer();

                }
            });
        }


    }

    /**
     * Frees the player and its focus when the activity is no longer visible, so no clip keeps
     * playing in the background.
     */
    @Override
    protected void onStop() {
        super.onStop();
        releaseMediaPlayer();
    }

    /**
     * Does nothing when no player is held, so the back-to-back calls, such as ViewItem followed by
     * PlaySound, do no harm. Focus is abandoned only when a player existed.
     */
    private void releaseMediaPlayer() {

        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            // Clearing the field means a second call right after finds null and does not release
            // the same player twice.
            mMediaPlayer = null;
            // Uses the same listener object that was passed to requestAudioFocus, so the system
            // can match this abandon to the earlier request.
            mAudioManager.abandonAudioFocus(mOnAudioFocusChangeListener);
        }
    }
}
