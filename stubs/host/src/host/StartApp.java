// Stand-in for the host (an Android device with its launcher, which can't be had here): runs the app under Robolectric as a user starts it.
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Rect;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The README's start command runs this class (its name does not end in Test, so {@code mvn test}
 * leaves it out). The backend stand-in is started by the test application (TestYKApplication)
 * before the app builds its URLs. This starts the launcher activity with the launcher's intent and
 * runs the main looper; it shows every activity the app starts and finishes those that finish;
 * it acts as the user on the way (reads and accepts the privacy dialog, goes through the guide
 * pages and presses the button on the last one) until the main screen shows, then prints the
 * activity on screen and its visible texts.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    private static final String MAIN = "com.alroza.trion.Shell.HomePage.VC.Activity.MainActivity";

    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final List<Dialog> dialogsSeen = new ArrayList<>();
    private final List<Activity> pagesSeen = new ArrayList<>();

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo launcher = app.getPackageManager().resolveActivity(launch, 0);
        launch.setClassName(app, launcher.activityInfo.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        show(launch);

        long end = System.currentTimeMillis() + 60_000;
        while (!MAIN.equals(top().getClass().getName())) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("the main screen did not show within 60 s; on screen: " + top().getClass().getName());
            }
            run(50);
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                show(next);
                continue;
            }
            closeFinished();
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing() && !dialogsSeen.contains(dialog)) {
                dialogsSeen.add(dialog);
                acceptDialog(dialog);
            }
            ViewPager pager = find(top().getWindow().getDecorView(), ViewPager.class);
            if (pager != null && pager.getAdapter() != null && !pagesSeen.contains(top())) {
                pagesSeen.add(top());
                goThroughPages(pager);
            }
        }
        // The main screen's first requests come back.
        run(2000);

        Activity onScreen = top();
        System.out.println("Activity on screen: " + onScreen.getClass().getName());
        System.out.println("Visible texts:");
        for (String text : shownTexts(onScreen.getWindow().getDecorView(), new ArrayList<>())) {
            System.out.println("  " + text);
        }
        for (int i = stack.size() - 1; i >= 0; i--) {
            stack.get(i).pause().stop().destroy();
        }
    }

    /** Runs the main looper for ms of app time, giving the app's background threads real time. */
    private static void run(long ms) throws InterruptedException {
        for (long t = 0; t < ms; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    private Activity top() {
        return stack.get(stack.size() - 1).get();
    }

    /** Brings the activity an intent names to the front (the one below is paused and stopped). */
    private void show(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        System.out.println("Start " + cls.getName());
        ActivityController<? extends Activity> below = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        if (below != null && !below.get().isFinishing()) {
            below.pause();
        }
        stack.add(Robolectric.buildActivity(cls, intent).setup());
        if (below != null && !below.get().isFinishing()) {
            below.stop();
        }
        closeFinished();
    }

    /** Destroys the activities that finished, the top one only once another is shown. */
    private void closeFinished() {
        for (int i = stack.size() - 2; i >= 0; i--) {
            if (stack.get(i).get().isFinishing()) {
                stack.remove(i).pause().stop().destroy();
            }
        }
    }

    private void acceptDialog(Dialog dialog) {
        System.out.println("Dialog:");
        List<String> texts = shownTexts(dialog.getWindow().getDecorView(), new ArrayList<>());
        for (String text : texts) {
            System.out.println("  " + text);
        }
        View agree = withText(dialog.getWindow().getDecorView(), "同意");
        if (agree != null) {
            System.out.println("Tap 同意");
            agree.performClick();
        }
    }

    private void goThroughPages(ViewPager pager) throws InterruptedException {
        int count = pager.getAdapter().getCount();
        for (int i = pager.getCurrentItem(); i < count; i++) {
            pager.setCurrentItem(i, false);
            run(300);
            // Only the page on screen gives touchables (ViewPager adds its current page's).
            System.out.println("Page " + (i + 1) + "/" + count + ": " + String.join(" / ", shownTexts(current(pager), new ArrayList<>())));
        }
        for (View v : top().getWindow().getDecorView().getTouchables()) {
            if (v instanceof Button && v.isShown() && v.hasOnClickListeners()) {
                System.out.println("Tap the button on the last page");
                v.performClick();
                return;
            }
        }
    }

    /** The page of a ViewPager that is on screen (at its scroll position). */
    private static View current(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (page.getLeft() == pager.getScrollX()) {
                return page;
            }
        }
        return pager;
    }

    /** The texts of the TextViews on screen (shown, and not scrolled or paged out of sight). */
    private static List<String> shownTexts(View v, List<String> out) {
        if (!v.isShown()) {
            return out;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0 && v.getGlobalVisibleRect(new Rect())) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                shownTexts(((ViewGroup) v).getChildAt(i), out);
            }
        }
        return out;
    }

    private static View withText(View v, String text) {
        if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static <T extends View> T find(View v, Class<T> cls) {
        if (cls.isInstance(v) && v.isShown()) {
            return cls.cast(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = find(((ViewGroup) v).getChildAt(i), cls);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
