/*
 * Plays short recitations from a grid: four entries, each holding a picture and a sound resource,
 * are shown through MemoryAdapter, and a tap plays that entry's sound. At most one MediaPlayer is
 * held at a time, since PlaySura releases the old one before asking for transient audio focus. The
 * completion listener, the focus listener and onStop all lead to releaseMediaPlayer, which frees
 * the player and gives the focus back.
 */
package altator.coding.preschoollearning;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

/**
 * Shows the last short suras of the Quran in a grid. Tapping a sura plays its recitation.
 */
public class QuranActivity extends AppCompatActivity {

    private ArrayList<Letters> suras = new ArrayList<>();
    private GridView grid_view_quran;
    private Button button;
    private MediaPlayer mMediaPlayer;
    private AudioManager mAudioManager;

    /**
     * When a recitation ends by itself, the player and the audio focus are given up, so the next
     * tap starts from nothing.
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
            // A short loss pauses and rewinds, so when focus comes back the recitation plays again
            // from the start instead of going on from the middle.
            if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT || focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK) {
                mMediaPlayer.pause();
                mMediaPlayer.seekTo(0);
            } else if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
                mMediaPlayer.start();
            } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                releaseMediaPlayer();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The memory game layout is reused, as in HomeActivity. Its play-again button has no use
        // here.
        setContentView(R.layout.activity_memory_game);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        // The list order is the grid order: a tap on position n plays suras.get(n).
        suras.add(new Letters(R.drawable.suramasad, 0, R.raw.suramasad));
        suras.add(new Letters(R.drawable.suraikhlas, 0, R.raw.suraikhlas));
        suras.add(new Letters(R.drawable.surafalaq, 0, R.raw.surafalaq));
        suras.add(new Letters(R.drawable.suranas, 0, R.raw.suranas));

        grid_view_quran = findViewById(R.id.grid_view_memory);
        button = findViewById(R.id.game_memory_Play_again);
        button.setVisibility(View.INVISIBLE);
        grid_view_quran.setAdapter(new MemoryAdapter(this, suras));

        grid_view_quran.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                PlaySura(suras.get(position).getLetterAud());
            }
        });
    }

    private void PlaySura(int sura) {
        // A tap on another sura cuts off the one that is playing.
        releaseMediaPlayer();
        int result = mAudioManager.requestAudioFocus(mOnAudioFocusChangeListener,
                AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        // If focus is refused, for instance during a call, no player is created and the tap does
        // nothing.
        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            mMediaPlayer = MediaPlayer.create(this, sura);
            mMediaPlayer.start();
            mMediaPlayer.setOnCompletionListener(mCompletionListener);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Leaving the screen stops any recitation and frees the player.
        releaseMediaPlayer();
    }

    private void releaseMediaPlayer() {
        // The null check makes repeated calls harmless, and focus is abandoned only when a player
        // was held.
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
            mAudioManager.abandonAudioFocus(mOnAudioFocusChangeListener);
        }
    }
}
