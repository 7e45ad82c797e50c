// Stand-in for the ad SDK: see README.
package com.ak.torch.game.common.listeners;

public interface BannerAdListener {
    void onAdShow();

    void onAdClick();

    void onAdClose();

    void onAdLoadSuccess();

    void onAdLoadFailed(int errorCode, String errorMsg);
}
