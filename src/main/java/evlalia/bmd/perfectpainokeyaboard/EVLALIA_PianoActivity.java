/*
 * Shows a full-screen piano keyboard whose visible range is moved by a seek bar and the
 * previous/next buttons, and replays a fixed short tune on request. onCreate sets up sound, looks
 * up the views in init and sizes them in setDesign. It then links the seek bar and the keyboard in
 * both directions through the key listener. One second later createKeyList fills autoPlayKeys from
 * the keyboard's key list. startPlayingMusic then walks that list with the shared handler,
 * runnable and currentKeyIndex, pressing one key per step.
 */
package evlalia.bmd.perfectpainokeyaboard;

import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import tech.oom.library.keyBoard.Key;
import tech.oom.library.keyBoard.PianoKeyBoard;
import tech.oom.library.sound.SoundPlayUtils;

public class EVLALIA_PianoActivity extends AppCompatActivity {
    private SeekBar nextPreviousSeekBar;
    private PianoKeyBoard keyBoard;
    /**
     * Filled once by createKeyList; it stays empty if the keyboard list was null, and
     * startPlayingMusic then presses nothing.
     */
    ArrayList<Key> autoPlayKeys = new ArrayList<>();

    ImageView back,previous,next,music;
    LinearLayout topbg;
    int screenWidth,screenHeight;

    PianoKeyBoard.KeyListener listener = new PianoKeyBoard.KeyListener() {
        @Override
        public void onKeyPressed(Key key) {
            Log.i("TAG", "onKeyPressed: "+key.getKeyCode());
        }

        @Override
        public void onKeyUp(Key key) {

        }

        // Receives the keyboard's first visible key position. The max is reset before the progress
        // is set, so the seek bar range follows getMaxMovePosition before the progress is placed
        // in it.
        @Override
        public void currentFirstKeyPosition(int position) {
            nextPreviousSeekBar.setMax(keyBoard.getMaxMovePosition());
            nextPreviousSeekBar.setProgress(position);
        }
    };

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.evlalia_activity_piano);

        // Sound setup runs before the keyboard gets its listener, and the volume keys then adjust
        // the music stream.
        SoundPlayUtils.init(this);
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        // init must run before setDesign, which sets layout params on the views that init looks
        // up; in the other order those fields would still be null.
        init();
        setDesign();

        nextPreviousSeekBar = findViewById(R.id.activity_play_seek_bar);
        keyBoard = findViewById(R.id.keyboard);
        nextPreviousSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                keyBoard.moveToPosition(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // The max is refreshed as a drag starts so that the range matches the keyboard's
                // current getMaxMovePosition.
                seekBar.setMax(keyBoard.getMaxMovePosition());
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        findViewById(R.id.button1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                keyBoard.showPrevious();
                // Only this button sets the pronunciation text size, at 12 scaled pixels; for
                // example, a scaledDensity of 2.0 gives 24 px.
                keyBoard.setPronuncTextDimension(getResources().getDisplayMetrics().scaledDensity*12);
            }
        });
        findViewById(R.id.button2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                keyBoard.showNext();
            }
        });
        keyBoard.setKeyListener(listener);

        // the keyboard builds its key list after layout, so wait before picking keys
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                createKeyList();
            }
        }, 1000);
    }

    private void init(){
        topbg=findViewById(R.id.topbg);
        back=findViewById(R.id.back);
        previous=findViewById(R.id.button1);
        next=findViewById(R.id.button2);
        music=findViewById(R.id.music);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    // scales views from a 1920x1080 design to the current screen
    private void setDesign() {
        // Example on a 1280x720 screen: topbg becomes 1280 by 128 (720*192/1080). back is 40 px
        // wide (1280*60/1920) with a 33 px left margin, because integer division drops the
        // fraction of 64000/1920.
        screenWidth=getResources().getDisplayMetrics().widthPixels;
        screenHeight=getResources().getDisplayMetrics().heightPixels;

        LinearLayout.LayoutParams params=new LinearLayout.LayoutParams((screenWidth*1920)/1920,(screenHeight*192)/1080);
        topbg.setLayoutParams(params);

        params=new LinearLayout.LayoutParams((screenWidth*60)/1920,(screenWidth*60)/1080);
        params.setMargins((screenWidth*50)/1920,(screenHeight*50)/1920,0,0);
        back.setLayoutParams(params);

        params=new LinearLayout.LayoutParams((screenWidth*129)/1920,(screenWidth*129)/1080);
        params.gravity= Gravity.CENTER;
        params.setMargins((screenWidth*50)/1920,0,0,0);
        previous.setLayoutParams(params);

        params=new LinearLayout.LayoutParams((screenWidth*129)/1920,(screenWidth*129)/1080);
        params.gravity= Gravity.CENTER;
        params.setMargins(0,0,(screenWidth*50)/1080,0);
        next.setLayoutParams(params);

        params=new LinearLayout.LayoutParams((screenWidth*250)/1920,(screenWidth*90)/1080);
        params.setMargins(0,0,(screenWidth*25)/1080,0);
        music.setLayoutParams(params);
    }

    /**
     * Indices 16, 20 and 25 each appear twice in a row, so those keys are pressed twice. The
     * keyboard list needs at least 26 entries, since index 25 is the highest one read.
     */
    private void createKeyList() {
        if (keyBoard.list == null) {
            Toast.makeText(this, "Null reference", Toast.LENGTH_SHORT).show();
            return;
        }
            autoPlayKeys.add(keyBoard.list.get(16));
            autoPlayKeys.add(keyBoard.list.get(16));
            autoPlayKeys.add(keyBoard.list.get(20));
            autoPlayKeys.add(keyBoard.list.get(20));
            autoPlayKeys.add(keyBoard.list.get(25));
            autoPlayKeys.add(keyBoard.list.get(25));
            autoPlayKeys.add(keyBoard.list.get(20));
            autoPlayKeys.add(keyBoard.list.get(19));
            autoPlayKeys.add(keyBoard.list.get(18));
            autoPlayKeys.add(keyBoard.list.get(17));
            autoPlayKeys.add(keyBoard.list.get(16));
    }

    public void startPlayingMusic(View v) {
        // The first key sounds 300 ms after the tap and each later key 300 ms apart, so eleven
        // keys end 3300 ms after the tap.
        // A tap during the tune cancels it and starts it again from the first key.
        handler.removeCallbacks(runnable);
        // Resetting the index after removeCallbacks makes a restart begin at key 0, even when the
        // previous run stopped partway.
        currentKeyIndex = 0;
        handler.postDelayed(runnable, 300);
    }


    /**
     * Created while the activity is constructed, so it posts to the main thread's looper, where
     * the key presses run.
     */
    Handler handler = new Handler();
    /**
     * Shared with runnable and holds the position of the next key to press. Both startPlayingMusic
     * and the end of the tune set it back to 0.
     */
    int currentKeyIndex = 0;
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // An empty list is covered: the index goes from 0 to 1, the check 1 < 0 fails, the
            // index resets, and nothing is pressed or posted again. An exception from setPressed
            // is only logged, and the tune carries on.
            if (currentKeyIndex < autoPlayKeys.size()) {
                try {
                    autoPlayKeys.get(currentKeyIndex).setPressed(true, true);
                }catch (Exception e){
                    Log.i("TAG", "run: invalid key ");
                }
            }
            currentKeyIndex++;
            // With 11 keys, the step at index 10 presses the last key and the index becomes 11. No
            // new post is made, and the index returns to 0.
            if (currentKeyIndex < autoPlayKeys.size()) {
                handler.postDelayed(this, 300);
            }else {
                currentKeyIndex = 0;
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Whatever the requestCode or resultCode, a null Intent shows the toast.
        if (data != null) {
            data.getStringExtra("hello");
        } else {
            Toast.makeText(this, "Something went wrong please try again", Toast.LENGTH_SHORT).show();
        }
    }
}
