// Stand-in for the ad SDK's callback.
package com.qyg.ksad;

public interface AdCallback {
    void videoReward();

    void videoFail();

    void splashComplete();
}
