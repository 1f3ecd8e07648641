/*
 * Stand-in for com.budiyev.android.codescanner.CodeScanner (the "code-scanner" library), which no
 * package registry serves. The camera is a device service, so the preview calls do nothing.
 */
package com.budiyev.android.codescanner;

import android.content.Context;

public class CodeScanner {

    public CodeScanner(Context context, CodeScannerView view) {
    }

    /**
     * This does nothing here; the library's startPreview opens the camera.
     */
    public void startPreview() {
    }

    public void releaseResources() {
    }
}
