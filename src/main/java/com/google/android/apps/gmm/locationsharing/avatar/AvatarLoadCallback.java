/*
 * Completes an asynchronous avatar load for one location group. It evicts the group's composed
 * marker, stores the bitmap in the provider's shared map under its URL, then passes the group to
 * the provider's updateListener.
 */
package com.google.android.apps.gmm.locationsharing.avatar;

import android.graphics.Bitmap;

import com.google.android.apps.gmm.util.webimageview.ImageLoadingListener;

final class AvatarLoadCallback extends ImageLoadingListener {
    private final AvatarMarkerProvider provider;

    private final SharedLocationGroup group;

    private final String url;

    AvatarLoadCallback(AvatarMarkerProvider avatarMarkerProvider, SharedLocationGroup sharedLocationGroup, String str) {
        this.provider = avatarMarkerProvider;
        this.group = sharedLocationGroup;
        this.url = str;
    }

    @Override
    public final void onBitmapLoaded(Bitmap bitmap) {
        // Drops the cached marker so that it is redrawn with the loaded avatar.
        synchronized (this.provider.markerCache) {
            this.provider.markerCache.remove(this.group.contentHash());
        }
        // The key is the URL that getMarkerBitmap looks up, so its next cache miss draws this
        // bitmap instead of the placeholder.
        this.provider.loadedAvatars.put(this.url, bitmap);
        this.provider.updateListener.a(this.group);
    }
}
