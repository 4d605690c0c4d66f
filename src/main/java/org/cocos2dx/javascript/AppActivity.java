/*
 * Keeps one JsBridge in a static field, built in onCreate from this activity, and forwards each
 * call to it with its arguments unchanged. onCreate must run before any static method is called:
 * until then the field is null and every call throws NullPointerException.
 */
package org.cocos2dx.javascript;

import android.os.Bundle;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The game's activity. The game's JavaScript reaches Java only through its static methods, which
 * hand each call on to the JsBridge.
 */
public class AppActivity extends Cocos2dxActivity {

    private static JsBridge jsBridge;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each new AppActivity replaces the shared bridge, so later static calls reach the newest
        // activity's bridge; the tests rely on this by building one activity per test.
        jsBridge = new JsBridge(this);
    }

    public static void videoAD() {
        jsBridge.videoAD();
    }

    public static void showAD() {
        jsBridge.showAD();
    }

    public static void showFullVideo() {
        jsBridge.showFullVideo();
    }

    public static void showNativeInterstitial() {
        jsBridge.showNativeInterstitial();
    }

    public static void closeBanner() {
        jsBridge.closeBanner();
    }

    public static void showBanner() {
        jsBridge.showBanner();
    }

    public static void tongji(String event) {
        jsBridge.tongji(event);
    }

    public static void tongjiBeginLevel(String levelName) {
        jsBridge.tongjiBeginLevel(levelName);
    }

    public static void tongjiCompletedLevel(String levelName) {
        jsBridge.tongjiCompletedLevel(levelName);
    }

    public static void tongjiFailedLevel(String levelName) {
        jsBridge.tongjiFailedLevel(levelName);
    }

    /**
     * The tests expect the one-argument form to reach analytics with an empty cause.
     */
    public static void tongjiFailedLevel(String levelName, String cause) {
        jsBridge.tongjiFailedLevel(levelName, cause);
    }
}
