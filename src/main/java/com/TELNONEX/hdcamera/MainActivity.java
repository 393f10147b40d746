/*
 * Asks for a photo as soon as the screen is created, then recomputes and shows the blurred bitmap
 * each time the pick arrives or the seek bar moves. The picked photo and its blurred copy are
 * fields shared by the pick result, the seek bar callback and the save click, and save does
 * nothing until a blur has been computed. Subclasses swap the layout through getLayoutId and the
 * blur through blurPhoto, which onCreate and showBlurredPhoto call in place of fixed code.
 */
package com.TELNONEX.hdcamera;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.SeekBar;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Blurs a picked photo by the strength the seek bar sets. Save writes it as a JPEG into the folder
 * FinishedWork shares from, has it scanned and opens FinishedWork on it.
 */
public class MainActivity extends Activity implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {
    /**
     * Request code that onActivityResult matches so that only this pick's result is read.
     */
    static final int PICK_PHOTO = 1;

    ImageView drawingImageView;
    SeekBar blurrinessSeekBar;
    Bitmap photo;
    Bitmap blurredPhoto;

    // The folder that FinishedWork.saveDirectory names.
    String saveDirectory = Environment.getExternalStorageDirectory().getPath()
            + "/" + "DSLR Camera Blur";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // getLayoutId may be overridden, so a subclass layout must still hold the three ids looked
        // up below.
        setContentView(getLayoutId());
        drawingImageView = findViewById(R.id.drawingImageView);
        blurrinessSeekBar = findViewById(R.id.blurrinessSeekBar);
        blurrinessSeekBar.setOnSeekBarChangeListener(this);
        findViewById(R.id.saveBtn).setOnClickListener(this);

        // The pick starts at creation, and its answer comes back later through onActivityResult.
        Intent pickPhoto = new Intent(Intent.ACTION_GET_CONTENT);
        pickPhoto.setType("image/*");
        startActivityForResult(pickPhoto, PICK_PHOTO);
    }

    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, another request or a missing intent leaves the photo as it was.
        if (requestCode == PICK_PHOTO && resultCode == RESULT_OK && data != null) {
            try {
                // A failed decode is only printed, so the photo stays as it was, possibly null.
                photo = MediaStore.Images.Media.getBitmap(getContentResolver(), data.getData());
                showBlurredPhoto();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    protected void showBlurredPhoto() {
        // The seek bar can move before a photo has arrived.
        if (photo == null)
            return;
        // The progress is the blur radius; at 0 every window holds only its own pixel, so the
        // result is an unchanged copy.
        blurredPhoto = blurPhoto(photo, blurrinessSeekBar.getProgress());
        drawingImageView.setImageBitmap(blurredPhoto);
    }

    /**
     * The photo as it is shown and saved; here blurred all over.
     */
    protected Bitmap blurPhoto(Bitmap source, int radius) {
        return blur(source, radius);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The whole blur runs on the UI thread for every progress step.
        showBlurredPhoto();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onClick(View v) {
        // Without a computed blur there is nothing to save and nothing is started.
        if (blurredPhoto == null)
            return;
        File directory = new File(saveDirectory);
        directory.mkdirs();
        // The current time in milliseconds names the file, so later saves do not overwrite earlier
        // ones.
        File file = new File(directory, System.currentTimeMillis() + ".jpg");
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            try {
                blurredPhoto.compress(Bitmap.CompressFormat.JPEG, 90, fileOutputStream);
            } finally {
                fileOutputStream.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // On a write failure neither the scan nor FinishedWork is started.
            return;
        }

        MyMediaConnectorClient client = new MyMediaConnectorClient(file.getPath());
        MediaScannerConnection scanner = new MediaScannerConnection(this, client);
        // The client is handed the scanner before connect, so it holds it before any connection
        // callback can reach it.
        client.setScanner(scanner);
        scanner.connect();

        Intent intent = new Intent(this, FinishedWork.class);
        intent.putExtra("imageSaveLocation", file.getPath());
        startActivity(intent);
    }

    /**
     * Box blur: each pixel becomes the mean of the pixels within radius of it, edges clipped. A
     * square's mean is the mean of its rows' means, so a pass along the rows and one along the
     * columns give it.
     */
    static Bitmap blur(Bitmap source, int radius) {
        int width = source.getWidth();
        int height = source.getHeight();
        int[] pixels = new int[width * height];
        int[] rowsBlurred = new int[width * height];
        source.getPixels(pixels, 0, width, 0, 0, width, height);
        // First pass: one line per row, so rows start width apart and pixels within a row step by
        // 1.
        blurLines(pixels, rowsBlurred, height, width, width, 1, radius);
        // Second pass: one line per column, so columns start 1 apart and pixels step by width; the
        // result lands back in pixels.
        blurLines(rowsBlurred, pixels, width, height, 1, width, radius);
        Bitmap blurred = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        blurred.setPixels(pixels, 0, width, 0, 0, width, height);
        return blurred;
    }

    /**
     * Averages each line of in into out, per colour channel, with sums over the line.
     */
    private static void blurLines(int[] in, int[] out, int lines, int length, int lineStep, int step, int radius) {
        // Per-channel prefix sums with a leading 0: sums[c][k] is the total of the first k values,
        // so any window total is one subtraction. Channel c is the byte at bit c*8, so 0 is blue,
        // 1 green, 2 red and 3 alpha. Slot 0 is never written, so it stays 0 when the array is
        // reused for the next line.
        int[][] sums = new int[4][length + 1];
        for (int line = 0; line < lines; line++) {
            for (int i = 0; i < length; i++) {
                int pixel = in[line * lineStep + i * step];
                for (int channel = 0; channel < 4; channel++)
                    sums[channel][i + 1] = sums[channel][i] + ((pixel >>> (channel * 8)) & 0xff);
            }
            for (int i = 0; i < length; i++) {
                // The window is clipped at both ends; with length 10, radius 3 and i = 1 it covers
                // 0..4, so the mean is (sums[5] - sums[0]) / 5.
                int from = Math.max(0, i - radius);
                int to = Math.min(length - 1, i + radius);
                int pixel = 0;
                for (int channel = 0; channel < 4; channel++)
                    pixel |= ((sums[channel][to + 1] - sums[channel][from]) / (to - from + 1)) << (channel * 8);
                out[line * lineStep + i * step] = pixel;
            }
        }
    }
}
