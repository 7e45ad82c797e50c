// Stand-in for the ad SDK: see README.
package com.ak.torch.game.common.listeners;

public interface RwdVdAdListener {
    void onAdLoadSuccess();

    void onAdLoadFailed(int errorCode, String errorMsg);

    void onAdVideoPlay();

    void onAdVideoStop();

    void onAdClick();

    void onAdClose(boolean isPlayEnding);
}
