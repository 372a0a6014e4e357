/*
 * Plays a list of 46 audio stories one at a time, showing each with a title, a background picture,
 * a seek bar and the elapsed time, and carries banner and interstitial ads. The shared static
 * index numre picks the story. controlNumre reads numre and rebuilds the picture, the title and
 * the mediaPlayer field, so every path that changes story releases the old player first and then
 * calls controlNumre. Back and next step the index with wraparound and may show the interstitial,
 * while play/pause toggles the current player through playStat. A self-rescheduling runnable on
 * mHandler copies the player position to the seek bar and time label once a second, and user drags
 * on the seek bar move the player. The list button and the system back key open MainActivity.
 */
package rose8.dinihikayelersesliinternetsiz;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Random;

public class RealMain extends AppCompatActivity {
    ImageView imageView ;

    TextView songName;
    TextView songLocation ;
    SeekBar seekBar;

    Button listButton, backButton, nextButton, ppButton;
    /**
     * Index of the current story, 0 to 45. It is static, so one value is shared by every instance
     * and is kept when this activity is recreated in the same process. controlNumre has a branch
     * only for 0 to 45, so any other value matches none.
     */
    public static int numre = 0;

    /**
     * Replaced by controlNumre on each story change. The previous player has to be released before
     * that call, because once the field is reassigned nothing refers to it.
     */
    public MediaPlayer mediaPlayer;
    boolean playStat = false; //"Play" olup olmadığını kontrol ediyor.


    /**
     * Created while the activity is constructed on the main thread, so it posts to the main looper
     * and the position updater runs on the UI thread.
     */
    private Handler mHandler = new Handler(); //real time display of songs' lenght


    private AdView mAdView;

    /**
     * Loaded once in onCreate and loaded again after each close, so back and next can show it
     * whenever isLoaded is true.
     */
    private InterstitialAd mInterstitialAd;

    /**
     * Nineteen backgrounds picked at random for stories that have no picture of their own.
     */
    int[] imageRes = {
            R.drawable.paw1,R.drawable.paw2,R.drawable.paw3,R.drawable.paw4,
            R.drawable.sky1,R.drawable.sky2,R.drawable.sky3,R.drawable.sky4,R.drawable.sky5,R.drawable.sky6,R.drawable.sky7,
            R.drawable.wap1,R.drawable.wap2,R.drawable.wap4,
            R.drawable.wer1,R.drawable.wer2,R.drawable.wer3,R.drawable.wer4,R.drawable.wer5,
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before setIds looks up the views inside it.
        setContentView(R.layout.activity_real_main);

        //AdMob
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // loadAd only starts the request; the banner fills in later, when the ad arrives.
        mAdView.loadAd(adRequest);


        //Interstitial
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        // A closed interstitial can't be shown again, so a new one is loaded on each close to keep
        // one ready for the next random show.
        mInterstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdClosed(){
                // Load the next interstitial.
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });

        // setIds must run first, because controlNumre writes to imageView, songName and seekBar,
        // and it would throw if those views were still null.
        setIds();
        // Builds the player for the numre value carried over from an earlier visit or story
        // change. The player is not started, so playback waits for the play button.
        controlNumre();



        //real time display of songs' lenght
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A null player ends the loop, since nothing posts the runnable again.
                if (mediaPlayer != null) {
                    try {
                        // Position in whole seconds, the same unit as the seek bar max set in
                        // controlNumre. For example, 125300 ms gives 125.
                        int mCurrentPosition = mediaPlayer.getCurrentPosition() / 1000;
                        seekBar.setProgress(mCurrentPosition);

                        // For 125 s this gives minute 2 and second 5, shown as 02:05. The % 3600
                        // drops whole hours, so 3725 s also shows 02:05.
                        int minute = mCurrentPosition % 3600 / 60;
                        int second = mCurrentPosition % 60;

                        songLocation.setText(String.format("%02d:%02d", minute, second));

                        // Posted only after the lines above succeed. If any of them throws, the
                        // catch skips this line and the updates stop.
                        mHandler.postDelayed(this, 1000);
                    } catch (Exception e) {
                    }
                }
            }
        });



        listButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a playing player is stopped and replaced here. A paused one is kept with
                // its position, and playStat is already false for it.
                if(mediaPlayer.isPlaying()){
                    mediaPlayer.stop();
                    mediaPlayer.release();
                    // A new player for the same story, ready when the user comes back here.
                    controlNumre();
                    ppButton.setBackgroundResource(R.drawable.play_button);
                    playStat=false;
                }
                // MainActivity is started without finishing this activity, so the current story
                // stays loaded behind it.
                Intent intent = new Intent(RealMain.this,MainActivity.class);
                startActivity(intent);
            }
        });



        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The old player is stopped only when it is playing, and released in either case.
                // controlNumre then replaces the field with a new player for the new index.
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                    ppButton.setBackgroundResource(R.drawable.play_button);
                    playStat = false;
                }
                mediaPlayer.release();
                // Stepping below 0 wraps to the last story, 45. Next wraps 46 back to 0, so the
                // index always stays within the 46 branches of controlNumre.
                RealMain.numre--;

                //Circulate
                if (RealMain.numre == -1) {
                    RealMain.numre = 45;
                }
                Random rnd = new Random();
                // 1 + nextInt(5) gives a value from 1 to 5. Matching 3 gives a one-in-five chance
                // of showing the interstitial, and only when one has finished loading.
                int toplamReklam = 1 + rnd.nextInt(5);
                if (mInterstitialAd.isLoaded() && toplamReklam == 3) {
                    mInterstitialAd.show();
                }
                // The new player is not started. If the old one was playing, playStat was reset
                // above; if it was paused, playStat was already false. Either way the next play
                // press starts the new story.
                controlNumre();

            }
        });



        ppButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // playStat flips first, so true here means the user has just asked for playback.
                playStat = !playStat;

                if (playStat){
                    mediaPlayer.start();
                    ppButton.setBackgroundResource(R.drawable.pause_button);
                } else {
                    ppButton.setBackgroundResource(R.drawable.play_button);
                    // pause keeps the position, so the next start resumes from the same point.
                    mediaPlayer.pause();
                }
            }
        });

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                    ppButton.setBackgroundResource(R.drawable.play_button);
                    playStat = false;
                }
                mediaPlayer.release();
                // Moving past the last story, 45, gives 46, which wraps to 0 below.
                RealMain.numre++;

                // circulate
                if (RealMain.numre == 46) {
                    RealMain.numre = 0;
                }
                Random rnd = new Random();
                int toplamReklam = 1 + rnd.nextInt(5);
                // The same one-in-five chance as the back button, drawn again on each press.
                if (mInterstitialAd.isLoaded() && toplamReklam==3){
                    mInterstitialAd.show();
                }
                controlNumre();
            }
        });
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // fromUser filters out the updater's own setProgress calls, which would otherwise
                // seek the player each second to where it already is. Progress is in seconds, so
                // 90 seeks to 90000 ms.
                if (mediaPlayer != null && fromUser) {
                    mediaPlayer.seekTo(progress * 1000);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });







}


    /**
     * Looks up the views and buttons by id. Every other method assumes these fields are set, so
     * this must run right after setContentView.
     */
    void setIds() {
        imageView = findViewById(R.id.iv1);

        songName = findViewById(R.id.tv1);
        songLocation  = findViewById(R.id.songLoc);
        seekBar = findViewById(R.id.sb1);

        listButton = findViewById(R.id.ll_btn0); //list_liste
        backButton = findViewById(R.id.ll_btn1); //back_geri
        ppButton = findViewById(R.id.ll_btn2); //play-pause
        nextButton = findViewById(R.id.ll_btn3);//next_ileri
    }

        /**
         * Sets the picture, the title and a new, unstarted mediaPlayer for the story at numre,
         * then sizes the seek bar to the story's length. Callers release the old player before
         * calling this. Some indices use a picture of their own, and the rest use a random
         * imageRes entry.
         */
        void controlNumre () {
            //Random number to use in the changes. . If I don't use that, picture does not change at every time.
            Random rnd = new Random();
            // One index for each entry of imageRes.
            int change = rnd.nextInt(imageRes.length);


            // The ifs are not chained with else, but numre can equal only one value from 0 to 45,
            // so at most one branch runs.
            if (numre == 0) {
                Drawable res = getResources().getDrawable(imageRes[change]);
                imageView.setBackground(res);
                songName.setText(R.string.muz_name_0);
                // MediaPlayer.create returns a player that is already prepared, so getDuration can
                // be read at the end without calling prepare. It returns null if creation fails.
                mediaPlayer = MediaPlayer.create(RealMain.this, R.raw.abraskelkor);

            }

            if (numre == 1) {
                // Stories with a fixed picture, like this one, ignore change.
                Drawable res = getResources().getDrawable(R.drawable.zrizik);
                imageView.setBackground(res);
                songName.setText(R.string.muz_name_1);
                mediaPlayer = MediaPlayer.create(RealMain.this , R.raw.allahccrizkakefildir);

            }
            if (numre == 2) {
                Drawable res = getResources().getDrawable(imageRes[change]);
                imageView.setBackground(res);
                songName.setText(R.string.muz_name_2);
                mediaPlayer = MediaPlayer.create(RealMain.this, R.raw.allahharamdankacaniharamdankorur);

            }
            if (numre == 3) {
                Drawable res = getResources().getDrawable(imageRes[change]);
                imageView.setBackground(res);
                songName.setText(R.string.muz_name_3);
                mediaPlayer = MediaPlayer.create(RealMain.this, R.raw.allahkulundanvazgecmez);

            }
            if (numre == 4) {
                Drawable res = getResources().getDrawable(imageRes[change]);
                imageView.setBackground(res);
                songName.setText(R.string.muz_name_4);
                mediaPlayer = MediaPlayer.create(RealMain.this, R.raw.asilzenginlik);

            }
            if (numre == 5) {
                Drawable res = getResources().getDrawable(R.drawable.zinci);
                imageView.setBackground(res);
                songName.setText(R.string.muz_name_5);
                mediaPlayer = MediaPlayer.create(RealMain.this, R.raw.baliginkarnindakiinci);

            }
            if (numre == 6) {
                Drawable res = getResources().getDrawable(R.drawable.zbaykus);
                imageView.setBackground(res);
                songName.setText(R.string.muz_name_6);
                mediaPlayer = MediaPlayer.create(RealMain.this, R.raw.baykusnasihati);

            }
            if (numre == 7) {
                Drawable res = getResources().getDrawable(imageRes[change]);
                imageView.setBackground(res);
                songName.setText(R.string.muz_name_7);
                mediaPlayer = MediaPlayer.create(RealMain.this, R.raw.bedelisefaat);

            }
            if (numre == 8) {
                Drawable res = getResources().getDrawable(imageRes[change]);
                imageView.setBackground(res);
                songName.setText(R.string.muz_name_8);
                mediaPlayer = MediaPlayer.create(RealMain.this, R.raw.behluldana);

            }
            if (numre == 9) {
                Drawable res = getResources().getDrawable(imageRes[change]);
                imageView.setBackground(res);
                songName.setText(R.string.muz_name_9);
                mediaPlayer = MediaPlayer.create(RealMain.this, R.raw.beniarzuedenbanakavusur);

            }
            if (numre == 10) {
                Drawable res = getResources().getDrawable(R.drawable.zkus);
                imageView.setBackground(res);
                songName.setText(R.string.muz_name_10);
                mediaPlayer = MediaPlayer.create(RealMain.this, R.raw.benimbirkusumkacmis);

            }
            if (numre == 11) {
                Drawable res = getResources().getDrawable(R.drawable.women);
                imageView.setBackground(res);
                songName.setText(R.string.muz_name_11);
                mediaPlayer = MediaPlayer.create(RealMain.this, R.raw.birkutlukadin);

            }
            if (numre == 12) {
                Drawable res = getResources().getDrawable(imageRes[change]);
                imageView.setBackground(res);
                songName.setText(R.string.muz_name_12);
                mediaPlayer = MediaPlayer.create(RealMain.this, R.raw.bizideyakti);

            }
            if (numre == 13) {
                Drawable res = getResources().getDrawable(imageRes[change]);
                imageView.setBackground(res);
                songName.setText(R.string.muz_name_13);
                mediaPlayer = MediaPlayer.create(RealMain.this, R.raw.bunaseningucunyetmez);

            }
            if (numre == 14) {
                Drawable res = getResources().getDrawable(R.drawable.zcennet);
                imageView.setBackground(res);
                songName.setText(R.string.muz_name_14);
                mediaPlayer = MediaPlayer.create(RealMain.this, R.raw.cennetekomsualmak);

            }
            if (numre == 15) {
                Drawable res = getResources().getDrawable(R.drawable.zcomertlik);
                imageView.setBackground(res);
                songName.setText(R.string.muz_name_15);
                mediaPlayer = MediaPlayer.create(RealMain.this, R.raw.comertlikyarisi);

            }
            if (numre == 16) {
                Drawable res = getResources().getDrawable(R.drawable.zaltin);
                imageView.setBackground(res);
                songName.setText(R.string.muz_name_16);
                mediaPlayer = MediaPlayer.create(RealMain.this, R.raw.dortyuzaltin);

            }
            if (numre == 17) {
                Drawable res = getResources().getDrawable(R.drawable.zsu);
                imageView.setBackground(res);
                songName.setText(R.string.muz_name_17);
                mediaPlayer = MediaPlayer.create(RealMain.this, R.raw.dunyaninsukadarkiymetiyok);

            }
            if (numre == 18) {
                Drawable res = getResources().getDrawable(R.drawable.zfidan);
                imageView.setBackground(res);
                songName.setText(R.string.muz_name_18);
                mediaPlayer = MediaPlayer.create(RealMain.this, R.raw.fidanekmek);

            }
            if (numre == 19) {
                Drawable res = getResources().getDrawable(imageRes[change]);
                imageView.setBackground(res);
                songName.setText(R.string.muz_name_19);
                mediaPlayer = MediaPlayer.create(RealMain.this, R.raw.fikironaderler);

            }
            if (numre == 20) {
                Drawable res = getResources().getDrawable(imageRes[change]);
                imageView.setBackground(res);
                songName.setText(R.string.muz_name_20);
                mediaPlayer = MediaPlayer.create(RealMain.this, R.raw.gerceksultaninkarsisindakiedep);

            }
            if (numre == 21) {
                Drawable res = getResources().getDrawable(imageRes[change]);
                imageView.setBackground(res);
                songName.setText(R.string.muz_name_21);
                mediaPlayer = MediaPlayer.create(RealMain.this, R.raw.habibintovbesi);

            }
            if (numre == 22) {
                Drawable res = getResources().getDrawable(R.drawable.zhacibayramveli);
                imageView.setBackground(res);
                songName.setText(R.string.muz_name_22);
                mediaPlayer = MediaPlayer.create(RealMain.this, R.raw.hacibayramveli);

            }
            if (numre == 23) {
                Drawable res = getResources().getDrawable(imageRes[change]);
                imageView.setBackground(res);
                songName.setText(R.string.muz_name_23);
                mediaPlayer = MediaPlayer.create(RealMain.this, R.raw.harunresitvebehluldana);

            }
            if (numre == 24) {
                Drawable res = getResources().getDrawable(R.drawable.zbesmele);
                imageView.setBackground(res);
                songName.setText(R.string.muz_name_24);
                mediaPlayer = MediaPlayer.create(RealMain.this, R.raw.herzamanveherseydebesmele);

            }
            if (numre == 25) {
                Drawable res = getResources().getDrawable(imageRes[change]);
                imageView.setBackground(res);
                songName.setText(R.string.muz_name_25);
                mediaPlayer = MediaPlayer.create(RealMain.this, R.raw.ibrahimedhemhz);

            }
            if (numre == 26) {
                Drawable res = getResources().getDrawable(imageRes[change]);
                imageView.setBackground(res);
                songName.setText(R.string.muz_name_26);
                mediaPlayer = MediaPlayer.create(RealMain.this, R.raw.ikikardesbir);

            }
            if (numre == 27) {
                Drawable res = getResources().getDrawable(imageRes[change]);
                imageView.setBackground(res);
                songName.setText(R.string.muz_name_27);
                mediaPlayer = MediaPlayer.create(RealMain.this, R.raw.ikinasihat);

            }
            if (numre == 28) {
                Drawable res = getResources().getDrawable(imageRes[change]);
                imageView.setBackground(res);
                songName.setText(R.string.muz_name_28);
                mediaPlayer = MediaPlayer.create(RealMain.this, R.raw.ipinsirri);

            }
            if (numre == 29) {
                Drawable res = getResources().getDrawable(imageRes[change]);
                imageView.setBackground(res);
                songName.setText(R.string.muz_name_29);
                mediaPlayer = MediaPlayer.create(RealMain.this, R.raw.kardesler);

            }
            if (numre == 30) {
                Drawable res = getResources().getDrawable(imageRes[change]);
                imageView.setBackground(res);
                songName.setText(R.string.muz_name_30);
                mediaPlayer = MediaPlayer.create(RealMain.this, R.raw.marufukerhi);

            }
            if (numre == 31) {
                Drawable res = getResources().getDrawable(imageRes[change]);
                imageView.setBackground(res);
                songName.setText(R.string.muz_name_31);
                mediaPlayer = MediaPlayer.create(RealMain.this, R.raw.mazlumunahibir);

            }
            if (numre == 32) {
                Drawable res = getResources().getDrawable(R.drawable.znasreddinhoca);
                imageView.setBackground(res);
                songName.setText(R.string.muz_name_32);
                mediaPlayer = MediaPlayer.create(RealMain.this, R.raw.nasreddinhoca);

            }
            if (numre == 33) {
                Drawable res = getResources().getDrawable(imageRes[change]);
                imageView.setBackground(res);
                songName.setText(R.string.muz_name_33);
                mediaPlayer = MediaPlayer.create(RealMain.this, R.raw.neyeihtiyacimoldugunusenbilirsin);

            }
            if (numre == 34) {
                Drawable res = getResources().getDrawable(imageRes[change]);
                imageView.setBackground(res);
                songName.setText(R.string.muz_name_34);
                mediaPlayer = MediaPlayer.create(RealMain.this, R.raw.noksanlarinortayacikacagigun);

            }
            if (numre == 35) {
                Drawable res = getResources().getDrawable(imageRes[change]);
                imageView.setBackground(res);
                songName.setText(R.string.muz_name_35);
                mediaPlayer = MediaPlayer.create(RealMain.this, R.raw.ortaligiaydinlatingozlerimgormuyor);

            }
            if (numre == 36) {
                Drawable res = getResources().getDrawable(R.drawable.zekmek);
                imageView.setBackground(res);
                songName.setText(R.string.muz_name_36);
                mediaPlayer = MediaPlayer.create(RealMain.this, R.raw.otuzyillikekmek);

            }
            if (numre == 37) {
                Drawable res = getResources().getDrawable(R.drawable.zramazan);
                imageView.setBackground(res);
                songName.setText(R.string.muz_name_37);
                mediaPlayer = MediaPlayer.create(RealMain.this, R.raw.ramazanayolculuk);

            }
            if (numre == 38) {
                Drawable res = getResources().getDrawable(imageRes[change]);
                imageView.setBackground(res);
                songName.setText(R.string.muz_name_38);
                mediaPlayer = MediaPlayer.create(RealMain.this, R.raw.sadakatsinavi);

            }
            if (numre == 39) {
                Drawable res = getResources().getDrawable(imageRes[change]);
                imageView.setBackground(res);
                songName.setText(R.string.muz_name_39);
                mediaPlayer = MediaPlayer.create(RealMain.this, R.raw.sanasengerek);

            }
            if (numre == 40) {
                Drawable res = getResources().getDrawable(imageRes[change]);
                imageView.setBackground(res);
                songName.setText(R.string.muz_name_40);
                mediaPlayer = MediaPlayer.create(RealMain.this, R.raw.seksizsuphesiziman);

            }
            if (numre == 41) {
                Drawable res = getResources().getDrawable(imageRes[change]);
                imageView.setBackground(res);
                songName.setText(R.string.muz_name_41);
                mediaPlayer = MediaPlayer.create(RealMain.this, R.raw.sozverdimyalansoyleyemem);

            }
            if (numre == 42) {
                Drawable res = getResources().getDrawable(imageRes[change]);
                imageView.setBackground(res);
                songName.setText(R.string.muz_name_42);
                mediaPlayer = MediaPlayer.create(RealMain.this, R.raw.takdirhudanindir);

            }
            if (numre == 43) {
                Drawable res = getResources().getDrawable(imageRes[change]);
                imageView.setBackground(res);
                songName.setText(R.string.muz_name_43);
                mediaPlayer = MediaPlayer.create(RealMain.this, R.raw.ucarkadas);

            }
            if (numre == 44) {
                Drawable res = getResources().getDrawable(imageRes[change]);
                imageView.setBackground(res);
                songName.setText(R.string.muz_name_44);
                mediaPlayer = MediaPlayer.create(RealMain.this, R.raw.yahyababa);

            }
            if (numre == 45) {
                Drawable res = getResources().getDrawable(R.drawable.zkedi);
                imageView.setBackground(res);
                songName.setText(R.string.muz_name_45);
                mediaPlayer = MediaPlayer.create(RealMain.this, R.raw.zencanihazretlerininkedisi);

            }
            //song total time for "seekBar"
            seekBar.setMax(mediaPlayer.getDuration() / 1000);

        }


    @Override
    public void onBackPressed() {
        // Both branches open MainActivity instead of calling super, so this activity is not
        // finished and stays on the back stack. A playing player is stopped, released and replaced
        // by a new one for the same story, ready when the user comes back here.
        if(mediaPlayer.isPlaying()){
            mediaPlayer.stop();
            mediaPlayer.release();
            controlNumre();
            ppButton.setBackgroundResource(R.drawable.play_button);
            playStat = false;
            Intent intent = new Intent(RealMain.this,MainActivity.class);
            startActivity(intent);
        }else {
            Intent intent = new Intent(RealMain.this,MainActivity.class);
            startActivity(intent);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The updater reschedules itself while there is a player, so it is removed with it here.
        mHandler.removeCallbacksAndMessages(null);
        // Releases the player that controlNumre created last, freeing its playback resources.
        // Earlier players were released on each story change before being replaced.
        mediaPlayer.release();
    }
}
