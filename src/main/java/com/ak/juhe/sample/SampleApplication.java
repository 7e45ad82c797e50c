/*
 * Application entry point that starts the ad SDK from its cloud configuration once, when the
 * process is created, passing null as the second argument.
 */
package com.ak.juhe.sample;

import android.app.Application;

import com.ak.torch.shell.TorchAdHelper;

public class SampleApplication extends Application {

    public static String APP_KEY = "YOUR_APP_KEY";

    @Override
    public void onCreate() {
        super.onCreate();

        TorchAdHelper.initSdkFromCloud(this, null);
    }
}
