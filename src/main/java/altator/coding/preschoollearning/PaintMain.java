package altator.coding.preschoollearning;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * this class used to switch between different
 * sections that help students paint different sections
 * sets click listeners on the section buttons
 */
public class PaintMain extends AppCompatActivity {

    // buttons
    private ImageButton ardot;
    private ImageButton adot;
    private ImageButton asdot;
    private ImageButton numdot;
    private  MediaPlayer mMediaPlayer;
    private AudioManager mAudioManager;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paint_main);

        mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        //initialize the mobile ads SDK
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        //initialize ad object with his id
        mAdView = findViewById(R.id.adView);
        //send the ad request
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        //initialize the section buttons
        ardot = findViewById(R.id.ardot);
        adot = findViewById(R.id.adot);
        asdot = findViewById(R.id.asdot);
        numdot = findViewById(R.id.numdot);


        //to start the paint activity with the arabic letters
        // Set a click listener on that View
        ardot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                PlayButtonSound();

                // Create a new intent to open the {@link PaintActivity}
                Intent paintIntent = new Intent(PaintMain.this, PaintActivity.class);

                paintIntent.putExtra("action", "ar");

                // Start the new activity
                startActivity(paintIntent);
            }
        });
        adot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                PlayButtonSound();
                // Create a new intent to open the {@link PaintActivity}
                Intent paintIntent = new Intent(PaintMain.this, PaintActivity.class);
                paintIntent.putExtra("action", "eng");
                // Start the new activity
                startActivity(paintIntent);
            }
        });
        asdot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                PlayButtonSound();
                // Create a new intent to open the {@link PaintActivity}
                Intent paintIntent = new Intent(PaintMain.this, PaintActivity.class);
                paintIntent.putExtra("action", "small");
                // Start the new activity
                startActivity(paintIntent);
            }
        });
        numdot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                PlayButtonSound();
                // Create a new intent to open the {@link PaintActivity}
                Intent paintIntent = new Intent(PaintMain.this, PaintActivity.class);

                paintIntent.putExtra("action", "num");
                // Start the new activity
                startActivity(paintIntent);
            }
        });



        int result = mAudioManager.requestAudioFocus(mOnAudioFocusChangeListener,
                AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);

        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {

            mMediaPlayer = MediaPlayer.create(this,R.raw.backmusic);

            mMediaPlayer.start();

            mMediaPlayer.setOnCompletionListener(mCompletionListener);
        }

    }

    private void PlayButtonSound() {
        //first release any resources from the media player
        releaseMediaPlayer();
        int result = mAudioManager.requestAudioFocus(mOnAudioFocusChangeListener,
                AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);

        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            mMediaPlayer = MediaPlayer.create(this,R.raw.buttonclicksound);

            mMediaPlayer.start();

            mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    releaseMediaPlayer();
                }
            });
        }
    }

    // replay the background music when it ends
    private MediaPlayer.OnCompletionListener mCompletionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {

            mMediaPlayer.start();


        }
    };

    private AudioManager.OnAudioFocusChangeListener mOnAudioFocusChangeListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT || focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK) {
                // The AUDIOFOCUS_LOSS_TRANSIENT case means that we've lost audio
                // focus for a short amount of time.

                //The AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK case means that we've lost audio
                // focus, but may keep playing at a lower volume.
                // In both cases the playback is paused and rewound.
                mMediaPlayer.pause();
                mMediaPlayer.seekTo(0);

            } else if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {

                // In the AUDIOFOCUS_GAIN case, we have regained audio focus and can resume playback.
                mMediaPlayer.start();

            } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {

                //The AUDIOFOCUS_LOSS case means that we've lost audio focus and stopped the playback and cleaned up the resources.
                //So we call the releaseMediaPlayer method which cleans up the media player by releasing its resources.
                releaseMediaPlayer();
            }
        }
    };
    private void releaseMediaPlayer() {
        //If the media player is not null, then it may still be playing a sound.
        if (mMediaPlayer != null) {
            //regardless of current state, media player can be released
            //to release the media player if it currently playing
            mMediaPlayer.release();
            //set the media player back to null
            mMediaPlayer = null;

            // Regardless of whether or not we were granted audio focus,
            // abandon it. This also unregisters the AudioFocusChangeListener
            // so we don't get anymore callbacks.
            mAudioManager.abandonAudioFocus(mOnAudioFocusChangeListener);
        }
    }
    @Override
    protected void onStop() {
        super.onStop();

        //when the activity stop release the media source
        releaseMediaPlayer();
    }
    @Override
    protected void onStart() {
        super.onStart();

        //release any playing sound and start the background music again
        releaseMediaPlayer();
        int result = mAudioManager.requestAudioFocus(mOnAudioFocusChangeListener,
                AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);

        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {

            mMediaPlayer = MediaPlayer.create(this,R.raw.backmusic);

            mMediaPlayer.start();

            mMediaPlayer.setOnCompletionListener(mCompletionListener);
        }
    }
}
