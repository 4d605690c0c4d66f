// Stand-in for TalkingData game analytics. It sends nothing: it logs each event it receives.
package com.tendcloud.tenddata;

import android.util.Log;

public class TalkingDataGA {

    public static void onEvent(String event) {
        Log.i("TalkingData", "event " + event);
    }
}
