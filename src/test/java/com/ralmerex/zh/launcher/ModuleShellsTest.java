/*
 * Checks every module's stand-alone splash screen under a stored doctor login. Each route is
 * opened through ARouter and its started intent is built into a running activity. RxJava's
 * computation scheduler is swapped for a TestScheduler, so the two-second countdowns advance only
 * when the test moves the clock. At 1999 ms no splash may have finished and no screen may have
 * started; one more millisecond must finish every splash and start exactly the expected main
 * screens. The MDT main screen is then built from its intent and must host and resume its
 * fragment.
 */
package com.ralmerex.zh.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ralmerex.zh.module_chat.ui.ChatMainActivity;
import com.ralmerex.zh.module_guidance.splash.GuidanceMainActivity;
import com.ralmerex.zh.module_image_inquiry.ui.ImageIQMainActivity;
import com.ralmerex.zh.module_login.activity.LoginActivity;
import com.ralmerex.zh.module_mdt.splash.MDTMainActivity;
import com.ralmerex.zh.module_me.splash.MeMainActivity;
import com.ralmerex.zh.module_work.splash.WorkMainActivity;
import com.ralmerex.zh.testsupport.AppTestBase;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

/**
 * Each module's "run as app" splash, opened by its route, counts down two seconds and opens
 * its module's main screen; the MDT shell then shows the MDT tab.
 */
public class ModuleShellsTest extends AppTestBase {

    @After
    public void realClock() {
        // The plugin hooks are global, so they are reset after every test, even one that failed
        // midway, to keep the virtual clock out of later tests.
        RxJavaPlugins.reset();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void splashesOpenTheirModuleScreens() throws ReflectiveOperationException {
        storeLogin(DOCTOR_MOBILE, DOCTOR_PASSWORD);
        // Insertion order fixes the order in which the splashes are opened; routes are used
        // exactly as registered.
        Map<String, Class<?>> opens = new LinkedHashMap<>();
        opens.put("/module_login/ui/LoginSplashActivity", LoginActivity.class);
        opens.put("/module_me/ui/MDTSplashActivity", MeMainActivity.class);
        opens.put("/module_mdt/ui/MDTSplashActivity", MDTMainActivity.class);
        opens.put("/module_guidance/ui/GuidanceSplashActivity", GuidanceMainActivity.class);
        opens.put("/module_image_inquiry/ui/activity/ImageIQSplashActivity", ImageIQMainActivity.class);
        opens.put("/module_chat/ui/activity/ChatSplashActivity", ChatMainActivity.class);
        opens.put("/module_work/ui/WorkSplashActivity", WorkMainActivity.class);

        // the countdowns tick on a virtual clock
        TestScheduler clock = new TestScheduler();
        // Countdowns on the computation scheduler now wait for clock.advanceTimeBy; io work runs
        // on the calling thread, so it finishes during setup.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        List<Activity> splashes = new ArrayList<>();
        for (String route : opens.keySet()) {
            ARouter.getInstance().build(route).navigation();
            // Under Robolectric the navigation only records the started intent, so the activity is
            // built from it by hand.
            Intent intent = nextStarted();
            Class<Activity> type = (Class<Activity>) Class.forName(intent.getComponent().getClassName());
            Activity splash = Robolectric.buildActivity(type, intent).setup().get();
            splashes.add(splash);
        }
        // One millisecond short of two seconds: a countdown that fired early would show up here as
        // a finishing splash or a started screen.
        clock.advanceTimeBy(1999, TimeUnit.MILLISECONDS);
        shadowOf(getMainLooper()).idle();
        assertFalse(splashes.stream().anyMatch(Activity::isFinishing));
        assertNull(shadowOf(app).peekNextStartedActivity());
        // Crossing 2000 ms fires every countdown; the real schedulers come back before idling so
        // the screens started afterwards run on their normal threads.
        clock.advanceTimeBy(1, TimeUnit.MILLISECONDS);
        RxJavaPlugins.reset();
        idleUntil(() -> splashes.stream().allMatch(Activity::isFinishing));

        Set<String> started = new HashSet<>();
        Intent mdt = null;
        // Drains every intent the splashes started and keeps the MDT one for launching below.
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
            started.add(next.getComponent().getClassName());
            if (MDTMainActivity.class.getName().equals(next.getComponent().getClassName())) {
                mdt = next;
            }
        }
        Set<String> expected = new HashSet<>();
        opens.values().forEach(c -> expected.add(c.getName()));
        // Each route must have opened its own module's main screen, and no other screen may have
        // started.
        assertEquals(expected, started);

        // the MDT shell pages its one tab
        MDTMainActivity shell = Robolectric.buildActivity(MDTMainActivity.class, mdt).setup().get();
        // The fragment must be attached to the activity, resumed, and have its view binding
        // inflated.
        assertTrue(shell.getSupportFragmentManager().getFragments().contains(shell.fragment));
        assertTrue(shell.fragment.isResumed());
        assertNotNull(shell.fragment.binding.layoutScroll);
    }
}
