package tech.oom.library.keyBoard;

import android.graphics.Rect;
import android.view.View;

import tech.oom.library.sound.SoundPlayUtils;

/** One of the 88 piano keys, numbered 1 (A0) to 88 (C8) like its note p01 to p88. */
public class Key {
    // the note names of the twelve semitones from A; black keys have none
    private static final String[] NAMES = {"A", null, "B", "C", null, "D", null, "E", "F", null, "G", null};
    // an auto-released key shows released before the next auto-played key, 300 ms later
    private static final long RELEASE_DELAY = 200;

    final Rect area = new Rect();
    final String name;
    boolean pressed;
    private final View keyBoard;
    private final int keyCode;
    private final Runnable release = new Runnable() {
        @Override
        public void run() {
            setPressed(false, false);
        }
    };

    Key(View keyBoard, int keyCode) {
        this.keyBoard = keyBoard;
        this.keyCode = keyCode;
        String letter = NAMES[(keyCode - 1) % 12];
        name = letter == null ? null : letter + (keyCode + 8) / 12;
    }

    public int getKeyCode() {
        return keyCode;
    }

    boolean isBlack() {
        return name == null;
    }

    /**
     * Shows the key pressed and sounds its note, or shows it released. With autoRelease a pressed
     * key shows released again after a moment.
     */
    public void setPressed(boolean pressed, boolean autoRelease) {
        keyBoard.removeCallbacks(release);
        this.pressed = pressed;
        if (pressed) {
            SoundPlayUtils.play(keyCode);
            if (autoRelease) {
                keyBoard.postDelayed(release, RELEASE_DELAY);
            }
        }
        keyBoard.invalidate();
    }
}
