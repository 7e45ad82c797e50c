// Stand-in for the ad SDK: see README.
package com.ak.torch.shell;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.ak.threadpool.DefaultExecutorManager;
import com.ak.torch.game.common.listeners.BannerAdListener;
import com.ak.torch.game.common.listeners.RwdVdAdListener;
import com.ak.torch.shell.loader.rewardvideo.RwdVdAdLoader;

import java.util.function.BiConsumer;

public class TorchAdHelper {
    private static Context sContext;

    /**
     * Keeps the application context, which marks the SDK ready; the stand-in has no use for the key.
     */
    public static void initSdkFromCloud(Context context, String appKey) {
        sContext = context.getApplicationContext();
    }

    /**
     * Hands a load's result to the main thread after the caller returns: onLoaded once the SDK is
     * initialized, else onFailed.
     */
    public static void load(Runnable onLoaded, BiConsumer<Integer, String> onFailed) {
        DefaultExecutorManager.getInstance().forMain(() -> {
            if (sContext != null) {
                onLoaded.run();
            } else {
                onFailed.accept(1, "SDK not initialized");
            }
        });
    }

    public static SmartBanner getBannerAdsBottom(Activity activity, BannerAdListener listener) {
        return new SmartBanner(activity, listener);
    }

    public static RwdVdAdLoader getRwdVdAdLoader(Activity activity, RwdVdAdListener listener) {
        return new RwdVdAdLoader(activity, listener);
    }

    public static void showCrossPromotion(Activity activity) {
        showDialog(activity, placeholder(activity, "Cross promotion", Color.rgb(0xB0, 0x50, 0x00)), null);
    }

    public static TextView placeholder(Context context, String text, int color) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(color);
        view.setGravity(Gravity.CENTER);
        view.setMinHeight(150);
        return view;
    }

    public static Dialog showDialog(Activity activity, View ad, DialogInterface.OnDismissListener onDismiss) {
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(ad);
        dialog.setOnDismissListener(onDismiss);
        dialog.show();
        return dialog;
    }
}
