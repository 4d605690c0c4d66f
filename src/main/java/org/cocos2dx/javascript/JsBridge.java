/*
 * Bridges the Cocos JavaScript game to native ads and analytics: the public methods are the entry
 * points logged as calls from JavaScript, and rewarded-video outcomes are sent back by evaluating
 * script. The constructor must run first, since it sets up the Ad4399Util helper with the ad slot
 * ids from Constant and sets up AdGame with the game key. Ad display is posted to the UI thread,
 * while results go back through runOnGLThread into window.GameConfig.androidSend. The
 * canShowBanner flag links videoSuccess and showBanner, and the tongji methods pass events to
 * TDUtil on the caller's thread.
 */
package org.cocos2dx.javascript;

import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import cn.m4399.operate.AdGame;
import cn.m4399.operate.OpeInitedListener;
import cn.m4399.operate.OperateConfig;

import com.qyg.ksad.Ad4399Util;
import com.qyg.ksad.AdCallback;

import org.cocos2dx.javascript.util.SDKDemoUtils;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class JsBridge {
    private AppActivity mActivity;
    private String TAG = "JsBridge===>>>";
    /**
     * Starts true. videoSuccess clears it on models whose name contains "x7" and a Handler sets it
     * back 5000 ms later. While it is false, showBanner does nothing.
     */
    private boolean canShowBanner;

    public JsBridge(AppActivity mActivity) {
        canShowBanner = true;
        this.mActivity = mActivity;
        // This init-time callback has empty bodies, so rewards and failures are handled only by
        // the callback each videoAD call passes to showVideo.
        Ad4399Util.getInstance().initOnActivity(mActivity, Constant.banner,
                Constant.chaping, Constant.nativeid, Constant.fullvideo, Constant.video, false, new AdCallback() {
            @Override
            public void videoReward() {

            }

            @Override
            public void videoFail() {

            }

            @Override
            public void splashComplete() {

            }
        });
        // The init listener only logs, so nothing here waits for AdGame to finish before ads or
        // analytics are used.
        AdGame.init(this.mActivity, new OperateConfig.Builder(this.mActivity)
                        .setGameKey(Constant.appKey)
                        .setOrientation(1).compatNotch(false).build(),
                new OpeInitedListener() {
                    @Override
                    public void onInitFinished() {
                        Log.e(TAG, "onInitFinished");
                    }
                });
    }

    public void videoAD() {
        Log.d(TAG, "js调用java视频广告");
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A new callback is made for each request. A failure shows a toast and reports
                // videoFailed to the script, and a reward reports videoSuccess. splashComplete is
                // ignored.
                Ad4399Util.getInstance().showVideo(new AdCallback() {
                    @Override
                    public void videoFail() {
                        Toast.makeText(mActivity, "暂无广告", Toast.LENGTH_SHORT).show();
                        videoFailed();
                    }

                    @Override
                    public void splashComplete() {
                    }

                    @Override
                    public void videoReward() {
                        videoSuccess();
                    }
                });
            }
        });
    }

    private void videoSuccess() {
        Log.e(TAG, "videosuccess");
        // Example: a model string "ABC-X7" lowercases to "abc-x7" and contains "x7", so the script
        // hears of the reward after 1000 ms instead of 500 ms, and banners are blocked for 5000
        // ms.
        long delay = 500;
        if (Build.MODEL.toLowerCase().contains("x7")) {
            delay = 1000;
            canShowBanner = false;
            // The no-argument Handler binds to the calling thread's Looper, so videoSuccess must
            // run on a thread that has one or the constructor throws.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    canShowBanner = true;
                }
            }, 5000);
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The script is evaluated on the GL thread, where Cocos runs JavaScript. It is not
                // called from the Handler's thread.
                mActivity.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString("window.GameConfig.androidSend.videoSuccess();");
                    }
                });
            }
        }, delay);
    }

    private void videoFailed() {
        Log.e(TAG, "videoFailed");
        // The failure is reported at once, with no delay and no change to the banner flag.
        mActivity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("window.GameConfig.androidSend.videoFailed();");
            }
        });
    }

    public void showAD() {
        Log.d(TAG, "JS调Java插屏广告");
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Ad4399Util.getInstance().showInterstitial();
            }
        });
    }

    public void showFullVideo() {
        Log.d(TAG, "JS调Java视频插屏广告");
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Ad4399Util.getInstance().showFullVideo();
            }
        });
    }

    public void showNativeInterstitial() {
        Log.e(TAG, "JS调Java的showNativeInterstitial");
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SDKDemoUtils.hideBottomUIMenu(mActivity);
                Ad4399Util.getInstance().showNativeAd(mActivity);
            }
        });
    }

    public void closeBanner() {
        Log.e(TAG, "JS调Java的hideBanner");
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SDKDemoUtils.hideBottomUIMenu(mActivity);
                Ad4399Util.getInstance().closeBanner();
            }
        });
    }

    public void showBanner() {
        Log.e(TAG, "JS调Java的Banner广告");
        // The flag is read on the calling thread before posting, so a request made while it is
        // false is dropped, not queued.
        if (canShowBanner)
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    SDKDemoUtils.hideBottomUIMenu(mActivity);
                    Ad4399Util.getInstance().showBanner();
                }
            });
    }

    public void tongji(String event) {
        Log.d(TAG, "JS调Java的统计"+event);
        TDUtil.getInstance().event(event);
    }

    public void tongjiBeginLevel(String levelName) {
        Log.d(TAG, "onBegin" + levelName);
        TDUtil.getInstance().onLevelBegin(levelName);
    }

    public void tongjiCompletedLevel(String levelName) {
        Log.d(TAG, "onCompleted" + levelName);
        TDUtil.getInstance().onLevelComplete(levelName);
    }

    /**
     * This overload passes an empty cause and, unlike the two-argument form, logs nothing.
     */
    public void tongjiFailedLevel(String levelName) {
        TDUtil.getInstance().onLevelFailed(levelName, "");
    }

    public void tongjiFailedLevel(String levelName, String cause) {
        Log.d(TAG, "onFailed" + levelName + "cause" + cause);
        TDUtil.getInstance().onLevelFailed(levelName, cause);
    }
}
