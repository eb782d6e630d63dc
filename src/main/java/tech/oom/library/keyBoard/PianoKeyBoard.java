/*
 * Draws a horizontally scrollable piano of 88 keys, reads its look from XML attributes, and turns
 * touches into key presses reported to a listener. onSizeChanged gives each Key a rectangle in
 * keyboard-wide coordinates. onDraw and keyAt both shift by position * whiteKeyWidth, so only the
 * visible window is drawn and hit-tested. moveToPosition clamps the position, redraws and reports
 * the position. The listener is called without a null check on touch and on every move, so it has
 * to be set before either happens.
 */
package tech.oom.library.keyBoard;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import tech.oom.library.R;

/**
 * The 88 keys of a piano, A0 to C8, keyCount white keys on one screen. A position is the index of
 * the first white key on screen.
 */
public class PianoKeyBoard extends View {
    /**
     * onKeyPressed follows a touch-down on a key. onKeyUp follows the end or cancel of that same
     * touch. currentFirstKeyPosition gets the clamped position after every moveToPosition.
     */
    public interface KeyListener {
        void onKeyPressed(Key key);

        void onKeyUp(Key key);

        void currentFirstKeyPosition(int position);
    }

    private static final int KEY_COUNT = 88;
    /**
     * The number of keys among the 88 that have a name, and so are laid out as white; it bounds
     * scrolling in getMaxMovePosition.
     */
    private static final int WHITE_KEY_COUNT = 52;

    /** The keys in order, key code 1 first; null until the view has a size. */
    public List<Key> list;
    /**
     * The number of white keys that fill the view's width; it defaults to 7 and is also the step
     * of showPrevious and showNext.
     */
    private final int keyCount;
    private final Drawable whiteKeyDrawable, whiteKeyPressedDrawable, blackKeyDrawable, blackKeyPressedDrawable;
    private final float blackKeyHeightRatio, blackKeyWidthRatio, pronuncTextYRatio;
    private final Paint pronuncPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int whiteKeyWidth;
    /**
     * The index of the first visible white key, kept between 0 and getMaxMovePosition by
     * moveToPosition.
     */
    private int position;
    /**
     * Kept from ACTION_DOWN so that UP or CANCEL releases the key that was pressed, even if the
     * finger has moved off it.
     */
    private Key touchedKey;
    private KeyListener keyListener;

    public PianoKeyBoard(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PianoKeyBoard);
        keyCount = a.getInt(R.styleable.PianoKeyBoard_keyCount, 7);
        whiteKeyDrawable = a.getDrawable(R.styleable.PianoKeyBoard_whiteKeyDrawable);
        whiteKeyPressedDrawable = a.getDrawable(R.styleable.PianoKeyBoard_whiteKeyPressedDrawable);
        blackKeyDrawable = a.getDrawable(R.styleable.PianoKeyBoard_blackKeyDrawable);
        blackKeyPressedDrawable = a.getDrawable(R.styleable.PianoKeyBoard_blackKeyPressedDrawable);
        blackKeyHeightRatio = a.getFloat(R.styleable.PianoKeyBoard_blackKeyHeightRatio, 0.6f);
        blackKeyWidthRatio = a.getFloat(R.styleable.PianoKeyBoard_blackKeyWidthRatioToWhiteKeyWidth, 0.6f);
        pronuncTextYRatio = a.getFloat(R.styleable.PianoKeyBoard_pronuncTextYRatio, 0.9f);
        pronuncPaint.setColor(a.getColor(R.styleable.PianoKeyBoard_pronuncTextColor, Color.BLACK));
        pronuncPaint.setTextSize(a.getDimension(R.styleable.PianoKeyBoard_pronuncTextSize, 36));
        pronuncPaint.setTextAlign(Paint.Align.CENTER);
        a.recycle();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The keys are built only once; later size changes only recompute their rectangles, so the
        // Key objects and their pressed state survive.
        if (list == null) {
            list = new ArrayList<>();
            for (int keyCode = 1; keyCode <= KEY_COUNT; keyCode++) {
                list.add(new Key(this, keyCode));
            }
        }
        // Integer division, e.g. w 1400 with keyCount 14 gives 100; any remainder is left as
        // pixels no key covers.
        whiteKeyWidth = w / keyCount;
        int blackKeyWidth = (int) (whiteKeyWidth * blackKeyWidthRatio);
        // Counts the white keys placed so far, so a black key's centre is the right edge of the
        // previous white key. For example, with width 100 and ratio 0.6, A#0 gets left 100 and
        // spans 70 to 130.
        int white = 0;
        for (Key key : list) {
            int left = white * whiteKeyWidth;
            if (key.isBlack()) {
                // a black key lies over the border of the white keys beside it
                key.area.set(left - blackKeyWidth / 2, 0, left + blackKeyWidth / 2, (int) (h * blackKeyHeightRatio));
            } else {
                key.area.set(left, 0, left + whiteKeyWidth, h);
                white++;
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (list == null) {
            return;
        }
        canvas.save();
        // Shifts the whole keyboard so the white key at position starts at x 0; e.g. position 20
        // with width 100 shifts by -2000.
        canvas.translate(-position * whiteKeyWidth, 0);
        for (Key key : list) {
            if (!key.isBlack()) {
                draw(canvas, key, key.pressed ? whiteKeyPressedDrawable : whiteKeyDrawable);
                canvas.drawText(key.name, key.area.centerX(), key.area.height() * pronuncTextYRatio, pronuncPaint);
            }
        }
        // Black keys are painted in a second pass so they cover the white keys they overlap.
        for (Key key : list) {
            if (key.isBlack()) {
                draw(canvas, key, key.pressed ? blackKeyPressedDrawable : blackKeyDrawable);
            }
        }
        canvas.restore();
    }

    private void draw(Canvas canvas, Key key, Drawable drawable) {
        drawable.setBounds(key.area);
        drawable.draw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Adds the same scroll offset onDraw removes, turning the view x into a
                // keyboard-wide x that can be compared with key.area.
                touchedKey = keyAt((int) event.getX() + position * whiteKeyWidth, (int) event.getY());
                if (touchedKey != null) {
                    // autoRelease is false, so the key stays pressed until ACTION_UP or
                    // ACTION_CANCEL.
                    touchedKey.setPressed(true, false);
                    keyListener.onKeyPressed(touchedKey);
                }
                // Returning true even when no key was hit keeps this view receiving the rest of
                // the gesture.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (touchedKey != null) {
                    touchedKey.setPressed(false, false);
                    keyListener.onKeyUp(touchedKey);
                    touchedKey = null;
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    // a black key wins over the white key below it
    private Key keyAt(int x, int y) {
        Key found = null;
        if (list != null) {
            for (Key key : list) {
                // A later key replaces an earlier match only if it is black, so the overlapping
                // black key is the one returned; touches outside every rectangle return null.
                if (key.area.contains(x, y) && (found == null || key.isBlack())) {
                    found = key;
                }
            }
        }
        return found;
    }

    public int getMaxMovePosition() {
        // For example 52 - 14 = 38, so the last screen shows white keys 38 to 51.
        return WHITE_KEY_COUNT - keyCount;
    }

    public void moveToPosition(int position) {
        // Clamps the position, e.g. 50 becomes 38 and -5 becomes 0 when 14 keys show.
        this.position = Math.max(0, Math.min(position, getMaxMovePosition()));
        invalidate();
        keyListener.currentFirstKeyPosition(this.position);
    }

    public void showPrevious() {
        // Moves by a whole screen of white keys and relies on moveToPosition to clamp at the ends.
        moveToPosition(position - keyCount);
    }

    public void showNext() {
        moveToPosition(position + keyCount);
    }

    public void setPronuncTextDimension(float px) {
        pronuncPaint.setTextSize(px);
        invalidate();
    }

    public void setKeyListener(KeyListener keyListener) {
        this.keyListener = keyListener;
    }
}
