/*
 * Builds a preview controller whose constructor initializes the given photo cache. It keeps no
 * reference to either argument.
 */
package com.google.android.apps.gmm.video.preview;

import com.google.android.apps.gmm.photo.media.PhotoCache;
import com.google.android.apps.gmm.photo.media.PhotoFactory;

public final class PreviewController {
    @f.b.a_2
    public PreviewController(PhotoFactory photoFactory, PhotoCache photoCache) {
        photoCache.initialize();
    }
}
