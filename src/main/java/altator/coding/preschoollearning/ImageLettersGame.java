/*
 * Runs a letter-picking game: a picture is shown with five letter images, and the player taps
 * three of them in order to fill three answer slots, tapping the picture to hear its sound.
 * onCreate builds a fixed list of 41 Letters entries, shuffles their indices into randomNum, and
 * num walks through that shuffled order one word at a time. The shared counter count decides which
 * slot the next tap fills, and the third tap hands ans1 to ans3 to CheckAnswer. A correct answer
 * plays two clips and then advances num; a wrong one plays R.raw.wronganswer and resets the same
 * word. All sound goes through one MediaPlayer field that each play method releases first and that
 * holds transient audio focus while it plays.
 */
package altator.coding.preschoollearning;

import android.content.Context;
import android.media.AudioManager;
import android.media.AudioManager.OnAudioFocusChangeListener;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;
import java.util.Collections;

/**
 * All game state lives in fields of the activity, so the click listeners made in onCreate and the
 * MediaPlayer completion callbacks all read and write the same count, num and ans values.
 */
public class ImageLettersGame extends AppCompatActivity {


    /**
     * Shows the picture of the current word; tapping it replays that word's sound.
     */
    private ImageView img_game_letter_main;
    /**
     * The three answer slots, filled left to right as tiles are tapped; every reset path sets them
     * back to R.drawable.questionmark.
     */
    private ImageView img_game_letter_ans1;
    private ImageView img_game_letter_ans2;
    private ImageView img_game_letter_ans3;

    /** the question buttons **/
    private ImageView img_game_letter_q1;
    /**
     * Like q1, each of these tiles shows one of the first five example images of the current
     * entry, set in SetItem, and hides itself once tapped so it can fill only one slot per try.
     */
    private ImageView img_game_letter_q2;
    private ImageView img_game_letter_q3;
    private ImageView img_game_letter_q4;
    private ImageView img_game_letter_q5;

    /**
     * The single player for every clip; it is null when nothing is held, and each play method
     * releases the old one before assigning a new one.
     */
    private MediaPlayer mMediaPlayer;
    /**
     * Obtained in onCreate and used to request and abandon transient focus around each clip.
     */
    private AudioManager mAudioManager;



    /**
     * Filled once in onCreate with 41 entries; its order never changes, only randomNum is
     * shuffled.
     */
    private ArrayList<Letters> imageLettersData = new ArrayList<>();
    /**
     * Holds each index of imageLettersData once, in shuffled order; randomNum.get(num) is the
     * index of the current word, so every lookup goes through both lists.
     */
    private ArrayList<Integer> randomNum = new ArrayList<>();

    /** to manage the image and check the result of the question after 3 specific answers **/
    int count = 1;
    /** the num of picture **/
    int num = 0;


    /** set ads for the activity **/
    private AdView mAdView;


    /**
     * Sets up the screen, ads, word list and shuffled order, then shows the first word and
     * attaches the six click listeners; the order matters because SetItem and the listeners use
     * the views that Init looks up.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_image_letters_game);

        // Keeps the display on while this activity is visible, so the screen does not dim during
        // play.
        getWindow()
                .addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Starts the Google Mobile Ads SDK; its completion callback is empty, so the banner
        // request below does not wait for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // initial the ads
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Loads one banner into the layout's ad view; the outcome of the request is not observed
        // here.
        mAdView.loadAd(adRequest);

        // create an instance of the mAudioManager
        mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);


        // add new words to image array list
        imageLettersData.add(new Letters(R.drawable.gengaxe , R.drawable.nletter, R.drawable.xletter, R.drawable.tletter, R.drawable.eletter,  R.drawable.aletter, R.drawable.aletter, R.drawable.xletter, R.drawable.eletter, R.raw.gengaxe));
        // Arguments are positional, and CheckAnswer compares drawable ids by getter, not by
        // letter, so moving one argument changes which tile or expected answer it feeds. When an
        // entry repeats a drawable, as bletter in this row, any positions holding it are
        // interchangeable in the comparison.
        imageLettersData.add(new Letters(R.drawable.annamlah , R.drawable.nletter, R.drawable.bletter, R.drawable.tletter, R.drawable.bletter,  R.drawable.aletter, R.drawable.aletter, R.drawable.nletter, R.drawable.tletter, R.raw.engantsound));
        imageLettersData.add(new Letters(R.drawable.gengbag , R.drawable.bletter, R.drawable.wletter, R.drawable.tletter, R.drawable.gletter,  R.drawable.aletter, R.drawable.bletter, R.drawable.aletter, R.drawable.gletter, R.raw.gengbag));
        imageLettersData.add(new Letters(R.drawable.ankhafash , R.drawable.jletter, R.drawable.bletter, R.drawable.tletter, R.drawable.cletter,  R.drawable.aletter, R.drawable.bletter, R.drawable.aletter, R.drawable.tletter, R.raw.gengbat));
        imageLettersData.add(new Letters(R.drawable.gengbed , R.drawable.dletter, R.drawable.bletter, R.drawable.kletter, R.drawable.eletter,  R.drawable.aletter, R.drawable.bletter, R.drawable.eletter, R.drawable.dletter, R.raw.gengbed));
        imageLettersData.add(new Letters(R.drawable.gengbox , R.drawable.xletter, R.drawable.yletter, R.drawable.bletter, R.drawable.oletter,  R.drawable.hletter, R.drawable.bletter, R.drawable.oletter, R.drawable.xletter, R.raw.gengbox));
        imageLettersData.add(new Letters(R.drawable.gengboy , R.drawable.yletter, R.drawable.iletter, R.drawable.oletter, R.drawable.fletter,  R.drawable.bletter, R.drawable.bletter, R.drawable.oletter, R.drawable.yletter, R.raw.gengboy));
        imageLettersData.add(new Letters(R.drawable.gengbug , R.drawable.uletter, R.drawable.lletter, R.drawable.gletter, R.drawable.aletter,  R.drawable.bletter, R.drawable.bletter, R.drawable.uletter, R.drawable.gletter, R.raw.gengbug));
        imageLettersData.add(new Letters(R.drawable.gengbun , R.drawable.nletter, R.drawable.eletter, R.drawable.gletter, R.drawable.uletter,  R.drawable.bletter, R.drawable.bletter, R.drawable.uletter, R.drawable.nletter, R.raw.gengbun));
        imageLettersData.add(new Letters(R.drawable.gengbus , R.drawable.sletter, R.drawable.gletter, R.drawable.jletter, R.drawable.uletter,  R.drawable.bletter, R.drawable.bletter, R.drawable.uletter, R.drawable.sletter, R.raw.gengbus));
        imageLettersData.add(new Letters(R.drawable.gengcap , R.drawable.cletter, R.drawable.pletter, R.drawable.yletter, R.drawable.aletter,  R.drawable.zletter, R.drawable.cletter, R.drawable.aletter, R.drawable.pletter, R.raw.gengcap));
        imageLettersData.add(new Letters(R.drawable.gengcar , R.drawable.rletter, R.drawable.fletter, R.drawable.cletter, R.drawable.sletter,  R.drawable.aletter, R.drawable.cletter, R.drawable.aletter, R.drawable.rletter, R.raw.gengcar));
        imageLettersData.add(new Letters(R.drawable.ankotta , R.drawable.aletter, R.drawable.wletter, R.drawable.cletter, R.drawable.bletter,  R.drawable.tletter, R.drawable.cletter, R.drawable.aletter, R.drawable.tletter, R.raw.engcatsound));
        imageLettersData.add(new Letters(R.drawable.anbakara1 , R.drawable.mletter, R.drawable.nletter, R.drawable.wletter, R.drawable.oletter,  R.drawable.cletter, R.drawable.cletter, R.drawable.oletter, R.drawable.wletter, R.raw.gengcow));
        imageLettersData.add(new Letters(R.drawable.gengcub , R.drawable.sletter, R.drawable.bletter, R.drawable.qletter, R.drawable.uletter,  R.drawable.cletter, R.drawable.cletter, R.drawable.uletter, R.drawable.bletter, R.raw.gengcub));
        imageLettersData.add(new Letters(R.drawable.gengcup , R.drawable.wletter, R.drawable.cletter, R.drawable.pletter, R.drawable.uletter,  R.drawable.kletter, R.drawable.cletter, R.drawable.uletter, R.drawable.pletter, R.raw.gengcup));
        imageLettersData.add(new Letters(R.drawable.ankaleb , R.drawable.gletter, R.drawable.fletter, R.drawable.mletter, R.drawable.dletter,  R.drawable.oletter, R.drawable.dletter, R.drawable.oletter, R.drawable.gletter, R.raw.gengdog));
        imageLettersData.add(new Letters(R.drawable.gengfan , R.drawable.nletter, R.drawable.xletter, R.drawable.aletter, R.drawable.fletter,  R.drawable.zletter, R.drawable.fletter, R.drawable.aletter, R.drawable.nletter, R.raw.gengfan));
        imageLettersData.add(new Letters(R.drawable.anthaalab , R.drawable.fletter, R.drawable.xletter, R.drawable.oletter, R.drawable.lletter,  R.drawable.iletter, R.drawable.fletter, R.drawable.oletter, R.drawable.xletter, R.raw.gengfox));
        imageLettersData.add(new Letters(R.drawable.genghat , R.drawable.tletter, R.drawable.rletter, R.drawable.oletter, R.drawable.hletter,  R.drawable.aletter, R.drawable.hletter, R.drawable.aletter, R.drawable.tletter, R.raw.genghat));
        imageLettersData.add(new Letters(R.drawable.andajaja , R.drawable.eletter, R.drawable.yletter, R.drawable.hletter, R.drawable.nletter,  R.drawable.aletter, R.drawable.hletter, R.drawable.eletter, R.drawable.nletter, R.raw.genghen));
        imageLettersData.add(new Letters(R.drawable.genghut , R.drawable.eletter, R.drawable.yletter, R.drawable.hletter, R.drawable.tletter,  R.drawable.uletter, R.drawable.hletter, R.drawable.uletter, R.drawable.tletter, R.raw.genghut));
        imageLettersData.add(new Letters(R.drawable.engjam , R.drawable.mletter, R.drawable.nletter, R.drawable.aletter, R.drawable.jletter,  R.drawable.sletter, R.drawable.jletter, R.drawable.aletter, R.drawable.mletter, R.raw.gengjam));
        imageLettersData.add(new Letters(R.drawable.gengjet , R.drawable.eletter, R.drawable.yletter, R.drawable.wletter, R.drawable.tletter,  R.drawable.jletter, R.drawable.jletter, R.drawable.eletter, R.drawable.tletter, R.raw.gengjet));
        imageLettersData.add(new Letters(R.drawable.engkey , R.drawable.kletter, R.drawable.yletter, R.drawable.mletter, R.drawable.eletter,  R.drawable.zletter, R.drawable.kletter, R.drawable. eletter, R.drawable.yletter, R.raw.gengkey));
        imageLettersData.add(new Letters(R.drawable.gengkit , R.drawable.lletter, R.drawable.oletter, R.drawable.tletter, R.drawable.iletter,  R.drawable.kletter, R.drawable.kletter, R.drawable.iletter, R.drawable.tletter, R.raw.gengkit));
        imageLettersData.add(new Letters(R.drawable.genglog , R.drawable.gletter, R.drawable.wletter, R.drawable.lletter, R.drawable.oletter,  R.drawable.fletter, R.drawable.lletter, R.drawable.oletter, R.drawable.gletter, R.raw.genglog));
        imageLettersData.add(new Letters(R.drawable.gengmat , R.drawable.aletter, R.drawable.oletter, R.drawable.tletter, R.drawable.cletter,  R.drawable.mletter, R.drawable.mletter, R.drawable.aletter, R.drawable.tletter, R.raw.gengmat));
        imageLettersData.add(new Letters(R.drawable.gengman , R.drawable.aletter, R.drawable.zletter, R.drawable.mletter, R.drawable.eletter,  R.drawable.nletter, R.drawable.mletter, R.drawable.aletter, R.drawable.nletter, R.raw.gengman));
        imageLettersData.add(new Letters(R.drawable.gengnet , R.drawable.nletter, R.drawable.eletter, R.drawable.tletter, R.drawable.bletter,  R.drawable.pletter, R.drawable.nletter, R.drawable.eletter, R.drawable.tletter, R.raw.gengnet));
        imageLettersData.add(new Letters(R.drawable.gengpan , R.drawable.nletter, R.drawable.pletter, R.drawable.oletter, R.drawable.hletter,  R.drawable.aletter, R.drawable.pletter, R.drawable.aletter, R.drawable.nletter, R.raw.gengpan));
        imageLettersData.add(new Letters(R.drawable.gengpen , R.drawable.pletter, R.drawable.mletter, R.drawable.nletter, R.drawable.eletter,  R.drawable.iletter, R.drawable.pletter, R.drawable.eletter, R.drawable.nletter, R.raw.gengpen));
        imageLettersData.add(new Letters(R.drawable.engpie , R.drawable.sletter, R.drawable.pletter, R.drawable.yletter, R.drawable.eletter,  R.drawable.iletter, R.drawable.pletter, R.drawable.iletter, R.drawable.eletter, R.raw.gengpie));
        imageLettersData.add(new Letters(R.drawable.ankhenzer , R.drawable.mletter, R.drawable.pletter, R.drawable.gletter, R.drawable.iletter,  R.drawable.tletter, R.drawable.pletter, R.drawable.iletter, R.drawable.gletter, R.raw.gengpig));
        imageLettersData.add(new Letters(R.drawable.gengpin , R.drawable.pletter, R.drawable.aletter, R.drawable.iletter, R.drawable.kletter,  R.drawable.nletter, R.drawable.pletter, R.drawable.iletter, R.drawable.nletter, R.raw.gengpin));
        imageLettersData.add(new Letters(R.drawable.gengpot , R.drawable.tletter, R.drawable.oletter, R.drawable.pletter, R.drawable.qletter,  R.drawable.rletter, R.drawable.pletter, R.drawable.oletter, R.drawable.tletter, R.raw.gengpot));
        imageLettersData.add(new Letters(R.drawable.gengsun , R.drawable.nletter, R.drawable.sletter, R.drawable.lletter, R.drawable.uletter,  R.drawable.zletter, R.drawable.sletter, R.drawable.uletter, R.drawable.nletter, R.raw.gengsun));
        imageLettersData.add(new Letters(R.drawable.gengtap , R.drawable.tletter, R.drawable.wletter, R.drawable.pletter, R.drawable.oletter,  R.drawable.aletter, R.drawable.tletter, R.drawable.aletter, R.drawable.pletter, R.raw.gengtap));
        imageLettersData.add(new Letters(R.drawable.gengtub , R.drawable.sletter, R.drawable.uletter, R.drawable.tletter, R.drawable.bletter,  R.drawable.cletter, R.drawable.tletter, R.drawable.uletter, R.drawable.bletter, R.raw.gengtub));
        imageLettersData.add(new Letters(R.drawable.gengvan , R.drawable.jletter, R.drawable.vletter, R.drawable.qletter, R.drawable.nletter,  R.drawable.aletter, R.drawable.vletter, R.drawable.aletter, R.drawable.nletter, R.raw.gengvan));
        imageLettersData.add(new Letters(R.drawable.gengzip , R.drawable.iletter, R.drawable.zletter, R.drawable.rletter, R.drawable.sletter,  R.drawable.pletter, R.drawable.zletter, R.drawable.iletter, R.drawable.pletter, R.raw.gengzip));

       // end add new words to the array list


        // this is a loop to create a list of the order numbers of all the words
        for (int i = 0; i < imageLettersData.size(); i++){

            // Adds 0 up to size minus 1, so after the shuffle each word appears exactly once per
            // pass; with 41 entries that is 0 to 40.
            randomNum.add(i);

        }

        // random the number of arrays
        Collections.shuffle(randomNum);


        /** call the initial code **/
        Init();


        /** call the set item method that to depend on it to set the main image **/
        SetItem();


        // Picture taps are ignored while count is 4, when the result clip owns the player; a
        // replay would call releaseMediaPlayer and drop the completion callback that resets or
        // advances the round.
        img_game_letter_main.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (count != 4){
                    // Plays getLetterAud of the current entry, the same sound the correct-answer
                    // path plays first.
                    PlaySoundLetter(imageLettersData.get(randomNum.get(num)).getLetterAud());
                }

            }
        });

        // this image to play the sound when it clicked as a button and add to the answer
        img_game_letter_q1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every tile tap first plays the click clip, which releases whatever was playing
                // before.
                PlaySoundLetter(R.raw.buttonclicksound);

                // count picks the slot: 1 fills ans1, 2 fills ans2, 3 fills ans3 and triggers
                // CheckAnswer, and at 4 nothing is stored. Example: tapping q4, then q1, then q5
                // stores examples 4, 1 and 5 in ans1 to ans3 while count goes 1, 2, 3, 4.
                if (count == 1){
                    img_game_letter_ans1.setImageResource(imageLettersData.get(randomNum.get(num)).getExample_1());
                    // Stores the drawable id itself, so CheckAnswer can compare ids directly.
                    ans1 = imageLettersData.get(randomNum.get(num)).getExample_1();
                    count++;
                    // Hiding the tile stops it from filling a second slot in the same try; the
                    // reset paths make it visible again.
                    img_game_letter_q1.setVisibility(View.GONE);
                }
                else if (count == 2){
                    img_game_letter_ans2.setImageResource(imageLettersData.get(randomNum.get(num)).getExample_1());
                    ans2 = imageLettersData.get(randomNum.get(num)).getExample_1();
                    count++;
                    img_game_letter_q1.setVisibility(View.GONE);
                }
                else if (count == 3){
                    img_game_letter_ans3.setImageResource(imageLettersData.get(randomNum.get(num)).getExample_1());
                    ans3 = imageLettersData.get(randomNum.get(num)).getExample_1();
                    count++;
                    img_game_letter_q1.setVisibility(View.GONE);
                    // count is already 4 here, so picture taps stay ignored until a completion
                    // callback sets it back to 1.
                    CheckAnswer();
                }
            }
        });

        // this image to play the sound when it clicked as a button and add to the answer
        img_game_letter_q2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                PlaySoundLetter(R.raw.buttonclicksound);

                // Same three-slot steps as the first tile, using the second example image.
                if (count == 1){
                    img_game_letter_ans1.setImageResource(imageLettersData.get(randomNum.get(num)).getExample_2());
                    ans1 = imageLettersData.get(randomNum.get(num)).getExample_2();
                    count++;
                    img_game_letter_q2.setVisibility(View.GONE);
                }
                else if (count == 2){
                    img_game_letter_ans2.setImageResource(imageLettersData.get(randomNum.get(num)).getExample_2());
                    ans2 = imageLettersData.get(randomNum.get(num)).getExample_2();
                    count++;
                    img_game_letter_q2.setVisibility(View.GONE);
                }
                else if (count == 3){
                    img_game_letter_ans3.setImageResource(imageLettersData.get(randomNum.get(num)).getExample_2());
                    ans3 = imageLettersData.get(randomNum.get(num)).getExample_2();
                    count++;
                    img_game_letter_q2.setVisibility(View.GONE);
                    CheckAnswer();
                }
            }
        });

        // this image to play the sound when it clicked as a button and add to the answer
        img_game_letter_q3.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                PlaySoundLetter(R.raw.buttonclicksound);

                // Same three-slot steps, using the third example image.
                if (count == 1){
                    img_game_letter_ans1.setImageResource(imageLettersData.get(randomNum.get(num)).getExample_3());
                    ans1 = imageLettersData.get(randomNum.get(num)).getExample_3();
                    count++;
                    img_game_letter_q3.setVisibility(View.GONE);
                }
                else if (count == 2){
                    img_game_letter_ans2.setImageResource(imageLettersData.get(randomNum.get(num)).getExample_3());
                    ans2 = imageLettersData.get(randomNum.get(num)).getExample_3();
                    count++;
                    img_game_letter_q3.setVisibility(View.GONE);
                }
                else if (count == 3){
                    img_game_letter_ans3.setImageResource(imageLettersData.get(randomNum.get(num)).getExample_3());
                    ans3 = imageLettersData.get(randomNum.get(num)).getExample_3();
                    count++;
                    img_game_letter_q3.setVisibility(View.GONE);
                    CheckAnswer();
                }
            }
        });

        // this image to play the sound when it clicked as a button and add to the answer
        img_game_letter_q4.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                PlaySoundLetter(R.raw.buttonclicksound);

                // Same three-slot steps, using the fourth example image.
                if (count == 1){
                    img_game_letter_ans1.setImageResource(imageLettersData.get(randomNum.get(num)).getExample_4());
                    ans1 = imageLettersData.get(randomNum.get(num)).getExample_4();
                    count++;
                    img_game_letter_q4.setVisibility(View.GONE);
                }
                else if (count == 2){
                    img_game_letter_ans2.setImageResource(imageLettersData.get(randomNum.get(num)).getExample_4());
                    ans2 = imageLettersData.get(randomNum.get(num)).getExample_4();
                    count++;
                    img_game_letter_q4.setVisibility(View.GONE);
                }
                else if (count == 3){
                    img_game_letter_ans3.setImageResource(imageLettersData.get(randomNum.get(num)).getExample_4());
                    ans3 = imageLettersData.get(randomNum.get(num)).getExample_4();
                    count++;
                    img_game_letter_q4.setVisibility(View.GONE);
                    CheckAnswer();
                }
            }
        });

        // this image to play the sound when it clicked as a button and add to the answer
        img_game_letter_q5.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                PlaySoundLetter(R.raw.buttonclicksound);

                // Same three-slot steps, using the fifth example image.
                if (count == 1){
                    img_game_letter_ans1.setImageResource(imageLettersData.get(randomNum.get(num)).getExample_5());
                    ans1 = imageLettersData.get(randomNum.get(num)).getExample_5();
                    count++;
                    img_game_letter_q5.setVisibility(View.GONE);
                }
                else if (count == 2){
                    img_game_letter_ans2.setImageResource(imageLettersData.get(randomNum.get(num)).getExample_5());
                    ans2 = imageLettersData.get(randomNum.get(num)).getExample_5();
                    count++;
                    img_game_letter_q5.setVisibility(View.GONE);
                }
                else if (count == 3){
                    img_game_letter_ans3.setImageResource(imageLettersData.get(randomNum.get(num)).getExample_5());
                    ans3 = imageLettersData.get(randomNum.get(num)).getExample_5();
                    count++;
                    img_game_letter_q5.setVisibility(View.GONE);
                    CheckAnswer();
                }
            }
        });

    }

    /**
     * Drawable ids of the three picks in slot order; they keep their values after a round ends,
     * which is what lets onRestart judge the same picks again.
     */
    int ans1;
    int ans2;
    int ans3;

    /** this method to check the right answer and return the result by sound **/
    private void CheckAnswer() {
        // All three slots must match in order: ans1 against example 6, ans2 against 7 and ans3
        // against 8. The right letters picked in a different order fail, because each slot is
        // checked on its own.
        if (ans1 == imageLettersData.get(randomNum.get(num)).getExample_6() && ans2 == imageLettersData.get(randomNum.get(num)).getExample_7() && ans3 == imageLettersData.get(randomNum.get(num)).getExample_8()){

            // Every tile is hidden before any sound starts, so no tap can change count or the
            // answers while the result plays.
            img_game_letter_q1.setVisibility(View.GONE);
            img_game_letter_q2.setVisibility(View.GONE);
            img_game_letter_q3.setVisibility(View.GONE);
            img_game_letter_q4.setVisibility(View.GONE);
            img_game_letter_q5.setVisibility(View.GONE);

            // sound of getting the right answer
            PlaySoundLetterWithCorrectAns(imageLettersData.get(randomNum.get(num)).getLetterAud());

        }
        else {

            img_game_letter_q1.setVisibility(View.GONE);
            img_game_letter_q2.setVisibility(View.GONE);
            img_game_letter_q3.setVisibility(View.GONE);
            img_game_letter_q4.setVisibility(View.GONE);
            img_game_letter_q5.setVisibility(View.GONE);

            // num is left unchanged, so after this clip the same word is asked again.
            PlaySoundLetterWithWrongAns(R.raw.wronganswer);
        }
    }

    /** this method to play sound when the answer is wrong **/
    private void PlaySoundLetterWithWrongAns(int  AudioPath)
    {

        // Releasing first stops a click clip that is still sounding from overlapping the result
        // and drops that clip's own completion listener.
        releaseMediaPlayer();

        // Transient focus on STREAM_MUSIC, the same request used by all three play methods.
        int result = mAudioManager.requestAudioFocus(mOnAudioFocusChangeListener,
                // use stream music
                AudioManager.STREAM_MUSIC,
                // request a temporary focus
                AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);

        // A player is created only when focus is granted, and the reset below runs from that
        // player's completion callback.
        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED){

            mMediaPlayer = MediaPlayer.create(this, AudioPath);

            mMediaPlayer.start();

            mMediaPlayer.setOnCompletionListener(new OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // Resets the try: count back to the first slot, all five tiles shown and the
                    // slots back to the question mark; num stays, so the same word is shown again
                    // without calling SetItem.
                    count=1;
                    img_game_letter_q1.setVisibility(View.VISIBLE);
                    img_game_letter_q2.setVisibility(View.VISIBLE);
                    img_game_letter_q3.setVisibility(View.VISIBLE);
                    img_game_letter_q4.setVisibility(View.VISIBLE);
                    img_game_letter_q5.setVisibility(View.VISIBLE);
                    img_game_letter_ans1.setImageResource(R.drawable.questionmark);
                    img_game_letter_ans2.setImageResource(R.drawable.questionmark);
                    img_game_letter_ans3.setImageResource(R.drawable.questionmark);
                    // The finished player is released, which also gives its focus back.
                    releaseMediaPlayer();
                }
            });

        }
    }

    /** this method to set the main view of the activity **/
    private void SetItem() {
        // Draws the entry at randomNum.get(num): the picture, then the first five example images
        // on the tiles. Answer slots and tile visibility are left alone, so callers reset those
        // themselves.
        img_game_letter_main.setImageResource(imageLettersData.get(randomNum.get(num)).getLetterImage());
        img_game_letter_q1.setImageResource(imageLettersData.get(randomNum.get(num)).getExample_1());
        img_game_letter_q2.setImageResource(imageLettersData.get(randomNum.get(num)).getExample_2());
        img_game_letter_q3.setImageResource(imageLettersData.get(randomNum.get(num)).getExample_3());
        img_game_letter_q4.setImageResource(imageLettersData.get(randomNum.get(num)).getExample_4());
        img_game_letter_q5.setImageResource(imageLettersData.get(randomNum.get(num)).getExample_5());
    }

    /**
     * Each view field stays null until this runs, so SetItem or any listener would fail on its
     * first view call if used earlier.
     */
    private void Init() {


        img_game_letter_main = findViewById(R.id.img_game_letter_main);

        img_game_letter_ans1 = findViewById(R.id.img_game_letter_ans1);
        img_game_letter_ans2 = findViewById(R.id.img_game_letter_ans2);
        img_game_letter_ans3 = findViewById(R.id.img_game_letter_ans3);

        img_game_letter_q1 = findViewById(R.id.img_game_letter_q1);
        img_game_letter_q2 = findViewById(R.id.img_game_letter_q2);
        img_game_letter_q3 = findViewById(R.id.img_game_letter_q3);
        img_game_letter_q4 = findViewById(R.id.img_game_letter_q4);
        img_game_letter_q5 = findViewById(R.id.img_game_letter_q5);

    }

    /** the method to play the sound letter **/
    private void PlaySoundLetter(int  AudioPath)
    {

        //before we create a new one -> release the old one
        releaseMediaPlayer();


        int result = mAudioManager.requestAudioFocus(mOnAudioFocusChangeListener,
                // use stream music
                AudioManager.STREAM_MUSIC,
                // request a temporary focus
                AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);


        // When focus is refused nothing plays, and mMediaPlayer stays null from the release above.
        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED){

            mMediaPlayer = MediaPlayer.create(this, AudioPath);

            mMediaPlayer.start();

            // mCompletionListener frees the player and focus once the clip ends, so a plain clip
            // leaves nothing held.
            mMediaPlayer.setOnCompletionListener(mCompletionListener);
        }
    }

    /** the method to play the sound letter withe right answer **/
    private void PlaySoundLetterWithCorrectAns(int  AudioPath)
    {
        // Cuts off the click clip of the third tap so the word sound starts at once.
        releaseMediaPlayer();

        int result = mAudioManager.requestAudioFocus(mOnAudioFocusChangeListener,
                // use stream music
                AudioManager.STREAM_MUSIC,
                // request a temporary focus
                AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);


        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED){

            mMediaPlayer = MediaPlayer.create(this, AudioPath);

            mMediaPlayer.start();

            // Two clips run back to back: first the word's own sound, then R.raw.ordernumcorrect;
            // the round advances only after the second one ends.
            mMediaPlayer.setOnCompletionListener(new OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {

                    // The finished word player is freed. The second clip goes into the same field
                    // without a new focus request, so the focus granted above is still held.
                    mp.release();
                    mMediaPlayer = MediaPlayer.create(ImageLettersGame.this, R.raw.ordernumcorrect);
                    mMediaPlayer.start();
                    mMediaPlayer.setOnCompletionListener(new OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            // Wraps at the last position: with 41 words, num 40 goes back to 0 and
                            // the same shuffled order repeats, because randomNum is not shuffled
                            // again. Otherwise num moves to the next shuffled index.
                            if (num == imageLettersData.size()-1){
                                num=0;
                                count=1;
                                // Both branches run the same reset before SetItem and differ only
                                // in the new num.
                                img_game_letter_q1.setVisibility(View.VISIBLE);
                                img_game_letter_q2.setVisibility(View.VISIBLE);
                                img_game_letter_q3.setVisibility(View.VISIBLE);
                                img_game_letter_q4.setVisibility(View.VISIBLE);
                                img_game_letter_q5.setVisibility(View.VISIBLE);
                                img_game_letter_ans1.setImageResource(R.drawable.questionmark);
                                img_game_letter_ans2.setImageResource(R.drawable.questionmark);
                                img_game_letter_ans3.setImageResource(R.drawable.questionmark);
                                // Redraws the picture and tiles for the new num; the answer slots
                                // were already set to the question mark above.
                                SetItem();
                            }else {
                                num++;
                                count=1;
                                img_game_letter_q1.setVisibility(View.VISIBLE);
                                img_game_letter_q2.setVisibility(View.VISIBLE);
                                img_game_letter_q3.setVisibility(View.VISIBLE);
                                img_game_letter_q4.setVisibility(View.VISIBLE);
                                img_game_letter_q5.setVisibility(View.VISIBLE);
                                img_game_letter_ans1.setImageResource(R.drawable.questionmark);
                                img_game_letter_ans2.setImageResource(R.drawable.questionmark);
                                img_game_letter_ans3.setImageResource(R.drawable.questionmark);
                                SetItem();
                            }
                            // The clip has ended, so its player and focus are given back.
                            releaseMediaPlayer();
                        }
                    });

                }
            });

        }
    }

    /** this listener releases the media player when the sound finishes **/
    private OnCompletionListener mCompletionListener= new OnCompletionListener() {
        // Used for the picture sound and the click clip; it only frees the player and its focus.
        @Override
        public void onCompletion(MediaPlayer mp) {

            releaseMediaPlayer();

        }
    };

    /** this method releases the media player and abandons the audio focus **/
    private void releaseMediaPlayer()
    {
        // The null check makes repeated calls do nothing, so every play method and onStop can call
        // this without knowing whether a clip is held; focus is abandoned only when a player
        // existed.
        if (mMediaPlayer != null)
        {
            // release the media player from memory
            mMediaPlayer.release();

            // set object to null after releasing position
            mMediaPlayer = null;

            // abandon the audio focus
            mAudioManager.abandonAudioFocus(mOnAudioFocusChangeListener);

        }
    }

    /** the implementation of the AudioManager when there is a listener on the sound **/
    private OnAudioFocusChangeListener mOnAudioFocusChangeListener= new OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {

            // Transient loss, including the duckable kind, pauses and rewinds to 0, so on
            // AUDIOFOCUS_GAIN the clip starts over from the beginning instead of lowering its
            // volume.
            if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT || focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK)
            {
                // pause playback
                mMediaPlayer.pause();

                // shift playback to the beginning
                mMediaPlayer.seekTo(0);

            } else if (focusChange == AudioManager.AUDIOFOCUS_GAIN)
            {
                // resume playback
                mMediaPlayer.start();

            } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS)
            {
                //releaseMediaPlayer() is called to clean up the resource
                releaseMediaPlayer();

            }
        }
    };

    @Override
    protected void onStop() {
        // Releasing here also drops any pending completion callback of the current clip;
        // onRestart plays a cut-off result again.
        super.onStop();

        // release the media player when the activity is stopped
        releaseMediaPlayer();

    }

    /**
     * CheckAnswer reuses the ans1 to ans3 still held, so the same picks are judged again and its
     * completion path resets or advances the round as usual.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        // count stays 4 only while the result of the third pick is sounding.
        if (count == 4) {
            CheckAnswer();
        }
    }
}
