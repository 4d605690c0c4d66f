// Stand-in for the ad SDK. It shows no ads: it keeps the ids given at init and logs each ad it is
// asked for with the id of its kind.
package com.qyg.ksad;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

public class Ad4399Util {
    private static final String TAG = "Ad4399Util";
    private static final Ad4399Util instance = new Ad4399Util();
    private String banner, interstitial, nativeId, fullVideo, video;

    public static Ad4399Util getInstance() {
        return instance;
    }

    public void initOnActivity(Activity activity, String banner, String interstitial, String nativeId,
                               String fullVideo, String video, boolean flag, AdCallback callback) {
        this.banner = banner;
        this.interstitial = interstitial;
        this.nativeId = nativeId;
        this.fullVideo = fullVideo;
        this.video = video;
    }

    /** Rewards when a video id was given at init, else fails. */
    public void showVideo(AdCallback callback) {
        Log.i(TAG, "video " + video);
        if (TextUtils.isEmpty(video)) {
            callback.videoFail();
        } else {
            callback.videoReward();
        }
    }

    public void showInterstitial() {
        Log.i(TAG, "interstitial " + interstitial);
    }

    public void showFullVideo() {
        Log.i(TAG, "full video " + fullVideo);
    }

    public void showNativeAd(Activity activity) {
        Log.i(TAG, "native " + nativeId);
    }

    public void showBanner() {
        Log.i(TAG, "banner " + banner);
    }

    public void closeBanner() {
        Log.i(TAG, "close banner " + banner);
    }
}
