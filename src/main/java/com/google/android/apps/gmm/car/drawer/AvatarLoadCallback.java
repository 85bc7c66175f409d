/*
 * Reacts to a finished avatar load for one shared contact. It puts the bitmap on the contact's
 * menuItem and tells the owning adapter's observer which position changed. It then stores the
 * bitmap on the contact's entry and passes it to each of the entry's avatar listeners.
 */
package com.google.android.apps.gmm.car.drawer;

import android.graphics.Bitmap;

import com.google.android.apps.auto.sdk.ao;
import com.google.android.apps.auto.sdk.ap;
import com.google.android.apps.auto.sdk.az;
import com.google.android.apps.auto.sdk.ba;
import com.google.android.apps.gmm.util.webimageview.ImageLoadingListener;

final class AvatarLoadCallback extends ImageLoadingListener {

    private final SharedContactItem item;

    AvatarLoadCallback(SharedContactItem sharedContactItem) {
        this.item = sharedContactItem;
    }

    @Override
    public final void onBitmapLoaded(Bitmap bitmap) {
        SharedContactItem sharedContactItem = this.item;
        ba baVar = new ba(sharedContactItem.menuItem);
        az menuItem = baVar.a;
        menuItem.b = 0;
        menuItem.a = bitmap;
        // The new object is what LocationSharingAdapter.d returns for this row from now on.
        sharedContactItem.menuItem = baVar.a();
        SharedContactItem current = this.item;
        ao aoVar = current.adapter;
        int position = current.position;
        ap observer = aoVar.a;
        // With no observer set, nothing is told, but the bitmap is still stored on the entry
        // below.
        if (observer != null) {
            observer.a(aoVar, position);
        }
        com.google.android.apps.gmm.car.navigation.guidednav.api.people.SharedLocationEntry entry = this.item.entry;
        // A null bitmap throws here, so on this path entry.avatar is only ever set to a non-null
        // bitmap.
        if (bitmap == null) {
            throw new NullPointerException();
        }
        entry.avatar = bitmap;
        for (com.google.android.apps.gmm.car.navigation.guidednav.api.people.AvatarListener listener : entry.avatarListeners) {
            listener.onAvatarLoaded(bitmap);
        }
    }
}
