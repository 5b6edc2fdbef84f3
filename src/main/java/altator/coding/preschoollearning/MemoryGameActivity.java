package altator.coding.preschoollearning;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Memory game of 12 face-down cells holding six shuffled pairs. The "action" extra picks the image
 * set and is carried over when a new game starts.
 */
public class MemoryGameActivity extends AppCompatActivity {

    private ArrayList<Letters> memoryImg=new ArrayList<>();
    private ArrayList<Letters> hiddenImg=new ArrayList<>();
    private ArrayList<Letters> currentPlayGameImg =new ArrayList<>();
    /**
     * Grid positions already matched. Clicks on them are ignored, and the game ends when all 12
     * are in here.
     */
    private ArrayList<Integer> winsPostion=new ArrayList<>();
    /**
     * Drawable ids of the first and second card turned over. A pair matches when these two are
     * equal.
     */
    private int imgPostion1ID=-1 , imgPostion2ID=-1;
    /**
     * Grid positions of the two cards turned over. These are also indexes into currentPlayGameImg.
     */
    private int postion1=-1, postion2=-1;
    /**
     * Number of cards turned in the current attempt, either 0 or 1. It goes back to 0 after the
     * second card is judged.
     */
    private int countClick=0;
    private MemoryAdapter memoryAdapter;
    private GridView grid_view_memory;
    private Button game_memory_Play_again;
    private AudioManager mAudioManager;
    private MediaPlayer mMediaPlayer;
    String action="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_memory_game);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Create and setup the {@link AudioManager} to request audio focus
        mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        //receive intent value
        // Callers must pass "ar" or "eng". The pick below needs at least six images in memoryImg.
        action = getIntent().getStringExtra("action");

        if(action.equals("ar"))
        {
            //initialize image list
            memoryImg.add(new Letters(R.drawable.alef));
            memoryImg.add(new Letters(R.drawable.baa));
            memoryImg.add(new Letters(R.drawable.taa));
            memoryImg.add(new Letters(R.drawable.thaa));
            memoryImg.add(new Letters(R.drawable.geem));
            memoryImg.add(new Letters(R.drawable.haa));
            memoryImg.add(new Letters(R.drawable.khaa));
            memoryImg.add(new Letters(R.drawable.dal));
            memoryImg.add(new Letters(R.drawable.zzall));
            memoryImg.add(new Letters(R.drawable.raa));
            memoryImg.add(new Letters(R.drawable.zal));
            memoryImg.add(new Letters(R.drawable.seen));
            memoryImg.add(new Letters(R.drawable.sheen));
            memoryImg.add(new Letters(R.drawable.sad));
            memoryImg.add(new Letters(R.drawable.dad));
            memoryImg.add(new Letters(R.drawable.ttaahh));
            memoryImg.add(new Letters(R.drawable.zaa));
            memoryImg.add(new Letters(R.drawable.aain));
            memoryImg.add(new Letters(R.drawable.ghain));
            memoryImg.add(new Letters(R.drawable.faa));
            memoryImg.add(new Letters(R.drawable.kkaf));
            memoryImg.add(new Letters(R.drawable.kaf));
            memoryImg.add(new Letters(R.drawable.lam));
            memoryImg.add(new Letters(R.drawable.mem));
            memoryImg.add(new Letters(R.drawable.noon));
            memoryImg.add(new Letters(R.drawable.hhaa));
            memoryImg.add(new Letters(R.drawable.waw));
            memoryImg.add(new Letters(R.drawable.yaa));


            memoryImg.add(new Letters(R.drawable.engtringle));
            memoryImg.add(new Letters(R.drawable.engsquare));
            memoryImg.add(new Letters(R.drawable.engrectingle));
            memoryImg.add(new Letters(R.drawable.engcircle));
            memoryImg.add(new Letters(R.drawable.engdiamond));
            memoryImg.add(new Letters(R.drawable.engstar));
            memoryImg.add(new Letters(R.drawable.engcrescent));
            memoryImg.add(new Letters(R.drawable.engheart));
            memoryImg.add(new Letters(R.drawable.engoval));

            memoryImg.add(new Letters(R.drawable.bluepaint));
            memoryImg.add(new Letters(R.drawable.greenpaint));
            memoryImg.add(new Letters(R.drawable.redpaint));
            memoryImg.add(new Letters(R.drawable.yallowpaint));
            memoryImg.add(new Letters(R.drawable.brownpaint));
            memoryImg.add(new Letters(R.drawable.pinkpaint));
            memoryImg.add(new Letters(R.drawable.whitepaint));
            memoryImg.add(new Letters(R.drawable.blackpaint));


            memoryImg.add(new Letters(R.drawable.anaasad));
            memoryImg.add(new Letters(R.drawable.ankharof));
            memoryImg.add(new Letters(R.drawable.anbakara1));
            memoryImg.add(new Letters(R.drawable.anhesan));
            memoryImg.add(new Letters(R.drawable.anhemar));
            memoryImg.add(new Letters(R.drawable.anmaaez1));
            memoryImg.add(new Letters(R.drawable.anarnab));
            memoryImg.add(new Letters(R.drawable.anjamal));
            memoryImg.add(new Letters(R.drawable.andeek));
            memoryImg.add(new Letters(R.drawable.andajaja));
            memoryImg.add(new Letters(R.drawable.ankatkot));
            memoryImg.add(new Letters(R.drawable.anbatta));
            memoryImg.add(new Letters(R.drawable.ankaleb));
            memoryImg.add(new Letters(R.drawable.ankotta));
            memoryImg.add(new Letters(R.drawable.anfeel));
            memoryImg.add(new Letters(R.drawable.anzarafa));
            memoryImg.add(new Letters(R.drawable.antemsah));
            memoryImg.add(new Letters(R.drawable.anfahed));
            memoryImg.add(new Letters(R.drawable.andob));
            memoryImg.add(new Letters(R.drawable.anfarsnaher));
            memoryImg.add(new Letters(R.drawable.anwahedkaren1));
            memoryImg.add(new Letters(R.drawable.annemer));
            memoryImg.add(new Letters(R.drawable.ankered));
            memoryImg.add(new Letters(R.drawable.anghazal));
            memoryImg.add(new Letters(R.drawable.anzeeb));
            memoryImg.add(new Letters(R.drawable.anthaalab));
            memoryImg.add(new Letters(R.drawable.anhemarwahesh));
            memoryImg.add(new Letters(R.drawable.ansamaka));
            memoryImg.add(new Letters(R.drawable.anhoot));
            memoryImg.add(new Letters(R.drawable.andolfin));
            memoryImg.add(new Letters(R.drawable.aneozaa));
            memoryImg.add(new Letters(R.drawable.ankhenzer));
            memoryImg.add(new Letters(R.drawable.andofdaa));
            memoryImg.add(new Letters(R.drawable.anasfour));
            memoryImg.add(new Letters(R.drawable.anshampanze));
            memoryImg.add(new Letters(R.drawable.anboom));
            memoryImg.add(new Letters(R.drawable.anbabaaa));
            memoryImg.add(new Letters(R.drawable.andeekromi));
            memoryImg.add(new Letters(R.drawable.anhamama));
            memoryImg.add(new Letters(R.drawable.ankhafash));
            memoryImg.add(new Letters(R.drawable.anbatreek));
            memoryImg.add(new Letters(R.drawable.ankoala));
            memoryImg.add(new Letters(R.drawable.andabeea));
            memoryImg.add(new Letters(R.drawable.ansenjab));
            memoryImg.add(new Letters(R.drawable.anneser));
            memoryImg.add(new Letters(R.drawable.ansaker));
            memoryImg.add(new Letters(R.drawable.antawoos));
            memoryImg.add(new Letters(R.drawable.annaoras));
            memoryImg.add(new Letters(R.drawable.annamlah));
            memoryImg.add(new Letters(R.drawable.anokhtabot));
            memoryImg.add(new Letters(R.drawable.ankanger));

            memoryImg.add(new Letters(R.drawable.frbasal));
            memoryImg.add(new Letters(R.drawable.frenab));
            memoryImg.add(new Letters(R.drawable.frkhass));
            memoryImg.add(new Letters(R.drawable.frbortokal));
            memoryImg.add(new Letters(R.drawable.frtamatem));
            memoryImg.add(new Letters(R.drawable.frjazar));
            memoryImg.add(new Letters(R.drawable.frtoffah));
            memoryImg.add(new Letters(R.drawable.frmaoz));

            memoryImg.add(new Letters(R.drawable.frlefet));
            memoryImg.add(new Letters(R.drawable.frkhear));
            memoryImg.add(new Letters(R.drawable.frbatekh));
            memoryImg.add(new Letters(R.drawable.frroman));
            memoryImg.add(new Letters(R.drawable.frthoom));
            memoryImg.add(new Letters(R.drawable.frbazenjan));
            memoryImg.add(new Letters(R.drawable.frejas));
            memoryImg.add(new Letters(R.drawable.frlaimon));
            memoryImg.add(new Letters(R.drawable.frfegel));
            memoryImg.add(new Letters(R.drawable.fryakteen));
            memoryImg.add(new Letters(R.drawable.frkaraz));
            memoryImg.add(new Letters(R.drawable.frfarawla));
            memoryImg.add(new Letters(R.drawable.frfoter));
            memoryImg.add(new Letters(R.drawable.frbatata));
            memoryImg.add(new Letters(R.drawable.frfelfel));
        }
        else if(action.equals("eng"))
        {
            memoryImg.add(new Letters(R.drawable.aletter));
            memoryImg.add(new Letters(R.drawable.bletter));
            memoryImg.add(new Letters(R.drawable.cletter));
            memoryImg.add(new Letters(R.drawable.dletter));
            memoryImg.add(new Letters(R.drawable.eletter));
            memoryImg.add(new Letters(R.drawable.fletter));
            memoryImg.add(new Letters(R.drawable.gletter));
            memoryImg.add(new Letters(R.drawable.hletter));
            memoryImg.add(new Letters(R.drawable.iletter));
            memoryImg.add(new Letters(R.drawable.jletter));
            memoryImg.add(new Letters(R.drawable.kletter));
            memoryImg.add(new Letters(R.drawable.lletter));
            memoryImg.add(new Letters(R.drawable.mletter));
            memoryImg.add(new Letters(R.drawable.nletter));
            memoryImg.add(new Letters(R.drawable.oletter));
            memoryImg.add(new Letters(R.drawable.pletter));
            memoryImg.add(new Letters(R.drawable.qletter));
            memoryImg.add(new Letters(R.drawable.rletter));
            memoryImg.add(new Letters(R.drawable.sletter));
            memoryImg.add(new Letters(R.drawable.tletter));
            memoryImg.add(new Letters(R.drawable.uletter));
            memoryImg.add(new Letters(R.drawable.vletter));
            memoryImg.add(new Letters(R.drawable.wletter));
            memoryImg.add(new Letters(R.drawable.xletter));
            memoryImg.add(new Letters(R.drawable.yletter));
            memoryImg.add(new Letters(R.drawable.zletter));

        }
        // Shuffling the whole set means the first six entries, and so the six pairs, differ from
        // game to game.
        Collections.shuffle(memoryImg);

        // pick 6 images and add each one twice to form the pairs
        for(int i=0; i<6; i++)
        {
            // The same Letters object goes in twice. Matching compares drawable ids, so the two
            // cells of a pair need not be distinct objects.
            currentPlayGameImg.add(memoryImg.get(i));
            currentPlayGameImg.add(memoryImg.get(i));

        }
        // Spreads the 12 cards over the grid. From here on, list index and grid position are the
        // same.
        Collections.shuffle(currentPlayGameImg);


        //create question mark images to hide images in gridview
        for(int i=0; i<12; i++) {
            // The adapter only ever shows these question marks. Turned cards are drawn straight
            // onto their ImageView, and the adapter data never changes. Entry 0 also serves as the
            // face-down image when a pair is hidden again.
            hiddenImg.add(new Letters(R.drawable.questionmark));
        }
        memoryAdapter=new MemoryAdapter(this, hiddenImg );

       //get components and adapter
        game_memory_Play_again=findViewById(R.id.game_memory_Play_again);
        grid_view_memory=findViewById(R.id.grid_view_memory);
        grid_view_memory.setVisibility(View.VISIBLE);
        game_memory_Play_again.setVisibility(View.GONE);
        grid_view_memory.setAdapter(memoryAdapter);


         grid_view_memory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
             @Override
             public void onItemClick(final AdapterView<?> parent, final View view, final int position, long id) {
                 // skip positions that are already matched
                 boolean isChecked=false;
                 // A matched cell stays face up, so a click on it must neither count as a pick nor
                 // start a new attempt.
                 for(int i=0; i<winsPostion.size(); i++)
                 {
                         if (position == winsPostion.get(i))
                             isChecked = true;
                 }

                 // First card of an attempt: remember its position and image, then show it.
                 if(countClick==0 && !isChecked) {
                     PlaySound(R.raw.buttonclicksound);
                     postion1 = position;
                     imgPostion1ID = currentPlayGameImg.get(position).getLetterImage();
                     countClick++;
                     ImageView imgView = view.findViewById(R.id.memory_img);
                     imgView.setImageResource(currentPlayGameImg.get(position).getLetterImage());

                 }
                 else if (countClick==1 && !isChecked) {
                     postion2=position;
                     // Tapping the open card again is refused. countClick stays at 1, so the next
                     // tap on another cell still counts as the second card.
                     if(postion1==postion2) {
                         Toast.makeText(MemoryGameActivity.this, "اختر صورة اخرى", Toast.LENGTH_SHORT).show();
                         return;
                     }
                     postion2=position;
                     imgPostion2ID = currentPlayGameImg.get(position).getLetterImage();
                     final ImageView imgView = view.findViewById(R.id.memory_img);
                     imgView.setImageResource(currentPlayGameImg.get(position).getLetterImage());

                     // Cards are compared by drawable id, not by object.
                     if (imgPostion1ID == imgPostion2ID ) {
                         PlaySound(R.raw.correctanswer);
                         winsPostion.add(postion1);
                         winsPostion.add(postion2);

                         // 12 matched positions means all six pairs are found. The grid is hidden
                         // and the replay button is shown in its place.
                         if(winsPostion.size()==12)
                         {
                             // The finishing sound depends on the image set. Any action other than
                             // "ar" gets the second sound.
                             if(action.equals("ar")) {
                                 PlaySound(R.raw.corectansword1);
                             }
                             else
                             {
                                 PlaySound(R.raw.ordernumcorrect);
                             }
                             grid_view_memory.setVisibility(View.INVISIBLE);
                             game_memory_Play_again.setVisibility(View.VISIBLE);
                             // Only the English game relabels the button. The Arabic game keeps
                             // the text from the layout.
                             if(action.equals("eng")) {
                                 game_memory_Play_again.setText("NEW GAME");
                             }
                         }

                     }

                     else {
                          PlaySound(R.raw.wronganswer);
                         // hide both images again after a short delay
                         final Handler handler = new Handler();
                         final int missedPostion1 = postion1;

                         // The 300 ms wait leaves the wrong second card visible briefly before
                         // both cards turn face down again.
                         handler.postDelayed(new Runnable() {
                             @Override
                             public void run() {
                                 // getChildAt counts visible children, so this finds the first
                                 // card only while the grid is shown from its first cell. The
                                 // position is read when the task is posted, so a quick tap does
                                 // not change which card turns back.
                                 ImageView imgView1 = grid_view_memory.getChildAt(missedPostion1).findViewById(R.id.memory_img);
                                 imgView1.setImageResource(hiddenImg.get(0).getLetterImage());
                                 // The second card is the view that was clicked, captured when the
                                 // task was posted.
                                 ImageView imgView2 = view.findViewById(R.id.memory_img);
                                 imgView2.setImageResource(hiddenImg.get(0).getLetterImage());

                             }
                         }, 300);


                     }
                     // Runs after both a match and a miss, so the next click always starts a new
                     // attempt. It does not wait for the delayed hide.
                     countClick=0;
                 }

             }


         });


         game_memory_Play_again.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View view) {

                 // A new game restarts this activity with the same action and finishes the old
                 // one. onCreate then reshuffles everything from scratch.
                 Intent intent1=new Intent(MemoryGameActivity.this, MemoryGameActivity.class);
                 intent1.putExtra("action",action );
                 startActivity(intent1);
                 finish();

             }
         });



    }

    /**
     * Plays one sound resource. The previous player is released first, so at most one player
     * exists at a time. A new click sound cuts off a sound that is still playing.
     */
    private void PlaySound(int path) {
        // Release any existing Media Player from memory
        releaseMediaPlayer();

        // Request audio focus for playback
        int result = mAudioManager.requestAudioFocus(mOnAudioFocusChangeListener,
                // Use the music stream.
                AudioManager.STREAM_MUSIC,
                // Request transient focus.
                AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);

        // If focus is refused, nothing plays and mMediaPlayer stays null.
        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            // We have audio focus now.

            // Create and setup the {@link MediaPlayer} for the given audio resource
            mMediaPlayer = MediaPlayer.create(this, path);
            // Start the audio file
            mMediaPlayer.start();

            // The player frees itself when the sound ends. releaseMediaPlayer also gives up audio
            // focus.
            mMediaPlayer.setOnCompletionListener(mCompletionListener);

        }
    }

    /**
     * Releasing on completion keeps a finished short sound from holding a player and audio focus.
     */
    private MediaPlayer.OnCompletionListener mCompletionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mediaPlayer ) {
            releaseMediaPlayer();
        }
    };

    private AudioManager.OnAudioFocusChangeListener mOnAudioFocusChangeListener =
            new AudioManager.OnAudioFocusChangeListener() {
                @Override
                public void onAudioFocusChange(int focusChange) {
                    if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT ||
                            focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK) {
                        // The AUDIOFOCUS_LOSS_TRANSIENT case means that we've lost audio focus for a
                        // short amount of time. The AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK case means that
                        // our app is allowed to continue playing sound but at a lower volume. We'll treat
                        // both cases the same way because our app is playing short sound files.

                        // Pause playback and reset player to the start of the file. That way, we can
                        // play the sound from the beginning when we resume playback.
                        mMediaPlayer.pause();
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

    @Override
    protected void onStop() {
        super.onStop();

        // When the activity is stopped, release the media player resources because we won't
        // be playing any more sounds.
        releaseMediaPlayer();
    }

    /**
     * Clean up the media player by releasing its resources.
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

            // Regardless of whether or not we were granted audio focus, abandon it. This also
            // unregisters the AudioFocusChangeListener so we don't get anymore callbacks.
            mAudioManager.abandonAudioFocus(mOnAudioFocusChangeListener);
        }
    }

}
