/*
 * Packs a download target, file name and MIME type into a Runnable, so that downloadAndFix runs
 * with them whenever the Runnable is executed.
 */
package com.lb.ykzyonline.helper;

import android.net.Uri;

public final class DownloadRunnable implements Runnable {
    public final Uri uri;
    public final String fileName;
    public final String mimeType;

    public DownloadRunnable(Uri uri, FixedWebViewDownloadHelper helper, String fileName, String mimeType) {
        this.uri = uri;
        this.fileName = fileName;
        this.mimeType = mimeType;
    }
    @Override
    public final void run() {
        FixedWebViewDownloadHelper$downloadAndFixFileType$1.downloadAndFix(uri, null, fileName, mimeType);
    }
}
