// Stand-in for the ad SDK: see README.
package com.ak.torch.shell.loader.interstital;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.View;

import com.ak.torch.game.common.listeners.InterstitialAdListener;
import com.ak.torch.shell.TorchAdHelper;

public class InterstitialAdLoader {
    private final Activity mActivity;
    private final String mSpaceId;
    private final InterstitialAdListener mListener;
    private Dialog mDialog;

    public InterstitialAdLoader(Activity activity, String spaceId, InterstitialAdListener listener) {
        mActivity = activity;
        mSpaceId = spaceId;
        mListener = listener;
    }

    public void loadAds() {
        TorchAdHelper.load(() -> {
            mListener.onAdLoadSuccess();
            View ad = TorchAdHelper.placeholder(mActivity, "Interstitial ad: " + mSpaceId, Color.rgb(0x6A, 0x1B, 0x9A));
            ad.setOnClickListener(v -> mListener.onAdClick());
            mDialog = TorchAdHelper.showDialog(mActivity, ad, dialog -> mListener.onAdClose());
            mListener.onAdShow();
        }, mListener::onAdLoadFailed);
    }

    public void destroy() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }
}
