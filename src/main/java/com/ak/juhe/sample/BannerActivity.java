/*
 * Sample screen that lets a user create a banner ad loader bound to a container layout, request
 * ads into it, and pick the banner's transition animation from a spinner. Button clicks drive
 * onClick: the init button replaces any existing loader, and the load button acts only once a
 * loader exists. The spinner handler and onDestroy both read the shared mAdLoader field, so each
 * tolerates it being null. The listener only logs the SDK callbacks.
 */
package com.ak.juhe.sample;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.Spinner;

import com.ak.torch.game.common.cons.BannerAnimation;
import com.ak.torch.game.common.listeners.BannerAdListener;
import com.ak.torch.shell.TorchAd;
import com.ak.torch.shell.loader.banner.BannerAdLoader;

public class BannerActivity extends AppCompatActivity {
    private static final String SPACE_ID = "YOUR_BANNER_SPACE_ID";
    private static final String TAG = "BannerActivity";
    private FrameLayout mLayout;
    private Spinner mSpinner;
    private BannerAdLoader mAdLoader;

    /**
     * Launches this screen from the given activity with an explicit intent, so callers such as the
     * main menu need not build the intent themselves.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, BannerActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_banner);
        initViews();
    }

    private void initViews() {
        mLayout = findViewById(R.id.layout_banner_container);
        mSpinner = findViewById(R.id.sp_banner_animation);
        // Selections made before the init button is pressed are dropped because no loader exists
        // yet, and creating a loader later does not reapply the spinner's current choice.
        mSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (mAdLoader != null) {
                    // Position follows the spinner's entry order, e.g. position 2 selects
                    // UP_TO_DOWN; any position above 4 leaves the current animation unchanged.
                    switch (position) {
                        case 0:
                            mAdLoader.selectAnimation(BannerAnimation.RIGHT_TO_LEFT);
                            break;
                        case 1:
                            mAdLoader.selectAnimation(BannerAnimation.LEFT_TO_RIGHT);
                            break;
                        case 2:
                            mAdLoader.selectAnimation(BannerAnimation.UP_TO_DOWN);
                            break;
                        case 3:
                            mAdLoader.selectAnimation(BannerAnimation.DOWN_TO_UP);
                            break;
                        case 4:
                            mAdLoader.selectAnimation(BannerAnimation.FADE);
                            break;
                        default:
                            break;
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Wired from the layout by view id; an id not listed falls through to default and does
     * nothing.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_loader_init:
                // The old loader is destroyed before the field is replaced, so repeated init taps
                // release the previous instance instead of leaving it attached to mLayout.
                if (mAdLoader != null) {
                    mAdLoader.destroy();
                }
                mAdLoader = TorchAd.getBannerAdLoader(this,
                        SPACE_ID, mLayout, mAdListener);
                break;
            case R.id.btn_loader_getads:
                if (mAdLoader != null) {
                    mAdLoader.loadAds();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Assigned as a field initializer, so the listener already exists when the init button passes
     * it to a new loader.
     */
    private BannerAdListener mAdListener = new BannerAdListener() {
        @Override
        public void onAdShow() {
            Log.d(TAG, "BannerAd onAdShow");
        }

        @Override
        public void onAdClick() {
            Log.d(TAG, "BannerAd onAdClick");
        }

        @Override
        public void onAdClose() {
            Log.d(TAG, "BannerAd onAdClose");
        }

        @Override
        public void onAdLoadSuccess() {
            Log.d(TAG, "BannerAd onAdLoadSuccess");
        }

        @Override
        public void onAdLoadFailed(int errorCode, String errorMsg) {
            Log.d(TAG, "BannerAd onAdLoadFailed errorCode=" + errorCode + " errorMsg=" + errorMsg);
        }
    };

    /**
     * Releases the loader, if one was created, before the activity is torn down.
     */
    @Override
    protected void onDestroy() {
        if (mAdLoader != null) {
            mAdLoader.destroy();
        }
        super.onDestroy();
    }
}
