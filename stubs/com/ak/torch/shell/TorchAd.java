// Stand-in for the ad SDK: see README.
package com.ak.torch.shell;

import android.app.Activity;
import android.view.ViewGroup;

import com.ak.torch.game.common.listeners.BannerAdListener;
import com.ak.torch.game.common.listeners.InterstitialAdListener;
import com.ak.torch.shell.loader.banner.BannerAdLoader;
import com.ak.torch.shell.loader.interstital.InterstitialAdLoader;

public class TorchAd {
    public static BannerAdLoader getBannerAdLoader(Activity activity, String spaceId, ViewGroup container,
                                                   BannerAdListener listener) {
        return new BannerAdLoader(activity, spaceId, container, listener);
    }

    public static InterstitialAdLoader getInterstitialAdLoader(Activity activity, String spaceId,
                                                               InterstitialAdListener listener) {
        return new InterstitialAdLoader(activity, spaceId, listener);
    }
}
