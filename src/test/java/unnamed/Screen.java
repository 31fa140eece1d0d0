/*
 * What the tests do on the app's screen: start it, let the main looper run, find views by type or
 * by text, tap them, and wait for the worker threads with a bound.
 */
package unnamed;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zentenix.game.MainActivity;

import java.time.Duration;
import java.util.Arrays;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import unnamed.stub.AndroidKeyStoreStandIn;

final class Screen {
    /** Nothing listens there: the update check and the pass check fail at once. */
    static final String NO_SERVER = "http://127.0.0.1:9";

    /** Puts the key store stand-in in place and points the app at server. */
    static void useServer(String server) {
        AndroidKeyStoreStandIn.install();
        System.setProperty("glow.server", server);
    }

    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("game", 0);
    }

    /** Starts MainActivity and lets the splash end. */
    static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(2100);
        return activity;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Idles the main looper in a bounded loop, while the worker threads answer, until cond holds. */
    static void waitFor(BooleanSupplier cond) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            idle();
            if (cond.getAsBoolean()) return;
            Thread.sleep(20);
        }
        fail("timed out");
    }

    /** Waits, with a bound, until no server request of the app runs, and runs the answers they posted. */
    static void requestsAnswered() throws InterruptedException {
        waitFor(() -> Thread.getAllStackTraces().values().stream().flatMap(Arrays::stream)
                .noneMatch(frame -> frame.getClassName().equals(HttpRequestTask.class.getName())));
        idle();
    }

    static boolean touch(View v, float x, float y) {
        return v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
    }

    /** The first view under v (v included) of the type that passes test. */
    static <T extends View> T find(View v, Class<T> type, Predicate<T> test) {
        if (type.isInstance(v) && test.test(type.cast(v))) return type.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = find(((ViewGroup) v).getChildAt(i), type, test);
                if (found != null) return found;
            }
        }
        return null;
    }

    static <T extends View> T find(View v, Class<T> type) {
        return find(v, type, t -> true);
    }

    /** The view under v whose text is s. */
    static TextView text(View v, String s) {
        return find(v, TextView.class, t -> s.contentEquals(t.getText()));
    }

    /** The nearest view around the text s that takes a tap (a row, a button). */
    static View clickable(View root, String s) {
        View v = text(root, s);
        assertNotNull(s, v);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        return v;
    }

    /** Taps the button or row that shows s, and lets 300 ms pass. */
    static void click(View root, String s) {
        clickable(root, s).performClick();
        idle(300);
    }

    /** The latest dialog's view while it shows, else null. */
    static View dialogView() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d.getWindow().getDecorView() : null;
    }
}
