// Stand-in for the ad SDK: see README.
package com.ak.torch.shell;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ak.torch.game.common.listeners.BannerAdListener;
import com.ak.torch.shell.loader.banner.BannerAdLoader;

public class SmartBanner extends BannerAdLoader {
    SmartBanner(Activity activity, BannerAdListener listener) {
        super(activity, "bottom banner", bottomStrip(activity), listener);
    }

    private static ViewGroup bottomStrip(Activity activity) {
        FrameLayout strip = new FrameLayout(activity);
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(strip, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        return strip;
    }
}
