/*
 * Writes a captured image's bytes to a content Uri. It then notifies the optional CaptureListener
 * with that Uri and passes the Uri to UriResolver.toMediaUri.
 */
package com.google.android.apps.gmm.photo.camera;

import android.annotation.TargetApi;
import android.content.Context;
import android.net.Uri;

import com.google.android.apps.gmm.photo.picker.UriResolver;

import java.io.IOException;
import java.io.OutputStream;

import javax.annotation.Nullable;

@TargetApi(21)
class PhotoWriter implements Runnable {
    private final byte[] data;
    private final Context context;
    /**
     * May be null; then only the write and toMediaUri take place.
     */
    @Nullable
    private final CaptureListener callback;
    private final UriResolver mediaIndexer;
    private final Uri uri;

    public PhotoWriter(Context context, byte[] data, Uri uri, UriResolver mediaIndexer, @Nullable CaptureListener callback) {
        this.context = context;
        this.uri = uri;
        this.data = data;
        this.mediaIndexer = mediaIndexer;
        this.callback = callback;
    }

    @Override
    public final void run() {
        OutputStream outputStream = null;
        try {
            // Failures to open and failures to write both surface as IOException, caught below;
            // outputStream stays null only when opening failed.
            outputStream = this.context.getContentResolver().openOutputStream(this.uri);
            outputStream.write(this.data);
        } catch (IOException e) {
            com.google.j.a.a.a.a.a_2.a.a(e);
        } finally {
            // This also runs after a write failure has been logged. onPictureTaken and toMediaUri are
            // skipped only if the stream never opened or if close throws.
            if (outputStream != null) {
                try {
                    // Closing comes before the notifications, so the listener and the resolver see
                    // a finished file.
                    outputStream.close();
                    if (this.callback != null) {
                        this.callback.onPictureTaken(this.uri);
                    }
                    this.mediaIndexer.toMediaUri(this.uri);
                } catch (IOException e) {
                    com.google.j.a.a.a.a.a_2.a.a(e);
                }
            }
        }
    }
}
