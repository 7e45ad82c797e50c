/*
 * Menu screen whose buttons open one of the sample ad screens, show the SDK's cross promotion, or
 * attach a bottom banner directly to this activity through the helper API.
 */
package com.ak.juhe.sample;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.ak.torch.shell.SmartBanner;
import com.ak.torch.shell.TorchAdHelper;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_show_banner:
                showBanner();
                break;
            case R.id.btn_bannner:
                BannerActivity.start(this);
                break;
            case R.id.btn_interstitial:
                InterstitialActivity.start(this);
                break;
            case R.id.btn_reward_video:
                RewardVideoActivity.start(this);
                break;
            case R.id.btn_cross_promotion:
                TorchAdHelper.showCrossPromotion(MainActivity.this);
                break;
            default:
                break;
        }
    }

    /**
     * Gets a bottom banner for this activity, passing null as the second argument, and starts
     * loading it at once; no reference to it is kept in this class.
     */
    private void showBanner() {
        SmartBanner banner = TorchAdHelper.getBannerAdsBottom(MainActivity.this, null);
        banner.loadAds();
    }
}
