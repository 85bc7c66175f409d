/*
 * Lightbox screen that plugs its own pieces into the shared lightbox base. injectMembers hands the
 * fragment to its component, createContentView and createViewController supply the layout and a
 * gesture controller, and createLightboxPresenter builds the photo list presenter from the base's
 * arguments plus dependencies taken from componentFactory. The gesture controller calls back
 * through FindPhotoViewCallable and AutoHideCallable, which read rootView, viewFactory,
 * fragmentContext and headerFooterAnimator from this fragment when they run.
 */
package com.google.android.apps.gmm.photo.lightbox;

import android.content.Context;
import android.view.ViewConfiguration;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.views.pager.PageSelectionListener;
import com.google.android.apps.gmm.photo.gesture.PhotoGestureController;
import com.google.android.apps.gmm.photo.gesture.PhotoViewController;
import com.google.android.apps.gmm.photo.lightbox.actions.BaseLightboxItem;
import com.google.android.apps.gmm.photo.lightbox.actions.LightboxPhotoList2;
import com.google.android.apps.gmm.photo.lightbox.actions.LightboxVisibilityController;
import com.google.android.apps.gmm.photo.lightbox.actions.PhotoActionsFactory;
import com.google.android.apps.gmm.photo.lightbox.api.PhotoSource;
import com.google.android.apps.gmm.photo.lightbox.layout.LightboxPhotoLayout;
import com.google.android.apps.gmm.photo.lightbox.spec.LightboxSpec;
import com.google.android.apps.gmm.photo.media.PhotoAccount;
import com.google.android.apps.gmm.photo.media.PhotoGalleryState;
import com.google.android.apps.gmm.shared.inject.api.FragmentInjectUtil;
import com.google.android.apps.gmm.shared.net.v2.rpc.TactilePhotoService;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.drawable.ag;

public final class LightboxFragment extends LightboxBaseFragment implements LightboxHandle {

    /**
     * Not assigned in this class; getService() returns whatever value this field holds after
     * injection.
     */
    @f.b.a_2
    public TactilePhotoService service;
    @f.b.a_2
    public PhotoActionsFactory componentFactory;

    @Override
    protected final void injectMembers() {
        // The component found for this fragment must implement LightboxListener, or the cast
        // throws ClassCastException.
        LightboxListener lightboxListener = (LightboxListener) FragmentInjectUtil.findFragmentComponent(this);
        lightboxListener.attachLightbox(this);
    }

    @Override
    final bs<LightboxSpec> createContentView() {
        return new LightboxPhotoLayout();
    }

    @Override
    protected final PhotoViewController createViewController(Context context) {
        FindPhotoViewCallable findPhotoViewCallable = new FindPhotoViewCallable(this);
        AutoHideCallable autoHideCallable = new AutoHideCallable(this);
        // The double-tap slop comes from the scaled ViewConfiguration for this context and the
        // timing from the platform short animation time, so both follow the device's values.
        return new PhotoGestureController(findPhotoViewCallable, ViewConfiguration.get(context).getScaledDoubleTapSlop(), i().getInteger(android.R.integer.config_shortAnimTime), autoHideCallable);
    }

    @Override
    public final Object getService() {
        return this.service;
    }

    @Override
    protected final BaseLightboxItem createLightboxPresenter(PhotoGalleryState photoGalleryState, PhotoAccount photoAccount, int i, @f.a.a_2 String str, PageSelectionListener pageSelectionListener, PhotoSource photoSource, @f.a.a_2 ag drawableValue, LightboxVisibilityController lightboxVisibilityController, @f.a.a_2 Place place) {
        PhotoActionsFactory photoActionsFactory = this.componentFactory;
        // The int position and the nullable inputs str, drawableValue and place pass through
        // unchecked; every other argument goes through checkNotNull with its argument position.
        BaseLightboxItem lightboxPhotoList2 = new LightboxPhotoList2(
                PhotoActionsFactory.checkNotNull(photoGalleryState, 1),
                PhotoActionsFactory.checkNotNull(photoAccount, 2),
                i, str,
                PhotoActionsFactory.checkNotNull(pageSelectionListener, 5),
                PhotoActionsFactory.checkNotNull(photoSource, 6),
                drawableValue,
                PhotoActionsFactory.checkNotNull(lightboxVisibilityController, 8),
                place,
                PhotoActionsFactory.checkNotNull(this, 10),
                PhotoActionsFactory.checkNotNull(photoActionsFactory.activity.get(), 11),
                PhotoActionsFactory.checkNotNull(photoActionsFactory.networkClient.a(), 12),
                PhotoActionsFactory.checkNotNull(photoActionsFactory.eventLogger.a(), 13),
                PhotoActionsFactory.checkNotNull(photoActionsFactory.prefs.get(), 14),
                PhotoActionsFactory.checkNotNull(photoActionsFactory.userEventLogger.a(), 15),
                PhotoActionsFactory.checkNotNull(photoActionsFactory.streetViewManager.a(), 16),
                PhotoActionsFactory.checkNotNull(photoActionsFactory.mapsSettings.get(), 17),
                PhotoActionsFactory.checkNotNull(photoActionsFactory.connectivityMonitor.get(), 18),
                PhotoActionsFactory.checkNotNull(photoActionsFactory.viewFactory.get(), 19),
                PhotoActionsFactory.checkNotNull(photoActionsFactory.uiHelper.a(), 20));
        // Items are added after construction, and updateCurrentItem runs only once they are in
        // place, so it works on the full list.
        lightboxPhotoList2.items.addAll(lightboxPhotoList2.buildItems());
        lightboxPhotoList2.updateCurrentItem();
        return lightboxPhotoList2;
    }
}
