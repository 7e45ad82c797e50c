/*
 * Sample screen for rewarded video ads, driven by four buttons meant to be used in order: create
 * the loader, load, optionally check readiness, then show. Every action after init is skipped
 * while mAdLoader is null. The loader comes from the helper API, which takes only the activity and
 * the listener, with no space id. The listener logs load results, playback start and stop, clicks,
 * and whether the video played to the end when it closed.
 */
package com.ak.juhe.sample;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.ak.torch.game.common.listeners.RwdVdAdListener;
import com.ak.torch.shell.TorchAdHelper;
import com.ak.torch.shell.loader.rewardvideo.RwdVdAdLoader;

public class RewardVideoActivity extends AppCompatActivity {
    private static final String SPACE_ID = "YOUR_REWARD_VIDEO_SPACE_ID";
    private static final String TAG = "RewardVideoActivity";
    private RwdVdAdLoader mAdLoader;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, RewardVideoActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reward_video);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_loader_init:
                // Replacing the loader destroys the old one first, so only one instance stays
                // alive.
                if (mAdLoader != null) {
                    mAdLoader.destroy();
                }
                mAdLoader = TorchAdHelper.getRwdVdAdLoader(this, mAdListener);
                break;
            case R.id.btn_load:
                if (mAdLoader != null) {
                    mAdLoader.loadAds();
                }
                break;
            case R.id.btn_ready:
                // Reports readiness in a long toast, choosing one of two messages from isReady().
                if (mAdLoader != null) {
                    Toast.makeText(RewardVideoActivity.this,
                            mAdLoader.isReady() ? "广告准备完毕" : "广告尚未准备完毕",
                            Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.btn_show:
                // Shows the loaded video; checking readiness first is left to the separate ready
                // button.
                if (mAdLoader != null) {
                    mAdLoader.show();
                }
                break;
            default:
                break;
        }
    }

    private RwdVdAdListener mAdListener = new RwdVdAdListener() {
        @Override
        public void onAdLoadSuccess() {
            Log.d(TAG, "RewardVideoAd onAdLoadSuccess");
        }

        @Override
        public void onAdLoadFailed(int errorCode, String errorMsg) {
            Log.d(TAG, "RewardVideoAd onAdLoadFailed errorCode=" + errorCode + " errorMsg=" + errorMsg);
        }

        @Override
        public void onAdVideoPlay() {
            Log.d(TAG, "RewardVideoAd onAdVideoPlay");
        }

        @Override
        public void onAdVideoStop() {
            Log.d(TAG, "RewardVideoAd onAdVideoStop");
        }

        @Override
        public void onAdClick() {
            Log.d(TAG, "RewardVideoAd onAdClick");
        }

        @Override
        public void onAdClose(boolean isPlayEnding) {
            if (isPlayEnding) {
                Log.d(TAG, "RewardVideoAd onAdClose Play Completion");
            } else {
                Log.d(TAG, "RewardVideoAd onAdClose Play Not Completion");
            }
        }
    };

    /**
     * Frees the loader when leaving the screen.
     */
    @Override
    protected void onDestroy() {
        if (mAdLoader != null) {
            mAdLoader.destroy();
        }
        super.onDestroy();
    }
}
