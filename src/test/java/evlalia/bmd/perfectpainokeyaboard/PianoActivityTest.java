/*
 * Robolectric tests that launch the piano activity the way a launcher does and check its keyboard,
 * seek bar, previous and next buttons, music button and toasts. Native graphics mode lets colorAt
 * render the view into a bitmap and read real pixels. The ShadowSoundPool, reached through
 * SoundPlayUtils's private static pool, records which note resources were played. Time moves only
 * through idle on the main looper, so delayed releases and tune steps land at exact milliseconds.
 * The tests assume the layout shows 14 white keys.
 */
package evlalia.bmd.perfectpainokeyaboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.SoundPool;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.SeekBar;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadows.ShadowToast;

import tech.oom.library.keyBoard.PianoKeyBoard;
import tech.oom.library.sound.SoundPlayUtils;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PianoActivityTest {
    /**
     * The exact pixel values that colorAt is expected to read from the app's four key drawables.
     */
    private static final int WHITE_KEY = 0xFFFFFFF0, WHITE_KEY_PRESSED = 0xFF90CAF9,
            BLACK_KEY = 0xFF212121, BLACK_KEY_PRESSED = 0xFF1565C0;

    private EVLALIA_PianoActivity activity;
    private PianoKeyBoard keyBoard;
    private SeekBar seekBar;
    private ShadowSoundPool sounds;

    /** Builds the activity from its MAIN/LAUNCHER entry in the manifest, as a launcher does. */
    static <T extends Activity> ActivityController<T> launch(Class<T> activityClass) {
        Context context = RuntimeEnvironment.getApplication();
        // setPackage limits the launcher query to this app's own activities.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        for (ResolveInfo info : context.getPackageManager().queryIntentActivities(main, 0)) {
            if (info.activityInfo.name.equals(activityClass.getName())) {
                main.setClassName(info.activityInfo.packageName, info.activityInfo.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                return Robolectric.buildActivity(activityClass, main);
            }
        }
        throw new AssertionError(activityClass.getName() + " has no launcher entry");
    }

    @Before
    public void startFromLauncher() {
        // setup takes the activity through create, start and resume to visible, so the keyboard is
        // laid out and has built its keys.
        start(launch(EVLALIA_PianoActivity.class).setup());
    }

    private void start(ActivityController<EVLALIA_PianoActivity> controller) {
        activity = controller.get();
        keyBoard = activity.findViewById(R.id.keyboard);
        seekBar = activity.findViewById(R.id.activity_play_seek_bar);
        try {
            Field pool = SoundPlayUtils.class.getDeclaredField("soundPool");
            pool.setAccessible(true);
            sounds = shadowOf((SoundPool) pool.get(null));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // Forgets any sounds played during startup, so each test counts only its own plays.
        sounds.clearPlayed();
    }

    private void touch(int action, float x, float y) {
        keyBoard.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    private int colorAt(float x, float y) {
        // The whole view is rendered on each call, so the pixel reflects the pressed state at that
        // moment.
        Bitmap bitmap = Bitmap.createBitmap(keyBoard.getWidth(), keyBoard.getHeight(), Bitmap.Config.ARGB_8888);
        keyBoard.draw(new Canvas(bitmap));
        return bitmap.getPixel((int) x, (int) y);
    }

    private int played(int note) {
        // Relies on p01 to p88 having consecutive ids, as SoundPlayUtils does; note 1 maps to p01.
        return sounds.getResourcePlaybacks(tech.oom.library.R.raw.p01 + note - 1).size();
    }

    private void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void startsFromTheLauncherAndATouchedKeyPlaysUntilLifted() {
        // An x a quarter into the first white key and a y three quarters down miss the
        // neighbouring black key.
        int whiteKeyWidth = keyBoard.getWidth() / 14, x = whiteKeyWidth / 4, y = keyBoard.getHeight() * 3 / 4;
        touch(MotionEvent.ACTION_DOWN, x, y);
        assertEquals(1, played(1));
        assertEquals("onKeyPressed: 1", ShadowLog.getLogsForTag("TAG").get(0).msg);
        assertEquals(WHITE_KEY_PRESSED, colorAt(x, y));
        touch(MotionEvent.ACTION_UP, x, y);
        assertEquals(WHITE_KEY, colorAt(x, y));

        // A#0 lies over the border of A0 and B0
        touch(MotionEvent.ACTION_DOWN, whiteKeyWidth + 1, 5);
        // The point is inside both B0 and A#0; B0 (note 3) staying silent shows that the black key
        // wins.
        assertEquals(1, played(2));
        assertEquals(0, played(3));
        assertEquals(BLACK_KEY_PRESSED, colorAt(whiteKeyWidth + 1, 5));
        touch(MotionEvent.ACTION_UP, whiteKeyWidth + 1, 5);
    }

    /**
     * Checks the seek bar, then taps the far left near the bottom, which plays the first visible
     * white key. For example, position 20 is two octaves of 7 white keys plus G, so note 24 + 11 =
     * 35.
     */
    private void assertFirstWhiteKey(int position, int note) {
        assertEquals(position, seekBar.getProgress());
        sounds.clearPlayed();
        touch(MotionEvent.ACTION_DOWN, 1, keyBoard.getHeight() - 2);
        touch(MotionEvent.ACTION_UP, 1, keyBoard.getHeight() - 2);
        assertEquals(1, played(note));
    }

    @Test
    public void seekBarPreviousAndNextMoveTheKeyboardAndStopAtTheEnds() {
        seekBar.setProgress(20);
        assertFirstWhiteKey(20, 35);
        // button2 advances a screen: 20 + 14 = 34, which plays note 59. The next click would reach
        // 48 and is clamped to 38, which plays note 66.
        activity.findViewById(R.id.button2).performClick();
        assertFirstWhiteKey(34, 59);
        activity.findViewById(R.id.button2).performClick();
        assertFirstWhiteKey(38, 66);
        assertEquals(38, seekBar.getMax());
        // The seek bar caps 50 at its max of 38.
        seekBar.setProgress(50);
        assertFirstWhiteKey(38, 66);
        // button1 goes back a screen: 38 - 14 = 24 gives note 42. Two more clicks give 10 and then
        // -4, which is clamped to 0 and gives note 1.
        activity.findViewById(R.id.button1).performClick();
        assertFirstWhiteKey(24, 42);
        activity.findViewById(R.id.button1).performClick();
        activity.findViewById(R.id.button1).performClick();
        assertFirstWhiteKey(0, 1);
    }

    @Test
    public void musicPlaysElevenKeys300MillisecondsApartAndReplaysFromTheStart() {
        idle(1000);
        activity.findViewById(R.id.music).performClick();
        int[] notes = {17, 17, 21, 21, 26, 26, 21, 20, 19, 18, 17};
        int[] counts = new int[89];
        // Key 17 is black and comes after 10 white keys, so its centre sits at 10 white widths,
        // and y 5 is inside it.
        int c17 = keyBoard.getWidth() / 14 * 10, previous = 0;
        for (int note : notes) {
            // At 299 ms the next note has not played yet, and an auto-released key 17 already
            // shows as released.
            idle(299);
            assertEquals(counts[note], played(note));
            if (previous == 17) {
                assertEquals(BLACK_KEY, colorAt(c17, 5));
            }
            idle(1);
            // Counts are kept per note because the tune repeats notes; 17 comes three times and 21
            // three times in each run.
            assertEquals(++counts[note], played(note));
            if (note == 17) {
                assertEquals(BLACK_KEY_PRESSED, colorAt(c17, 5));
            }
            previous = note;
        }
        // A second full run after the tune has ended doubles every count: 17 and 21 reach 6 each.
        activity.findViewById(R.id.music).performClick();
        idle(3300);
        assertEquals(6, played(17));
        assertEquals(6, played(21));

        // a tap during the tune starts it again from the first key
        sounds.clearPlayed();
        // A click, then 600 ms, plays 17 twice. The restart then plays a full run, giving 17 five
        // times and 21 only three times.
        activity.findViewById(R.id.music).performClick();
        idle(600);
        activity.findViewById(R.id.music).performClick();
        idle(3300);
        assertEquals(5, played(17));
        assertEquals(3, played(21));
    }

    @Test
    public void withoutAKeyListTheToastShowsAndMusicPlaysNothing() {
        // create() alone never lays the view out, so the keyboard's key list stays null.
        start(launch(EVLALIA_PianoActivity.class).create());
        idle(1000);
        assertEquals("Null reference", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.music).performClick();
        idle(4000);
        for (int note = 1; note <= 88; note++) {
            assertEquals(0, played(note));
        }
    }

    @Test
    public void backFinishesAndAResultWithoutDataShowsTheToast() {
        Intent request = new Intent(Intent.ACTION_VIEW);
        activity.startActivityForResult(request, 1);
        // Delivers a cancelled result with no data to the activity's onActivityResult.
        shadowOf(activity).receiveResult(request, Activity.RESULT_CANCELED, null);
        assertEquals("Something went wrong please try again", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.back).performClick();
        assertTrue(activity.isFinishing());
    }
}
