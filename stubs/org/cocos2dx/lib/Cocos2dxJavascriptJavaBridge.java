// Stand-in for the Cocos2d-x engine's Java-to-JavaScript bridge. There is no JavaScript
// engine: it logs the script it was handed.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {

    public static void evalString(String script) {
        Log.i("Cocos2dxJavascriptJavaBridge", script);
    }
}
