/*
 * Checks how WelcomeActivity branches on stored flags. With no privacy or first-open flag it hands
 * over to GuideActivity; with both set it shows the start banner cached in preferences and counts
 * down to MainActivity. Each test primes the banner-list reply, starts the screen through
 * Robolectric, and reads started intents from the activity's shadow, consuming them as it goes.
 * The banner JSON template varies only in its link, so one test can use a real link and another an
 * empty one.
 */
package com.ixralio.live.mvp.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.ixralio.live.AppTestBase;
import com.ixralio.live.R;
import com.ixralio.live.app.utils.UserHelper;
import com.ixralio.live.mvp.common.activity.MainActivity;
import com.ixralio.live.mvp.common.activity.WebActivity;
import com.ixralio.live.mvp.common.activity.WelcomeActivity;
import com.ixralio.live.mvp.version.main.activity.GuideActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import me.jessyan.art.utils.DataHelper;

/** Opening the app at WelcomeActivity, first open (privacy, guide) and later opens (start banner). */
public class WelcomeActivityTest extends AppTestBase {

    /**
     * %s takes the banner's link; an empty string gives a banner with no target.
     */
    private static final String BANNER = "{\"title\":\"t\",\"pic_url\":\"http://127.0.0.1/p.png\",\"link_url\":\"%s\"}";

    private static Activity open() {
        // setup() takes the activity through create, start and resume, so its start-up requests
        // and timers are already under way.
        return Robolectric.buildActivity(WelcomeActivity.class).setup().get();
    }

    private static Intent next(Activity activity) {
        // Removes the returned intent from the queue; returns null when nothing more was started.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void firstOpenAsksPrivacyShowsGuideAndCachesTheStartBanner() throws Exception {
        ok("Banner/get_bannerlist", "[" + String.format(BANNER, "http://link") + "]");
        Activity welcome = open();
        assertEquals(GuideActivity.class.getName(), next(welcome).getComponent().getClassName());
        // The start banner is fetched with p_code startbanner even on first open, and its reply is
        // written to the startBanner preference.
        assertEquals("startbanner", request("Banner/get_bannerlist").form().get("p_code"));
        waitUntil(() -> DataHelper.getStringSF(welcome, "startBanner").contains("http://link"));

        assertEquals(View.VISIBLE, welcome.findViewById(R.id.welcome_fv_group).getVisibility());
        View enter = welcome.findViewById(R.id.welcome_fv_tomain);
        click(enter); // not on the last page yet: nothing happens
        assertNull(next(welcome));
        ((ViewPager) welcome.findViewById(R.id.welcome_viewPager)).setCurrentItem(2);
        assertEquals(View.VISIBLE, enter.getVisibility());
        click(enter);
        assertEquals(MainActivity.class.getName(), next(welcome).getComponent().getClassName());
        // After the guide, the first-open flag reads true; the later-open tests set this flag by
        // hand.
        assertTrue(UserHelper.isFistOpen());
    }

    @Test
    public void privacyConsentIsSavedForTheNextOpens() {
        Activity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        // The consent button is reached by its label through the decor view.
        click(withText(guide.getWindow().getDecorView(), "同意"));
        assertTrue(UserHelper.getUserPrivacy());
        // Consent is reported back to the caller as RESULT_OK before the guide closes.
        assertEquals(Activity.RESULT_OK, shadowOf(guide).getResultCode());
        assertTrue(guide.isFinishing());
    }

    /**
     * The same depth-first exact-text search as in ShellTestBase, repeated because this class
     * extends AppTestBase directly.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = withText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void laterOpenShowsTheCachedBannerCountdownAndItsLink() throws Exception {
        ok("Banner/get_bannerlist", "[]");
        // Setting both flags skips the privacy prompt and the guide, so the banner branch runs.
        UserHelper.setUserPrivacy(true);
        UserHelper.setFirstOpen(true);
        DataHelper.setStringSF(RuntimeEnvironment.getApplication(), "startBanner", String.format(BANNER, "http://link"));
        Activity welcome = open();
        // 1.1 s of looper time lets the countdown tick at least once, so the skip label shows its
        // prefix followed by a count.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        TextView skip = welcome.findViewById(R.id.welcome_tv_tomain);
        assertEquals(View.VISIBLE, skip.getVisibility());
        assertTrue(skip.getText().toString().startsWith("跳过  "));
        click(welcome.findViewById(R.id.welcome_iv_img));
        Intent web = next(welcome);
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        // The link is only checked to appear somewhere in the extras, not under a particular key.
        assertTrue(web.getExtras().toString().contains("http://link"));
        // an empty banner list clears the cache for the next open
        request("Banner/get_bannerlist");
        // The empty list primed at the start empties the cached value once its reply is handled.
        waitUntil(() -> DataHelper.getStringSF(welcome, "startBanner").isEmpty());
    }

    @Test
    public void bannerWithoutLinkIgnoresTapsAndCountsDownToMain() throws Exception {
        ok("Banner/get_bannerlist", "[]");
        UserHelper.setUserPrivacy(true);
        UserHelper.setFirstOpen(true);
        // An empty link leaves the banner image with nothing to open.
        DataHelper.setStringSF(RuntimeEnvironment.getApplication(), "startBanner", String.format(BANNER, ""));
        Activity welcome = open();
        click(welcome.findViewById(R.id.welcome_iv_img));
        assertNull(next(welcome));
        // Seven seconds of looper time outlasts the countdown, after which MainActivity starts and
        // the welcome screen finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        assertEquals(MainActivity.class.getName(), next(welcome).getComponent().getClassName());
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void laterOpenWithoutBannerWaitsTwoSecondsForMain() throws Exception {
        ok("Banner/get_bannerlist", "[]");
        UserHelper.setUserPrivacy(true);
        UserHelper.setFirstOpen(true);
        Activity welcome = open();
        // With no cached banner, the banner/guide group stays GONE.
        assertEquals(View.GONE, welcome.findViewById(R.id.welcome_fv_group).getVisibility());
        // Finishing is awaited first; only then is the queued MainActivity intent read.
        waitUntil(() -> welcome.isFinishing());
        assertEquals(MainActivity.class.getName(), next(welcome).getComponent().getClassName());
    }
}
