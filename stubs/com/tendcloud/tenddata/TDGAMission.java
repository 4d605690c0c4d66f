// Stand-in for TalkingData game analytics' missions (levels). It sends nothing: it logs each
// level result it receives.
package com.tendcloud.tenddata;

import android.util.Log;

public class TDGAMission {

    public static void onBegin(String mission) {
        Log.i("TalkingData", "begin " + mission);
    }

    public static void onCompleted(String mission) {
        Log.i("TalkingData", "completed " + mission);
    }

    public static void onFailed(String mission, String cause) {
        Log.i("TalkingData", "failed " + mission + " cause " + cause);
    }
}
