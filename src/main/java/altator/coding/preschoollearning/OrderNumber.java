/*
 * Runs a ten-round listening game: a spoken clip names one item, the child taps the matching
 * picture among ten shuffled buttons, and each correct tap shows the item with its second image
 * before the next clip plays. The "action" extra picks one of four item sets. For the letter and
 * English furniture sets it also picks a random run of ten consecutive pool entries. Two lists
 * share the items: numbers keeps the order in which targets are asked, indexed by count, and
 * randomNumbers holds the same entries in the shuffled order used to place them on the buttons.
 * Sound clips are chained through MediaPlayer completion listeners, and the last callback of a
 * correct answer is what advances count or ends the game.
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

import maes.tech.intentanim.CustomIntent;

/**
 * Keeps all game state in fields so the ten click handlers, the nested completion callbacks and
 * the lifecycle methods share one count, one pair of item lists and one current MediaPlayer.
 */
public class OrderNumber extends AppCompatActivity {

    /**
     * Targets in the order they are asked; count indexes it. Every branch of onCreate fills it
     * with exactly ten entries, which the ten buttons and the count < 9 check both rely on.
     */
    final ArrayList<Letters> numbers = new ArrayList<>();
   /**
    * The same entries as numbers, shuffled once; slot k decides which picture button k shows, so a
    * tap is judged by comparing this slot with numbers at count.
    */
   final ArrayList<Letters> randomNumbers = new ArrayList<>();
    /**
     * Source pool for the two modes that pick a run of ten; it stays empty in the other two modes.
     */
    final ArrayList<Letters> AlphapetLetters = new ArrayList<>();
    /**
     * Candidate start indexes into the pool; after shuffling, only its first element is read.
     */
    final ArrayList<Integer> randomletter = new ArrayList<>();
    /**
     * sengone through sengten are the ten answer buttons, matched to randomNumbers slots 0 to 9;
     * ansone and ansoneimg show the matched item's two images after a correct tap.
     */
    private ImageButton ansone,ansoneimg, sengone,sengtwo,sengthree,sengfour,sengfive,sengsix,sengseven,sengeight,sengnine,sengten;
    /**
     * Hidden during play and shown only by FinishGame; tapping it restarts the game in the same
     * mode.
     */
    private Button finishgame;
    private TextView title_numgame;
    
    private AudioManager mAudioManager;
    /**
     * The single clip player in use, or null when none is playing; every play method releases the
     * old one before creating a new one.
     */
    private MediaPlayer mMediaPlayer;

    private AdView mAdView;


    /**
     * Index in numbers of the item currently asked, from 0 to 9; it only grows, in the last
     * callback of a correct-answer sound chain.
     */
    int count = 0;
    /**
     * Game mode taken from the intent: "letter", "engfurnit", "number" or "arfurnit".
     */
    String action = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_number);
        // Keeps the display on while this activity's window is visible, so the screen does not dim
        // between clips.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The extra must be present, because the equals calls below are made on it directly. A
        // value other than the four modes leaves numbers empty, and setItem's get(0) then throws.
        action = getIntent().getStringExtra("action");
        // Starts the Google Mobile Ads SDK; the completion callback is left empty, so nothing here
        // waits for it before the banner request below.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });

        // Loads a banner into the layout's ad view with a default request.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // intial Audio Manager Service
        mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // Letter mode gets the same background that the English furniture branch sets further
        // down.
        if(action.equals("letter")){
            RelativeLayout layout =  findViewById(R.id.mainRel);
            layout.setBackgroundResource(R.drawable.capitasmallback);
        }

        // The view fields must be looked up before any of them is used, so this call has to come
        // before the visibility and text changes that follow.
        initItem();
        // The matched-pair images and the replay button stay hidden until a correct tap or the end
        // of the game.
        ansone.setVisibility(View.GONE);
        ansoneimg.setVisibility(View.GONE);
        finishgame.setVisibility(View.GONE);
        // Letter mode: builds a 26-entry pool, then copies ten consecutive entries from a random
        // start into numbers, so the targets are asked in pool order.
        if(action.equals("letter")) {
            title_numgame.setText("Choose The Correct Letter");
            // Pool index 0 is the first entry and index 25 the last; the start index chosen below
            // relies on this order.
            AlphapetLetters.add(new Letters(R.drawable.aletter,R.drawable.asletter,R.raw.engasound));
            AlphapetLetters.add(new Letters(R.drawable.bletter,R.drawable.bsletter,R.raw.engbsound));
            AlphapetLetters.add(new Letters(R.drawable.cletter,R.drawable.csletter,R.raw.engcsound));
            AlphapetLetters.add(new Letters(R.drawable.dletter,R.drawable.dsletter,R.raw.engdsound));
            AlphapetLetters.add(new Letters(R.drawable.eletter,R.drawable.esletter,R.raw.engesound));
            AlphapetLetters.add(new Letters(R.drawable.fletter,R.drawable.fsletter,R.raw.engfsound));
            AlphapetLetters.add(new Letters(R.drawable.gletter,R.drawable.gsletter,R.raw.enggsound));
            AlphapetLetters.add(new Letters(R.drawable.hletter,R.drawable.hsletter,R.raw.enghsound));
            AlphapetLetters.add(new Letters(R.drawable.iletter,R.drawable.isletter,R.raw.engisound));
            AlphapetLetters.add(new Letters(R.drawable.jletter,R.drawable.jsletter,R.raw.engjsound));
            AlphapetLetters.add(new Letters(R.drawable.kletter,R.drawable.ksletter,R.raw.engksound));
            AlphapetLetters.add(new Letters(R.drawable.lletter,R.drawable.lsletter,R.raw.englsound));
            AlphapetLetters.add(new Letters(R.drawable.mletter,R.drawable.msletter,R.raw.engmsound));
            AlphapetLetters.add(new Letters(R.drawable.nletter,R.drawable.nsletter,R.raw.engnsound));
            AlphapetLetters.add(new Letters(R.drawable.oletter,R.drawable.osletter,R.raw.engosound));
            AlphapetLetters.add(new Letters(R.drawable.pletter,R.drawable.psletter,R.raw.engpsound));
            AlphapetLetters.add(new Letters(R.drawable.qletter,R.drawable.qsletter,R.raw.engqsound));
            AlphapetLetters.add(new Letters(R.drawable.rletter,R.drawable.rsletter,R.raw.engrsound));
            AlphapetLetters.add(new Letters(R.drawable.sletter,R.drawable.ssletter,R.raw.engssound));
            AlphapetLetters.add(new Letters(R.drawable.tletter,R.drawable.tsletter,R.raw.engtsound));
            AlphapetLetters.add(new Letters(R.drawable.uletter,R.drawable.usletter,R.raw.engusound));
            AlphapetLetters.add(new Letters(R.drawable.vletter,R.drawable.vsletter,R.raw.engvsound));
            AlphapetLetters.add(new Letters(R.drawable.wletter,R.drawable.wsletter,R.raw.engwsound));
            AlphapetLetters.add(new Letters(R.drawable.xletter,R.drawable.xsletter,R.raw.engxsound));
            AlphapetLetters.add(new Letters(R.drawable.yletter,R.drawable.ysletter,R.raw.engysound));
            AlphapetLetters.add(new Letters(R.drawable.zletter,R.drawable.zsletter,R.raw.engzsound));

            // random start index, then ten consecutive letters from it
            for (int i = 0; i < 17; i++) {
                randomletter.add(i);
            }
            // Starts 0 to 16 keep the run inside the 26 entries, since the last index read is
            // start + 9, at most 25. With a start of 4, numbers receives pool indexes 4 to 13.
            Collections.shuffle(randomletter);
            // Each new entry copies the image, second image and audio ids of one pool entry, at
            // start + 0 here up to start + 9 on the tenth line.
            numbers.add(new Letters(AlphapetLetters.get(randomletter.get(0)).getLetterImage(),AlphapetLetters.get(randomletter.get(0)).getExample_1(), AlphapetLetters.get(randomletter.get(0)).getLetterAud()));
            numbers.add(new Letters(AlphapetLetters.get(randomletter.get(0)+1).getLetterImage(),AlphapetLetters.get(randomletter.get(0)+1).getExample_1(),AlphapetLetters.get(randomletter.get(0)+1).getLetterAud()));
            numbers.add(new Letters(AlphapetLetters.get(randomletter.get(0)+2).getLetterImage(),AlphapetLetters.get(randomletter.get(0)+2).getExample_1(), AlphapetLetters.get(randomletter.get(0)+2).getLetterAud()));
            numbers.add(new Letters(AlphapetLetters.get(randomletter.get(0)+3).getLetterImage(),AlphapetLetters.get(randomletter.get(0)+3).getExample_1(), AlphapetLetters.get(randomletter.get(0)+3).getLetterAud()));
            numbers.add(new Letters(AlphapetLetters.get(randomletter.get(0)+4).getLetterImage(),AlphapetLetters.get(randomletter.get(0)+4).getExample_1(), AlphapetLetters.get(randomletter.get(0)+4).getLetterAud()));
            numbers.add(new Letters(AlphapetLetters.get(randomletter.get(0)+5).getLetterImage(),AlphapetLetters.get(randomletter.get(0)+5).getExample_1(), AlphapetLetters.get(randomletter.get(0)+5).getLetterAud()));
            numbers.add(new Letters(AlphapetLetters.get(randomletter.get(0)+6).getLetterImage(),AlphapetLetters.get(randomletter.get(0)+6).getExample_1(), AlphapetLetters.get(randomletter.get(0)+6).getLetterAud()));
            numbers.add(new Letters(AlphapetLetters.get(randomletter.get(0)+7).getLetterImage(),AlphapetLetters.get(randomletter.get(0)+7).getExample_1(), AlphapetLetters.get(randomletter.get(0)+7).getLetterAud()));
            numbers.add(new Letters(AlphapetLetters.get(randomletter.get(0)+8).getLetterImage(),AlphapetLetters.get(randomletter.get(0)+8).getExample_1(), AlphapetLetters.get(randomletter.get(0)+8).getLetterAud()));
            numbers.add(new Letters(AlphapetLetters.get(randomletter.get(0)+9).getLetterImage(),AlphapetLetters.get(randomletter.get(0)+9).getExample_1(), AlphapetLetters.get(randomletter.get(0)+9).getLetterAud()));
        }else if(action.equals("engfurnit")){
            // English furniture mode: a shorter pool, the same random-run selection, and its own
            // title and replay button text.
            title_numgame.setText("Choose The Correct Image ? ");
            finishgame.setText("Play Again");
            RelativeLayout layout =  findViewById(R.id.mainRel);
            layout.setBackgroundResource(R.drawable.capitasmallback);
            // Eighteen pool entries are added in this branch, at indexes 0 to 17.
            AlphapetLetters.add(new Letters(R.drawable.engsofa,R.drawable.engsofaname,R.raw.engsofa));
            AlphapetLetters.add(new Letters(R.drawable.engarmchair,R.drawable.engarmchairname,R.raw.engarmchair));

            AlphapetLetters.add(new Letters(R.drawable.engtelevision,R.drawable.engtvname,R.raw.engtv));

            AlphapetLetters.add(new Letters(R.drawable.engtable,R.drawable.engtablename,R.raw.engtable));

            AlphapetLetters.add(new Letters(R.drawable.engchair,R.drawable.engchairname,R.raw.engchair));

            AlphapetLetters.add(new Letters(R.drawable.engfridge,R.drawable.engrefrename,R.raw.engrefreg));

            AlphapetLetters.add(new Letters(R.drawable.engstove,R.drawable.engstovename,R.raw.engstove));

            AlphapetLetters.add(new Letters(R.drawable.engoven,R.drawable.engovenname,R.raw.engoven));

            AlphapetLetters.add(new Letters(R.drawable.engsink,R.drawable.engsinkname,R.raw.engsink));

            AlphapetLetters.add(new Letters(R.drawable.engcabinets,R.drawable.engcabinetsname,R.raw.engcabinets));

            AlphapetLetters.add(new Letters(R.drawable.gengbed,R.drawable.engbedname,R.raw.engbed));

            AlphapetLetters.add(new Letters(R.drawable.engcloset,R.drawable.engdressername,R.raw.engdresser));

            AlphapetLetters.add(new Letters(R.drawable.engtoilet,R.drawable.engtoiletname,R.raw.engtoilet));

            AlphapetLetters.add(new Letters(R.drawable.gengtub,R.drawable.engbathtubname,R.raw.engbathtub));

            AlphapetLetters.add(new Letters(R.drawable.engshower,R.drawable.engshowername,R.raw.engshower));

            AlphapetLetters.add(new Letters(R.drawable.engcartain,R.drawable.engcurtainname,R.raw.engcurtins));

            AlphapetLetters.add(new Letters(R.drawable.engcarpet,R.drawable.engcarpetname,R.raw.engcarpet));

            AlphapetLetters.add(new Letters(R.drawable.englamp,R.drawable.englampname,R.raw.englamp));

            // Nine starts, 0 to 8, keep start + 9 at or below 17, the last pool index. With a
            // start of 8, numbers receives pool indexes 8 to 17.
            for (int i = 0; i < 9; i++) {
                randomletter.add(i);
            }
            Collections.shuffle(randomletter);
            numbers.add(new Letters(AlphapetLetters.get(randomletter.get(0)).getLetterImage(),AlphapetLetters.get(randomletter.get(0)).getExample_1(), AlphapetLetters.get(randomletter.get(0)).getLetterAud()));
            numbers.add(new Letters(AlphapetLetters.get(randomletter.get(0)+1).getLetterImage(),AlphapetLetters.get(randomletter.get(0)+1).getExample_1(),AlphapetLetters.get(randomletter.get(0)+1).getLetterAud()));
            numbers.add(new Letters(AlphapetLetters.get(randomletter.get(0)+2).getLetterImage(),AlphapetLetters.get(randomletter.get(0)+2).getExample_1(), AlphapetLetters.get(randomletter.get(0)+2).getLetterAud()));
            numbers.add(new Letters(AlphapetLetters.get(randomletter.get(0)+3).getLetterImage(),AlphapetLetters.get(randomletter.get(0)+3).getExample_1(), AlphapetLetters.get(randomletter.get(0)+3).getLetterAud()));
            numbers.add(new Letters(AlphapetLetters.get(randomletter.get(0)+4).getLetterImage(),AlphapetLetters.get(randomletter.get(0)+4).getExample_1(), AlphapetLetters.get(randomletter.get(0)+4).getLetterAud()));
            numbers.add(new Letters(AlphapetLetters.get(randomletter.get(0)+5).getLetterImage(),AlphapetLetters.get(randomletter.get(0)+5).getExample_1(), AlphapetLetters.get(randomletter.get(0)+5).getLetterAud()));
            numbers.add(new Letters(AlphapetLetters.get(randomletter.get(0)+6).getLetterImage(),AlphapetLetters.get(randomletter.get(0)+6).getExample_1(), AlphapetLetters.get(randomletter.get(0)+6).getLetterAud()));
            numbers.add(new Letters(AlphapetLetters.get(randomletter.get(0)+7).getLetterImage(),AlphapetLetters.get(randomletter.get(0)+7).getExample_1(), AlphapetLetters.get(randomletter.get(0)+7).getLetterAud()));
            numbers.add(new Letters(AlphapetLetters.get(randomletter.get(0)+8).getLetterImage(),AlphapetLetters.get(randomletter.get(0)+8).getExample_1(), AlphapetLetters.get(randomletter.get(0)+8).getLetterAud()));
            numbers.add(new Letters(AlphapetLetters.get(randomletter.get(0)+9).getLetterImage(),AlphapetLetters.get(randomletter.get(0)+9).getExample_1(), AlphapetLetters.get(randomletter.get(0)+9).getLetterAud()));
        } else if(action.equals("number")){
            numbers.add(new Letters(R.drawable.engone,R.drawable.engonenum,R.raw.engonesound));
            numbers.add(new Letters(R.drawable.engtwo,R.drawable.engtownum,R.raw.engtwosound));
            numbers.add(new Letters(R.drawable.engthree,R.drawable.engthreenum,R.raw.engthreesound));
            numbers.add(new Letters(R.drawable.engfour,R.drawable.engfournum,R.raw.engfoursound));
            numbers.add(new Letters(R.drawable.engfive,R.drawable.engfivenum,R.raw.engfivesound));
            numbers.add(new Letters(R.drawable.engsix,R.drawable.engsixnum,R.raw.engsixsound));
            numbers.add(new Letters(R.drawable.engseven,R.drawable.engsevennum,R.raw.engsevensound));
            numbers.add(new Letters(R.drawable.engeight,R.drawable.engeightnum,R.raw.engeightsound));
            numbers.add(new Letters(R.drawable.engnine,R.drawable.engninenum,R.raw.engninesound));
            numbers.add(new Letters(R.drawable.engten,R.drawable.engtennum,R.raw.engtensound));
        }else if(action.equals("arfurnit")){
            title_numgame.setText("اختر الصورة المناسبة ؟");
            finishgame.setText("العب مرة اخرى");
            RelativeLayout layout =  findViewById(R.id.mainRel);
            layout.setBackgroundResource(R.drawable.allletterbackground1);
            numbers.add(new Letters(R.drawable.engdoor, R.drawable.ardoorname,R.raw.ardoor));
            numbers.add(new Letters(R.drawable.engwindow,R.drawable.arwindowname,R.raw.arwindow));
            numbers.add(new Letters(R.drawable.engsofa,R.drawable.arsofaname,R.raw.arsofa ));
            numbers.add(new Letters(R.drawable.engtelevision,R.drawable.artvname,R.raw.artv));
            numbers.add(new Letters(R.drawable.gengbed,R.drawable.arbedname,R.raw.arbed));
            numbers.add(new Letters(R.drawable.engcloset,R.drawable.arclosetname,R.raw.arcloset));
            numbers.add(new Letters(R.drawable.engtoilet,R.drawable.artoiletname,R.raw.artoilet));
            numbers.add(new Letters(R.drawable.gengtub,R.drawable.artubname,R.raw.artub));
            numbers.add(new Letters(R.drawable.engstove,R.drawable.arstovename,R.raw.arpotogas));
            numbers.add(new Letters(R.drawable.engfridge,R.drawable.arrefrename,R.raw.arfridge ));

        }
        // The entries are copied so that shuffling the display order leaves numbers in asking
        // order; both lists then refer to the same Letters objects.
        for (int i = 0; i <numbers.size(); i++) {
            randomNumbers.add(numbers.get(i));
        }

        // Randomises which button shows which item; numbers is untouched, so the asking order
        // stays the same.
        Collections.shuffle(randomNumbers);
        // setItem reads slots 0 to 9, so it needs the ten entries added above.
        setItem();

        // Plays the first target's clip, with count at 0, before any tap is possible.
        PlayNumber();
        // Each of the ten handlers is the same except for its button and the randomNumbers slot it
        // checks; sengone checks slot 0. Any tap first animates the button, whatever the outcome.
        sengone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                YoYo.with(Techniques.ZoomIn)
                        .duration(700)
                        .repeat(0)
                        .playOn(sengone);
                // Images are matched by resource id, so the ten entries are expected to use
                // distinct image ids, as every list built above does.
                if(randomNumbers.get(0).getLetterImage()==numbers.get(count).getLetterImage()){
                    // Hiding all buttons blocks further taps while the correct-answer clips play;
                    // they come back in the last completion callback.
                    DisableAllNumbers();
                    ShowTwoNumber(numbers.get(count).getLetterImage(),numbers.get(count).getExample_1());

                    PlaySoundLetterWithCorrectAns(R.raw.ordernumcorrect,numbers.get(count).getLetterAud());

                }else{
                    // A wrong tap leaves count unchanged and plays the error clip, then the
                    // target's own clip again, so the same item is asked once more.
                    PlaySoundLetterWithWrongans(numbers.get(count).getLetterAud());

                }
            }
        });

        sengtwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                YoYo.with(Techniques.ZoomIn)
                        .duration(700)
                        .repeat(0)
                        .playOn(sengtwo);
                // Slot 1 of the shuffled order is the picture shown on this second button.
                if(randomNumbers.get(1).getLetterImage()==numbers.get(count).getLetterImage()){
                    DisableAllNumbers();
                    ShowTwoNumber(numbers.get(count).getLetterImage(),numbers.get(count).getExample_1());

                    PlaySoundLetterWithCorrectAns(R.raw.ordernumcorrect,numbers.get(count).getLetterAud());

                }else{
                    PlaySoundLetterWithWrongans(numbers.get(count).getLetterAud());

                }
            }
        });

        sengthree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                YoYo.with(Techniques.ZoomIn)
                        .duration(700)
                        .repeat(0)
                        .playOn(sengthree);
                // Slot 2 of the shuffled order is the picture shown on this third button.
                if(randomNumbers.get(2).getLetterImage()==numbers.get(count).getLetterImage()){
                    DisableAllNumbers();
                    ShowTwoNumber(numbers.get(count).getLetterImage(),numbers.get(count).getExample_1());

                    PlaySoundLetterWithCorrectAns(R.raw.ordernumcorrect,numbers.get(count).getLetterAud());

                }else{
                    PlaySoundLetterWithWrongans(numbers.get(count).getLetterAud());

                }
            }
        });

        sengfour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                YoYo.with(Techniques.ZoomIn)
                        .duration(700)
                        .repeat(0)
                        .playOn(sengfour);
                if(randomNumbers.get(3).getLetterImage()==numbers.get(count).getLetterImage()){
                    DisableAllNumbers();
                    ShowTwoNumber(numbers.get(count).getLetterImage(),numbers.get(count).getExample_1());

                    PlaySoundLetterWithCorrectAns(R.raw.ordernumcorrect,numbers.get(count).getLetterAud());

                }else{
                    PlaySoundLetterWithWrongans(numbers.get(count).getLetterAud());

                }
            }
        });

        sengfive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                YoYo.with(Techniques.ZoomIn)
                        .duration(700)
                        .repeat(0)
                        .playOn(sengfive);
                if(randomNumbers.get(4).getLetterImage()==numbers.get(count).getLetterImage()){
                    DisableAllNumbers();
                    ShowTwoNumber(numbers.get(count).getLetterImage(),numbers.get(count).getExample_1());

                    PlaySoundLetterWithCorrectAns(R.raw.ordernumcorrect,numbers.get(count).getLetterAud());

                }else{
                    PlaySoundLetterWithWrongans(numbers.get(count).getLetterAud());

                }
            }
        });

        sengsix.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                YoYo.with(Techniques.ZoomIn)
                        .duration(700)
                        .repeat(0)
                        .playOn(sengsix);
                if(randomNumbers.get(5).getLetterImage()==numbers.get(count).getLetterImage()){
                    DisableAllNumbers();
                    ShowTwoNumber(numbers.get(count).getLetterImage(),numbers.get(count).getExample_1());

                    PlaySoundLetterWithCorrectAns(R.raw.ordernumcorrect,numbers.get(count).getLetterAud());

                }else{
                    PlaySoundLetterWithWrongans(numbers.get(count).getLetterAud());

                }
            }
        });

        sengseven.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                YoYo.with(Techniques.ZoomIn)
                        .duration(700)
                        .repeat(0)
                        .playOn(sengseven);
                if(randomNumbers.get(6).getLetterImage()==numbers.get(count).getLetterImage()){
                    DisableAllNumbers();
                    ShowTwoNumber(numbers.get(count).getLetterImage(),numbers.get(count).getExample_1());

                    PlaySoundLetterWithCorrectAns(R.raw.ordernumcorrect,numbers.get(count).getLetterAud());

                }else{
                    PlaySoundLetterWithWrongans(numbers.get(count).getLetterAud());

                }
            }
        });

        sengeight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                YoYo.with(Techniques.ZoomIn)
                        .duration(700)
                        .repeat(0)
                        .playOn(sengeight);
                if(randomNumbers.get(7).getLetterImage()==numbers.get(count).getLetterImage()){
                    DisableAllNumbers();
                    ShowTwoNumber(numbers.get(count).getLetterImage(),numbers.get(count).getExample_1());

                    PlaySoundLetterWithCorrectAns(R.raw.ordernumcorrect,numbers.get(count).getLetterAud());

                }else{
                    PlaySoundLetterWithWrongans(numbers.get(count).getLetterAud());

                }
            }
        });

        sengnine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                YoYo.with(Techniques.ZoomIn)
                        .duration(700)
                        .repeat(0)
                        .playOn(sengnine);
                if(randomNumbers.get(8).getLetterImage()==numbers.get(count).getLetterImage()){
                    DisableAllNumbers();
                    ShowTwoNumber(numbers.get(count).getLetterImage(),numbers.get(count).getExample_1());

                    PlaySoundLetterWithCorrectAns(R.raw.ordernumcorrect,numbers.get(count).getLetterAud());

                }else{
                    PlaySoundLetterWithWrongans(numbers.get(count).getLetterAud());

                }
            }
        });

        sengten.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                YoYo.with(Techniques.ZoomIn)
                        .duration(700)
                        .repeat(0)
                        .playOn(sengten);
                // The tenth button checks slot 9, the last index of the ten-entry lists.
                if(randomNumbers.get(9).getLetterImage()==numbers.get(count).getLetterImage()){
                    DisableAllNumbers();
                    ShowTwoNumber(numbers.get(count).getLetterImage(),numbers.get(count).getExample_1());

                    PlaySoundLetterWithCorrectAns(R.raw.ordernumcorrect,numbers.get(count).getLetterAud());

                }else{
                    PlaySoundLetterWithWrongans(numbers.get(count).getLetterAud());

                }
            }
        });

        // Only visible after the tenth correct answer, so the restart can only happen once a game
        // is complete.
        finishgame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh instance with the same mode rebuilds both lists, picking a new start
                // index and a new shuffle.
                Intent intent = new Intent(OrderNumber.this, OrderNumber.class);
                intent.putExtra("action", action);
                startActivity(intent);
                // Applies the library's "up-to-bottom" transition to this activity switch.
                CustomIntent.customType(OrderNumber.this,"up-to-bottom");
                // Closing this instance means Back does not return to the finished game.
                finish();
            }
        });

    }

    /**
     * Shows the target's main image and its second image side by side, each with a 700 ms zoom-in
     * that plays once; DisableTwoNumber hides them again.
     */
    private void ShowTwoNumber(int firstnumber,int Secondnumber) {
        ansone.setVisibility(View.VISIBLE);
        ansoneimg.setVisibility(View.VISIBLE);
        ansone.setImageResource(firstnumber);
        ansoneimg.setImageResource(Secondnumber);
        YoYo.with(Techniques.ZoomIn)
                .duration(700)
                .repeat(0)
                .playOn(ansone);
        YoYo.with(Techniques.ZoomIn)
                .duration(700)
                .repeat(0)
                .playOn(ansoneimg);
    }

    /**
     * Hides the ten answer buttons with GONE, taking them out of the layout as well as out of
     * reach of taps.
     */
    private void DisableAllNumbers() {
        sengone.setVisibility(View.GONE);
        sengtwo.setVisibility(View.GONE);
        sengthree.setVisibility(View.GONE);
        sengfour.setVisibility(View.GONE);
        sengfive.setVisibility(View.GONE);
        sengsix.setVisibility(View.GONE);
        sengseven.setVisibility(View.GONE);
        sengeight.setVisibility(View.GONE);
        sengnine.setVisibility(View.GONE);
        sengten.setVisibility(View.GONE);
    }

    /**
     * Plays the clip of numbers at count, which is always the item the player is being asked for.
     */
    private void PlayNumber() {
        PlaySoundLetter(numbers.get(count).getLetterAud());
    }

    /**
     * Copies the shuffled order onto the buttons: button k shows slot k - 1 of randomNumbers, and
     * the click handlers check those same slots.
     */
    private void setItem() {
        sengone.setImageResource(randomNumbers.get(0).getLetterImage());
        sengtwo.setImageResource(randomNumbers.get(1).getLetterImage());
        sengthree.setImageResource(randomNumbers.get(2).getLetterImage());
        sengfour.setImageResource(randomNumbers.get(3).getLetterImage());
        sengfive.setImageResource(randomNumbers.get(4).getLetterImage());
        sengsix.setImageResource(randomNumbers.get(5).getLetterImage());
        sengseven.setImageResource(randomNumbers.get(6).getLetterImage());
        sengeight.setImageResource(randomNumbers.get(7).getLetterImage());
        sengnine.setImageResource(randomNumbers.get(8).getLetterImage());
        sengten.setImageResource(randomNumbers.get(9).getLetterImage());
    }

    /**
     * Looks up the ten answer buttons, the two result image buttons, the replay button and the
     * title in the layout set by onCreate.
     */
    private void initItem() {
        sengone= findViewById(R.id.sengone);
        sengtwo= findViewById(R.id.sengtwo);
        sengthree= findViewById(R.id.sengthree);
        sengfour= findViewById(R.id.sengfour);
        sengfive= findViewById(R.id.sengfive);
        sengsix= findViewById(R.id.sengsix);
        sengseven= findViewById(R.id.sengseven);
        sengeight= findViewById(R.id.sengeight);
        sengnine= findViewById(R.id.sengnine);
        sengten= findViewById(R.id.sengten);

        ansone= findViewById(R.id.ansone);
        ansoneimg= findViewById(R.id.ansoneimg);
        finishgame= findViewById(R.id.finishgame);
        title_numgame= findViewById(R.id.title_numgame);
    }

    /**
     * Plays one clip, then frees its player and the audio focus through mCompletionListener when
     * the clip ends. If focus is refused, nothing plays and mMediaPlayer stays null.
     */
    private void PlaySoundLetter (int letterSound) {

        // Releasing first means a tap during any clip stops that clip and drops its pending
        // completion chain, so at most one player exists at a time.
        releaseMediaPlayer();
        // Transient focus asks other apps to pause only for the length of the clip; a stream on
        // the music channel matches a media clip.
        int result = mAudioManager.requestAudioFocus(mOnAudioFocusChangeListener, AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);

        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            mMediaPlayer = MediaPlayer.create(this, letterSound);
            mMediaPlayer.start();
            mMediaPlayer.setOnCompletionListener(mCompletionListener);
        }
    }

    /**
     * Plays the error clip, then the target's clip. The second clip reuses the focus obtained for
     * the first, because the first player is released directly and not through releaseMediaPlayer.
     */
    private void PlaySoundLetterWithWrongans (final int letterSound) {

        releaseMediaPlayer();
        int result = mAudioManager.requestAudioFocus(mOnAudioFocusChangeListener, AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);

        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            mMediaPlayer = MediaPlayer.create(this, R.raw.wronganswer);
            mMediaPlayer.start();
            mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // The error clip's player is freed. This replay is created inside the callback
                    // and gets mCompletionListener, so it is released when it ends.
                    mp.release();
                    mMediaPlayer = MediaPlayer.create(OrderNumber.this, letterSound);
                    mMediaPlayer.start();
                    mMediaPlayer.setOnCompletionListener(mCompletionListener);                }
            });
        }
    }
    /**
     * Plays the target's clip, then the correct-answer clip, and only after both does it restore
     * the buttons and move on, so count changes exactly once per correct tap.
     */
    private void PlaySoundLetterWithCorrectAns (final int correctSound, final int letterSound) {

        releaseMediaPlayer();
        int result = mAudioManager.requestAudioFocus(mOnAudioFocusChangeListener, AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);

        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            // The target's own clip comes first, then correctSound in the callback below.
            mMediaPlayer = MediaPlayer.create(OrderNumber.this, letterSound);
            mMediaPlayer.start();
            mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // The finished player is freed directly; mMediaPlayer still points to it until
                    // the next line replaces it, and the focus stays held for the following clip.
                    mp.release();
                    mMediaPlayer = MediaPlayer.create(OrderNumber.this, correctSound);
                    mMediaPlayer.start();
                    mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            // Runs when the correct-answer clip ends: the pair is hidden and the
                            // buttons return before the next question starts.
                            DisableTwoNumber();
                            EnableAllNumbers();
                            // count values 0 to 8 move on to the next of the ten targets. After
                            // the tenth correct answer count is 9, so FinishGame runs and count
                            // stays at 9.
                            if (count < 9) {
                                count++;
                                // PlayNumber calls releaseMediaPlayer first, which frees the
                                // correct-answer player still held in mMediaPlayer and gives up
                                // its focus before asking again.
                                PlayNumber();

                            } else {
                                // EnableAllNumbers has just shown the buttons, and FinishGame
                                // hides them again for the end screen.
                                FinishGame();
                            }
                            // Here mMediaPlayer is the player just started by PlayNumber or
                            // PlayFinishGameSound, not the one that finished, or null when focus
                            // was refused. This gives it the releasing listener, replacing the
                            // finish sound's own listener.
                            if (mMediaPlayer != null) {
                                mMediaPlayer.setOnCompletionListener(mCompletionListener);
                            }
                        }
                    });
                }
            });
        }
    }


    /**
     * Ends the game: the answer buttons are hidden, the replay button appears, and the closing
     * clip plays.
     */
    private void FinishGame() {
        DisableAllNumbers();
        finishgame.setVisibility(View.VISIBLE);
        PlayFinishGameSound();

    }

    /**
     * Plays the closing clip through the same release-then-request-focus steps as the other play
     * methods; the listener set here frees the player when the clip ends.
     */
    private void PlayFinishGameSound() {
        releaseMediaPlayer();
        int result = mAudioManager.requestAudioFocus(mOnAudioFocusChangeListener, AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);

        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            mMediaPlayer = MediaPlayer.create(OrderNumber.this, R.raw.finishgamesound);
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
     * Brings back the ten answer buttons after a correct answer; the buttons keep their images,
     * since setItem runs only in onCreate.
     */
    private void EnableAllNumbers(){
        sengone.setVisibility(View.VISIBLE);
        sengtwo.setVisibility(View.VISIBLE);
        sengthree.setVisibility(View.VISIBLE);
        sengfour.setVisibility(View.VISIBLE);
        sengfive.setVisibility(View.VISIBLE);
        sengsix.setVisibility(View.VISIBLE);
        sengseven.setVisibility(View.VISIBLE);
        sengeight.setVisibility(View.VISIBLE);
        sengnine.setVisibility(View.VISIBLE);
        sengten.setVisibility(View.VISIBLE);
    }
    /**
     * Hides the matched pair so the next question starts with only the ten buttons on screen.
     */
    private void DisableTwoNumber(){
        ansone.setVisibility(View.GONE);
        ansoneimg.setVisibility(View.GONE);
    }

    /**
     * Frees the current player and gives up audio focus. When mMediaPlayer is already null,
     * nothing happens, so repeat calls have no effect.
     */
    private void releaseMediaPlayer() {

        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
            mAudioManager.abandonAudioFocus(mOnAudioFocusChangeListener);
        }
    }

    /**
     * Shared end-of-clip listener for clips that have nothing to chain after them; it frees the
     * player and gives up the focus.
     */
    private MediaPlayer.OnCompletionListener mCompletionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mp) {
            releaseMediaPlayer();
        }

    };

    /**
     * Reacts to other audio taking or returning focus while a clip holds it.
     */
    private AudioManager.OnAudioFocusChangeListener mOnAudioFocusChangeListener =
            new AudioManager.OnAudioFocusChangeListener() {
                @Override
                public void onAudioFocusChange(int focusChange) {
                    if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT ||
                            focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK) {
                        // Pausing and rewinding to the start means a clip interrupted for a short
                        // time replays from the beginning when focus comes back.
                        mMediaPlayer.pause();
                        mMediaPlayer.seekTo(0);
                    } else if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
                        mMediaPlayer.start();
                    } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                        // On a permanent loss the clip is dropped, together with any completion
                        // chain waiting on it.
                        releaseMediaPlayer();
                    }
                }
            };
    /**
     * Leaving the screen stops and frees any clip. If a correct answer was in progress, its chain
     * never reaches the callback that advances count, and onRestart makes up for that.
     */
    @Override
    protected void onStop() {
        super.onStop();

        releaseMediaPlayer();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // The matched pair stays shown until the correct-answer sounds end, so sounds that onStop
        // cut off are played again and the round goes on.
        if (ansone.getVisibility() == View.VISIBLE) {
            // count has not moved yet, because it only increases in the chain's last callback, so
            // replaying the sequence from the target's clip advances the game exactly once.
            PlaySoundLetterWithCorrectAns(R.raw.ordernumcorrect, numbers.get(count).getLetterAud());
        }
    }
}
