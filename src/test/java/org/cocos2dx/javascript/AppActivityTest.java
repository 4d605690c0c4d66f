/*
 * Calls AppActivity's static entry points on a Robolectric-built activity and checks only the log
 * lines the stubs write: ad requests, platform init, analytics, and script returned to JavaScript
 * under the bridge's tag. The activity field runs onCreate per test, installing a fresh bridge
 * before any call. Timing is checked by idling the main looper for exact spans.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.qyg.ksad.Ad4399Util;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

/** The game's JavaScript calls, made through AppActivity's static methods. */
@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    private static final String JS = "Cocos2dxJavascriptJavaBridge";
    private final Activity activity = Robolectric.buildActivity(AppActivity.class).setup().get();

    /** What a stand-in logged under the tag, in order. */
    private static List<String> logs(String tag) {
        // Keeps only the message text, so assertions compare whole ordered lists, and an extra
        // line fails as surely as a wrong one.
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    /** Asks for a video and checks that JavaScript hears of the reward after the delay, not before. */
    private static void rewardAfter(int millis) {
        AppActivity.videoAD();
        // Idling 1 ms short and then the last 1 ms pins the reward to exactly the delay: for 500,
        // the list must be empty at 499 ms and hold the success script at 500 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis - 1));
        assertEquals(List.of(), logs(JS));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(List.of("window.GameConfig.androidSend.videoSuccess();"), logs(JS));
    }

    @Test
    public void rewardedVideoTellsJavaScriptAfter500ms() {
        rewardAfter(500);
    }

    @Test
    public void onX7ModelsRewardTakes1000msAndBannersWait5s() {
        ShadowBuild.setModel("Phone X7 Pro");
        rewardAfter(1000);
        // At 1000 ms the banner request is dropped, not queued: only the video line is logged, and
        // after the later request exactly one banner line appears.
        AppActivity.showBanner();
        assertEquals(List.of("video VIDEO_ID"), logs("Ad4399Util"));
        // 999 + 1 + 4000 puts the clock 5000 ms past the video request, when banners are let
        // through.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4000));
        AppActivity.showBanner();
        assertEquals(List.of("video VIDEO_ID", "banner BANNER_ID"), logs("Ad4399Util"));
    }

    @Test
    public void videoWithoutAdShowsToastAndTellsJavaScript() {
        // Re-initialising the shared ad stub with empty ids sends showVideo down its
        // TextUtils.isEmpty failure branch.
        Ad4399Util.getInstance().initOnActivity(activity, "", "", "", "", "", false, null);
        AppActivity.videoAD();
        // Asserted without idling, so unlike a reward the failure must reach the toast and
        // JavaScript at once.
        assertEquals("暂无广告", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("window.GameConfig.androidSend.videoFailed();"), logs(JS));
    }

    @Test
    public void gameStartInitsSdksAndOtherAdsReachTheAdSdk() {
        assertEquals(List.of("init APP_KEY"), logs("AdGame"));
        AppActivity.showAD();
        AppActivity.showFullVideo();
        AppActivity.showNativeInterstitial();
        int flags = activity.getWindow().getDecorView().getSystemUiVisibility();
        assertTrue((flags & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) != 0);
        AppActivity.showBanner();
        AppActivity.closeBanner();
        assertEquals(List.of("interstitial INTERSTITIAL_ID", "full video FULL_VIDEO_ID",
                "native NATIVE_ID", "banner BANNER_ID", "close banner BANNER_ID"), logs("Ad4399Util"));
    }

    @Test
    public void analyticsReachTalkingData() {
        AppActivity.tongji("start");
        AppActivity.tongjiBeginLevel("3");
        AppActivity.tongjiCompletedLevel("3");
        AppActivity.tongjiFailedLevel("4");
        AppActivity.tongjiFailedLevel("5", "timeout");
        // An empty cause is why "failed 4 cause " ends in a space.
        assertEquals(List.of("event start", "begin 3", "completed 3", "failed 4 cause ",
                "failed 5 cause timeout"), logs("TalkingData"));
    }
}
