/*
 * Holds the five providers that a receipt item needs besides its data, and rejects any null
 * provider at construction with a NullPointerException naming its argument index.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.receipts;

import android.app.Application;

import com.google.android.apps.gmm.mapsactivity.api.TimelineActionListener;
import com.google.android.apps.gmm.photo.media.PhotoCache;

public final class PhotoReceiptDependencies {
    public final f.b.b_2<Application> applicationProvider;
    public final f.b.b_2<Boolean> editableProvider;
    public final f.b.b_2<TimelineActionListener> photoActionsProvider;
    public final f.b.b_2<PhotoCache> photoLauncherProvider;
    public final f.b.b_2<android.support.v4.app.k_2> fragmentProvider;

    @f.b.a_2
    public PhotoReceiptDependencies(f.b.b_2<android.support.v4.app.k_2> provider, f.b.b_2<PhotoCache> provider2, f.b.b_2<Application> provider3, f.b.b_2<TimelineActionListener> provider4, f.b.b_2<Boolean> provider5) {
        this.fragmentProvider = checkNotNull(provider, 1);
        this.photoLauncherProvider = checkNotNull(provider2, 2);
        this.applicationProvider = checkNotNull(provider3, 3);
        this.photoActionsProvider = checkNotNull(provider4, 4);
        this.editableProvider = checkNotNull(provider5, 5);
    }

    /**
     * Returns its argument unchanged so it can wrap an assignment; for a missing Application
     * provider the message ends with "Argument index: 3".
     */
    public static <T> T checkNotNull(T t, int i) {
        if (t != null) {
            return t;
        }
        throw new NullPointerException(new StringBuilder(93).append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ").append(i).toString());
    }
}
