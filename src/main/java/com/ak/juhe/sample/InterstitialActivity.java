/*
 * Sample screen for interstitial ads with the same two-step flow as the banner screen: one button
 * creates a loader for the space id with a logging listener, and another asks it to load. Unlike
 * the banner screen, no container view is passed, and the loader is released on each re-init and
 * in onDestroy.
 */
package com.ak.juhe.sample;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;

import com.ak.torch.game.common.listeners.InterstitialAdListener;
import com.ak.torch.shell.TorchAd;
import com.ak.torch.shell.loader.interstital.InterstitialAdLoader;

public class InterstitialActivity extends AppCompatActivity {
    private static final String SPACE_ID = "YOUR_INTERSTITIAL_SPACE_ID";
    private static final String TAG = "InterstitialActivity";
    private InterstitialAdLoader mAdLoader;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, InterstitialActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_interstitial);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_loader_init:
                // A second init tap destroys the previous loader before the field is overwritten,
                // so only one loader stays alive.
                if (mAdLoader != null) {
                    mAdLoader.destroy();
                }
                mAdLoader = TorchAd.getInterstitialAdLoader(InterstitialActivity.this, SPACE_ID, mAdListener);
                break;
            case R.id.btn_loader_getads:
                // Tapping load before init does nothing, since no loader has been created yet.
                if (mAdLoader != null) {
                    mAdLoader.loadAds();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Every callback only writes to the debug log under TAG; the failure callback adds the SDK's
     * error code and message.
     */
    private InterstitialAdListener mAdListener = new InterstitialAdListener() {
        @Override
        public void onAdShow() {
            Log.d(TAG, "InterstitialAd onAdShow");
        }

        @Override
        public void onAdClick() {
            Log.d(TAG, "InterstitialAd onAdClick");
        }

        @Override
        public void onAdClose() {
            Log.d(TAG, "InterstitialAd onAdClose");
        }

        @Override
        public void onAdLoadSuccess() {
            Log.d(TAG, "InterstitialAd onAdLoadSuccess");
        }

        @Override
        public void onAdLoadFailed(int errorCode, String errorMsg) {
            Log.d(TAG, "InterstitialAd onAdLoadFailed errorCode=" + errorCode + " errorMsg=" + errorMsg);
        }
    };

    @Override
    protected void onDestroy() {
        if (mAdLoader != null) {
            mAdLoader.destroy();
        }
        super.onDestroy();
    }
}
