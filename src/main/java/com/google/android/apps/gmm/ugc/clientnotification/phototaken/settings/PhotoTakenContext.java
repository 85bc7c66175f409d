/*
 * Holds shared dependencies for photo-taken settings code: a PhotoFactory, a b_2 of
 * PlayerConditions, and the application's Resources. It also holds a localBroadcastManager field,
 * filled from a_2.a() when the object is created.
 */
package com.google.android.apps.gmm.ugc.clientnotification.phototaken.settings;

import android.app.Application;
import android.content.res.Resources;

import com.google.android.apps.gmm.photo.media.PhotoFactory;
import com.google.android.apps.gmm.video.player.PlayerConditions;

import dagger.b_2;

public final class PhotoTakenContext {
    public final android.support.v4.f.a_2 localBroadcastManager = android.support.v4.f.a_2.a();
    public final PhotoFactory photoLoader;
    public final Resources resources;
    public final b_2<PlayerConditions> videoProvider;

    @f.b.a_2
    public PhotoTakenContext(Application application, PhotoFactory photoLoader2, b_2<PlayerConditions> videoProvider2) {
        this.photoLoader = photoLoader2;
        this.videoProvider = videoProvider2;
        // Only the Resources are kept from the application; the Application itself is not stored.
        this.resources = application.getResources();
    }
}
