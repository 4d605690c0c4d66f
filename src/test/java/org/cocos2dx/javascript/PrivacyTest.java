/*
 * Follows the consent flow as Android would run it, with the "agree"/"isagree" preference as the
 * only state shared between SplashActivity and the consent screens. launch and next report which
 * activity was started, page builds a screen and checks its bundled page, and decline drives the
 * exit dialog. What a later launch opens depends on the clicks made before it.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.twgame.ld.m4399.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class PrivacyTest {
    private final Context app = RuntimeEnvironment.getApplication();

    /** Starts the app from its launcher, as Android does. */
    private Class<?> launch() throws Exception {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        assertTrue(splash.isFinishing());
        return next(splash);
    }

    private static Class<?> next(Activity activity) throws Exception {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // getNextStartedActivity removes the intent it returns, so each call sees the next one;
        // null means nothing was started, which the quit case asserts.
        return intent == null ? null : Class.forName(intent.getComponent().getClassName());
    }

    /** Starts the activity and checks that it shows the bundled privacy page. */
    private static Activity page(Class<? extends Activity> type) throws Exception {
        Activity activity = Robolectric.buildActivity(type).setup().get();
        WebView webView = activity.findViewById(R.id.webview);
        // The URL check alone would pass for a missing file; opening the asset throws IOException
        // unless it is bundled at that path.
        assertEquals("file:///android_asset/web/yinsi.htm", shadowOf(webView).getLastLoadedUrl());
        activity.getAssets().open("web/yinsi.htm").close();
        return activity;
    }

    private boolean agreed() {
        // Mode 0 is MODE_PRIVATE; this is the same file and key SplashActivity reads.
        return app.getSharedPreferences("agree", 0).getBoolean("isagree", false);
    }

    @Test
    public void firstStartAsksConsentThenEveryStartOpensTheGame() throws Exception {
        assertEquals(PrivacyPolicyActivity.class, launch());
        Activity consent = page(PrivacyPolicyActivity.class);
        // On the consent screen btn_back saves the flag, finishes the screen and restarts
        // SplashActivity, which then opens the game.
        consent.findViewById(R.id.btn_back).performClick();
        assertTrue(agreed());
        assertTrue(consent.isFinishing());
        assertEquals(SplashActivity.class, next(consent));
        assertEquals(AppActivity.class, launch());
    }

    private static Activity decline(int button) throws Exception {
        Activity consent = page(PrivacyPolicyActivity.class);
        consent.findViewById(R.id.btn_exit).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("不同意无法进入游戏", shadowOf(dialog).getMessage().toString());
        // Idling lets any work the click posted run before the caller asserts.
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return consent;
    }

    @Test
    public void declineOffersQuitWithNothingSavedOrAgree() throws Exception {
        // The neutral button quits with nothing saved and nothing started; a second consent screen
        // then shows that the positive button agrees and restarts the splash.
        Activity quit = decline(AlertDialog.BUTTON_NEUTRAL);
        assertTrue(quit.isFinishing());
        assertFalse(agreed());
        assertNull(next(quit));
        assertEquals(SplashActivity.class, next(decline(AlertDialog.BUTTON_POSITIVE)));
        assertTrue(agreed());
    }

    @Test
    public void privacyPageOpensTheGame() throws Exception {
        // The preference is never set in this test, yet btn_back here opens AppActivity directly
        // rather than going back through SplashActivity.
        Activity page = page(PrivacyPolicy2Activity.class);
        page.findViewById(R.id.btn_back).performClick();
        assertTrue(page.isFinishing());
        assertEquals(AppActivity.class, next(page));
    }
}
