/*
 * Holds no state: an eagerly built singleton whose methods pass each name straight to
 * TalkingData's static calls, events to TalkingDataGA and level begin, completion and failure to
 * TDGAMission.
 */
package org.cocos2dx.javascript;

import com.tendcloud.tenddata.TDGAMission;
import com.tendcloud.tenddata.TalkingDataGA;

/**
 * Hands the game's events and level results to TalkingData game analytics.
 */
public class TDUtil {
    private static final TDUtil instance = new TDUtil();

    public static TDUtil getInstance() {
        return instance;
    }

    public void event(String event) {
        TalkingDataGA.onEvent(event);
    }

    public void onLevelBegin(String levelName) {
        TDGAMission.onBegin(levelName);
    }

    public void onLevelComplete(String levelName) {
        TDGAMission.onCompleted(levelName);
    }

    public void onLevelFailed(String levelName, String cause) {
        TDGAMission.onFailed(levelName, cause);
    }
}
