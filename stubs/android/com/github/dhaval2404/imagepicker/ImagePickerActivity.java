/*
 * Part of the stand-in for the ImagePicker library (not served by any registry): the screen that
 * ImagePicker starts. It hands on to the platform's image picker (ACTION_GET_CONTENT, image/*),
 * crops the picked image to a square, scales it down to the maximum size and writes it as a JPEG
 * of at most the given KB (as the caller asked) into the app's cache, and answers with that file's
 * file: Uri, which is what the app's callers read (new File(data.getData().getPath())).
 */
package com.github.dhaval2404.imagepicker;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public class ImagePickerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
        try {
            startActivityForResult(pick, 1);
        } catch (ActivityNotFoundException e) {
            setResult(ImagePicker.RESULT_ERROR, new Intent().putExtra(ImagePicker.EXTRA_ERROR, "No image picker app found"));
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null || data.getData() == null) {
            setResult(RESULT_CANCELED);
        } else {
            File dir = new File(getCacheDir(), "image_picker");
            dir.mkdirs();
            File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
            Intent asked = getIntent();
            try (InputStream in = getContentResolver().openInputStream(data.getData());
                 FileOutputStream out = new FileOutputStream(file)) {
                Bitmap image = BitmapFactory.decodeStream(in);
                if (image == null) {
                    throw new IllegalArgumentException("Not an image");
                }
                if (asked.getBooleanExtra(ImagePicker.EXTRA_CROP_SQUARE, false)) {
                    int side = Math.min(image.getWidth(), image.getHeight());
                    image = Bitmap.createBitmap(image, (image.getWidth() - side) / 2, (image.getHeight() - side) / 2, side, side);
                }
                float scale = Math.min(1f, Math.min((float) asked.getIntExtra(ImagePicker.EXTRA_MAX_WIDTH, Integer.MAX_VALUE) / image.getWidth(),
                        (float) asked.getIntExtra(ImagePicker.EXTRA_MAX_HEIGHT, Integer.MAX_VALUE) / image.getHeight()));
                image = Bitmap.createScaledBitmap(image, Math.max(1, Math.round(image.getWidth() * scale)), Math.max(1, Math.round(image.getHeight() * scale)), true);
                ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
                long max_bytes = asked.getIntExtra(ImagePicker.EXTRA_MAX_KB, Integer.MAX_VALUE) * 1024L;
                int quality = 90;
                do {   // lower the quality until the JPEG fits
                    jpeg.reset();
                    image.compress(Bitmap.CompressFormat.JPEG, quality, jpeg);
                    quality -= 10;
                } while (jpeg.size() > max_bytes && quality > 0);
                jpeg.writeTo(out);
                setResult(RESULT_OK, new Intent().setData(Uri.fromFile(file)));
            } catch (Exception e) {
                setResult(ImagePicker.RESULT_ERROR, new Intent().putExtra(ImagePicker.EXTRA_ERROR, "" + e.getMessage()));
            }
        }
        finish();
    }
}
