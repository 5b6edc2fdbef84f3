/*
 * A month-ordering game that shows the twelve month names, in Arabic or English, shuffled in a
 * grid and asks the child to tap them in calendar order. The intent extra "action" picks the
 * language, and counter tracks which month in monthList is expected next. A correct tap removes
 * that name from the grid and plays its clip, while a wrong tap plays an error sound. After the
 * twelfth correct tap, the last month's clip plays again, and when it ends the play-again button
 * appears and a finish sound plays. Every sound shares the single mMediaPlayer field: each play
 * releases the previous player and requests transient audio focus first.
 */
package altator.coding.preschoollearning;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.GridView;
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

public class MonthGameActivity extends AppCompatActivity {

   private GridView grid_view_month ;
   private ArrayAdapter<String> arrayAdapter;
   private Button game_month_Play_again ;

    /**
     * Months in calendar order; index counter is the expected answer and index 11 is the last
     * month.
     */
    final ArrayList<Letters> monthList =new ArrayList<Letters>();
    /**
     * Shuffled copy of the names that backs the adapter directly, so removing an item through the
     * adapter also removes it here and shifts later grid positions left.
     */
    final ArrayList<String> randomMonth = new ArrayList<String>();

    /**
     * Number of correct taps so far, which is also the monthList index expected next; it reaches
     * 12 when the game is won.
     */
    int counter =0;

    /**
     * Language code from the intent, "ar" or "eng", passed on unchanged when the game restarts.
     */
    String action = "";

    private AudioManager mAudioManager ;
    /**
     * At most one player exists at a time; it is null whenever nothing is playing.
     */
    private MediaPlayer mMediaPlayer ;

    private RelativeLayout relativeLayout1;
    private TextView qmonth;

    private AdView mAdView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_month_game);
        // Keeps the screen awake for the whole game.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);




        // The initialization result is ignored, and the banner request below is built and loaded
        // right away.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);



        mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        // Callers must pass "action": a missing extra gives null and the equals call below throws,
        // and any other value leaves both lists empty and the grid blank.
        action = getIntent().getStringExtra("action");

        relativeLayout1 = findViewById(R.id.relativeLayout11);

        qmonth = findViewById(R.id.qmonth);

        // The Arabic branch keeps the layout's default background and question text.
        if (action.equals("ar")) {

            monthList.add(new Letters(R.raw.jan ,"كانون الثاني"));
            monthList.add(new Letters(R.raw.feb ,"شباط"));
            monthList.add(new Letters(R.raw.mar ,"اذار"));
            monthList.add(new Letters(R.raw.april ,"نيسان"));
            monthList.add(new Letters(R.raw.may ,"ايار"));
            monthList.add(new Letters(R.raw.june ,"حزيران"));
            monthList.add(new Letters(R.raw.july ,"تموز"));
            monthList.add(new Letters(R.raw.augest ,"اب"));
            monthList.add(new Letters(R.raw.sep ,"ايلول"));
            monthList.add(new Letters(R.raw.oct ,"تشرين الاول"));
            monthList.add(new Letters(R.raw.nov ,"تشرين الثاني"));
            monthList.add(new Letters(R.raw.dec ,"كانون الاول"));
        }else if (action.equals("eng")){

            // Only the English branch swaps the background and question text.
            relativeLayout1.setBackgroundResource(R.drawable.capitasmallback);

            qmonth.setText("Arrange the months of the year");

            monthList.add(new Letters(R.raw.engjan ,"JANUARY"));
            monthList.add(new Letters(R.raw.engfeb ,"FEBRUARY"));
            monthList.add(new Letters(R.raw.engmarch ,"MARCH"));
            monthList.add(new Letters(R.raw.engapril ,"APRIL"));
            monthList.add(new Letters(R.raw.engmay ,"MAY"));
            monthList.add(new Letters(R.raw.engjune ,"JUNE"));
            monthList.add(new Letters(R.raw.engjuly ,"JULY"));
            monthList.add(new Letters(R.raw.engaugest ,"AUGUST"));
            monthList.add(new Letters(R.raw.engsep ,"SEPTEMBER"));
            monthList.add(new Letters(R.raw.engoct ,"OCTOBER"));
            monthList.add(new Letters(R.raw.engnov ,"NOVEMBER"));
            monthList.add(new Letters(R.raw.engdec ,"DECEMBER"));

        }

        for (int i =0 ; i < monthList.size() ; i ++){

            randomMonth.add(monthList.get(i).getCorrect_answer());
        }
        // Only the display order is shuffled; monthList stays in calendar order for checking
        // answers.
        Collections.shuffle(randomMonth);

        game_month_Play_again = findViewById(R.id.game_month_Play_again);
        grid_view_month = findViewById(R.id.grid_view_month);

        // Hidden until the game ends; onRestart uses this visibility to tell whether the finish
        // step has run.
        game_month_Play_again.setVisibility(View.GONE);

        arrayAdapter = new ArrayAdapter<String>(this,android.R.layout.simple_list_item_1,randomMonth)
        {
             @Override
             public View getView(int position, View convertView, ViewGroup parent) {

                 // Reuses the default TextView from simple_list_item_1 and restyles each cell as a
                 // centred red button.
                 TextView textView = (TextView)super.getView(position , convertView ,parent);
                 textView.setGravity(Gravity.CENTER);
                 textView.setTextColor(Color.RED);
                 textView.setTextSize(20.0f);
                 textView.setBackgroundResource(R.drawable.image_button_style);

                 return textView;
             }
        };


        grid_view_month.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Compares the tapped name with the expected month. For example, in English with
                // counter 0, tapping "JANUARY" matches, so it is removed, its clip plays and
                // counter becomes 1. Tapping "MARCH" next plays the wrong sound, and counter stays
                // at 1.
                if (randomMonth.get(position).equals(monthList.get(counter).getCorrect_answer())){
                    // Removes by value, which is safe because each month name appears once.
                    arrayAdapter.remove(randomMonth.get(position));
                    PlaySoundMonth(monthList.get(counter).getLetterAud());
                    counter += 1;
                    // This is true only after the twelfth correct tap. The December clip just
                    // started is released inside PlayLastMonth and restarted there with a
                    // completion step that ends the game.
                    if (counter > 11){
                        PlayLastMonth();
                    }

                }else {
                    PlayWrongSound();
                }

            }
        });
        grid_view_month.setAdapter(arrayAdapter);

        game_month_Play_again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Relaunches a fresh copy with the same language and finishes this one, so
                // counter, both lists and the grid all start over.
                Intent month_Intent = new Intent(MonthGameActivity.this ,MonthGameActivity.class);
                month_Intent.putExtra("action",action);
                startActivity(month_Intent);
                finish();
            }
        });
    }

    /**
     * Plays monthList index 11 and finishes the game only when that clip completes. If focus is
     * refused, nothing plays and the play-again button stays hidden.
     */
    private void PlayLastMonth() {

        releaseMediaPlayer();
        int result = mAudioManager.requestAudioFocus(mOnAudioFocusChangeListener
                ,AudioManager.STREAM_MUSIC,AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED){

            mMediaPlayer = MediaPlayer.create(MonthGameActivity.this ,monthList.get(11).getLetterAud());
            mMediaPlayer.start();
            mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {

                    FinishGame();
                    // FinishGame has just replaced mMediaPlayer with the finish-sound player, so
                    // this listener is set on that new player, not on mp. It is null when focus
                    // was refused.
                    if (mMediaPlayer != null) {
                        mMediaPlayer.setOnCompletionListener(mCompletionListener);
                    }

                }
            });

        }

    }

    /**
     * Shows the play-again button. Arabic keeps the layout's label, and then the finish sound
     * replaces the current player.
     */
    private void FinishGame() {
        game_month_Play_again.setVisibility(View.VISIBLE);
        if (action.equals("eng")){
            game_month_Play_again.setText("Play Again");
        }
        PlayFinishGameSound();
    }

    private void PlayWrongSound() {

        // Releasing first also abandons focus, so each new request starts from a clean state.
        releaseMediaPlayer();
        int result = mAudioManager.requestAudioFocus(mOnAudioFocusChangeListener
                ,AudioManager.STREAM_MUSIC,AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED){

            mMediaPlayer = MediaPlayer.create(MonthGameActivity.this ,R.raw.wronganswer);
            mMediaPlayer.start();
            // Frees the player as soon as the error clip ends.
            mMediaPlayer.setOnCompletionListener(mCompletionListener);

        }
    }

    private void PlaySoundMonth(int letterAud) {

        // letterAud is a raw resource id taken from monthList; the flow is the same as for the
        // wrong sound.
        releaseMediaPlayer();
        int result = mAudioManager.requestAudioFocus(mOnAudioFocusChangeListener
                ,AudioManager.STREAM_MUSIC,AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED){

            mMediaPlayer = MediaPlayer.create(MonthGameActivity.this ,letterAud);
            mMediaPlayer.start();
            mMediaPlayer.setOnCompletionListener(mCompletionListener);

        }
    }

    private void PlayFinishGameSound() {

        releaseMediaPlayer();
        int result = mAudioManager.requestAudioFocus(mOnAudioFocusChangeListener
                ,AudioManager.STREAM_MUSIC,AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED){

            mMediaPlayer = MediaPlayer.create(MonthGameActivity.this ,R.raw.finishgamesound);
            mMediaPlayer.start();
            // Releasing here is the last audio step of a finished game.
            mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {

                    releaseMediaPlayer();
                }
            });

        }
    }

    @Override
    protected void onStop() {
        super.onStop();

        // Stops any sound once the screen is no longer visible; this can cut off the last month's
        // clip before it triggers FinishGame.
        releaseMediaPlayer();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // A last month's clip that onStop cut off is played again, so the game still ends.
        if (counter > 11 && game_month_Play_again.getVisibility() == View.GONE) {
            PlayLastMonth();
        }
    }

    private void releaseMediaPlayer() {

        // The null check lets callers invoke this repeatedly, and focus is abandoned only when a
        // player existed.
        if (mMediaPlayer !=null){
            mMediaPlayer.release();
            mMediaPlayer = null;
            mAudioManager.abandonAudioFocus(mOnAudioFocusChangeListener);

        }
    }

    /**
     * Shared by every clip that needs no follow-up action, so each player is freed as soon as it
     * finishes.
     */
    private MediaPlayer.OnCompletionListener mCompletionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mp) {
            releaseMediaPlayer();
        }
    };

    private AudioManager.OnAudioFocusChangeListener mOnAudioFocusChangeListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            // A duckable loss is handled like a transient loss. Because the clip is rewound,
            // regaining focus replays it from the beginning.
            switch (focusChange) {
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                    // Audio focus was lost for a short time: pause and rewind.
                    mMediaPlayer.pause();
                    mMediaPlayer.seekTo(0);
                    break;
                case AudioManager.AUDIOFOCUS_GAIN://1
                    mMediaPlayer.start();
                    break;
                case AudioManager.AUDIOFOCUS_LOSS://-1
                    // Audio focus was lost for good: stop playback and
                    // clean up media player resources.
                    releaseMediaPlayer();
                    break;

            }
        }
    };
}
