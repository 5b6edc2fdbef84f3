package altator.coding.preschoollearning;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import java.util.ArrayList;

/**
 * PaintActivity make possible for the child to paint the letter
 * Shows the dotted letters or numbers of the chosen section to be painted from the child
 * The activity implement to view.onclicklisterner
 */
public class PaintActivity extends AppCompatActivity implements View.OnClickListener {
   //define the object in class to use it
    private DrawingView drawView;
    private ImageButton currPaint;
    private ImageButton drawBtn;
    private ImageButton erase;
    private ImageButton newBtn;
    private ImageButton pre_letter_paint;
    private ImageButton next_letter_paint;
    private TextView stopmusic;
    private ImageView background_paint;
    private AudioManager mAudioManager;
    private MediaPlayer mMediaPlayer;
    //image and sound arrays of the 4 learn sections
    private int letterImg[] = {
            R.drawable.dotalef, R.drawable.dotbaa, R.drawable.dottaa, R.drawable.dotthaa, R.drawable.dotgeem,R.drawable.dotha,
            R.drawable.dotkha,R.drawable.dotdal,R.drawable.dotzal,R.drawable.dotra, R.drawable.dotzai,R.drawable.dotseen,
            R.drawable.dotsheen,R.drawable.dotsad,R.drawable.dotdad,R.drawable.dottah, R.drawable.dotzah, R.drawable.dotain,
            R.drawable.dotghain,R.drawable.dotfa, R.drawable.dotkkaf,R.drawable.dotkaf,R.drawable.dotlam, R.drawable.dotmeem,
            R.drawable.dotnoon,R.drawable.dothaa,R.drawable.dotwaw,R.drawable.dotyaa
    };
    /**
     * Parallel to letterImg. Both hold 28 entries, and the same index picks a letter's picture and
     * its sound.
     */
    private int letterSound[] = {
            R.raw.alefn,R.raw.baa,R.raw.taa,R.raw.thaa,R.raw.geem,R.raw.haa,R.raw.khaa,R.raw.dal,
            R.raw.zal,R.raw.raa,R.raw.zai,R.raw.seen,R.raw.sheen,R.raw.sad,R.raw.dad,R.raw.ttaa,R.raw.zaa,
            R.raw.aain,R.raw.ghain,R.raw.faa,R.raw.kkaff,R.raw.kaf,R.raw.lam,R.raw.meem,R.raw.noon,
            R.raw.hhaa,R.raw.waw,R.raw.yaa
    };
    private int engLetterImg[] = {
            R.drawable.engadot,R.drawable.engbdot,R.drawable.engcdot,R.drawable.engddot,R.drawable.engedot,R.drawable.engfdot,
            R.drawable.enggdot,R.drawable.enghdot,R.drawable.engidot,R.drawable.engjdot,R.drawable.engkdot,R.drawable.engldot,
            R.drawable.engmdot,R.drawable.engndot,R.drawable.engodot,R.drawable.engpdot,R.drawable.engqdot,R.drawable.engrdot,
            R.drawable.engsdot,R.drawable.engtdot,R.drawable.engudot,R.drawable.engvdot,R.drawable.engwdot,R.drawable.engxdot,
            R.drawable.engydot,R.drawable.engzdot
    };
    /**
     * Also serves the "small" section, so it must keep the same order and length (26) as
     * smallLetter.
     */
    private int engLetterSound[] = {
            R.raw.engasound,R.raw.engbsound,R.raw.engcsound,R.raw.engdsound,R.raw.engesound,R.raw.engfsound,
            R.raw.enggsound,R.raw.enghsound,R.raw.engisound,R.raw.engjsound,R.raw.engksound,R.raw.englsound,
            R.raw.engmsound,R.raw.engnsound,R.raw.engosound,R.raw.engpsound,R.raw.engqsound,R.raw.engrsound,
            R.raw.engssound,R.raw.engtsound,R.raw.engusound,R.raw.engvsound,R.raw.engwsound,R.raw.engxsound,
            R.raw.engysound,R.raw.engzsound
    };
    private int smallLetter[] = {
            R.drawable.dotas,R.drawable.dotbs,R.drawable.dotcs,R.drawable.dotds,R.drawable.dotes,R.drawable.dotfs,
            R.drawable.dotgs,R.drawable.doths,R.drawable.dotis,R.drawable.dotjs,R.drawable.dotks,R.drawable.dotls,
            R.drawable.dotms,R.drawable.dotns,R.drawable.dotos,R.drawable.dotps,R.drawable.dotqs,R.drawable.dotrs,
            R.drawable.dotss,R.drawable.dotts,R.drawable.dotus,R.drawable.dotvs,R.drawable.dotws,R.drawable.dotxs,
            R.drawable.dotys,R.drawable.dotzs
    };
    /**
     * numImg and numSound are parallel, with 10 entries each.
     */
    private int numImg[] = {
            R.drawable.dotone,R.drawable.dottwo,R.drawable.dotthree,R.drawable.dotfour,
            R.drawable.dotfive,R.drawable.dotsix,R.drawable.dotseven,R.drawable.doteight,
            R.drawable.dotnine,R.drawable.dotten
    };
    private int numSound[] = {
            R.raw.engonesound,R.raw.engtwosound,R.raw.engthreesound,
            R.raw.engfoursound,R.raw.engfivesound,R.raw.engsixsound,
            R.raw.engsevensound,R.raw.engeightsound,R.raw.engninesound,
            R.raw.engtensound
    };

    /**
     * Index of the current picture. It stays between 0 and Imgs.size() - 1 and selects from both
     * Imgs and ImgSound.
     */
    int count = 0;

    // array list of drawable images in the section
    final ArrayList<Integer> Imgs = new ArrayList<Integer>();
    /**
     * Must stay the same length as Imgs, because every navigation step reads both lists with the
     * same count.
     */
    final ArrayList<Integer> ImgSound = new ArrayList<Integer>();

    // String to helps in catch the section
    String action = "";

    /**
     * this method to initialization of variable and object in the class
     * and put the picture and sound that will show in the paint activity
     * beside it add the event listner to the button
     * @param savedInstanceState
     */

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paint2);

        // The screen stays on while the child paints.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        action = getIntent().getStringExtra("action");

        // Initialize the object and variable
        drawView = findViewById(R.id.drawing);
        drawBtn = findViewById(R.id.draw_btn);
        newBtn = findViewById(R.id.new_btn);
        erase = findViewById(R.id.erase_btn);

        pre_letter_paint = findViewById(R.id.pre_letter_paint);
        next_letter_paint = findViewById(R.id.next_letter_paint);
        stopmusic = findViewById(R.id.stopmusic);

        background_paint = findViewById(R.id.background_paint);

        // The extra must be "ar", "eng", "small" or "num", exactly as PaintMain sends it. Any
        // other value fills neither list, so the first get(count) below has no element to return.
        if (action.equals("ar")) {
            for (int i = 0; i < letterImg.length; i++) {
                Imgs.add(letterImg[i]);
            }
            for (int j = 0; j < letterSound.length; j++) {
                ImgSound.add(letterSound[j]);
            }
            // The stop button is hidden in every section, so its case in onClick is not reachable
            // from this screen. Sound stops when it finishes, when another letter starts or in
            // onStop.
            stopmusic.setVisibility(View.GONE);
        } else if (action.equals("eng")) {
            for (int i = 0; i < engLetterImg.length; i++) {
                Imgs.add(engLetterImg[i]);
            }
            for (int j = 0; j < engLetterSound.length; j++) {
                ImgSound.add(engLetterSound[j]);
            }
            stopmusic.setVisibility(View.GONE);
        } else if (action.equals("small")) {
            for (int i = 0; i < smallLetter.length; i++) {
                Imgs.add(smallLetter[i]);
            }
            // Small letters reuse the English letter sounds. Both arrays hold 26 entries, so index
            // 2 gives the picture and sound of the same letter.
            for (int j = 0; j < engLetterSound.length; j++) {
                ImgSound.add(engLetterSound[j]);
            }
            stopmusic.setVisibility(View.GONE);
        } else if (action.equals("num")) {
            for (int i = 0; i < numImg.length; i++) {
                Imgs.add(numImg[i]);
            }
            for (int j = 0; j < numSound.length; j++) {
                ImgSound.add(numSound[j]);
            }
            stopmusic.setVisibility(View.GONE);
        }

        // set image and sound of first spot in the section list to the current image paint
        background_paint.setImageResource(Imgs.get(count));
        // The first letter is shown and spoken as soon as the section opens.
        PlaySoundLetter(ImgSound.get(count));

        LinearLayout paintLayout = findViewById(R.id.paint_colors);
        //set selected
        currPaint = (ImageButton) paintLayout.getChildAt(0);
        // The first child of paint_colors starts as the selected color. paintClicked compares
        // against currPaint, so this must be set before any color is tapped.
        currPaint.setImageDrawable(getResources().getDrawable(R.drawable.paint_pressed));

        //add Listeners for all the button in the Class
        drawBtn.setOnClickListener(this);
        newBtn.setOnClickListener(this);
        erase.setOnClickListener(this);
        pre_letter_paint.setOnClickListener(this);
        next_letter_paint.setOnClickListener(this);
        stopmusic.setOnClickListener(this);

    }// end of the OnCreate method

    /*
 * respond to color buttons being clicked
 */
    public void paintClicked(View view) {
        //use chosen color
        if (view != currPaint) {
            //update color
            ImageButton imgView = (ImageButton) view;
            // Each color button's tag carries the color string handed to drawView. Tapping the
            // already selected button skips all of this.
            String color = view.getTag().toString();
            drawView.setColor(color);
            //update ui
            imgView.setImageDrawable(getResources().getDrawable(R.drawable.paint_pressed));
            // The old button is reset before currPaint moves, so exactly one button shows the
            // pressed drawable.
            currPaint.setImageDrawable(getResources().getDrawable(R.drawable.paint));
            currPaint = (ImageButton) view;
        }

    }

    /**
     *  Implement onClick method
     * @param v
     */
    @Override
    public void onClick(View v) {

        //set up the brush for drawing
        if (v.getId()== R.id.draw_btn) {
            drawView.setupDrawing();
        }
        // To erase draw on sheet
        if (v.getId() == R.id.erase_btn) {
            //switch to erase - choose size
            drawView.setErase(true);
            // Erasing always uses a fixed brush size of 30.
            drawView.setBrushSize(30.0f);
        }
        // Proceed to the previous letter from the selected section
        if (v.getId() == R.id.pre_letter_paint) {
            // The animation plays on every tap, even when count is already 0 and nothing changes.
            YoYo.with(Techniques.FadeInLeft)
                    .duration(700)
                    .repeat(0)
                    .playOn(pre_letter_paint);
            // Going back stops at the first entry and does not wrap, unlike going forward.
            if (count != 0) {

                count = count - 1;
                background_paint.setImageResource(Imgs.get(count));
                PlaySoundLetter(ImgSound.get(count));
                drawView.startNew(Imgs.get(count));
            }
        }
        // Proceed to the next letter from the selected section
        if (v.getId() == R.id.next_letter_paint) {
            YoYo.with(Techniques.FadeInRight)
                    .duration(700)
                    .repeat(0)
                    .playOn(next_letter_paint);
            // Going forward wraps around. With the 28 Arabic letters, count 27 goes to 0; with the
            // 10 numbers, count 9 goes to 0.
            if (count == Imgs.size() - 1) {
                count = 0;
                background_paint.setImageResource(Imgs.get(0));
                PlaySoundLetter(ImgSound.get(count));
                drawView.startNew(Imgs.get(count));
            } else {
                count = count + 1;
                background_paint.setImageResource(Imgs.get(count));
                PlaySoundLetter(ImgSound.get(count));
                drawView.startNew(Imgs.get(count));
            }

        }
        //stop the sound that is playing
        if (v.getId() == R.id.stopmusic) {
            releaseMediaPlayer();
        }
        //to start on the first spot
        if (v.getId() == R.id.new_btn) {
            // Restarts the section at its first entry. The picture, sound and drawing view all use
            // index 0, and count is set to match afterwards.
            background_paint.setImageResource(Imgs.get(0));
            PlaySoundLetter(ImgSound.get(0));
            drawView.startNew(Imgs.get(0));
            count = 0;
        }
    }
    // method to play the given sound
    private void PlaySoundLetter(int MainScreenSound) {

        // Any sound still playing is released first, so at most one player exists and a quick tap
        // cuts off the previous letter.
        releaseMediaPlayer();

        // Transient focus is requested for a short clip. Without a grant, nothing plays and
        // mMediaPlayer stays null.
        int result = mAudioManager.requestAudioFocus(mOnAudioFocusChangeListener,
                AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);

        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {

            mMediaPlayer = MediaPlayer.create(this, MainScreenSound);

            mMediaPlayer.start();

            // When the clip ends, the player is released and focus is given up.
            mMediaPlayer.setOnCompletionListener(mCompletionListener);
        }

    }
    /**
     * Release the media player once the sound has finished playing.
     */
    private MediaPlayer.OnCompletionListener mCompletionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {
            releaseMediaPlayer();
        }
    };

    private AudioManager.OnAudioFocusChangeListener mOnAudioFocusChangeListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            // A transient loss pauses and rewinds, so regaining focus replays the clip from the
            // start.
            if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT || focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK) {
                // The AUDIOFOCUS_LOSS_TRANSIENT case means that we've lost audio
                // focus for a short amount of time.

                //The AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK case means that we've lost audio
                // focus, but may keep playing at a lower volume.
                // In both cases the playback is paused and rewound.
                mMediaPlayer.pause();
                // Rewinding means a resumed clip starts from the beginning instead of mid-sound.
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

    //release the media source while the activity stop from running
    @Override
    protected void onStop() {
        // Leaving the screen frees the player and its audio focus.
        super.onStop();

        //when the activity stop release the media source
        releaseMediaPlayer();
    }

    //method to release the media resource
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

}// end of the PaintActivity Class
