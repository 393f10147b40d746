/*
 * Landing screen that loads a native ad and a banner as soon as it is created. It also shows a
 * non-cancelable wait dialog until a second interstitial either loads or fails. Its five image
 * buttons all go to one click handler. Every ad placement id is read from Sprefernce, so that
 * field must be set before any load call. Pressing the intro button also starts a fresh
 * interstitial that shows itself once it loads. Each ad object is kept in a field so that
 * onDestroy can release it.
 */
package com.TELNONEX.hdcamera;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.TELNONEX.hdcamera.shapeblur.activity.ShapeBlurActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;

import java.util.ArrayList;
import java.util.List;

public class LandingActivity extends AppCompatActivity implements View.OnClickListener {
    ImageView startBlurButton, shapeBlurButton, introButton,shareButton,rateButton;
    private LinearLayout adView;
    ProgressDialog progressDialog;
    /**
     * Interstitial created by showFbinterstitial during onCreate, using the second interstitial
     * placement id.
     */
    private com.facebook.ads.InterstitialAd interstitialAd;
    /**
     * Interstitial rebuilt on each intro-button click; the previous instance is destroyed before
     * the new one is created.
     */
    private com.facebook.ads.InterstitialAd minterstitialAd;

    private NativeAd nativeAd;
    private NativeAdLayout nativeAdLayout;
    private AdView madView;
    /**
     * Source of every ad placement id; assigned in onCreate before any ad method runs.
     */
    Sprefernce preferences;

    /**
     * Adds a banner 50dp high to banner_container and starts loading it; madView is kept so that
     * onDestroy can destroy it.
     */
    private void Fbbanner() {
        madView = new AdView(this,preferences.getFbbanner(), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer =  findViewById(R.id.banner_container);
        adContainer.addView(madView);
        madView.loadAd();
    }

    /**
     * Runs from the native listener after a successful load. It inflates ad_unit into
     * native_ad_container, fills the text views from the ad and registers the views for
     * interaction. unregisterView first drops any earlier registration of this ad.
     */
    private void inflateAd(NativeAd nativeAd) {
        nativeAd.unregisterView();
        nativeAdLayout = findViewById(R.id.native_ad_container);
        LayoutInflater inflater = LayoutInflater.from(this);
        // attachToRoot is false, so inflate returns the ad_unit root rather than the parent, which
        // allows the LinearLayout cast; the view is then added by hand.
        adView = (LinearLayout) inflater.inflate(R.layout.ad_unit, nativeAdLayout, false);
        nativeAdLayout.addView(adView);
        LinearLayout adChoicesContainer =  findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(this, nativeAd, nativeAdLayout);
        // removeAllViews clears any earlier choices view, so repeated calls leave exactly one at
        // index 0.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);
        MediaView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());
        // Only the title and the call-to-action button are passed as clickable; the other text
        // views are left out of this list.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        nativeAd.registerViewForInteraction(adView, nativeAdMedia, nativeAdIcon, clickableViews);
    }

    /**
     * Replaces nativeAd with a new request. The listener acts only on a successful load; the other
     * callbacks are empty, so on error the container stays as it was.
     */
    private void loadNativeAd() {
        nativeAd = new NativeAd(this, preferences.getFbnative());
        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Ignores callbacks for any ad other than the current nativeAd, such as one
                // replaced by a later loadNativeAd call, so a superseded ad is never inflated.
                if (nativeAd == null || nativeAd != ad) {
                    return;
                }
                inflateAd(nativeAd);
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        };
        nativeAd.loadAd(
                nativeAd.buildLoadAdConfig()
                        .withAdListener(nativeAdListener)
                        .build());
    }

    /**
     * Starts MainActivity only when UserPermission.checkPermission returns true; otherwise nothing
     * starts from this method.
     */
    void openMainActivity() {
        if(UserPermission.checkPermission(this)) {
            startActivity(new Intent(LandingActivity.this, MainActivity.class));
        }
    }

    /**
     * Same permission check as openMainActivity, but it leads to ShapeBlurActivity.
     */
    void openShapeBlurActivity() {
        if(UserPermission.checkPermission(this)) {
            startActivity(new Intent(LandingActivity.this, ShapeBlurActivity.class));
        }
    }
    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id; an id that is not listed falls through with no
        // action.
        switch (v.getId()) {
            case R.id.start_blur:
                openMainActivity();
                break;
            case R.id.shape_blur:
                openShapeBlurActivity();
                break;
            case R.id.app_intro:
                startActivity(new Intent(LandingActivity.this, IntroActivity.class));
                // The intro screen starts first; the interstitial only begins loading afterwards
                // and shows whenever loading completes.
                showFbAds();
                break;
            case R.id.rateBtn:
                // The store link is Glob.appLink with this package name appended, for example the
                // link prefix followed by com.TELNONEX.hdcamera.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Glob.appLink + this.getPackageName())));
                break;
            case R.id.shareBtn:
                Intent i = new Intent(Intent.ACTION_SEND);
                i.setType("text/plain");
                i.putExtra(Intent.EXTRA_TEXT, "DSLR HD Camera: 4K HD Ultra Camera " +"\n \n " +
                        Glob.appLink + this.getPackageName());
                // createChooser makes the system show its app picker, titled "Share using", every
                // time instead of reusing a default app.
                startActivity(Intent.createChooser(i, "Share using"));
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, or the framework throws once
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_landing);
            // preferences must exist before the three ad calls below, because each of them reads
            // its placement id from it.
            preferences = new Sprefernce(LandingActivity.this);

            loadNativeAd();
            Fbbanner();
        // Puts up the blocking wait dialog while the second interstitial loads.
        showFbinterstitial();
        // Listeners are attached after the ad calls, so button clicks go to onClick only from this
        // point on.
        startBlurButton = findViewById(R.id.start_blur);
        shapeBlurButton = findViewById(R.id.shape_blur);
        introButton = findViewById(R.id.app_intro);
        shareButton=findViewById(R.id.shareBtn);
        rateButton=findViewById(R.id.rateBtn);
        startBlurButton.setOnClickListener(this);
        shapeBlurButton.setOnClickListener(this);
        introButton.setOnClickListener(this);
        rateButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
    }

    /**
     * Dismisses the wait dialog and releases the banner, the native ad and both interstitials
     * before the superclass teardown.
     */
    @Override
    protected void onDestroy() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        if (madView != null) {
            madView.destroy();
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        if (minterstitialAd != null) {
            minterstitialAd.destroy();
        }

        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 123 is handled, and only a grant in the first result opens
        // MainActivity; every other result is ignored.
        switch (requestCode) {
            case 123: {
                // The length check covers the empty result arrays that Android delivers when a
                // permission request is interrupted.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startActivity(new Intent(LandingActivity.this,MainActivity.class));
                }
                break;
            }
        }
    }

    /**
     * Destroys any earlier intro interstitial and then loads a new one that shows itself in
     * onAdLoaded. Every other callback is empty, so a failed load shows nothing.
     */
    public void showFbAds() {
        if (minterstitialAd != null) {
            minterstitialAd.destroy();
        }
        minterstitialAd = new com.facebook.ads.InterstitialAd(this, preferences.getFbinterstitial());

        com.facebook.ads.InterstitialAdListener interstitialAdListener = new com.facebook.ads.InterstitialAdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                // Unlike showFbinterstitial, no wait dialog is involved here, so the ad appears
                // whenever loading finishes.
                minterstitialAd.show();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdClicked(final Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }

            @Override
            public void onInterstitialDisplayed(final Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
            }
        };
        minterstitialAd.loadAd(
                minterstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());
    }

    public void showFbinterstitial() {
        // progressDialog is a field so that onDestroy can dismiss it if the activity ends while
        // the ad is still loading.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getResources().getString(R.string.please_wait));
        progressDialog.setCancelable(false);
        progressDialog.show();
        // Uses the second interstitial placement id, kept separate from the one that showFbAds
        // uses.
        interstitialAd = new com.facebook.ads.InterstitialAd(this, preferences.getFbinterstitial_2());

        com.facebook.ads.InterstitialAdListener interstitialAdListener = new com.facebook.ads.InterstitialAdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                // The dialog is dismissed before show, so the loaded path leaves no dialog open.
                progressDialog.dismiss();
                interstitialAd.show();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // The error path only dismisses the dialog, which unblocks the landing screen
                // without showing any ad.
                progressDialog.dismiss();
            }

            @Override
            public void onAdClicked(final Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }

            @Override
            public void onInterstitialDisplayed(final Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
            }
        };
        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());
    }

    @Override
    public void onBackPressed() {
        // finish closes this activity directly in place of the default back handling.
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}
