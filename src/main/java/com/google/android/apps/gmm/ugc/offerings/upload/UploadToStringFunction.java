/*
 * Maps a media item to its URI string, which OfferingSubmitter uses as the client upload key
 * passed to PhotoUploadController.enqueue.
 */
package com.google.android.apps.gmm.ugc.offerings.upload;

import com.google.android.apps.gmm.photo.media.MediaItem;
import com.google.common.a.ao;

final class UploadToStringFunction implements ao<MediaItem, String> {

    public static final ao INSTANCE = new UploadToStringFunction();

    private UploadToStringFunction() {
    }

    @Override
    public final String a(MediaItem item) {
        return item.getUri().toString();
    }
}
