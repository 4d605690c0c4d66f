/*
 * setSystemUiVisibility replaces the view's whole flag set rather than adding to it, so any flags
 * set earlier on the decor view are cleared.
 */
package org.cocos2dx.javascript.util;

import android.app.Activity;
import android.view.View;

public class SDKDemoUtils {

    /**
     * Hides the navigation bar of the activity's window. A swipe from the edge brings it back.
     */
    public static void hideBottomUIMenu(Activity activity) {
        activity.getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }
}
