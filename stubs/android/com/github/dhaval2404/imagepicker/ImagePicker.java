/*
 * Stand-in for com.github.dhaval2404.imagepicker.ImagePicker (the "ImagePicker" library), which no
 * package registry serves. It hands on to the platform's image picker (ACTION_GET_CONTENT, image/*)
 * through the Fragment's startActivityForResult, so the picked Uri arrives in that Fragment's
 * onActivityResult as data.getData(). Crop/compress/size options are accepted and not applied.
 */
package com.github.dhaval2404.imagepicker;

import android.content.ActivityNotFoundException;
import android.content.Intent;

import androidx.fragment.app.Fragment;

public class ImagePicker {
    /** Result code for a failed pick; the message is in the result Intent (see getError). */
    public static final int RESULT_ERROR = 64;
    /** Request code used by start() without one (callers with a code use 1 and 2). */
    public static final int REQUEST_CODE = 2404;
    static final String EXTRA_ERROR = "extra.error";

    public static Builder with(Fragment fragment) {
        return new Builder(fragment);
    }

    public static String getError(Intent data) {
        String error = data == null ? null : data.getStringExtra(EXTRA_ERROR);
        return error != null ? error : "Unknown Error!";
    }

    public static class Builder {
        private final Fragment fragment;

        Builder(Fragment fragment) {
            this.fragment = fragment;
        }

        public Builder cropSquare() {
            return this;
        }

        public Builder compress(int maxSizeKb) {
            return this;
        }

        public Builder maxResultSize(int width, int height) {
            return this;
        }

        public void start() {
            start(REQUEST_CODE);
        }

        public void start(int requestCode) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            try {
                fragment.startActivityForResult(intent, requestCode);
            } catch (ActivityNotFoundException e) {
                // no picker app: report it the way callers read errors
                fragment.onActivityResult(requestCode, RESULT_ERROR,
                        new Intent().putExtra(EXTRA_ERROR, "No image picker app found"));
            }
        }
    }

    private ImagePicker() {
    }
}
