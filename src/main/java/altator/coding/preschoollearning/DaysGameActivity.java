/*
 * Runs a day-ordering game. onCreate builds seven day entries for the language named by the
 * "action" extra ("ar" or "eng"), shuffles them onto seven image buttons, and each button's
 * handler accepts a tap only when its day's answer equals the running counter. A correct tap hides
 * the button and plays that day's clip, and a wrong tap plays an error clip. All sounds share one
 * MediaPlayer field and audio focus, and releaseMediaPlayer runs before each new clip. When the
 * seventh day's clip finishes, FinishGame shows the end text and a button that relaunches the
 * activity in the same language.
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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;
import java.util.Collections;

public class DaysGameActivity extends AppCompatActivity {

    /**
     * Fetched in onCreate; every play method requests focus through it, and releaseMediaPlayer
     * abandons that focus.
     */
    private AudioManager mAudioManager;
    /**
     * Each button shows whichever day the shuffle put in its slot, not the day in its name:
     * imgSat1 uses slot 0, imgSun2 slot 1, and so on up to imgFri7 at slot 6.
     */
    private ImageButton imgSun2 ,imgMon3,imgTue4,imgWen5,imgThu6,imgFri7,imgSat1;
    private Button game_Play_again;
    /**
     * Single shared player; null means nothing is loaded. Each play method releases the previous
     * player first, so a new tap cuts off any clip still playing.
     */
    private MediaPlayer mMediaPlayer;
    private RelativeLayout relativeLayout1;
    private TextView game_day_question;

    /**
     * Filled in onCreate with seven entries in week order; each entry's answer string equals its
     * own index, "0" to "6".
     */
    final  ArrayList<Letters> days = new ArrayList<>();
    /**
     * Maps slots to days: after the shuffle, randomNum.get(k) is the index in days shown on button
     * slot k.
     */
    final  ArrayList<Integer> randomNum = new ArrayList<Integer>();

    /**
     * Number of days placed so far, which is also the answer the next correct tap must carry; it
     * runs from 0 to 7.
     */
    int counter=0;

    /**
     * Used for the wrong-answer clip and swapped onto the end-game player, so the player and its
     * audio focus are freed once playback ends.
     */
    private MediaPlayer.OnCompletionListener mCompletionListener =
            new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    releaseMediaPlayer();
                }
            };

    /**
     * On a transient loss the clip is paused and rewound, so it restarts from the beginning when
     * AUDIOFOCUS_GAIN arrives; a permanent loss frees the player and focus.
     */
    private AudioManager.OnAudioFocusChangeListener mOnAudioFocusChangeListener =
            new AudioManager.OnAudioFocusChangeListener() {
                @Override
                public void onAudioFocusChange(int focusChange) {
                    if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT ||
                            focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK) {

                        mMediaPlayer.pause();
                        mMediaPlayer.seekTo(0);
                    } else if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {

                        mMediaPlayer.start();
                    } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {

                        releaseMediaPlayer();
                    }
                }
            };

    private AdView mAdView;
    /**
     * Language key from the launching intent; FinishGame and the replay intent read it again.
     */
    String action="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_days_game);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // The completion callback is empty, so the banner request below is made right away without
        // waiting for initialization.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        action = getIntent().getStringExtra("action");

        relativeLayout1 = findViewById(R.id.relativeLayout1);
        game_day_question = findViewById(R.id.game_day_question);


        // Only "ar" and "eng" fill the list. The Arabic set starts the week on Saturday and the
        // English set on Sunday, so answer "0" is a different day in each.
        if(action.equals("ar")){
            days.add(new Letters(R.drawable.sat,R.raw.saturaday,"0"));
            days.add(new Letters(R.drawable.sun,R.raw.sunday,"1"));
            days.add(new Letters(R.drawable.mon,R.raw.monday,"2"));
            days.add(new Letters(R.drawable.tuesday,R.raw.tuesday,"3"));
            days.add(new Letters(R.drawable.wensday,R.raw.wensday,"4"));
            days.add(new Letters(R.drawable.thursday,R.raw.thursday,"5"));
            days.add(new Letters(R.drawable.friday,R.raw.friday,"6"));
        }else if(action.equals("eng")) { 

            relativeLayout1.setBackgroundResource(R.drawable.capitasmallback);
            game_day_question.setText("Arrange the days of the week");

            days.add(new Letters(R.drawable.engsunday,R.raw.engsunday,"0"));
            days.add(new Letters(R.drawable.engmonday,R.raw.engmonday,"1"));
            days.add(new Letters(R.drawable.engtuesday,R.raw.engtuesday,"2"));
            days.add(new Letters(R.drawable.engwednesday,R.raw.engwednesday,"3"));
            days.add(new Letters(R.drawable.engthursday,R.raw.engthursday,"4"));
            days.add(new Letters(R.drawable.engfriday,R.raw.engfriday,"5"));
            days.add(new Letters(R.drawable.engsaturday,R.raw.engsaturday,"6"));

        }


        // Shuffling indices rather than the list keeps each entry's answer equal to its position
        // in days. Example: a shuffle of [3,0,6,1,5,2,4] puts days[3] on imgSat1, so that button
        // is accepted only when counter is 3.
        for(int i=0;i<days.size();i++){
            randomNum.add(i);
        }

        Collections.shuffle(randomNum);
       // Init must run after the shuffle, because it reads randomNum to set each button's image.
       // It must also run before the listeners below, which use the buttons it looks up.
       Init();

       // All seven handlers follow the same pattern with their own slot index. Each compares the
       // slot's answer with counter, then either hides, advances and plays, or plays the error
       // clip. A hidden button cannot be tapped again, so each day counts once.
       imgSat1.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {
               if(Integer.parseInt(days.get(randomNum.get(0)).getCorrect_answer())==counter){

                   imgSat1.setVisibility(View.GONE);
                   counter++;
                   // counter is incremented before the clip starts, so the completion check in
                   // PlaySoundDay sees the new count.
                   PlaySoundDay(days.get(randomNum.get(0)).getLetterAud());
               }else{
                   PlayWrongSound();
               }
           }
       });


       imgSun2.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {
               if(Integer.parseInt(days.get(randomNum.get(1)).getCorrect_answer())==counter){

                   imgSun2.setVisibility(View.GONE);
                   counter++;
                   PlaySoundDay(days.get(randomNum.get(1)).getLetterAud());
               }else{
                   PlayWrongSound();
               }
           }
       });

        imgMon3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(Integer.parseInt(days.get(randomNum.get(2)).getCorrect_answer())==counter){

                    imgMon3.setVisibility(View.GONE);
                    counter++;
                    PlaySoundDay(days.get(randomNum.get(2)).getLetterAud());
                }else{
                    PlayWrongSound();
                }
            }
        });

        imgTue4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(Integer.parseInt(days.get(randomNum.get(3)).getCorrect_answer())==counter){

                    imgTue4.setVisibility(View.GONE);
                    counter++;
                    PlaySoundDay(days.get(randomNum.get(3)).getLetterAud());
                }else{
                    PlayWrongSound();
                }
            }
        });

        imgWen5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(Integer.parseInt(days.get(randomNum.get(4)).getCorrect_answer())==counter){

                    imgWen5.setVisibility(View.GONE);
                    counter++;
                    PlaySoundDay(days.get(randomNum.get(4)).getLetterAud());
                }else{
                    PlayWrongSound();
                }
            }
        });

        imgThu6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(Integer.parseInt(days.get(randomNum.get(5)).getCorrect_answer())==counter){

                    imgThu6.setVisibility(View.GONE);
                    counter++;
                    PlaySoundDay(days.get(randomNum.get(5)).getLetterAud());
                }else{
                    PlayWrongSound();
                }
            }
        });

        imgFri7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(Integer.parseInt(days.get(randomNum.get(6)).getCorrect_answer())==counter){

                    imgFri7.setVisibility(View.GONE);
                    counter++;
                    PlaySoundDay(days.get(randomNum.get(6)).getLetterAud());
                }else{
                    PlayWrongSound();
                }
            }
        });
    }



    /**
     * Sets the end text for the current language, shows the replay button and plays the closing
     * sound. Only the English branch sets the button label; the Arabic branch keeps the label
     * given by the layout.
     */
    private void FinishGame(){

        if(action.equals("ar")){
            game_day_question.setText(" انتهت اللعبة");
            game_Play_again.setVisibility(View.VISIBLE);
        }else if(action.equals("eng")){  
            game_day_question.setText(" End Game");
            game_Play_again.setVisibility(View.VISIBLE);
            game_Play_again.setText("Play Again");
        }
        PlayFinishGameSound();

        // Replay starts a fresh instance, which reshuffles in its own onCreate. Finishing this
        // instance keeps the completed game from remaining behind it.
        game_Play_again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // restart the game with the same language
                Intent intent = new Intent(DaysGameActivity.this,DaysGameActivity.class);
                intent.putExtra("action",action);
                startActivity(intent);
                finish();
            }
        });

    }


    /**
     * Releasing first stops any clip still playing. If focus is refused, no sound plays and a
     * wrong tap has no audible effect.
     */
    private  void PlayWrongSound(){
        releaseMediaPlayer();
        int result = mAudioManager.requestAudioFocus(mOnAudioFocusChangeListener, AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);

        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {

            // Create and setup the {@link MediaPlayer} for the wrong-answer sound
            mMediaPlayer = MediaPlayer.create(DaysGameActivity.this, R.raw.wronganswer);

            // Start the audio file
            mMediaPlayer.start();

            // Setup a listener on the media player, so that we can stop and release the
            // media player once the sound has finished playing.
            mMediaPlayer.setOnCompletionListener(mCompletionListener);
        }
    }

    /**
     * Plays the clip with raw resource id s after a correct tap. Its completion check is what ends
     * the game: after the last day counter is 7, and when that clip finishes FinishGame runs. If
     * another correct tap comes first, releaseMediaPlayer frees this player and its listener never
     * runs. That is harmless, because only the last day's clip can see counter above 6.
     */
    private void PlaySoundDay(int s){

        releaseMediaPlayer();
        int result = mAudioManager.requestAudioFocus(mOnAudioFocusChangeListener, AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);

        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {


            mMediaPlayer = MediaPlayer.create(DaysGameActivity.this, s);


            mMediaPlayer.start();

            mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    if(counter>6){
                        FinishGame();
                    }
                    // mMediaPlayer is read at completion time. Once FinishGame has started the end
                    // sound, this replaces that new player's listener; both listeners release the
                    // player when it completes. It is null when the end sound's focus was refused.
                    if (mMediaPlayer != null) {
                        mMediaPlayer.setOnCompletionListener(mCompletionListener);
                    }
                }
            });
        }
    }

    /**
     * Called from FinishGame; its completion callback releases the player and focus in the same
     * way mCompletionListener does.
     */
    private  void PlayFinishGameSound(){
        releaseMediaPlayer();
        int result = mAudioManager.requestAudioFocus(mOnAudioFocusChangeListener, AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);

        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {

            // Create and setup the {@link MediaPlayer} for the end-of-game sound
            mMediaPlayer = MediaPlayer.create(DaysGameActivity.this, R.raw.finishgamesound);

            // Start the audio file
            mMediaPlayer.start();

            // Setup a listener on the media player, so that we can stop and release the
            // media player once the sound has finished playing.
            mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    releaseMediaPlayer();
                }
            });
        }
    }




    /**
     * Hides the replay button until FinishGame shows it, looks up the seven buttons, and draws
     * each slot's shuffled day image.
     */
    private void Init() {

        game_Play_again = findViewById(R.id.game_Play_again);
        game_Play_again.setVisibility(View.GONE);

        imgSat1 = findViewById(R.id.game_sat);
        imgSun2 = findViewById(R.id.game_sun);
        imgMon3 = findViewById(R.id.game_mon);
        imgTue4  = findViewById(R.id.game_tues);
        imgWen5 = findViewById(R.id.game_wens);
        imgThu6 = findViewById(R.id.game_thurs);
        imgFri7 = findViewById(R.id.game_fri);

        imgSat1.setImageResource(days.get(randomNum.get(0)).getLetterImage());
        imgSun2.setImageResource(days.get(randomNum.get(1)).getLetterImage());
        imgMon3.setImageResource(days.get(randomNum.get(2)).getLetterImage());
        imgTue4.setImageResource(days.get(randomNum.get(3)).getLetterImage());
        imgWen5.setImageResource(days.get(randomNum.get(4)).getLetterImage());
        imgThu6.setImageResource(days.get(randomNum.get(5)).getLetterImage());
        imgFri7.setImageResource(days.get(randomNum.get(6)).getLetterImage());

    }

    @Override
    protected void onStop() {
        super.onStop();
        // Frees the player whenever the screen is hidden, which also drops audio focus; a clip cut
        // off here never fires its completion listener.
        releaseMediaPlayer();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // A last day's sound that onStop cut off never reached FinishGame, so the game ends here.
        if (counter > 6 && game_Play_again.getVisibility() == View.GONE) {
            FinishGame();
        }
    }

    /**
     * Does nothing when mMediaPlayer is already null, so every play method and onStop can call it
     * without checking first.
     */
    private void releaseMediaPlayer() {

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
}
