// Stand-in for the game platform SDK. There is no platform here: init logs the game key and
// reports that it has finished.
package cn.m4399.operate;

import android.app.Activity;
import android.util.Log;

public class AdGame {

    public static void init(Activity activity, OperateConfig config, OpeInitedListener listener) {
        Log.i("AdGame", "init " + config.gameKey);
        listener.onInitFinished();
    }
}
