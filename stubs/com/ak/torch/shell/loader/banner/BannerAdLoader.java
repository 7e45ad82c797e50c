// Stand-in for the ad SDK: see README.
package com.ak.torch.shell.loader.banner;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.ak.torch.game.common.cons.BannerAnimation;
import com.ak.torch.game.common.listeners.BannerAdListener;
import com.ak.torch.shell.TorchAdHelper;

/**
 * Puts a placeholder banner into the container, coming in with the selected animation. The listener
 * may be null.
 */
public class BannerAdLoader {
    private final Context mContext;
    private final String mSpaceId;
    private final ViewGroup mContainer;
    private final BannerAdListener mListener;
    private BannerAnimation mAnimation = BannerAnimation.RIGHT_TO_LEFT;
    private View mAdView;

    public BannerAdLoader(Context context, String spaceId, ViewGroup container, BannerAdListener listener) {
        mContext = context;
        mSpaceId = spaceId;
        mContainer = container;
        mListener = listener;
    }

    public void selectAnimation(BannerAnimation animation) {
        mAnimation = animation;
    }

    public void loadAds() {
        TorchAdHelper.load(() -> {
            mContainer.removeView(mAdView);
            mAdView = TorchAdHelper.placeholder(mContext, "Banner ad: " + mSpaceId, Color.rgb(0x15, 0x65, 0xC0));
            mAdView.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onAdClick();
                }
            });
            mContainer.addView(mAdView);
            Animation animation = animation();
            animation.setDuration(500);
            mAdView.startAnimation(animation);
            if (mListener != null) {
                mListener.onAdLoadSuccess();
                mListener.onAdShow();
            }
        }, (errorCode, errorMsg) -> {
            if (mListener != null) {
                mListener.onAdLoadFailed(errorCode, errorMsg);
            }
        });
    }

    private Animation animation() {
        switch (mAnimation) {
            case LEFT_TO_RIGHT:
                return slide(-1, 0);
            case UP_TO_DOWN:
                return slide(0, -1);
            case DOWN_TO_UP:
                return slide(0, 1);
            case FADE:
                return new AlphaAnimation(0, 1);
            default:
                return slide(1, 0);
        }
    }

    private static Animation slide(float fromX, float fromY) {
        return new TranslateAnimation(Animation.RELATIVE_TO_SELF, fromX, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, 0);
    }

    public void destroy() {
        if (mAdView != null) {
            mContainer.removeView(mAdView);
            mAdView = null;
            if (mListener != null) {
                mListener.onAdClose();
            }
        }
    }
}
