package com.google.android.apps.gmm.home.assistiveshortcuts.impl;

import android.graphics.Bitmap;

import com.google.android.apps.gmm.util.webimageview.ImageLoadingListener;
import com.google.common.util.a.cx;

/**
 * Feeds image loading results into the future that ShortcutsPresenter.loadShortcut maps to a
 * shortcut.
 */
final class BitmapLoadCallback extends ImageLoadingListener {
    private final cx future;

    BitmapLoadCallback(cx future2) {
        this.future = future2;
    }

    @Override
    public final void onBitmapLoaded(Bitmap bitmap) {
        this.future.b(bitmap);
    }

    @Override
    public final void onLoadStarted() {
        // A null value makes ShortcutIconFunction use the placeholder icon.
        this.future.b((Object) null);
    }
}
