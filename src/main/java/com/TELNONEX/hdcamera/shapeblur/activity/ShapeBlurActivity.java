/*
 * Adds a row of shape thumbnails after MainActivity's setup; clicking one stores its index, which
 * blurPhoto reads. Choosing a shape calls showBlurredPhoto again, so the preview changes at once.
 * blurPhoto takes MainActivity's full blur and then copies the sharp pixels back wherever the
 * scaled mask is opaque enough.
 */
package com.TELNONEX.hdcamera.shapeblur.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.TELNONEX.hdcamera.MainActivity;
import com.TELNONEX.hdcamera.R;

/**
 * Blurs the picked photo everywhere but inside the chosen shape, which is scaled to the photo and
 * centred on it. Picking, blurring and saving are MainActivity's.
 */
public class ShapeBlurActivity extends MainActivity {
    /**
     * An index into this array is both a thumbnail's position in the row and the value of
     * chosenShape.
     */
    static final int[] SHAPES = {R.drawable.a_1, R.drawable.a_2, R.drawable.a_3};

    ImageView[] shapeItems = new ImageView[SHAPES.length];
    int chosenShape;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout shapes = findViewById(R.id.shapes);
        for (int i = 0; i < SHAPES.length; i++) {
            final int shape = i;
            shapeItems[i] = new ImageView(this);
            shapeItems[i].setImageResource(SHAPES[i]);
            shapeItems[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    chooseShape(shape);
                }
            });
            shapes.addView(shapeItems[i]);
        }
        // Sets the default shape before any photo has arrived, so showBlurredPhoto returns at once
        // here.
        chooseShape(0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.shape_blur_activity;
    }

    /**
     * The chosen shape's thumbnail is shown whole, the others faded.
     */
    void chooseShape(int shape) {
        chosenShape = shape;
        for (int i = 0; i < shapeItems.length; i++)
            shapeItems[i].setAlpha(i == shape ? 1f : 0.3f);
        showBlurredPhoto();
    }

    /**
     * Where the shape's mask is opaque, the photo's own pixels stay.
     */
    @Override
    protected Bitmap blurPhoto(Bitmap source, int radius) {
        Bitmap result = super.blurPhoto(source, radius);
        // The mask is the largest centred square. For a 200 x 160 photo, side is 160, left is 20
        // and top is 0, so the mask covers x 20..179.
        int side = Math.min(source.getWidth(), source.getHeight());
        int left = (source.getWidth() - side) / 2;
        int top = (source.getHeight() - side) / 2;
        // The drawable is decoded and scaled on each blur, so changing the shape or the radius
        // always uses the current mask.
        Bitmap mask = Bitmap.createScaledBitmap(
                BitmapFactory.decodeResource(getResources(), SHAPES[chosenShape]), side, side, true);
        int[] maskPixels = new int[side * side];
        int[] sharp = new int[side * side];
        int[] blurred = new int[side * side];
        mask.getPixels(maskPixels, 0, side, 0, 0, side, side);
        source.getPixels(sharp, 0, side, left, top, side, side);
        result.getPixels(blurred, 0, side, left, top, side, side);
        for (int i = 0; i < blurred.length; i++) {
            // A mask pixel counts as inside from half opacity up; below 128 the blurred pixel
            // stays.
            if (Color.alpha(maskPixels[i]) >= 128)
                blurred[i] = sharp[i];
        }
        result.setPixels(blurred, 0, side, left, top, side, side);
        return result;
    }
}
