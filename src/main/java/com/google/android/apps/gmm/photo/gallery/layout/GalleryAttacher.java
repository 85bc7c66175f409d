/*
 * Connects a RecyclerView to the gallery view model each time a ContainerModel is bound. attach
 * first removes any listeners the previous binding left. It then adds the model's scroll listener
 * to the view's O list, passes the model's touch interceptor to the view's a method and hands any
 * saved Parcelable to the view's y object. The two listener fields remember what is currently
 * registered, so the next attach or visibility change removes exactly those.
 */
package com.google.android.apps.gmm.photo.gallery.layout;

import android.os.Parcelable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.cu;
import android.support.v7.widget.er;
import android.support.v7.widget.es;

import com.google.android.apps.gmm.photo.gallery.viewmodel.ContainerModel;
import com.google.android.apps.gmm.photo.gallery.viewmodel.GalleryViewModel;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.node.UpdateListener;

import java.util.ArrayList;
import java.util.List;

final class GalleryAttacher
extends UpdateListener {
    private er touchListener;
    private es attachListener;
    private final RecyclerView recyclerView;

    GalleryAttacher(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    /**
     * The flag is not used. Every call removes the held listeners and clears both fields, so a
     * second call, or a call before any attach, does nothing.
     */
    @Override
    protected final void onVisibilityChanged(boolean visible) {
        es attachListener = this.attachListener;
        if (attachListener != null) {
            // The O list may not exist yet, and then there is nothing to remove from it.
            List<es> listeners = this.recyclerView.O;
            if (listeners != null) {
                listeners.remove(attachListener);
            }
            this.attachListener = null;
        }
        er touchListener = this.touchListener;
        if (touchListener != null) {
            this.recyclerView.b(touchListener);
            this.touchListener = null;
        }
    }

    @Override
    protected final void attach(ViewModel model, boolean visible) {
        ContainerModel containerModel = (ContainerModel) model;
        // Detaching first stops a rebind from leaving the previous model's listeners registered
        // next to the new ones.
        this.onVisibilityChanged(false);
        GalleryViewModel galleryViewModel = containerModel.getGalleryViewModel();
        this.attachListener = galleryViewModel.getScrollListener();
        es attachListener = this.attachListener;
        if (attachListener != null) {
            RecyclerView recyclerView = this.recyclerView;
            // The list is created on demand because the view may not have allocated it yet.
            if (recyclerView.O == null) {
                recyclerView.O = new ArrayList<>();
            }
            recyclerView.O.add(attachListener);
        }
        // A null interceptor leaves touchListener null, so the next detach skips the b call.
        this.touchListener = galleryViewModel.createTouchInterceptor(this.recyclerView);
        er touchListener = this.touchListener;
        if (touchListener != null) {
            this.recyclerView.a(touchListener);
        }
        // A null state leaves the view untouched; only a non-null Parcelable is passed on.
        Parcelable savedState = galleryViewModel.saveState();
        if (savedState != null) {
            ((cu) this.recyclerView.y).a(savedState);
        }
    }
}
