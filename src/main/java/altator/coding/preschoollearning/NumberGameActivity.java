/*
 * A number quiz screen that shows ten number buttons, hides one behind a question mark and asks
 * the child to pick the matching image from three answer buttons. onCreate builds the question
 * list, shuffles an index list and sets up listeners, and counter walks through the shuffled
 * order. ViewItem redraws the board for the current question. A correct pick plays a praise clip
 * whose completion either advances counter and redraws or calls FinishGame. All sound goes through
 * the single mMediaPlayer field, which each play method releases before creating a new clip under
 * transient audio focus.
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
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;
import java.util.Collections;

public class NumberGameActivity extends AppCompatActivity {

    /**
     * Quiz items in their fixed insertion order; they are only read after onCreate, always through
     * randomNum so the order shown is shuffled.
     */
    final ArrayList<Letters> numberGame = new ArrayList<>();
    /**
     * A shuffled permutation of the indices of numberGame, so
     * numberGame.get(randomNum.get(counter)) is the current question and no item repeats within
     * one round.
     */
    final ArrayList<Integer> randomNum = new ArrayList<>();
    /**
     * Raw ids of the praise clips; PlayCorrectSound shuffles this list and plays element 0, giving
     * a random one of the six each time.
     */
    private ArrayList<Integer>correctans=new ArrayList<>();
    private AudioManager mAudioManager;
    /**
     * Shared by every play method; null means no clip is loaded. Each play method releases it
     * first, so at most one clip plays at a time.
     */
    private MediaPlayer mMediaPlayer;
    private  ImageButton ans1_num_game,ans2_num_game,ans3_num_game;
    private Button play_again_numgame;
    /**
     * Position in randomNum of the current question, from 0 up to numberGame.size() - 1; it only
     * moves forward in the correct-answer completion callback.
     */
    int counter=0;
    private TextView title_numgame;
    private ImageButton num1_game,num2_game
            ,num3_game,num4_game,num5_game,num6_game,num7_game,num8_game,num9_game,num10_game;
private AdView mAdView ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_number_game);
        // Keeps the display awake while this activity's window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        
        // The initialization listener is empty, and the ad request below is made without waiting
        // for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {}});
        //for adMob
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Six clips are added here; the list's order does not matter because it is reshuffled
        // before every use.
        correctans.add(R.raw.corectansword1);
        correctans.add(R.raw.corectansword2);
        correctans.add(R.raw.corectansword3);
        correctans.add(R.raw.corectansword4);
        correctans.add(R.raw.corectansword5);
        correctans.add(R.raw.corectansword6);


        mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        //إضافة كلمات الى القائمة
        numberGame.add(new Letters(R.drawable.num1,R.drawable.num2
                ,R.drawable.num1,R.drawable.num3,R.raw.num1,"b","R.drawable.num1"));

        // Each item carries image ids, a spoken-number clip, an answer letter ("a", "b" or "c")
        // that the three answer buttons compare against, and a tag string that must equal one of
        // the button tags set in SetTagsToImage.
        numberGame.add(new Letters(R.drawable.num2,R.drawable.num2
                ,R.drawable.num1,R.drawable.num3,R.raw.num2,"a","R.drawable.num2"));

        numberGame.add(new Letters(R.drawable.num3,R.drawable.num2
                ,R.drawable.num1,R.drawable.num3,R.raw.num3,"c","R.drawable.num3"));

        numberGame.add(new Letters(R.drawable.num4,R.drawable.num4
                ,R.drawable.num7,R.drawable.num9,R.raw.num4,"a","R.drawable.num4"));

        numberGame.add(new Letters(R.drawable.num5,R.drawable.num2
                ,R.drawable.num1,R.drawable.num5,R.raw.num5,"c","R.drawable.num5"));

        numberGame.add(new Letters(R.drawable.num6,R.drawable.num2
                ,R.drawable.num6,R.drawable.num3,R.raw.num6,"b","R.drawable.num6"));

        numberGame.add(new Letters(R.drawable.num7,R.drawable.num2
                ,R.drawable.num7,R.drawable.num3,R.raw.num7,"b","R.drawable.num7"));

        numberGame.add(new Letters(R.drawable.num8,R.drawable.num8
                ,R.drawable.num1,R.drawable.num3,R.raw.num8,"a","R.drawable.num8"));

        numberGame.add(new Letters(R.drawable.num9,R.drawable.num9
                ,R.drawable.num1,R.drawable.num3,R.raw.num9,"a","R.drawable.num9"));

        numberGame.add(new Letters(R.drawable.num10,R.drawable.num2
                ,R.drawable.num1,R.drawable.num10,R.raw.num10,"c","R.drawable.num10"));



        //ترتيب الكلمات ضمن arrayListe جديد 'randomNum'  عشوائيا
        for (int i=0; i<numberGame.size();i++){
            // Fills randomNum with 0..size-1 before shuffling; with ten items the result is a
            // reordering such as 4, 0, 9, … that holds each index exactly once.
            randomNum.add(i);
        }
        Collections.shuffle(randomNum);



        // Must run before ViewItem and before any listener is set, because every view field is
        // null until findViewById fills it.
        initItem();
        // The replay button stays hidden until FinishGame shows it.
        play_again_numgame.setVisibility(View.INVISIBLE);
        ViewItem();

        ans1_num_game.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A wrong pick leaves all three answers visible and counter unchanged, so the
                // child can try again. Tapping the right answer again restarts the praise clip;
                // the earlier player is released, so only the latest clip's completion moves to
                // the next question.
                if (numberGame.get(randomNum.get(counter)).getCorrect_answer().equals("a")){
                    ans2_num_game.setVisibility(View.INVISIBLE);
                    ans3_num_game.setVisibility(View.INVISIBLE);

                    PlayCorrectSound();
                }else {
                    PlayWorngSound();
                }
            }
        });

        ans2_num_game.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (numberGame.get(randomNum.get(counter)).getCorrect_answer().equals("b")){
                    ans1_num_game.setVisibility(View.INVISIBLE);
                    ans3_num_game.setVisibility(View.INVISIBLE);

                    PlayCorrectSound();
                }else {
                    PlayWorngSound();
                }
            }
        });

        ans3_num_game.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (numberGame.get(randomNum.get(counter)).getCorrect_answer().equals("c")){
                    ans1_num_game.setVisibility(View.INVISIBLE);
                    ans2_num_game.setVisibility(View.INVISIBLE);

                    PlayCorrectSound();
                }else {
                    PlayWorngSound();
                }
            }
        });


        //إعادة اللعبة من البداية
        play_again_numgame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Replays by starting a fresh instance and finishing this one, so onCreate
                // rebuilds the lists, reshuffles the order and resets counter to 0.
                Intent intent=new Intent(NumberGameActivity.this,NumberGameActivity.class);
                startActivity(intent);
                finish();
            }
        });


        // The ten number buttons only speak their number and never change counter. The button
        // currently showing the question mark still plays its own number.
        num1_game.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PlaySoundNum(R.raw.num1);
            }
        });
        num2_game.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PlaySoundNum(R.raw.num2);
            }
        });
        num3_game.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PlaySoundNum(R.raw.num3);
            }
        });
        num4_game.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PlaySoundNum(R.raw.num4);
            }
        });
        num5_game.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PlaySoundNum(R.raw.num5);
            }
        });
        num6_game.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PlaySoundNum(R.raw.num6);
            }
        });
        num7_game.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PlaySoundNum(R.raw.num7);
            }
        });
        num8_game.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PlaySoundNum(R.raw.num8);
            }
        });
        num9_game.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PlaySoundNum(R.raw.num9);
            }
        });
        num10_game.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PlaySoundNum(R.raw.num10);
            }
        });


    }

    /**
     * Releases any current clip, asks for transient focus, and plays only if focus is granted. The
     * shared completion listener frees the player once the clip ends.
     */
    private void PlaySoundNum(int num) {
        releaseMediaPlayer();
        // Request audio focus for playback
        int result = mAudioManager.requestAudioFocus(mOnAudioFocusChangeListener,
                AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            // We have audio focus now.
            mMediaPlayer = MediaPlayer.create(NumberGameActivity.this, num);
            mMediaPlayer.start();
            mMediaPlayer.setOnCompletionListener(mCompletionListener);
        }

    }

    private void PlayCorrectSound() {

        // Shuffling before reading index 0 picks a random praise clip; the shuffle happens even
        // when focus is refused and nothing plays.
        Collections.shuffle(correctans);

        releaseMediaPlayer();
        // Request audio focus for playback
        int result = mAudioManager.requestAudioFocus(mOnAudioFocusChangeListener,
                AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        // Moving to the next question depends on this clip's completion. If focus is refused, no
        // player is created, and the board stays on the current question.
        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            // We have audio focus now.
            mMediaPlayer = MediaPlayer.create(NumberGameActivity.this, correctans.get(0));
            mMediaPlayer.start();

            mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mMediaPlayer) {
                    // With ten items the last index is 9, so the tenth correct answer ends the
                    // game. Otherwise counter goes up by one and ViewItem redraws. This listener
                    // does not release the player; the next play call or onStop does.
                    if (counter==numberGame.size()-1){
                        FinishGame();
                    }else {
                        counter++;
                        ViewItem();
                    }

                }
            });
        }
    }

    /**
     * Hides every number and answer button so no further clicks can reach the quiz, shows the
     * replay button, sets the title to its end-of-game text and then plays the closing sound.
     */
    private void FinishGame() {
        num1_game.setVisibility(View.INVISIBLE);
        num2_game.setVisibility(View.INVISIBLE);
        num3_game.setVisibility(View.INVISIBLE);
        num4_game.setVisibility(View.INVISIBLE);
        num5_game.setVisibility(View.INVISIBLE);
        num6_game.setVisibility(View.INVISIBLE);
        num7_game.setVisibility(View.INVISIBLE);
        num8_game.setVisibility(View.INVISIBLE);
        num9_game.setVisibility(View.INVISIBLE);
        num10_game.setVisibility(View.INVISIBLE);

        ans1_num_game.setVisibility(View.INVISIBLE);
        ans2_num_game.setVisibility(View.INVISIBLE);
        ans3_num_game.setVisibility(View.INVISIBLE);

        play_again_numgame.setVisibility(View.VISIBLE);

        title_numgame.setText("انتهت اللعبة");

        PlayFinishGameSound();

    }

    private void PlayFinishGameSound() {
        releaseMediaPlayer();
        // Request audio focus for playback
        int result = mAudioManager.requestAudioFocus(mOnAudioFocusChangeListener,
                AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            // We have audio focus now.
            mMediaPlayer = MediaPlayer.create(NumberGameActivity.this, R.raw.finishgamesound);
            mMediaPlayer.start();
            // Frees the player and its audio focus as soon as the closing sound ends, since
            // nothing follows it.
            mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    releaseMediaPlayer();
                }
            });
        }
    }

    /**
     * Uses the shared completion listener, so the player is freed when the clip ends and nothing
     * else happens.
     */
    private void PlayWorngSound() {
        releaseMediaPlayer();
        // Request audio focus for playback
        int result = mAudioManager.requestAudioFocus(mOnAudioFocusChangeListener,
                AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            // We have audio focus now.
            mMediaPlayer = MediaPlayer.create(NumberGameActivity.this, R.raw.wronganswer);
            mMediaPlayer.start();
            mMediaPlayer.setOnCompletionListener(mCompletionListener);
        }
    }


    /**
     * Order matters: answers are made visible again, undoing the hiding from the previous correct
     * pick. Tags and images are then reset, clearing the previous question mark before the new one
     * is placed.
     */
    private  void ViewItem(){
        ans1_num_game.setVisibility(View.VISIBLE);
        ans2_num_game.setVisibility(View.VISIBLE);
        ans3_num_game.setVisibility(View.VISIBLE);

        // Local array so the matching loop can scan the ten buttons by position.
        ImageButton [] num_game=new ImageButton[]{num1_game,num2_game
        ,num3_game,num4_game,num5_game,num6_game,num7_game,num8_game,num9_game,num10_game};

        SetTagsToImage();
        SetInitImage();



        for (int i=0;i<num_game.length;i++){
            // The match is by string: a button's tag must equal the item's answer tag exactly, for
            // example "R.drawable.num3". If no tag matches, no question mark is shown.
            if (String.valueOf(num_game[i].getTag()).equals(numberGame.get(randomNum.get(counter)).getAnswerTag())){
                num_game[i].setImageResource(R.drawable.questionmark);
                break;
            }
        }

        // The three answer images come from the current item; the button order matches the letters
        // "a", "b" and "c" checked in the click listeners.
        ans1_num_game.setImageResource(numberGame.get(randomNum.get(counter)).getExample_1());
        ans2_num_game.setImageResource(numberGame.get(randomNum.get(counter)).getExample_2());
        ans3_num_game.setImageResource(numberGame.get(randomNum.get(counter)).getExample_3());
    }

    /**
     * Restores every number button to its own digit image, removing any question mark left by an
     * earlier question.
     */
    private void SetInitImage() {

        num1_game.setImageResource(R.drawable.num1);
        num2_game.setImageResource(R.drawable.num2);
        num3_game.setImageResource(R.drawable.num3);
        num4_game.setImageResource(R.drawable.num4);
        num5_game.setImageResource(R.drawable.num5);
        num6_game.setImageResource(R.drawable.num6);
        num7_game.setImageResource(R.drawable.num7);
        num8_game.setImageResource(R.drawable.num8);
        num9_game.setImageResource(R.drawable.num9);
        num10_game.setImageResource(R.drawable.num10);

    }

    /**
     * These strings are what ViewItem compares with each item's answer tag. Renaming either side
     * breaks the match, and no question mark appears.
     */
    private void SetTagsToImage() {
        num1_game.setTag("R.drawable.num1");
        num2_game.setTag("R.drawable.num2");
        num3_game.setTag("R.drawable.num3");
        num4_game.setTag("R.drawable.num4");
        num5_game.setTag("R.drawable.num5");
        num6_game.setTag("R.drawable.num6");
        num7_game.setTag("R.drawable.num7");
        num8_game.setTag("R.drawable.num8");
        num9_game.setTag("R.drawable.num9");
        num10_game.setTag("R.drawable.num10");

    }

    /**
     * Binds every view field used by the rest of the class. The replay button and title are used
     * only by the replay listener and FinishGame.
     */
    private void initItem() {
        play_again_numgame=findViewById(R.id.play_again_numgame);
        title_numgame=findViewById(R.id.title_numgame);

        num1_game=findViewById(R.id.num1_game);
        num2_game=findViewById(R.id.num2_game);
        num3_game=findViewById(R.id.num3_game);
        num4_game=findViewById(R.id.num4_game);
        num5_game=findViewById(R.id.num5_game);
        num6_game=findViewById(R.id.num6_game);
        num7_game=findViewById(R.id.num7_game);
        num8_game=findViewById(R.id.num8_game);
        num9_game=findViewById(R.id.num9_game);
        num10_game=findViewById(R.id.num10_game);

        ans1_num_game=findViewById(R.id.ans1_num_game);
        ans2_num_game=findViewById(R.id.ans2_num_game);
        ans3_num_game=findViewById(R.id.ans3_num_game);

    }

    /**
     * Stops and frees any playing clip and gives up audio focus when the screen is no longer
     * visible.
     */
    @Override
    protected void onStop() {
        super.onStop();
        releaseMediaPlayer();
    }

    /**
     * Does nothing when no player exists, so every play method can call it unconditionally before
     * creating a new one.
     */
    private void releaseMediaPlayer() {
        // If the media player is not null, then it may be currently playing a sound.
        if (mMediaPlayer != null) {
            // Regardless of the current state of the media player, release its resources
            // because we no longer need it.
            mMediaPlayer.release();

            // Set the media player back to null. For our code, we've decided that
            // setting the media player to null is an easy way to tell that the media player
            // is not configured to play an audio file at the moment.
            mMediaPlayer = null;

            // Abandon audio focus. This also unregisters the AudioFocusChangeListener
            // so we don't get anymore callbacks.
            mAudioManager.abandonAudioFocus(mOnAudioFocusChangeListener);
        }
    }
    /**
     * Shared by PlaySoundNum and PlayWorngSound, whose clips need no follow-up once they end.
     */
    private MediaPlayer.OnCompletionListener mCompletionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mp) {
            releaseMediaPlayer();
        }
    };

    /**
     * Passed with every focus request and unregistered by releaseMediaPlayer when it abandons
     * focus.
     */
    private AudioManager.OnAudioFocusChangeListener mOnAudioFocusChangeListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT ||
                    focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK) {
                // The AUDIOFOCUS_LOSS_TRANSIENT case means that we've lost audio focus for a
                // short amount of time. The AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK case means that
                // our app is allowed to continue playing sound but at a lower volume. Both
                // cases are treated the same way: pause and rewind to the start of the sound.
                mMediaPlayer.pause();
                // Rewinding on a transient loss means the later AUDIOFOCUS_GAIN branch replays the
                // clip from its start.
                mMediaPlayer.seekTo(0);
            } else if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
                // Start playing the sound again
                mMediaPlayer.start();
            } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                // The AUDIOFOCUS_LOSS case means we've lost audio focus and we won't re-gain it
                // anytime soon so we need to clean up our media player so it stops playing the sound.
                releaseMediaPlayer();
            }
        }
    };

}
