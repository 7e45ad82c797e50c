// Stand-in for the ad SDK: see README.
package com.ak.torch.shell.loader.rewardvideo;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.ak.torch.game.common.listeners.RwdVdAdListener;
import com.ak.torch.shell.TorchAdHelper;

public class RwdVdAdLoader {
    private final Activity mActivity;
    private final RwdVdAdListener mListener;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private boolean mReady;
    private boolean mPlayEnded;
    private Dialog mDialog;

    public RwdVdAdLoader(Activity activity, RwdVdAdListener listener) {
        mActivity = activity;
        mListener = listener;
    }

    public void loadAds() {
        TorchAdHelper.load(() -> {
            mReady = true;
            mListener.onAdLoadSuccess();
        }, mListener::onAdLoadFailed);
    }

    public boolean isReady() {
        return mReady;
    }

    public void show() {
        if (!mReady) {
            return;
        }
        mReady = false;
        mPlayEnded = false;
        View video = TorchAdHelper.placeholder(mActivity, "Reward video", Color.rgb(0x2E, 0x7D, 0x32));
        video.setOnClickListener(v -> mListener.onAdClick());
        Runnable end = () -> {
            mPlayEnded = true;
            mListener.onAdVideoStop();
        };
        mDialog = TorchAdHelper.showDialog(mActivity, video, dialog -> {
            mHandler.removeCallbacks(end);
            mListener.onAdClose(mPlayEnded);
        });
        mListener.onAdVideoPlay();
        mHandler.postDelayed(end, 3000);
    }

    public void destroy() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }
}
