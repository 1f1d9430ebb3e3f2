package switzerland.aym.zr.com.switzerlandpapers;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import switzerland.aym.zr.com.switzerlandpapers.helper.SharedPref;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the tests and the start share: a fresh app for each test, and reading and touching the screen.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class Screens {
    private final Locale locale = Locale.getDefault();

    /** SharedPref keeps the first app's preferences in static fields; each test has an app of its own. */
    @Before
    public void forgetPreferences() throws Exception {
        for (String name : new String[]{"pref", "edit"}) {
            Field field = SharedPref.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
    }

    @After
    public void restoreLocale() {
        Locale.setDefault(locale);
    }

    /** The text of the view with this id in each row that a list shows. */
    public static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(id);
            if (text != null) {
                texts.add(text.getText().toString());
            }
        }
        return texts;
    }

    /** A finger's touch down, then up. */
    public static void tap(View view) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    /** Runs the main thread until done holds, as an answer from the network comes later. */
    public static void runUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (done.getAsBoolean()) {
                return;
            }
            Thread.sleep(25);
        }
        fail("gave up waiting");
    }
}
