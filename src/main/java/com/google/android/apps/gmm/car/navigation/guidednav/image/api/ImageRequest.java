/*
 * Bundles one image request: the required session, listener and route info, the bitmap once one is
 * present, and the callbacks waiting on it.
 */
package com.google.android.apps.gmm.car.navigation.guidednav.image.api;

import android.graphics.Bitmap;

import com.google.android.apps.gmm.locationsharing.model.SharingRequests;
import com.google.maps.offering.detail.ExpiryRecord;

import java.util.HashSet;
import java.util.Set;

import javax.annotation.Nullable;

public final class ImageRequest {
    public final ImageCacheListener listener;
    public final SharingRequests sharingSession;

    public final ExpiryRecord routeInfo;

    /**
     * Null until a bitmap is stored; unlike the other fields, this one is mutable.
     */
    @Nullable
    public Bitmap bitmap;

    /**
     * A HashSet, so a callback that is already present (by equals) is kept only once.
     */
    public final Set<BitmapCallback> callbacks = new HashSet<>();

    /**
     * The arguments are checked in order, and the first null throws NullPointerException before
     * any later field is set.
     */
    public ImageRequest(SharingRequests sharingSession, ImageCacheListener listener, ExpiryRecord routeInfo) {
        if (sharingSession == null) {
            throw new NullPointerException();
        }
        this.sharingSession = sharingSession;
        if (listener == null) {
            throw new NullPointerException();
        }
        this.listener = listener;
        if (routeInfo == null) {
            throw new NullPointerException();
        }
        this.routeInfo = routeInfo;
    }
}
