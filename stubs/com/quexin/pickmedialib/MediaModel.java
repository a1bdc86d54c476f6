// Stand-in for pickmedialib's picked item: one content or file Uri.
package com.quexin.pickmedialib;

import android.net.Uri;

public class MediaModel {
    private final Uri uri;

    public MediaModel(Uri uri) {
        this.uri = uri;
    }

    /** The file path for a file: Uri, otherwise the Uri string (which Glide can load). */
    public String getPath() {
        return "file".equals(uri.getScheme()) ? uri.getPath() : uri.toString();
    }
}
