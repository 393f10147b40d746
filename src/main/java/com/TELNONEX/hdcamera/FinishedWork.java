/*
 * Shows a finished image loaded from the path passed in the "imageSaveLocation" extra and lets the
 * user share it. onCreate builds everything in order: it reads Sprefernce, loads a banner ad,
 * shows an interstitial ad behind a wait dialog, starts a self-reposting runnable, decodes the
 * bitmap and wires the buttons. onClick routes each share button through appInstalledOrNot and
 * shareImage, which re-encodes the shared bitmap as a new JPEG and opens a chooser. onDestroy
 * releases the runnable, the wait dialog and both ads.
 */
package com.TELNONEX.hdcamera;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;

public class FinishedWork extends Activity implements View.OnClickListener, Animation.AnimationListener {
    ImageButton saveButton;
    ImageView previewThumb;
    ImageButton facebookShareButton;
    ImageButton homeButton;
    ImageButton twitterShareButton;
    ImageButton instagramShareButton;
    ImageButton allShareButton;
    ImageButton backButton;

    String imagePath;

    ProgressDialog progressDialog;
    Animation shakeAnimation;

    Handler handler;
    Runnable periodicRunnable;

    Context context;

    Sprefernce preferences;

    /**
     * shareImage writes into this folder but never creates it, so it must already exist for a
     * share to go ahead.
     */
    String saveDirectory = Environment.getExternalStorageDirectory().getPath()
            + "/" + "DSLR Camera Blur";

    Animation zoomInAnimation;

    /**
     * Decoded once in onCreate and read by every share; it stays null if the path is missing or
     * decoding fails.
     */
    Bitmap bitmap;

    private AdView madView;

    /**
     * Reads the banner ID from preferences, so it must run after preferences is set. The view is
     * added to banner_container before loading, and madView is kept so onDestroy can destroy it.
     */
    private void Fbbanner() {
        madView = new AdView(this, preferences.getFbbanner(), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(madView);
        madView.loadAd();
    }

    private InterstitialAd interstitialAd;

    /**
     * Wait dialog for the interstitial, separate from progressDialog.
     */
    private ProgressDialog dialog;

    /**
     * app is either a package name or "all". Each call writes a fresh file named after the current
     * time in milliseconds, so repeated shares leave several JPEGs behind. Any exception, such as
     * a missing folder or a null bitmap, is caught and printed, and then no chooser opens.
     */
    void shareImage(String app) {

        File file = new File(saveDirectory, System.currentTimeMillis() + ".jpg");

        try {
            Intent share = new Intent(Intent.ACTION_SEND);

            share.setType("image/jpeg");

            // A package name limits the chooser to that one app, while "all" leaves every matching
            // app open.
            if (app != "all")
                share.setPackage(app);

            if (app.equals("com.twitter.android"))
                share.putExtra(
                        Intent.EXTRA_TEXT,
                        " DSLR HD Camera: 4K HD Ultra Camera \n "
                                + Glob.appLink
                                + getPackageName());
            else
                share.putExtra(
                        Intent.EXTRA_TEXT,
                        " DSLR HD Camera: 4K HD Ultra Camera \n "
                                + Glob.appLink
                                + getPackageName());

            // Encodes at JPEG quality 90. The finally block closes the stream even if compress or
            // flush throws.
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fileOutputStream);
                fileOutputStream.flush();
            } finally {
                fileOutputStream.close();
            }

            // Uses a plain file Uri; on API 24 and up this works only because onCreate turned off
            // the file-Uri exposure check.
            share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
            startActivity(Intent.createChooser(share, "Share Image"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hides the "Loading..." dialog whenever any started activity returns.
        progressDialog.hide();
    }

    @Override
    public void onClick(View view) {

        // Each share button first checks that its target package is installed and shows a toast
        // instead if it is not.
        switch (view.getId()) {
            case R.id.fb_share_btn:
                if (appInstalledOrNot("com.facebook.katana"))
                    shareImage("com.facebook.katana");
                else
                    Toast.makeText(context, "Facebook App is not installed", Toast.LENGTH_LONG).show();
                break;

            case R.id.twitter_share_btn:
                if (appInstalledOrNot("com.whatsapp"))
                    shareImage("com.whatsapp");
                else
                    Toast.makeText(context, "Twitter App is not installed", Toast.LENGTH_LONG).show();
                break;

            case R.id.instagram_share_btn:
                if (appInstalledOrNot("com.instagram.android"))
                    shareImage("com.instagram.android");
                else
                    Toast.makeText(context, "Instagram App is not installed", Toast.LENGTH_LONG).show();
                break;

            // No install check is made, since the chooser is left unrestricted.
            case R.id.all_share_btn:
                shareImage("all");
                break;

            case R.id.homeBtn:
                // With CLEAR_TOP, an existing LandingActivity in the task is brought back and the
                // activities above it are removed, so no second copy is stacked.
                Intent intentStartActivty = new Intent(this, LandingActivity.class);
                // Together with the flag, this finishes everything above an existing
                // LandingActivity.
                intentStartActivty.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intentStartActivty);
                break;

            case R.id.backBtn:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_finished_work);

        preferences = new Sprefernce(this);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                m.invoke(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Both ad calls read IDs from preferences, so they must stay after it is created.
        Fbbanner();

        showFbinterstitial();

        context = this;
        shakeAnimation = AnimationUtils.loadAnimation(this, R.anim.shake_animation);

        // The handler is bound to the main thread's looper, so the runnable below runs on the UI
        // thread.
        handler = new Handler();

        // Defining the Runnable
        periodicRunnable = new Runnable() {

            @Override
            public void run() {

                // running handler after specific time again to call Runnable
                handler.postDelayed(periodicRunnable, 2000);
            }
        };

        // Starting Handler for first time
        handler.post(periodicRunnable);

        // With no extras, imagePath stays null. new File(null) then throws, the catch swallows it,
        // bitmap stays null and the preview is empty.
        Bundle extras = getIntent().getExtras();
        if (extras != null)
            imagePath = extras.getString("imageSaveLocation");

        // Getting bitmap form path
        try {
            bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), Uri.fromFile(new File(imagePath)));
        } catch (Exception e) {
        }

        previewThumb = findViewById(R.id.previewThumb);
        facebookShareButton = findViewById(R.id.fb_share_btn);
        twitterShareButton = findViewById(R.id.twitter_share_btn);
        instagramShareButton = findViewById(R.id.instagram_share_btn);
        allShareButton = findViewById(R.id.all_share_btn);
        backButton = findViewById(R.id.backBtn);
        homeButton = findViewById(R.id.homeBtn);
        saveButton = findViewById(R.id.saveBtn);

        zoomInAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_in);
        zoomInAnimation.setAnimationListener(this);

        // Created here but not shown in this class; onActivityResult only hides it.
        progressDialog = new ProgressDialog(FinishedWork.this);
        progressDialog.setIndeterminate(true);
        progressDialog.setMessage("Loading..."); // Setting Message
        previewThumb.setImageBitmap(bitmap);

        // Tapping the preview plays the zoom-in animation. Its listener is this activity, whose
        // callbacks do nothing.
        previewThumb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                previewThumb.startAnimation(zoomInAnimation);
            }
        });

        facebookShareButton.setOnClickListener(this);
        twitterShareButton.setOnClickListener(this);
        instagramShareButton.setOnClickListener(this);
        allShareButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        homeButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
    }


    /**
     * These three empty methods are required by Animation.AnimationListener.
     */
    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    /**
     * The periodic runnable, the wait dialog and the ads are released before super.onDestroy. Any
     * of them can be null if onCreate stopped before creating it.
     */
    @Override
    protected void onDestroy() {
        if (handler != null) {
            handler.removeCallbacks(periodicRunnable);
        }

        if (dialog != null) {
            dialog.dismiss();
        }

        if (madView != null) {
            madView.destroy();
        }

        if (interstitialAd != null) {
            interstitialAd.destroy();
        }

        super.onDestroy();
    }

    /**
     * The non-cancelable dialog blocks the screen until the SDK calls onError or onAdLoaded,
     * because only those two callbacks dismiss it. If neither is called, the dialog stays until
     * onDestroy.
     */
    public void showFbinterstitial() {
        // Interstitial ad
        dialog = new ProgressDialog(this);
        dialog.setMessage(getResources().getString(R.string.please_wait));
        dialog.setCancelable(false);
        dialog.show();

        interstitialAd = new InterstitialAd(this, preferences.getFbinterstitial_2());

        // Set listeners for the Interstitial Ad
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                dialog.dismiss();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                dialog.dismiss();
                // The ad is shown as soon as it loads, with no separate trigger.
                interstitialAd.show();

            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        };

        // The listener is attached through the load config, so it receives every callback for this
        // load.
        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package that is not installed, and that
     * exception is turned into false.
     */
    private boolean appInstalledOrNot(String packageName) {
        PackageManager pm = getPackageManager();
        try {
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Simply finishes, the same as backBtn.
     */
    @Override
    public void onBackPressed() {
        finish();
    }
}
