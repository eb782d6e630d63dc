package tech.oom.library.sound;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import tech.oom.library.R;

/**
 * Loads the notes of the 88 piano keys, R.raw.p01 (A0) to p88 (C8), into one SoundPool on the music
 * stream and plays them.
 */
public class SoundPlayUtils {
    private static final int KEY_COUNT = 88;
    private static final int[] soundIds = new int[KEY_COUNT];
    private static SoundPool soundPool;

    public static void init(Context context) {
        if (soundPool != null) {
            return;
        }
        soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
        for (int i = 0; i < KEY_COUNT; i++) {
            // R numbers p01 to p88 one after another
            soundIds[i] = soundPool.load(context.getApplicationContext(), R.raw.p01 + i, 1);
        }
    }

    /** Plays the note of the key numbered keyCode, 1 (A0) to 88 (C8). */
    public static void play(int keyCode) {
        soundPool.play(soundIds[keyCode - 1], 1, 1, 1, 0, 1);
    }
}
