/*
 * Shows a grid menu of lessons and games for an Arabic or an English track, chosen by the "action"
 * extra of the launching Intent, and opens the chosen activity on tap. onCreate fills homeImage
 * with drawable ids in a fixed order, and the click listener maps each grid position back to one
 * Open method, so the list order and the position branches must stay aligned. Every Open method
 * first plays a click sound through the shared mMediaPlayer, then starts its target activity, most
 * of them passing an "action" string extra. Background music loops while the screen is visible:
 * onStart starts it under transient audio focus and onStop releases it through releaseMediaPlayer.
 * An interstitial ad is loaded at creation and, when one has loaded, is shown before either memory
 * game opens.
 */
package altator.coding.preschoollearning;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.ArrayList;

import maes.tech.intentanim.CustomIntent;

/**
 * Menu activity whose one mMediaPlayer field is shared by the looping background music and the
 * short click sound, so at most one of them plays at a time.
 */
public class HomeActivity extends AppCompatActivity {

    /**
     * Adapter that draws one grid cell per entry of homeImage, in list order.
     */
    private MemoryAdapter homeAdapter;
    /**
     * Drawable ids for the menu tiles; an entry's index is the position the click listener later
     * receives for that tile.
     */
    private ArrayList<Letters> homeImage = new ArrayList<>();
    private GridView grid_view_home;
    private Button button;
    private ImageButton day_game,iq_game,memory_game,month_game,shapes,letter_game,letters;
    /**
     * Overwritten in onCreate with the Intent extra; read again on every click, so the track
     * chosen at launch also decides where taps lead.
     */
    private String action="";

    /**
     * Stays null until onAdLoaded stores an ad, and is set back to null if loading fails; both
     * memory-game launchers check it before showing.
     */
    private InterstitialAd mInterstitialAd;

    /**
     * Handles playback of all the sound files
     */
    private MediaPlayer mMediaPlayer;
    /**
     * Handles audio focus when playing a sound file
     */
    private AudioManager mAudioManager;

    /**
     * This listener gets triggered when the {@link MediaPlayer} has completed
     * playing the audio file.
     */
    private MediaPlayer.OnCompletionListener mCompletionListener = new MediaPlayer.OnCompletionListener()
    {
        // Called when the background music reaches its end; restarting it here makes the track
        // loop for as long as this listener stays attached.
        @Override
        public void onCompletion(MediaPlayer mp)
        {
            // Restarts the field mMediaPlayer rather than the mp argument; both are the same
            // object here because this listener is only attached to the background-music player.
            mMediaPlayer.start();
        }
    };

    /**
     * This listener gets triggered whenever the audio focus changes
     * (i.e., we gain or lose audio focus because of another app or device).
     */
    private AudioManager.OnAudioFocusChangeListener mOnAudioFocusChangeListener = new AudioManager.OnAudioFocusChangeListener()
    {
        @Override
        public void onAudioFocusChange(int focusChange)
        {
            // Transient losses keep the player but pause it and rewind it, so a later
            // AUDIOFOCUS_GAIN plays the sound again from the start.
            if( focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT ||
                    focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK )
            {
                // The AUDIOFOCUS_LOSS_TRANSIENT case means that we've lost audio
                // focus for a short amount of time, and AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK
                // case means that we've lost audio focus but we can still play audio at a lower
                // volume.If we get either of these, or we re-gain audio focus after having
                //  temporarily lost it, start pronunciation again from the beginning.
                mMediaPlayer.pause();
                mMediaPlayer.seekTo(0);
            }
            else if( focusChange == AudioManager.AUDIOFOCUS_GAIN )
            {
                // Focus came back after a transient loss; playback resumes from position 0, where
                // the branch above left it.
                mMediaPlayer.start();
            }
            else if( focusChange == AudioManager.AUDIOFOCUS_LOSS )
            {
                // A permanent loss frees the player and also abandons focus, so nothing is left to
                // resume until onStart or PlayButtonSound creates a new player.
                releaseMediaPlayer();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run before setContentView and findViewById, as the Activity base class needs its
        // own setup first.
        super.onCreate(savedInstanceState);
        // Reuses the memory game layout; its grid becomes the menu grid and its play-again button
        // is hidden further down.
        setContentView(R.layout.activity_memory_game);

        // Keeps the display awake for as long as this activity's window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);


        // Starts the Mobile Ads SDK; the completion callback is empty, so nothing here waits on it
        // before the ad load below is issued.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // One plain request with no extra targeting; it is used once, for the interstitial load
        // below.
        AdRequest adRequest = new AdRequest.Builder().build();

        // Loading is asynchronous: onCreate continues at once, and mInterstitialAd becomes usable
        // only once one of the callbacks below has run.
        InterstitialAd.load(this,"YOUR_INTERSTITIAL_AD_UNIT_ID", adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;

                    }

                    // On failure the reference is cleared, so the memory-game launchers skip the
                    // ad and only log a message.
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Handle the error
                        mInterstitialAd = null;
                    }

                });

        // Kept for the whole life of the activity; every focus request and abandon below goes
        // through this instance.
        mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        // The launching Intent must carry this extra, and the next line calls equals on it.
        action=getIntent().getStringExtra("action");
        // "learn_ar" builds 19 tiles (positions 0 to 18) and "learn_eng" builds 22 (positions 0 to
        // 21); any other value leaves the list empty, so the grid shows no tiles and no clicks
        // arrive.
        if (action.equals("learn_ar")){
            homeImage.add(new Letters(R.drawable.animalslearnhome));
            homeImage.add(new Letters(R.drawable.shapelearnhome));
            homeImage.add(new Letters(R.drawable.colormain));
            homeImage.add(new Letters(R.drawable.letterlearnhome));
            homeImage.add(new Letters(R.drawable.learntime1main));
            homeImage.add(new Letters(R.drawable.seasonslearnhome));
            homeImage.add(new Letters(R.drawable.jobslearnhome));
            homeImage.add(new Letters(R.drawable.fruitslearnhome));
            homeImage.add(new Letters(R.drawable.learntime2main));
            homeImage.add(new Letters(R.drawable.quranlearnhome));
            homeImage.add(new Letters(R.drawable.wordgamehome));
            homeImage.add(new Letters(R.drawable.numberlostgamehome));
            homeImage.add(new Letters(R.drawable.lettergamehome));
            homeImage.add(new Letters(R.drawable.memorygamehome));
            homeImage.add(new Letters(R.drawable.montharrangegamehome));
            homeImage.add(new Letters(R.drawable.daysarrangegamehome));
            homeImage.add(new Letters(R.drawable.numbercountgamehome));
            homeImage.add(new Letters(R.drawable.arfurnitmain));

            // Last Arabic tile, index 18; it matches the position 18 branch that calls
            // OpenArBodyPart.
            homeImage.add(new Letters(R.drawable.arbodypartmain));
        }else if (action.equals("learn_eng")){
            homeImage.add(new Letters(R.drawable.learnabcname));
            homeImage.add(new Letters(R.drawable.englearnnumbername));
            homeImage.add(new Letters(R.drawable.engcolorsname));
            homeImage.add(new Letters(R.drawable.engshapename));
            homeImage.add(new Letters(R.drawable.engfruitname));
            homeImage.add(new Letters(R.drawable.enganimalsname));
            homeImage.add(new Letters(R.drawable.engjobsname));
            homeImage.add(new Letters(R.drawable.engcapitalsmallmain));
            homeImage.add(new Letters(R.drawable.engcountnumbermain));
            homeImage.add(new Letters(R.drawable.engspellingmain));
            homeImage.add(new Letters(R.drawable.engmemorygame));
            homeImage.add(new Letters(R.drawable.ordernumbermain));
            homeImage.add(new Letters(R.drawable.engletterordermain));
            homeImage.add(new Letters(R.drawable.engshapesgame));
            homeImage.add(new Letters(R.drawable.engcolorgame));
            homeImage.add(new Letters(R.drawable.engfruitgame));
            homeImage.add(new Letters(R.drawable.enganimalgame));
            homeImage.add(new Letters(R.drawable.engjobgame));
            homeImage.add(new Letters(R.drawable.engdaysgame));
            homeImage.add(new Letters(R.drawable.engmonthgame));
            homeImage.add(new Letters(R.drawable.engfurnitmain));

            // Last English tile, index 21; it matches the position 21 branch that calls
            // OpenEngBodyPart.
            homeImage.add(new Letters(R.drawable.engbodypartsmain));
        }

        // Built after homeImage is filled; the adapter is handed the same list object, which is
        // not changed again afterwards.
        homeAdapter = new MemoryAdapter(HomeActivity.this,homeImage);
        grid_view_home = findViewById(R.id.grid_view_memory);
        button = findViewById(R.id.game_memory_Play_again);

        // INVISIBLE hides the button but keeps its layout space, so the grid's position in the
        // shared layout does not shift.
        button.setVisibility(View.INVISIBLE);

        grid_view_home.setAdapter(homeAdapter);

        // The position passed in is the index into homeImage, so each branch below must name the
        // Open method for the tile at that index. For example, in the English track position 10 is
        // engmemorygame and calls OpenMemoryGameEng.
        grid_view_home.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // Compares against the action read in onCreate, so the branch taken always matches
                // the tile list that was built.
                if (action.equals("learn_ar")){
                    if (position == 0){
                        OpenAnimals();
                    }else if (position == 1){
                        OpenShape();
                    }else if (position == 2){
                        OpenColors();
                    }else if (position == 3){
                        OpenLetters();
                    }else if (position == 4){
                        OpenLearnTimeFirst();
                    }else if (position == 5){
                        OpenSeasons();
                    }else if (position == 6){
                        OpenJobs();
                    }else if (position == 7){
                        OpenFruits();
                    }else if (position == 8){
                        OpenLearnTimeSecond();
                    }else if (position == 9){
                        OpenQuran();
                    }else if (position == 10){
                        OpenWordsGame();
                    }else if (position == 11){
                        OpenNumberGame();
                    }else if (position == 12){
                        OpenLetterGame();
                    }else if (position == 13){
                        OpenMemoryGame();
                    }else if (position == 14){
                        OpenMonthGame();
                    }else if (position == 15){
                        OpenDaysGame();
                    }else if (position == 16){
                        OpenCountNumber();
                    }else if (position == 17){
                        OpenArFurnitLearn();
                    }else if (position == 18){
                        OpenArBodyPart();
                    }

                }else if (action.equals("learn_eng")){
                    // A position with no matching branch does nothing; that cannot happen while
                    // the list sizes stay at 19 and 22.
                    if (position == 0){
                        OpenEngABC();
                    }else if (position == 1){
                        OpenEngNumber();
                    }else if (position == 2){
                        OpenEngColors();
                    }else if (position == 3){
                        OpenEngShapes();
                    }else if (position == 4){
                        OpenEngFruit();
                    }else if (position == 5){
                        OpenEngAnimals();
                    }else if (position == 6){
                        OpenEngJobs();
                    }else if (position == 7){
                        OpenCapitalSmallLetters();
                    }else if (position == 8){
                        OpenCountNumberEng();
                    }else if (position == 9){
                        OpenLettersImageGameEng();
                    }else if (position == 10){
                        OpenMemoryGameEng();
                    }else if (position == 11){
                        OpenNumberOrderGameEng();
                    }else if (position == 12){
                        OpenLetterOrderGameEng();
                    }else if (position == 13){
                        OpenEngShapesGame();
                    }else if (position == 14){
                        OpenEngColorsGame();
                    }else if (position == 15){
                        OpenEngFruitGame();
                    }else if (position == 16){
                        OpenEngAnimalsGame();
                    }else if (position == 17){
                        OpenEngJobGame();
                    }else if (position == 18){
                        OpenEngDaysGame();
                    }else if (position == 19){
                        OpenEngMonthGame();
                    }else if (position == 20){
                        OpenEngFurnitLearn();
                    }else if (position == 21){
                        OpenEngBodyPart();
                    }

                }

            }
        });

        // Request permission for an audio channel
        if( mAudioManager.requestAudioFocus(mOnAudioFocusChangeListener,
                // Use the music stream.
                AudioManager.STREAM_MUSIC,
                // Request transient focus.
                AudioManager.AUDIOFOCUS_GAIN_TRANSIENT) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED )
        {
            // onStart runs right after onCreate and calls releaseMediaPlayer first, so the player
            // made here is freed at once and replaced by the one onStart creates.
            mMediaPlayer = MediaPlayer.create(this, R.raw.backmusic);
            mMediaPlayer.start();
            // Attaching mCompletionListener makes the music restart each time it ends, giving an
            // endless loop.
            mMediaPlayer.setOnCompletionListener(mCompletionListener);
        }

    }

    /**
     * Same pattern as all launchers below: play the click, start the activity with its "action"
     * extra, then apply the right-to-left transition.
     */
    private void OpenArBodyPart() {
        PlayButtonSound();
        Intent myIntent = new Intent(HomeActivity.this,LetterGameActivity.class);
        myIntent.putExtra("action","arBodyGame");
        startActivity(myIntent);
        // Called after startActivity so that the transition applies to the screen change just
        // requested; only the LetterGameActivity launchers do this.
        CustomIntent.customType(HomeActivity.this,"right-to-left");
    }

    private void OpenEngBodyPart() {
        PlayButtonSound();
        Intent myIntent = new Intent(HomeActivity.this,LetterGameActivity.class);
        myIntent.putExtra("action","engBodyGame");
        startActivity(myIntent);
        CustomIntent.customType(HomeActivity.this,"right-to-left");
    }

    /**
     * English and Arabic furniture tiles both open OrderNumber, told apart only by the "engfurnit"
     * and "arfurnit" extras.
     */
    private void OpenEngFurnitLearn() {
        PlayButtonSound();
        Intent myIntent = new Intent(HomeActivity.this,OrderNumber.class);
        myIntent.putExtra("action","engfurnit");
        startActivity(myIntent);
    }

    private void OpenArFurnitLearn() {
        PlayButtonSound();
        Intent myIntent = new Intent(HomeActivity.this,OrderNumber.class);
        myIntent.putExtra("action","arfurnit");
        startActivity(myIntent);
    }

    /**
     * Month and day games take the same activities as the Arabic track; the "eng" extra is all
     * that tells them apart.
     */
    private void OpenEngMonthGame() {
        PlayButtonSound();
        Intent myIntent = new Intent(HomeActivity.this,MonthGameActivity.class);
        myIntent.putExtra("action","eng");
        startActivity(myIntent);
    }

    private void OpenEngDaysGame() {
        PlayButtonSound();
        Intent myIntent = new Intent(HomeActivity.this,DaysGameActivity.class);
        myIntent.putExtra("action","eng");
        startActivity(myIntent);
    }

    private void OpenEngJobGame() {
        PlayButtonSound();
        Intent myIntent = new Intent(HomeActivity.this,LetterGameActivity.class);
        myIntent.putExtra("action","engJobsGame");
        startActivity(myIntent);
        CustomIntent.customType(HomeActivity.this,"right-to-left");
    }

    private void OpenEngAnimalsGame() {
        PlayButtonSound();
        Intent myIntent = new Intent(HomeActivity.this,LetterGameActivity.class);
        myIntent.putExtra("action","engAnimalsGame");
        startActivity(myIntent);
        CustomIntent.customType(HomeActivity.this,"right-to-left");
    }

    private void OpenEngFruitGame() {
        PlayButtonSound();
        Intent myIntent = new Intent(HomeActivity.this,LetterGameActivity.class);
        // The extra value is sent exactly as written, so the receiving activity must compare
        // against this same spelling.
        myIntent.putExtra("action","engFriutGame");
        startActivity(myIntent);
        CustomIntent.customType(HomeActivity.this,"right-to-left");
    }

    private void OpenEngShapesGame() {
        PlayButtonSound();
        Intent myIntent = new Intent(HomeActivity.this,LetterGameActivity.class);
        myIntent.putExtra("action","engShapeGame");
        startActivity(myIntent);
        CustomIntent.customType(HomeActivity.this,"right-to-left");
    }

    private void OpenEngColorsGame() {
        PlayButtonSound();
        Intent myIntent = new Intent(HomeActivity.this,LetterGameActivity.class);
        myIntent.putExtra("action","engColorGame");
        startActivity(myIntent);
        CustomIntent.customType(HomeActivity.this,"right-to-left");
    }

    /**
     * Letter order and number order share OrderNumber, picked by "letter" or "number".
     */
    private void OpenLetterOrderGameEng() {
        PlayButtonSound();
        Intent myIntent = new Intent(HomeActivity.this,OrderNumber.class);
        myIntent.putExtra("action","letter");
        startActivity(myIntent);
    }

    private void OpenNumberOrderGameEng() {
        PlayButtonSound();
        Intent myIntent = new Intent(HomeActivity.this,OrderNumber.class);
        myIntent.putExtra("action","number");
        startActivity(myIntent);
    }

    /**
     * The ad is shown, if one has loaded, before the click sound and the game start, so the game
     * activity is started while the ad is up.
     */
    private void OpenMemoryGameEng() {
        if (mInterstitialAd != null) {
            mInterstitialAd.show(HomeActivity.this);
        } else {
            // Without a loaded ad only this debug line is written and the game opens as usual.
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }
        PlayButtonSound();
        Intent myIntent = new Intent(HomeActivity.this,MemoryGameActivity.class);
        myIntent.putExtra("action","eng");
        startActivity(myIntent);
    }

    /**
     * Passes no extra, so ImageLettersGame gets the same Intent no matter which track is active.
     */
    private void OpenLettersImageGameEng() {
        PlayButtonSound();
        Intent myIntent = new Intent(HomeActivity.this,ImageLettersGame.class);
        startActivity(myIntent);
    }

    private void OpenCountNumberEng() {
        PlayButtonSound();
        Intent myIntent = new Intent(HomeActivity.this,CountNumActivity.class);
        myIntent.putExtra("action","eng");
        startActivity(myIntent);
    }

    /**
     * Starts CapitalSmallLetters with no extra.
     */
    private void OpenCapitalSmallLetters() {
        PlayButtonSound();
        Intent myIntent = new Intent(HomeActivity.this,CapitalSmallLetters.class);
        startActivity(myIntent);
    }

    /**
     * ShapesActivity serves many English tiles; the "action" value, here "engjob", is the only
     * thing that picks which set it shows.
     */
    private void OpenEngJobs() {
        PlayButtonSound();
        Intent myIntent = new Intent(HomeActivity.this,ShapesActivity.class);
        myIntent.putExtra("action","engjob");
        startActivity(myIntent);
    }

    private void OpenEngAnimals() {
        PlayButtonSound();
        Intent myIntent = new Intent(HomeActivity.this,ShapesActivity.class);
        myIntent.putExtra("action","enganimal");
        startActivity(myIntent);
    }

    private void OpenEngFruit() {
        PlayButtonSound();
        Intent myIntent = new Intent(HomeActivity.this,ShapesActivity.class);
        myIntent.putExtra("action","engfruit");
        startActivity(myIntent);
    }

    private void OpenEngShapes() {
        PlayButtonSound();
        Intent myIntent = new Intent(HomeActivity.this,ShapesActivity.class);
        myIntent.putExtra("action","engshape");
        startActivity(myIntent);
    }

    private void OpenEngColors() {
        PlayButtonSound();
        Intent myIntent = new Intent(HomeActivity.this,ShapesActivity.class);
        myIntent.putExtra("action","engcolor");
        startActivity(myIntent);
    }

    private void OpenEngNumber() {
        PlayButtonSound();
        Intent myIntent = new Intent(HomeActivity.this,ShapesActivity.class);
        myIntent.putExtra("action","engnumber");
        startActivity(myIntent);
    }

    private void OpenEngABC() {
        PlayButtonSound();
        Intent myIntent = new Intent(HomeActivity.this,LettersActivity.class);
        myIntent.putExtra("action","engletters");
        startActivity(myIntent);
    }

    /**
     * Same CountNumActivity as the English tile, with "ar" instead of "eng".
     */
    private void OpenCountNumber() {
        PlayButtonSound();
        Intent myIntent = new Intent(HomeActivity.this,CountNumActivity.class);
        myIntent.putExtra("action","ar");
        startActivity(myIntent);
    }

    /**
     * Both time lessons go to ShapesActivity as "time1" and "time2", matching the tiles at Arabic
     * positions 4 and 8.
     */
    private void OpenLearnTimeSecond() {
        PlayButtonSound();
        Intent myIntent = new Intent(HomeActivity.this,ShapesActivity.class);
        myIntent.putExtra("action","time2");
        startActivity(myIntent);
    }

    private void OpenLearnTimeFirst() {
        PlayButtonSound();
        Intent myIntent = new Intent(HomeActivity.this,ShapesActivity.class);
        myIntent.putExtra("action","time1");
        startActivity(myIntent);
    }

    private void OpenJobs() {
        PlayButtonSound();
        Intent myIntent = new Intent(HomeActivity.this,ShapesActivity.class);
        myIntent.putExtra("action","jobs");
        startActivity(myIntent);
    }

    private void OpenFruits() {
        PlayButtonSound();
        Intent myIntent = new Intent(HomeActivity.this,ShapesActivity.class);
        myIntent.putExtra("action","fruits");
        startActivity(myIntent);
    }

    /**
     * The extra is the exact string "animales"; the receiving code must match this spelling.
     */
    private void OpenAnimals() {
        PlayButtonSound();
        Intent myIntent = new Intent(HomeActivity.this,ShapesActivity.class);
        myIntent.putExtra("action","animales");
        startActivity(myIntent);
    }

    private void OpenColors() {
        PlayButtonSound();
        Intent myIntent = new Intent(HomeActivity.this,ShapesActivity.class);
        myIntent.putExtra("action","colors");
        startActivity(myIntent);
    }

    private void OpenShape() {
        PlayButtonSound();
        Intent myIntent = new Intent(HomeActivity.this,ShapesActivity.class);
        myIntent.putExtra("action","shapes");
        startActivity(myIntent);
    }

    /**
     * Quran and number game tiles start their activities with no extra.
     */
    private void OpenQuran() {
        PlayButtonSound();
        Intent myIntent = new Intent(HomeActivity.this,QuranActivity.class);
        startActivity(myIntent);
    }

    private void OpenNumberGame() {
        PlayButtonSound();
        Intent myIntent = new Intent(HomeActivity.this,NumberGameActivity.class);
        startActivity(myIntent);
    }

    /**
     * Arabic twin of OpenMemoryGameEng: same ad check and order of steps, with the "ar" extra.
     */
    private void OpenMemoryGame() {
        if (mInterstitialAd != null) {
            mInterstitialAd.show(HomeActivity.this);
        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }
        PlayButtonSound();
        Intent myIntent = new Intent(HomeActivity.this,MemoryGameActivity.class);
        myIntent.putExtra("action","ar");
        startActivity(myIntent);
    }

    private void OpenMonthGame() {
        PlayButtonSound();
        Intent myIntent = new Intent(HomeActivity.this,MonthGameActivity.class);
        myIntent.putExtra("action","ar");
        startActivity(myIntent);
    }

    private void OpenDaysGame() {
        PlayButtonSound();
        Intent myIntent = new Intent(HomeActivity.this,DaysGameActivity.class);
        myIntent.putExtra("action","ar");
        startActivity(myIntent);
    }

    /**
     * Letter and word games share LetterGameActivity with the same right-to-left transition,
     * chosen by "letterGame" or "wordGame".
     */
    private void OpenLetterGame() {
        PlayButtonSound();
        Intent myIntent = new Intent(HomeActivity.this,LetterGameActivity.class);
        myIntent.putExtra("action","letterGame");
        startActivity(myIntent);
        CustomIntent.customType(HomeActivity.this,"right-to-left");
    }

    private void OpenWordsGame() {
        PlayButtonSound();
        Intent myIntent = new Intent(HomeActivity.this,LetterGameActivity.class);
        myIntent.putExtra("action","wordGame");
        startActivity(myIntent);
        CustomIntent.customType(HomeActivity.this,"right-to-left");
    }

    /**
     * English letters use the same LettersActivity with "engletters"; here it is "letters".
     */
    private void OpenLetters() {
        PlayButtonSound();
        Intent myIntent = new Intent(HomeActivity.this,LettersActivity.class);
        myIntent.putExtra("action","letters");
        startActivity(myIntent);
    }

    /**
     * Seasons tile, Arabic position 5, opens ShapesActivity with "seasons".
     */
    private void OpenSeasons() {
        PlayButtonSound();
        Intent myIntent = new Intent(HomeActivity.this,ShapesActivity.class);
        myIntent.putExtra("action","seasons");
        startActivity(myIntent);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Frees whichever player is active, music or click, and gives up audio focus, so nothing
        // keeps playing once the screen is hidden.
        releaseMediaPlayer();
    }

    @Override
    protected void onStart()
    {
        super.onStart();

        // Clears any leftover player first, so the field is never overwritten while a player is
        // still held and focus is not requested twice.
        releaseMediaPlayer();

        // Runs on every return to the foreground, which is how the music comes back after a
        // launched activity closes; if focus is refused, no music plays.
        if( mAudioManager.requestAudioFocus(mOnAudioFocusChangeListener, AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN_TRANSIENT) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED )
        {
            mMediaPlayer = MediaPlayer.create(this, R.raw.backmusic);
            mMediaPlayer.start();
            // Loops the music again through mCompletionListener.
            mMediaPlayer.setOnCompletionListener(mCompletionListener);
        }
    }


    /**
     * Stops the background music and plays the click sound through the same field, so the click is
     * the only sound until onStart runs again.
     */
    private void PlayButtonSound() {
        // Freeing the music first also abandons focus, so the request below starts fresh.
        releaseMediaPlayer();
        if( mAudioManager.requestAudioFocus(mOnAudioFocusChangeListener,
                // Use the music stream.
                AudioManager.STREAM_MUSIC,
                // Request transient focus.
                AudioManager.AUDIOFOCUS_GAIN_TRANSIENT) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED )
        {
            mMediaPlayer = MediaPlayer.create(HomeActivity.this, R.raw.buttonclicksound);
            mMediaPlayer.start();
            // This listener takes the place of the looping one, so the click plays once and then
            // frees itself and returns focus.
            mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    releaseMediaPlayer();
                }
            });
        }
    }

    /**
     * Single cleanup path for both sounds; setting the field to null lets the callers above check
     * and rebuild it safely.
     */
    private void releaseMediaPlayer()
    {
        // The null check makes repeated calls harmless. For example, onStop after a finished click
        // sound finds null and does nothing.
        if( mMediaPlayer != null )
        {
            mMediaPlayer.release();
            mMediaPlayer = null;
            // Focus is given back only when a player existed, so each granted request made
            // alongside creating a player is matched by one abandon here.
            mAudioManager.abandonAudioFocus( mOnAudioFocusChangeListener );
        }
    }
}
