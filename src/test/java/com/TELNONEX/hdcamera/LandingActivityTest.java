/*
 * Tests LandingActivity from its launch intent: the wait dialog, the banner and native ad
 * containers with and without stored placement ids, the storage request behind the blur button,
 * the rate and share links, and the intro's three slides. startApp, grantStorage and click serve
 * BlurTest too, where they open the blur screens from this screen.
 */
package com.TELNONEX.hdcamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class LandingActivityTest {

    static LandingActivity startApp() {
        // The launch intent comes from the package manager, so the test starts the app the way a
        // launcher does; it is null if the manifest declares no launcher activity.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.TELNONEX.hdcamera");
        return Robolectric.buildActivity(LandingActivity.class, launch).setup().get();
    }

    static void grantStorage() {
        // The grant applies to the application, so UserPermission.checkPermission returns true.
        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Returns the activity the click started, or null if it started none.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The start command: leaves a picture of the landing screen in target/landing.png. */
    @Test
    public void startShowsLandingScreenOnceWaitDialogCloses() throws Exception {
        LandingActivity landing = startApp();

        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertEquals(landing.getString(R.string.please_wait), shadowOf(dialog).getMessage().toString());
        // By the time setup returns, the ad loads have answered on the main looper and the dialog
        // has been closed.
        assertFalse(dialog.isShowing());
        // With no stored ids, the banner is still added while the native container stays empty,
        // because the native load fails on its empty id.
        assertEquals(1, ((ViewGroup) landing.findViewById(R.id.banner_container)).getChildCount());
        assertEquals(0, ((ViewGroup) landing.findViewById(R.id.native_ad_container)).getChildCount());

        View screen = landing.getWindow().getDecorView();
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        // The path is relative to the working directory, where target must already exist.
        try (FileOutputStream out = new FileOutputStream("target/landing.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void storedPlacementIdsFillNativeAdContainer() {
        Sprefernce preferences = new Sprefernce(RuntimeEnvironment.getApplication());
        // A non-empty id makes the load answer onAdLoaded, so the native ad is laid out.
        preferences.setFbnative("native-id");
        preferences.setFbinterstitial_2("interstitial-id");

        LandingActivity landing = startApp();

        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        ViewGroup container = landing.findViewById(R.id.native_ad_container);
        assertEquals(1, container.getChildCount());
        View adUnit = container.getChildAt(0);
        assertEquals(1, ((ViewGroup) adUnit.findViewById(R.id.ad_choices_container)).getChildCount());
        // The stub NativeAd has no call to action, so its button stays invisible.
        assertEquals(View.INVISIBLE, adUnit.findViewById(R.id.native_ad_call_to_action).getVisibility());
    }

    @Test
    public void startBlurAsksForStorageAndOpensMainActivityOnlyOnGrant() {
        LandingActivity landing = startApp();
        // Under Robolectric a permission request shows up as a started activity with this action.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, click(landing, R.id.start_blur).getAction());

        ShadowActivity.PermissionsRequest request = shadowOf(landing).getLastRequestedPermission();
        assertEquals(123, request.requestCode);
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, request.requestedPermissions[0]);

        // A denial starts nothing; only a grant for request code 123 opens MainActivity.
        landing.onRequestPermissionsResult(123, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        assertNull(shadowOf(landing).getNextStartedActivity());
        landing.onRequestPermissionsResult(123, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(MainActivity.class.getName(),
                shadowOf(landing).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void rateOpensStoreLinkOfThisApp() {
        Intent started = click(startApp(), R.id.rateBtn);
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("http://play.google.com/store/apps/details?id=com.TELNONEX.hdcamera",
                started.getDataString());
    }

    @Test
    public void shareOffersAppLinkToAnyApp() {
        Intent started = click(startApp(), R.id.shareBtn);
        assertEquals(Intent.ACTION_CHOOSER, started.getAction());
        Intent share = started.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // Only the end is fixed, so the shared text may carry words before the link.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)
                .endsWith("http://play.google.com/store/apps/details?id=com.TELNONEX.hdcamera"));
    }

    @Test
    public void introShowsThreeSlidesInOrderThenCloses() {
        LandingActivity landing = startApp();
        Intent started = click(landing, R.id.app_intro);
        assertEquals(IntroActivity.class.getName(), started.getComponent().getClassName());
        // The interstitial's load answers on the main thread.
        assertFalse(shadowOf(Looper.getMainLooper()).isIdle());

        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class, started).setup().get();
        Class<?>[] slides = {CustomIntroSlide1.class, CustomIntroSlide2.class, CustomIntroSlide3.class};
        for (Class<?> slide : slides) {
            Fragment shown = intro.getSupportFragmentManager().getFragments().get(0);
            assertEquals(slide, shown.getClass());
            assertFalse(intro.isFinishing());
            ((View) shown.getView().getParent()).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(intro.isFinishing());
    }
}
