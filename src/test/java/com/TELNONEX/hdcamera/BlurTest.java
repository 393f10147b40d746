/*
 * Drives MainActivity and ShapeBlurActivity end to end under Robolectric. Each test opens a screen
 * from the landing screen, hands it a generated checkerboard JPEG as the pick result and inspects
 * the file that save writes. A shadow decodes the picked photo, and a provider registered for the
 * media authority records each scan request in scannedPaths, which save waits on. Checks read the
 * red channel, where black and white cells count as sharp and a blur of them, lying near mid grey,
 * does not.
 */
package com.TELNONEX.hdcamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.SeekBar;

import com.TELNONEX.hdcamera.shapeblur.activity.ShapeBlurActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.time.Duration;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = BlurTest.ShadowMedia.class)
public class BlurTest {
    /**
     * Static, because Robolectric creates the provider itself, and blocking, so save can wait for
     * the scan; setUp clears it before each test.
     */
    static final BlockingQueue<String> scannedPaths = new LinkedBlockingQueue<>();

    /**
     * The host answers MediaStore's getBitmap with a blank 100 x 100 bitmap; this reads the photo
     * as the device does.
     */
    @Implements(MediaStore.Images.Media.class)
    public static class ShadowMedia {
        @Implementation
        protected static Bitmap getBitmap(ContentResolver resolver, Uri uri) throws Exception {
            try (InputStream in = resolver.openInputStream(uri)) {
                return BitmapFactory.decodeStream(in);
            }
        }
    }

    /**
     * The device's media provider, which the host lacks: it takes the scanner's requests and
     * records each path.
     */
    public static class MediaProvider extends ContentProvider {
        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            // Records the argument, which save expects to equal the saved file's canonical path.
            scannedPaths.add(arg);
            Bundle result = new Bundle();
            result.putParcelable(Intent.EXTRA_STREAM, Uri.fromFile(new File(arg)));
            return result;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    File photoFile;

    /** A 200 x 160 JPEG: a black and white checkerboard of 10 px cells, flat grey from x = 160. */
    @Before
    public void setUp() throws Exception {
        // Registered before each test under the media authority, so the scanner's requests reach
        // MediaProvider.
        Robolectric.setupContentProvider(MediaProvider.class, "media");
        scannedPaths.clear();
        // With storage granted, the landing buttons open their screens instead of asking for
        // permission.
        LandingActivityTest.grantStorage();
        Bitmap photo = Bitmap.createBitmap(200, 160, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 160; y++)
            for (int x = 0; x < 200; x++)
                photo.setPixel(x, y, x >= 160 ? Color.GRAY : (x / 10 + y / 10) % 2 == 0 ? Color.BLACK : Color.WHITE);
        photoFile = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(photoFile)) {
            // Quality 100 keeps decoded colours close to the drawn ones; JPEG still shifts them a
            // little, hence the tolerance of 8 and the margin of 80 in sharp.
            photo.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
    }

    /** Opens the screen from the landing screen's button, storage granted, and picks the test's photo in it. */
    <T extends MainActivity> T openAndPick(Class<T> screen, int button) {
        Intent opened = LandingActivityTest.click(LandingActivityTest.startApp(), button);
        assertEquals(screen.getName(), opened.getComponent().getClassName());
        // setup runs onCreate, which starts the pick intent read on the next line.
        T activity = Robolectric.buildActivity(screen, opened).setup().get();
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals("image/*", pick.getType());
        // The result reaches onActivityResult, which decodes the file through ShadowMedia and
        // blurs it at the seek bar's current progress.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photoFile)));
        return activity;
    }

    /** Saves, checks the scan and FinishedWork's intent, and returns the saved photo. */
    Bitmap save(MainActivity activity) throws Exception {
        activity.findViewById(R.id.saveBtn).performClick();
        Intent finished = shadowOf(activity).getNextStartedActivity();
        assertEquals(FinishedWork.class.getName(), finished.getComponent().getClassName());
        File saved = new File(finished.getStringExtra("imageSaveLocation"));
        // Paths are compared in canonical form, so different spellings of the same folder still
        // match.
        assertEquals(new File(activity.saveDirectory).getCanonicalFile(), saved.getParentFile().getCanonicalFile());
        // poll gives null after 10 seconds without a scan, which fails the comparison.
        assertEquals(saved.getCanonicalPath(), scannedPaths.poll(10, TimeUnit.SECONDS));
        return BitmapFactory.decodeFile(saved.getPath());
    }

    static boolean sharp(Bitmap picture, int x, int y) {
        // Sharp means a red value below 48 or above 208; black gives 0 and white gives 255.
        return Math.abs(Color.red(picture.getPixel(x, y)) - 128) > 80;
    }

    @Test
    public void blurredPhotoIsSavedScannedAndOpenedInFinishedWork() throws Exception {
        MainActivity main = openAndPick(MainActivity.class, R.id.start_blur);
        ((SeekBar) main.findViewById(R.id.blurrinessSeekBar)).setProgress(10);
        Bitmap saved = save(main);

        Bitmap original = BitmapFactory.decodeFile(photoFile.getPath());
        assertTrue(sharp(original, 45, 45));
        assertTrue(!sharp(saved, 45, 45));
        assertEquals(Color.red(original.getPixel(190, 80)), Color.red(saved.getPixel(190, 80)), 8);
    }

    @Test
    public void saveBeforeAPhotoIsPickedOpensNothing() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.saveBtn).performClick();
        // The only started activity is the pick from onCreate; the save click started nothing.
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(main).getNextStartedActivity().getAction());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void shapeBlurKeepsOnlyTheChosenShapeSharp() throws Exception {
        ShapeBlurActivity shapeBlur = openAndPick(ShapeBlurActivity.class, R.id.shape_blur);
        // (38, 18) lies inside the square, a_2, and outside the circle, a_1, both centred at (100, 80).
        Bitmap circle = save(shapeBlur);
        assertTrue(sharp(circle, 100, 80));
        // x = 10 lies left of the mask square, which starts at x = 20, so it is always blurred.
        assertTrue(!sharp(circle, 10, 80));
        assertTrue(!sharp(circle, 38, 18));

        // The second thumbnail selects index 1, and chooseShape reblurs before this save.
        shapeBlur.findViewById(R.id.shapes).getTouchables().get(1).performClick();
        Bitmap square = save(shapeBlur);
        assertTrue(sharp(square, 100, 80));
        assertTrue(sharp(square, 38, 18));
    }

    @Test
    public void finishedWorkShowsThePhotoSharesItAndNavigates() throws Exception {
        MainActivity main = openAndPick(MainActivity.class, R.id.start_blur);
        main.findViewById(R.id.saveBtn).performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        ActivityController<FinishedWork> screen = Robolectric.buildActivity(FinishedWork.class, opened).setup();
        FinishedWork finished = screen.get();
        BitmapDrawable preview = (BitmapDrawable) finished.previewThumb.getDrawable();
        // The preview keeps the photo's 200 px width.
        assertEquals(200, preview.getBitmap().getWidth());

        PackageInfo whatsapp = new PackageInfo();
        whatsapp.packageName = "com.whatsapp";
        shadowOf(finished.getPackageManager()).installPackage(whatsapp);
        finished.findViewById(R.id.twitter_share_btn).performClick();
        // With that package installed, the share button is expected to send to it through a
        // chooser whose EXTRA_INTENT is the targeted share.
        Intent share = shadowOf(finished).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.whatsapp", share.getPackage());
        assertEquals("image/jpeg", share.getType());
        File copy = new File(((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
        // The attached file decodes at the photo's width.
        assertEquals(200, BitmapFactory.decodeFile(copy.getPath()).getWidth());

        finished.findViewById(R.id.fb_share_btn).performClick();
        // With no Facebook package installed, nothing starts and a toast says so.
        assertNull(shadowOf(finished).getNextStartedActivity());
        assertEquals("Facebook App is not installed", ShadowToast.getTextOfLatestToast());

        finished.findViewById(R.id.all_share_btn).performClick();
        Intent chooser = shadowOf(finished).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The all-share intent names no package, so the chooser offers every app that can take it.
        assertNull(((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getPackage());

        finished.findViewById(R.id.homeBtn).performClick();
        Intent home = shadowOf(finished).getNextStartedActivity();
        assertEquals(LandingActivity.class.getName(), home.getComponent().getClassName());
        // Only the CLEAR_TOP bit is checked, so other flags may be set as well.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);

        finished.findViewById(R.id.backBtn).performClick();
        assertTrue(finished.isFinishing());
        screen.destroy();
        // After destroy and 10 s of idling, no task may remain queued on the main looper.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
    }
}
