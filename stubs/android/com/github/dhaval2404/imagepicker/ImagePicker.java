/*
 * Stand-in for com.github.dhaval2404.imagepicker.ImagePicker (the "ImagePicker" library), which no
 * package registry serves. It hands on to the platform's image picker (ACTION_GET_CONTENT, image/*)
 * through the Fragment's startActivityForResult, so the picked Uri arrives in that Fragment's
 * onActivityResult as data.getData(). ImagePickerActivity applies the crop, size and compress options.
 */
package com.github.dhaval2404.imagepicker;

import android.content.Intent;

import androidx.fragment.app.Fragment;

public class ImagePicker {
    /** Result code for a failed pick; the message is in the result Intent (see getError). */
    public static final int RESULT_ERROR = 64;
    /** Request code used by start() without one (callers with a code use 1 and 2). */
    public static final int REQUEST_CODE = 2404;
    static final String EXTRA_ERROR = "extra.error";
    static final String EXTRA_CROP_SQUARE = "extra.crop_square", EXTRA_MAX_KB = "extra.max_kb",
            EXTRA_MAX_WIDTH = "extra.max_width", EXTRA_MAX_HEIGHT = "extra.max_height";

    public static Builder with(Fragment fragment) {
        return new Builder(fragment);
    }

    public static String getError(Intent data) {
        String error = data == null ? null : data.getStringExtra(EXTRA_ERROR);
        return error != null ? error : "Unknown Error!";
    }

    public static class Builder {
        private final Fragment fragment;
        private final Intent options = new Intent();

        Builder(Fragment fragment) {
            this.fragment = fragment;
        }

        public Builder cropSquare() {
            options.putExtra(EXTRA_CROP_SQUARE, true);
            return this;
        }

        public Builder compress(int maxSizeKb) {
            options.putExtra(EXTRA_MAX_KB, maxSizeKb);
            return this;
        }

        public Builder maxResultSize(int width, int height) {
            options.putExtra(EXTRA_MAX_WIDTH, width).putExtra(EXTRA_MAX_HEIGHT, height);
            return this;
        }

        public void start() {
            start(REQUEST_CODE);
        }

        public void start(int requestCode) {
            fragment.startActivityForResult(new Intent(options).setClass(fragment.requireContext(), ImagePickerActivity.class), requestCode);
        }
    }

    private ImagePicker() {
    }
}
