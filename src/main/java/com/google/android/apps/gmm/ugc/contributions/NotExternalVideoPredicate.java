/*
 * Stateless filter that keeps a photo record unless its URI lies under the external video content
 * URI. ContributionsLoader uses it before matching photos to items.
 */
package com.google.android.apps.gmm.ugc.contributions;

import android.provider.MediaStore;

import com.google.android.apps.gmm.ugc.clientnotification.phototaken.data.PhotoData;
import com.google.common.base.Predicate;

final class NotExternalVideoPredicate implements Predicate {
    /**
     * One shared instance suffices because the predicate holds no state.
     */
    public static final Predicate INSTANCE = new NotExternalVideoPredicate();

    private NotExternalVideoPredicate() {
    }

    @Override
    public final boolean apply(Object obj) {
        String uri = ((PhotoData) obj).getPhotoUri().toString();
        String valueOf = String.valueOf(MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
        // The prefix is the video collection URI plus "/", so only entries inside that collection
        // are rejected. The bare collection URI itself, or an image URI, passes; the final ^ true
        // negates startsWith.
        return uri.startsWith(new StringBuilder(valueOf.length() + 1).append(valueOf).append("/").toString()) ^ true;
    }
}
