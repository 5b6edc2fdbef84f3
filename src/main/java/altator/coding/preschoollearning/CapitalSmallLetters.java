/*
 * Runs one round of a drag-and-drop game in which six small letters must be matched to their six
 * capital letters. onCreate fills a list of 26 letter entries and shuffles it. The first six
 * entries back the six target and source buttons, and the list index ties each source to its
 * target. Each correct drop moves the small letter into place, locks it and plays its sound. The
 * sixth match instead chains the letter sound, a correct-answer sound and a fresh copy of this
 * activity. The shared state is the match counter and a single media player guarded by transient
 * audio focus, and InitItem must run before SetItem and before the listeners are added.
 */
package altator.coding.preschoollearning;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;
import java.util.Collections;

public class CapitalSmallLetters  extends AppCompatActivity {

    /**
     * Holds one entry per letter; after the shuffle, entry i backs both capital_target(i+1) and
     * small_source(i+1), and entries 6 to 25 go unused in this round.
     */
    final ArrayList<Letters> smallCapitalLetter = new ArrayList<>();
    private ImageButton capital_target1, capital_target2, capital_target3,
            capital_target4, capital_target5, capital_target6;
    private ImageButton small_source1, small_source2, small_source3,
            small_source4, small_source5, small_source6;
    /**
     * At most one live player at a time: each new sound releases the previous one first, and the
     * field is null whenever nothing holds a player.
     */
    private MediaPlayer mMediaPlayer;
    private AudioManager mAudioManager;
    private AdView mAdView;
    /**
     * Number of pairs matched in this round, from 0 to 6; a matched source loses its touch
     * listener, so each pair can add to it only once.
     */
    int count = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capital_small_letters);
        // Keeps the display awake while this activity's window is visible, so the screen does not
        // dim mid-game.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // The completion callback is empty, so the banner request below does not wait for
        // initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Must be set before any drop can trigger a sound, since both play methods and
        // releaseMediaPlayer use it.
        mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        // Binds the twelve buttons; SetItem and AddEventsListenerToButton dereference them, so
        // this must come first.
        InitItem();

        smallCapitalLetter.add(new Letters(R.drawable.aletter, R.drawable.asletter,
                R.raw.engasound, R.raw.engasound));
        smallCapitalLetter.add(new Letters(R.drawable.bletter, R.drawable.bsletter,
                R.raw.engbsound, R.raw.engbsound));
        smallCapitalLetter.add(new Letters(R.drawable.cletter, R.drawable.csletter,
                R.raw.engcsound, R.raw.engcsound));
        smallCapitalLetter.add(new Letters(R.drawable.dletter, R.drawable.dsletter,
                R.raw.engdsound, R.raw.engdsound));
        smallCapitalLetter.add(new Letters(R.drawable.eletter, R.drawable.esletter,
                R.raw.engesound, R.raw.engesound));
        smallCapitalLetter.add(new Letters(R.drawable.fletter, R.drawable.fsletter,
                R.raw.engfsound, R.raw.engfsound));
        smallCapitalLetter.add(new Letters(R.drawable.gletter, R.drawable.gsletter,
                R.raw.enggsound, R.raw.enggsound));
        smallCapitalLetter.add(new Letters(R.drawable.hletter, R.drawable.hsletter,
                R.raw.enghsound, R.raw.enghsound));
        smallCapitalLetter.add(new Letters(R.drawable.iletter, R.drawable.isletter,
                R.raw.engisound, R.raw.engisound));
        smallCapitalLetter.add(new Letters(R.drawable.jletter, R.drawable.jsletter,
                R.raw.engjsound, R.raw.engjsound));
        smallCapitalLetter.add(new Letters(R.drawable.kletter, R.drawable.ksletter,
                R.raw.engksound, R.raw.engksound));
        smallCapitalLetter.add(new Letters(R.drawable.lletter, R.drawable.lsletter,
                R.raw.englsound, R.raw.englsound));
        smallCapitalLetter.add(new Letters(R.drawable.mletter, R.drawable.msletter,
                R.raw.engmsound, R.raw.engmsound));
        smallCapitalLetter.add(new Letters(R.drawable.nletter, R.drawable.nsletter,
                R.raw.engnsound, R.raw.engnsound));
        smallCapitalLetter.add(new Letters(R.drawable.oletter, R.drawable.osletter,
                R.raw.engosound, R.raw.engosound));
        smallCapitalLetter.add(new Letters(R.drawable.pletter, R.drawable.psletter,
                R.raw.engpsound, R.raw.engpsound));
        smallCapitalLetter.add(new Letters(R.drawable.qletter, R.drawable.qsletter,
                R.raw.engqsound, R.raw.engqsound));
        smallCapitalLetter.add(new Letters(R.drawable.rletter, R.drawable.rsletter,
                R.raw.engrsound, R.raw.engrsound));
        smallCapitalLetter.add(new Letters(R.drawable.sletter, R.drawable.ssletter,
                R.raw.engssound, R.raw.engssound));
        smallCapitalLetter.add(new Letters(R.drawable.tletter, R.drawable.tsletter,
                R.raw.engtsound, R.raw.engtsound));
        smallCapitalLetter.add(new Letters(R.drawable.uletter, R.drawable.usletter,
                R.raw.engusound, R.raw.engusound));
        smallCapitalLetter.add(new Letters(R.drawable.vletter, R.drawable.vsletter,
                R.raw.engvsound, R.raw.engvsound));
        smallCapitalLetter.add(new Letters(R.drawable.wletter, R.drawable.wsletter,
                R.raw.engwsound, R.raw.engwsound));
        smallCapitalLetter.add(new Letters(R.drawable.xletter, R.drawable.xsletter,
                R.raw.engxsound, R.raw.engxsound));
        smallCapitalLetter.add(new Letters(R.drawable.yletter, R.drawable.ysletter,
                R.raw.engysound, R.raw.engysound));
        smallCapitalLetter.add(new Letters(R.drawable.zletter, R.drawable.zsletter,
                R.raw.engzsound, R.raw.engzsound));

        // Each letter was added exactly once, so the first six entries after the shuffle are
        // always six different letters, a new random set for each new instance.
        Collections.shuffle(smallCapitalLetter);

        // Reads indices 0 to 5, so the list must hold at least six entries by now or get() throws.
        SetItem();

        AddEventsListenerToButton();
    }

    /**
     * The targets share one drag listener and the sources share one touch listener; both tell the
     * views apart only by their ids.
     */
    private void AddEventsListenerToButton() {
        capital_target1.setOnDragListener(dragListener);
        capital_target2.setOnDragListener(dragListener);
        capital_target3.setOnDragListener(dragListener);
        capital_target4.setOnDragListener(dragListener);
        capital_target5.setOnDragListener(dragListener);
        capital_target6.setOnDragListener(dragListener);

        small_source1.setOnTouchListener(touchListener);
        small_source2.setOnTouchListener(touchListener);
        small_source3.setOnTouchListener(touchListener);
        small_source4.setOnTouchListener(touchListener);
        small_source5.setOnTouchListener(touchListener);
        small_source6.setOnTouchListener(touchListener);
    }

    /**
     * Plays one clip and frees the player when it ends through mCompletionListener, which also
     * gives back the audio focus.
     */
    private void PlaySoundLetter(int letterSource) {
        // Stops any clip still playing and abandons its focus before a new request, so two drops
        // in quick succession never overlap sounds.
        releaseMediaPlayer();
        // Transient focus on the music stream; the change listener below reacts if another app
        // takes it while the clip plays.
        int result = mAudioManager.requestAudioFocus(mOnAudioFocusChangeListener,
                AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);

        // If focus is not granted, no player is created and nothing plays.
        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            mMediaPlayer = MediaPlayer.create(this, letterSource);
            mMediaPlayer.start();
            mMediaPlayer.setOnCompletionListener(mCompletionListener);
        }
    }


    /**
     * Like PlaySoundLetter, but chains three steps: the letter clip, then the correct-answer clip,
     * then a restart of this activity. If focus is refused, none of the three happens.
     */
    private void PlaySoundLetterWithCorrectAns(int letterSource) {
        releaseMediaPlayer();
        int result = mAudioManager.requestAudioFocus(mOnAudioFocusChangeListener,
                AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);

        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            mMediaPlayer = MediaPlayer.create(this, letterSource);
            mMediaPlayer.start();
            // Replaces mCompletionListener, so the letter clip's end does not abandon focus; the
            // second clip plays under the same focus request.
            mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // The finished letter player is freed; its focus is kept for the next sound.
                    mp.release();
                    // Uses the activity as context because this runs inside an anonymous listener,
                    // where this would not refer to the activity.
                    mMediaPlayer = MediaPlayer.create(CapitalSmallLetters.this
                            , R.raw.engcorrectans);
                    mMediaPlayer.start();
                    mMediaPlayer.setOnCompletionListener(new MediaPlayer.
                            OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            // Starts a new instance, whose onCreate builds, shuffles and shows a
                            // new set of six letters with count back at 0.
                            Intent intent = new Intent(CapitalSmallLetters.this, CapitalSmallLetters.class);
                            startActivity(intent);
                            // Removes the finished round from the back stack, so pressing back
                            // does not return to an all-matched screen.
                            finish();
                            mMediaPlayer.setOnCompletionListener(mCompletionListener);
                        }
                    });
                }
            });
        }
    }
    /**
     * Capital images come from getLetterImage and small images from getExample_1; using the same
     * index for both members of each pair is what makes source N the right answer for target N.
     */
    private void SetItem() {
        capital_target1.setImageResource(smallCapitalLetter.get(0).getLetterImage());
        capital_target2.setImageResource(smallCapitalLetter.get(1).getLetterImage());
        capital_target3.setImageResource(smallCapitalLetter.get(2).getLetterImage());
        capital_target4.setImageResource(smallCapitalLetter.get(3).getLetterImage());
        capital_target5.setImageResource(smallCapitalLetter.get(4).getLetterImage());
        capital_target6.setImageResource(smallCapitalLetter.get(5).getLetterImage());

        //Set source
        small_source1.setImageResource(smallCapitalLetter.get(0).getExample_1());
        small_source2.setImageResource(smallCapitalLetter.get(1).getExample_1());
        small_source3.setImageResource(smallCapitalLetter.get(2).getExample_1());
        small_source4.setImageResource(smallCapitalLetter.get(3).getExample_1());
        small_source5.setImageResource(smallCapitalLetter.get(4).getExample_1());
        small_source6.setImageResource(smallCapitalLetter.get(5).getExample_1());
    }

    /**
     * Each id must exist in activity_capital_small_letters, or the later setImageResource calls
     * fail on a null button.
     */
    private void InitItem() {
        capital_target1 = findViewById(R.id.capital_target1);
        capital_target2 = findViewById(R.id.capital_target2);
        capital_target3 = findViewById(R.id.capital_target3);
        capital_target4 = findViewById(R.id.capital_target4);
        capital_target5 = findViewById(R.id.capital_target5);
        capital_target6 = findViewById(R.id.capital_target6);

        small_source1 = findViewById(R.id.small_source1);
        small_source2 = findViewById(R.id.small_source2);
        small_source3 = findViewById(R.id.small_source3);
        small_source4 = findViewById(R.id.small_source4);
        small_source5 = findViewById(R.id.small_source5);
        small_source6 = findViewById(R.id.small_source6);
    }

    /**
     * Starts a drag on any touch of a source; the source view itself goes in as local state so the
     * drop target can identify it.
     */
    View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            // The clip data is empty; the drop handling reads only the local state, not the clip.
            ClipData clipData = ClipData.newPlainText("", "");
            View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(view);
            // Flags 0 keep the drag local to this app; the view stays in place and only its shadow
            // follows the finger.
            view.startDrag(clipData, shadowBuilder, view, 0);
            // Consumes the touch so no other handling runs on the source button.
            return true;
        }
    };

    /**
     * Checks one pair per branch: a drop counts only when the dragged source and the receiving
     * target carry the same number, for example small_source3 on capital_target3.
     */
    View.OnDragListener dragListener = new View.OnDragListener() {
        @Override
        public boolean onDrag(View v, DragEvent event) {
            int dragEvent = event.getAction();

            // The source view passed as the third argument to startDrag in touchListener.
            final View dragView = (View) event.getLocalState();

            switch (dragEvent) {
                // Entering or leaving a target changes nothing; only the drop is handled.
                case DragEvent.ACTION_DRAG_ENTERED:
                    break;
                case DragEvent.ACTION_DRAG_EXITED:
                    break;
                case DragEvent.ACTION_DROP:
                    // If match move the small letter to capital letter and keep it
                    if (dragView.getId() == R.id.small_source1 && v.getId() == R.id.capital_target1) {
                        // Slides the small letter onto the capital letter's position over 700 ms,
                        // where it stays for the rest of the round and can no longer be dragged.
                        dragView.animate().x(capital_target1.getX()).y(capital_target1.getY())
                                .setDuration(700).start();
                        dragView.setOnTouchListener(null);
                        // For example, after five earlier matches this makes 6, so the final sound
                        // chain below runs instead of the single letter sound.
                        count++;
                        if(count == 6)
                        {
                            PlaySoundLetterWithCorrectAns(smallCapitalLetter.get(0).getLetterAud());
                        }else
                            PlaySoundLetter(smallCapitalLetter.get(0).getLetterAud());
                    } else if (dragView.getId() == R.id.small_source2 && v.getId() == R.id.capital_target2) {
                        // Same steps as the first pair, with list index 1 behind source2 and
                        // target2; the branches below follow this pattern up to index 5.
                        dragView.animate().x(capital_target2.getX()).y(capital_target2.getY())
                                .setDuration(700).start();
                        dragView.setOnTouchListener(null);
                        count++;
                        if(count == 6)
                        {
                            PlaySoundLetterWithCorrectAns(smallCapitalLetter.get(1).getLetterAud());
                        }else
                            PlaySoundLetter(smallCapitalLetter.get(1).getLetterAud());
                    } else if (dragView.getId() == R.id.small_source3 && v.getId() == R.id.capital_target3) {
                        dragView.animate().x(capital_target3.getX()).y(capital_target3.getY())
                                .setDuration(700).start();
                        dragView.setOnTouchListener(null);
                        count++;
                        if(count == 6)
                        {
                            PlaySoundLetterWithCorrectAns(smallCapitalLetter.get(2).getLetterAud());
                        }else
                            PlaySoundLetter(smallCapitalLetter.get(2).getLetterAud());
                    } else if (dragView.getId() == R.id.small_source4 && v.getId() == R.id.capital_target4) {
                        dragView.animate().x(capital_target4.getX()).y(capital_target4.getY())
                                .setDuration(700).start();
                        dragView.setOnTouchListener(null);
                        count++;
                        if(count == 6)
                        {
                            PlaySoundLetterWithCorrectAns(smallCapitalLetter.get(3).getLetterAud());
                        }else
                            PlaySoundLetter(smallCapitalLetter.get(3).getLetterAud());
                    } else if (dragView.getId() == R.id.small_source5 && v.getId() == R.id.capital_target5) {
                        dragView.animate().x(capital_target5.getX()).y(capital_target5.getY())
                                .setDuration(700).start();
                        dragView.setOnTouchListener(null);
                        count++;
                        if(count == 6)
                        {
                            PlaySoundLetterWithCorrectAns(smallCapitalLetter.get(4).getLetterAud());
                        }else
                            PlaySoundLetter(smallCapitalLetter.get(4).getLetterAud());
                    } else if (dragView.getId() == R.id.small_source6 && v.getId() == R.id.capital_target6) {
                        // A drop that fits no branch, such as small_source1 on capital_target2,
                        // leaves count unchanged and plays nothing, and the source stays where it
                        // started.
                        dragView.animate().x(capital_target6.getX()).y(capital_target6.getY())
                                .setDuration(700).start();
                        dragView.setOnTouchListener(null);
                        count++;
                        if(count == 6)
                        {
                            PlaySoundLetterWithCorrectAns(smallCapitalLetter.get(5).getLetterAud());
                        }else
                            PlaySoundLetter(smallCapitalLetter.get(5).getLetterAud());
                    }
                    break;
                default:
                    break;
            }
            // Returning true for every event, including ACTION_DRAG_STARTED, keeps each target
            // registered for the rest of the drag so it receives ACTION_DROP.
            return true;
        }
    };

    /**
     * This listener gets triggered whenever the audio focus changes.
     */
    private AudioManager.OnAudioFocusChangeListener mOnAudioFocusChangeListener = new AudioManager.OnAudioFocusChangeListener() {
        // Reacts to focus changes for the current clip, as requested in both play methods.
        @Override
        public void onAudioFocusChange(int focusChange) {
            if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT ||
                    focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK) {
                // Pause playback and rewind, since focus was lost only for a while.
                mMediaPlayer.pause();
                mMediaPlayer.seekTo(0);
            } else if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
                // The clip was rewound on the transient loss, so regaining focus plays it again
                // from its start.
                mMediaPlayer.start();
            } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                // Stop playback
                releaseMediaPlayer();
            }
        }
    };


    /**
     * Clean up the media player by releasing its resources.
     */
    private void releaseMediaPlayer() {
        // If the media player is not null, then it may be currently playing a sound.
        if (mMediaPlayer != null) {
            // Releasing before nulling frees the native player; the null then lets later calls see
            // that nothing is playing.
            mMediaPlayer.release();
            mMediaPlayer = null;
            // Focus is given back only when a player existed, matching the request made just
            // before that player was created.
            mAudioManager.abandonAudioFocus(mOnAudioFocusChangeListener);
        }
    }

    /**
     * Used by PlaySoundLetter, so a single letter clip gives back its focus as soon as it ends.
     */
    private MediaPlayer.OnCompletionListener mCompletionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mp) {
            // Now that the sound file has finished playing, release the media player resources.
            releaseMediaPlayer();
        }
    };

    /**
     * Leaving the screen frees the player and abandons focus, which also cuts off any unfinished
     * final sound chain.
     */
    @Override
    protected void onStop() {
        super.onStop();
        releaseMediaPlayer();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // A round whose closing sounds onStop cut off has all six letters matched, so the next
        // round starts on return.
        if (count == 6) {
            // Same restart as the end of the final sound chain: a new shuffled round, with this
            // instance removed.
            startActivity(new Intent(this, CapitalSmallLetters.class));
            finish();
        }
    }

}
