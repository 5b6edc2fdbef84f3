package altator.coding.preschoollearning;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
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

public class CountNumActivity extends AppCompatActivity {
    // Variables
    // countimg1 to countimg10 : to fill them with images
    // counted1 to counted10 : mark whether each image has already been tapped
    private ImageButton countimg1, countimg2, countimg3, countimg4, countimg5, countimg6, countimg7, countimg8, countimg9, countimg10;
    private TextView countnumtitle;
    private ArrayList<ImageButton> imageButtons = new ArrayList<>();
    // numbers from 1 to 10
    // ans = result of x Count
    // to arrange the correct answer and wrong ones
    private ArrayList<Integer> countten = new ArrayList<>();
    private Integer ans;
    // there is two wrong answers
    private Integer wrongAns1;
    private Integer wrongAns2;
    // number images, sounds and values used for counting and for the answers
    final ArrayList<Letters> countNumGame = new ArrayList<>();
    // share 3 elements from this array list per turn to have fixed 3 answers : one is correct and the others are false
    private ArrayList<Integer> ansImage = new ArrayList<>();
    // answer will be 3 ImageButtons
    private ImageButton countans1;
    private ImageButton countans2;
    private ImageButton countans3;
    private ImageButton nextnum;
    private int counted1, counted2, counted3, counted4, counted5, counted6, counted7, counted8, counted9;
    private int counted10 = 0;
    // index of the last counted image, -1 before any tap
    int count = -1;
    // to share the the correct answers Ex : Excellent , great job ....
    private ArrayList<Integer> correctans = new ArrayList<>();
    // language passed in the "action" extra
    private String action="";

    private MediaPlayer mMediaPlayer;

    private AudioManager mAudioManager;

    // fruit images to count, one is picked per turn
    private ArrayList<Letters> fruits = new ArrayList<>();
    private int hidImg = R.drawable.questionmark;
    private int openImg = R.drawable.numbercountgamehome;

    // for Ad
    private AdView mAdView;


    // activity on create
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_count_num);
        // to keep the screen on
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // for ads
        // 1.initialization of the ads sdk
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // 2.get the ad view from xml and create an adrequest to load it
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        // 3.start loading where mAdView is variable for the ad
        mAdView.loadAd(adRequest);

        // audio ManageMents
        // audio manager used to request audio focus
        mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        // call the intent that has the string
        action = getIntent().getStringExtra("action");

        // add data to fruits
        fruits.add(new Letters(R.drawable.banana1, R.drawable.banana2, 0, 0));
        fruits.add(new Letters(R.drawable.strow1, R.drawable.strow2, 0, 0));
        fruits.add(new Letters(R.drawable.orang1, R.drawable.orang2, 0, 0));
        fruits.add(new Letters(R.drawable.mango1, R.drawable.mango2, 0, 0));

        // shuffle images in array
        Collections.shuffle(fruits);

        // add praise sounds to correctans
        if (action.equals("ar")) {
            correctans.add(R.raw.corectansword1);
            correctans.add(R.raw.corectansword2);
            correctans.add(R.raw.corectansword3);
            correctans.add(R.raw.corectansword4);
            correctans.add(R.raw.corectansword5);
            correctans.add(R.raw.corectansword6);
        } else if (action.equals("eng")) {
            correctans.add(R.raw.ordernumcorrect);
        }
        // add numbers to countten from 1 to 10
        for (int i = 1; i <= 10; i++)
            countten.add(i);

        // shuffle numbers from 1 to 10
        Collections.shuffle(countten);

        // correct answer will be the first number in array
        ans = countten.get(0);
        // first wrong answer will be the second number of array
        wrongAns1 = countten.get(1);
        // second wrong answer will be the third number of array
        wrongAns2 = countten.get(2);

        // now correct answer will first member and the others is false
        ansImage.add(ans);
        ansImage.add(wrongAns1);
        ansImage.add(wrongAns2);

        // shuffle answers
        Collections.shuffle(ansImage);

        // number data added to letter class
        if (action.equals("ar")) {
            countNumGame.add(new Letters(R.drawable.num1, R.raw.num1, "1"));
            countNumGame.add(new Letters(R.drawable.num2, R.raw.num2, "2"));
            countNumGame.add(new Letters(R.drawable.num3, R.raw.num3, "3"));
            countNumGame.add(new Letters(R.drawable.num4, R.raw.num4, "4"));
            countNumGame.add(new Letters(R.drawable.num5, R.raw.num5, "5"));
            countNumGame.add(new Letters(R.drawable.num6, R.raw.num6, "6"));
            countNumGame.add(new Letters(R.drawable.num7, R.raw.num7, "7"));
            countNumGame.add(new Letters(R.drawable.num8, R.raw.num8, "8"));
            countNumGame.add(new Letters(R.drawable.num9, R.raw.num9, "9"));
            countNumGame.add(new Letters(R.drawable.num10, R.raw.num10, "10"));
        } else if (action.equals("eng")) {
            countNumGame.add(new Letters(R.drawable.engone, R.raw.engonesound, "1"));
            countNumGame.add(new Letters(R.drawable.engtwo, R.raw.engtwosound, "2"));
            countNumGame.add(new Letters(R.drawable.engthree, R.raw.engthreesound, "3"));
            countNumGame.add(new Letters(R.drawable.engfour, R.raw.engfoursound, "4"));
            countNumGame.add(new Letters(R.drawable.engfive, R.raw.engfivesound, "5"));
            countNumGame.add(new Letters(R.drawable.engsix, R.raw.engsixsound, "6"));
            countNumGame.add(new Letters(R.drawable.engseven, R.raw.engsevensound, "7"));
            countNumGame.add(new Letters(R.drawable.engeight, R.raw.engeightsound, "8"));
            countNumGame.add(new Letters(R.drawable.engnine, R.raw.engninesound, "9"));
            countNumGame.add(new Letters(R.drawable.engten, R.raw.engtensound, "10"));
        }


        // init items
        intiItem();

        if (action.equals("eng")) {
            countnumtitle.setText("Let's Covnt Nvmbers ...");
        }

        // This stays hidden until a correct answer is chosen.
        nextnum.setVisibility(View.INVISIBLE);

        // Adding the buttons in order makes index i the button countimg(i + 1), so the hiding loop
        // below always hides the later buttons.
        imageButtons.add(countimg1);
        imageButtons.add(countimg2);
        imageButtons.add(countimg3);
        imageButtons.add(countimg4);
        imageButtons.add(countimg5);
        imageButtons.add(countimg6);
        imageButtons.add(countimg7);
        imageButtons.add(countimg8);
        imageButtons.add(countimg9);
        imageButtons.add(countimg10);

        // show the fruit on the first ans images and hide the rest
        for (int i = 0; i < imageButtons.size(); i++) {
            // After the shuffle, fruits.get(0) is the one fruit used for this whole round, and the
            // tap handlers swap images from the same entry.
            imageButtons.get(i).setImageResource(fruits.get(0).getLetterImage());
            // Exactly ans fruits stay visible, since ans is between 1 and 10. With ans = 4,
            // indices 0 to 3 show and 4 to 9 are hidden. Hidden buttons take no taps, so count can
            // never pass ans - 1 and countNumGame.get(count) stays in range.
            if (i >= ans)
                imageButtons.get(i).setVisibility(View.INVISIBLE);
        }

        // set the answers images to 3 imageButtons
        countans1.setImageResource(countNumGame.get(ansImage.get(0) - 1).getLetterImage());
        countans2.setImageResource(countNumGame.get(ansImage.get(1) - 1).getLetterImage());
        countans3.setImageResource(countNumGame.get(ansImage.get(2) - 1).getLetterImage());


        // Fill the space with images
        // Tapping a fruit for the first time swaps it for its second image and plays the next number.
        countimg1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag makes each fruit count only once, so tapping the same fruit again does
                // not move count forward.
                if (counted1 == 0 ) {
                    counted1 = 1;
                    count++;
                    countimg1.setImageResource(fruits.get(0).getExample_1());
                    PlaySound(countNumGame.get(count).getLetterAud());
                }
                // This fires once every visible fruit has been counted. On the tap that completes
                // the count, PlaySound runs twice, and the second call releases the first player,
                // so the last number plays once from the start. Every later tap replays that last
                // number. While count is still -1 this never matches, because ans - 1 is at least
                // 0.
                if (count==ans-1)
                    PlaySound(countNumGame.get(count).getLetterAud());;
            }
        });
        countimg2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (counted2 == 0) {
                    counted2 = 1;
                    count++;
                    countimg2.setImageResource(fruits.get(0).getExample_1());
                    PlaySound(countNumGame.get(count).getLetterAud());
                }
                if (count==ans-1)
                    PlaySound(countNumGame.get(count).getLetterAud());;
            }
        });
        countimg3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (counted3 == 0) {

                    counted3 = 1;
                    count++;
                    countimg3.setImageResource(fruits.get(0).getExample_1());
                    PlaySound(countNumGame.get(count).getLetterAud());

                }
                if (count==ans-1)
                    PlaySound(countNumGame.get(count).getLetterAud());;
            }
        });
        countimg4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (counted4 == 0) {

                    counted4 = 1;
                    count++;
                    countimg4.setImageResource(fruits.get(0).getExample_1());
                    PlaySound(countNumGame.get(count).getLetterAud());
                }
                if (count==ans-1)
                    PlaySound(countNumGame.get(count).getLetterAud());;
            }
        });
        countimg5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (counted5 == 0) {

                    counted5 = 1;
                    count++;
                    countimg5.setImageResource(fruits.get(0).getExample_1());
                    PlaySound(countNumGame.get(count).getLetterAud());
                }
                if (count==ans-1)
                    PlaySound(countNumGame.get(count).getLetterAud());;
            }
        });
        countimg6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (counted6 == 0) {

                    counted6 = 1;
                    count++;
                    countimg6.setImageResource(fruits.get(0).getExample_1());
                    PlaySound(countNumGame.get(count).getLetterAud());
                }
                if (count==ans-1)
                    PlaySound(countNumGame.get(count).getLetterAud());;
            }
        });
        countimg7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (counted7 == 0) {

                    counted7 = 1;
                    count++;
                    countimg7.setImageResource(fruits.get(0).getExample_1());
                    PlaySound(countNumGame.get(count).getLetterAud());
                }
                if (count==ans-1)
                    PlaySound(countNumGame.get(count).getLetterAud());;
            }
        });
        countimg8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (counted8 == 0) {

                    counted8 = 1;
                    count++;
                    countimg8.setImageResource(fruits.get(0).getExample_1());
                    PlaySound(countNumGame.get(count).getLetterAud());
                }
                if (count==ans-1)
                    PlaySound(countNumGame.get(count).getLetterAud());;
            }
        });
        countimg9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (counted9 == 0) {

                    counted9 = 1;
                    count++;
                    countimg9.setImageResource(fruits.get(0).getExample_1());
                    PlaySound(countNumGame.get(count).getLetterAud());
                }
                if (count==ans-1)
                    PlaySound(countNumGame.get(count).getLetterAud());;
            }
        });
        countimg10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (counted10 == 0) {

                    counted10 = 1;
                    count++;
                    countimg10.setImageResource(fruits.get(0).getExample_1());
                    PlaySound(countNumGame.get(count).getLetterAud());
                }
                if (count==ans-1)
                    PlaySound(countNumGame.get(count).getLetterAud());;
            }
        });

        countans1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label strings are the plain decimal numbers, so comparing with
                // String.valueOf(ans) picks out the button that shows the correct count.
                if (countNumGame.get((ansImage.get(0)) - 1).getCorrect_answer().equals(String.valueOf(ans))) {
                    // Shuffling puts a random praise sound at index 0. With "eng" there is only
                    // one sound, so it is always the same.
                    Collections.shuffle(correctans);
                    // The other two choices are hidden so that only the correct answer stays on
                    // screen after it is chosen.
                    countans2.setVisibility(View.INVISIBLE);
                    countans3.setVisibility(View.INVISIBLE);
                    PlaySound(correctans.get(0));
                    // The next button appears only after a correct answer.
                    nextnum.setVisibility(View.VISIBLE);
                } else
                    PlaySound(R.raw.wronganswer);
            }
        });

        countans2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (countNumGame.get((ansImage.get(1)) - 1).getCorrect_answer().equals(String.valueOf(ans))) {
                    Collections.shuffle(correctans);
                    countans1.setVisibility(View.INVISIBLE);
                    countans3.setVisibility(View.INVISIBLE);
                    PlaySound(correctans.get(0));
                    nextnum.setVisibility(View.VISIBLE);
                } else
                    PlaySound(R.raw.wronganswer);
            }
        });

        countans3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (countNumGame.get((ansImage.get(2)) - 1).getCorrect_answer().equals(String.valueOf(ans))) {
                    Collections.shuffle(correctans);
                    countans1.setVisibility(View.INVISIBLE);
                    countans2.setVisibility(View.INVISIBLE);
                    PlaySound(correctans.get(0));
                    nextnum.setVisibility(View.VISIBLE);
                } else
                    PlaySound(R.raw.wronganswer);
            }
        });

        nextnum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new round restarts this activity and passes the same language along. finish()
                // removes the old round, so rounds do not pile up on the back stack.
                Intent intent = new Intent(CountNumActivity.this, CountNumActivity.class);
                intent.putExtra("action", action);
                startActivity(intent);
                finish();
            }
        });
    }

    private void PlaySound(int res) {
        // ManageMents Code
        releaseMediaPlayer();

        // The clips are short, so transient focus is enough. Playback only starts if focus is
        // granted; otherwise the sound is skipped.
        int result = mAudioManager.requestAudioFocus(mOnAudioFocusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);

        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            // We have the audio focus now.
            mMediaPlayer = MediaPlayer.create(this, res);
            mMediaPlayer.start(); // no need to call prepare(); create() does that for you

            // Setup a listener on the media player, so that we can stop and release the
            // media player once the sound has finished playing.
            mMediaPlayer.setOnCompletionListener(mCompletionListener);
        }
    }

    // this methods init anything with Id we have now
    private void intiItem() {
        countimg1 = findViewById(R.id.countimg1);
        countimg2 = findViewById(R.id.countimg2);
        countimg3 = findViewById(R.id.countimg3);
        countimg4 = findViewById(R.id.countimg4);
        countimg5 = findViewById(R.id.countimg5);
        countimg6 = findViewById(R.id.countimg6);
        countimg7 = findViewById(R.id.countimg7);
        countimg8 = findViewById(R.id.countimg8);
        countimg9 = findViewById(R.id.countimg9);
        countimg10 = findViewById(R.id.countimg10);

        countans1 = findViewById(R.id.countans1);
        countans2 = findViewById(R.id.countans2);
        countans3 = findViewById(R.id.countans3);

        nextnum = findViewById(R.id.nextnum);
        countnumtitle = findViewById(R.id.countnumtitle);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stopping the activity frees the player and gives up audio focus, so nothing keeps
        // playing in the background.
        releaseMediaPlayer();
    }

    private MediaPlayer.OnCompletionListener mCompletionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {
            // Now that the sound file has finished playing, release the media player resources.
            releaseMediaPlayer();
        }
    };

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

            // Regardless of whether or not we were granted audio focus, abandon it. This also
            // unregisters the AudioFocusChangeListener so we don't get anymore callbacks.
            mAudioManager.abandonAudioFocus(mOnAudioFocusChangeListener);
        }

    }

    private AudioManager.OnAudioFocusChangeListener mOnAudioFocusChangeListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT ||
                    focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK) {
                // The AUDIOFOCUS_LOSS_TRANSIENT case means that we've lost audio focus for a
                // short amount of time. The AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK case means that
                // our app is allowed to continue playing sound but at a lower volume. We'll treat
                // both cases the same way because our app is playing short sound files.

                // Pause playback and reset player to the start of the file. That way, we can
                // play the word from the beginning when we resume playback.
                mMediaPlayer.pause();
                // Rewinding means the clip restarts from its beginning once focus comes back.
                mMediaPlayer.seekTo(0);
            } else if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
                // The AUDIOFOCUS_GAIN case means we have regained focus and can resume playback.
                mMediaPlayer.start();
            } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                // The AUDIOFOCUS_LOSS case means we've lost audio focus and
                // Stop playback and clean up resources
                releaseMediaPlayer();
            }
        }
    };
}
