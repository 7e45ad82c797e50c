/*
 * Robolectric tests that drive the sample app's screens by clicking buttons and check the results
 * through shadows: views added, activities started, dialogs, toasts and log lines. The main looper
 * is paused, so most steps go through click, which runs the queued work before anything is
 * asserted. Ad callbacks are checked by comparing the ordered list of messages each screen logged
 * under its own tag, so an extra, missing or reordered callback fails the test.
 */
package com.ak.juhe.sample;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class SampleAppTest {

    /**
     * Runs the main-looper tasks that are due now, including ones they post; delayed tasks wait
     * until the clock is advanced.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /**
     * Messages logged under the tag, oldest first, without level or throwable.
     */
    private static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    /**
     * First child of the newest dialog's content view; with no dialog shown, getLatestDialog gives
     * null and this throws NullPointerException.
     */
    private static TextView dialogAd() {
        return (TextView) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void appStartsSampleApplicationThenMainActivity() {
        // Checks the application class and that the launcher intent targets MainActivity, then
        // that MainActivity gets through create, start and resume without throwing.
        assertTrue(RuntimeEnvironment.getApplication() instanceof SampleApplication);
        assertEquals(MainActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.ak.juhe.sample").getComponent().getClassName());
        Robolectric.setupActivity(MainActivity.class);
    }

    @Test
    public void mainScreenShowsBottomBannerOpensScreensAndCrossPromotion() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        click(activity, R.id.btn_show_banner);
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The banner strip is taken as the last child of the content view, so it must have been
        // added after the layout.
        ViewGroup strip = (ViewGroup) content.getChildAt(content.getChildCount() - 1);
        assertEquals("Banner ad: bottom banner", ((TextView) strip.getChildAt(0)).getText().toString());

        // Buttons and expected screens are matched by index; getNextStartedActivity consumes each
        // intent, so each loop step sees only the start its own click caused.
        int[] buttons = {R.id.btn_bannner, R.id.btn_interstitial, R.id.btn_reward_video};
        Class<?>[] screens = {BannerActivity.class, InterstitialActivity.class, RewardVideoActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            click(activity, buttons[i]);
            assertEquals(screens[i].getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
        click(activity, R.id.btn_cross_promotion);
        assertEquals("Cross promotion", dialogAd().getText().toString());
    }

    @Test
    public void bannerScreenLoadsAfterInitAndDestroysItsLoader() {
        ActivityController<BannerActivity> controller = Robolectric.buildActivity(BannerActivity.class).setup();
        ViewGroup container = controller.get().findViewById(R.id.layout_banner_container);
        // A load before init must add no view, and the expected log below has no failure line, so
        // nothing may be logged under the tag for it.
        click(controller.get(), R.id.btn_loader_getads);
        assertEquals(0, container.getChildCount());

        click(controller.get(), R.id.btn_loader_init);
        click(controller.get(), R.id.btn_loader_getads);
        // The expected log puts onAdClose after this click and before the second load success, so
        // the first banner must close when the second init or load runs; destroy must then remove
        // the second banner and log its close.
        container.getChildAt(0).performClick();
        click(controller.get(), R.id.btn_loader_init);
        click(controller.get(), R.id.btn_loader_getads);
        controller.destroy();
        assertEquals(0, container.getChildCount());
        assertEquals(Arrays.asList("BannerAd onAdLoadSuccess", "BannerAd onAdShow", "BannerAd onAdClick",
                "BannerAd onAdClose", "BannerAd onAdLoadSuccess", "BannerAd onAdShow", "BannerAd onAdClose"),
                logs("BannerActivity"));
    }

    /** Loads a banner and gives its animation, read before it runs to its end and is cleared. */
    private static Animation loadBanner(Activity activity) {
        // Idling first runs whatever earlier steps queued, so that only the load's own result is
        // left for runOneTask.
        idle();
        activity.findViewById(R.id.btn_loader_getads).performClick();
        // Runs exactly one queued task, expected to be the load result, then reads the animation
        // before a later idle could finish it and clear it.
        shadowOf(Looper.getMainLooper()).runOneTask();
        return ((ViewGroup) activity.findViewById(R.id.layout_banner_container)).getChildAt(0).getAnimation();
    }

    @Test
    public void bannerSpinnerChoiceBeforeInitIsDroppedAndAfterInitKept() {
        BannerActivity activity = Robolectric.setupActivity(BannerActivity.class);
        Spinner spinner = activity.findViewById(R.id.sp_banner_animation);
        spinner.setSelection(4);
        idle();
        activity.findViewById(R.id.btn_loader_init).performClick();
        // Entry 4, picked before init, must be ignored, which leaves the default
        // TranslateAnimation.
        assertTrue(loadBanner(activity) instanceof TranslateAnimation);

        // Moving away from entry 4 and back after init must now take effect and give an
        // AlphaAnimation.
        spinner.setSelection(0);
        spinner.setSelection(4);
        assertTrue(loadBanner(activity) instanceof AlphaAnimation);
    }

    @Test
    public void interstitialScreenShowsAdAfterInitAndLoad() {
        ActivityController<InterstitialActivity> controller =
                Robolectric.buildActivity(InterstitialActivity.class).setup();
        click(controller.get(), R.id.btn_loader_init);
        click(controller.get(), R.id.btn_loader_getads);
        // The dialog is kept here because later steps may open others; it must be closed once
        // destroy has run and the looper has idled.
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The click must add onAdClick to the log and leave the dialog open; the second init must
        // bring no new load success, and only one onAdClose may appear.
        dialogAd().performClick();
        click(controller.get(), R.id.btn_loader_init);
        controller.destroy();
        idle();
        assertFalse(dialog.isShowing());
        assertEquals(Arrays.asList("InterstitialAd onAdLoadSuccess", "InterstitialAd onAdShow",
                "InterstitialAd onAdClick", "InterstitialAd onAdClose"), logs("InterstitialActivity"));
    }

    @Test
    public void rewardVideoScreenReportsReadinessAndPlaysAfterLoad() {
        ActivityController<RewardVideoActivity> controller =
                Robolectric.buildActivity(RewardVideoActivity.class).setup();
        RewardVideoActivity activity = controller.get();
        click(activity, R.id.btn_loader_init);
        // Before any load the readiness toast must give its not-ready text, and show must open no
        // dialog.
        click(activity, R.id.btn_ready);
        assertEquals("广告尚未准备完毕", ShadowToast.getTextOfLatestToast());
        click(activity, R.id.btn_show);
        assertNull(ShadowDialog.getLatestDialog());

        click(activity, R.id.btn_load);
        click(activity, R.id.btn_ready);
        assertEquals("广告准备完毕", ShadowToast.getTextOfLatestToast());
        click(activity, R.id.btn_show);
        // Dismissed right after show, with no clock advance, the close must be logged as play not
        // completed.
        ShadowDialog.getLatestDialog().dismiss();
        idle();

        click(activity, R.id.btn_load);
        click(activity, R.id.btn_show);
        // Advancing the clock three seconds lets the delayed end of play run, so onAdVideoStop is
        // logged and the close that follows reports completion.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        click(activity, R.id.btn_loader_init);
        controller.destroy();
        idle();
        assertEquals(Arrays.asList("RewardVideoAd onAdLoadSuccess", "RewardVideoAd onAdVideoPlay",
                "RewardVideoAd onAdClose Play Not Completion", "RewardVideoAd onAdLoadSuccess",
                "RewardVideoAd onAdVideoPlay", "RewardVideoAd onAdVideoStop",
                "RewardVideoAd onAdClose Play Completion"), logs("RewardVideoActivity"));
    }
}
