/*
 * Lightbox fragment that renders pages with LightboxLayout3 and receives its injected fields
 * through LightboxComponent. It builds each page model as a LightboxPhotoList, filled from the
 * providers of the injected LightboxItemFactory2. Its loader wraps a VisibilityCallable, whose
 * call toggles the header and footer. PageChangeListener calls bindTouchListener on page
 * selection, which moves a single LightboxTouchListener onto that page's photo list. The listener
 * then uses isTouchInsideView to pick which child view receives each touch.
 */
package com.google.android.apps.gmm.photo.lightbox;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.apps.gmm.base.components.gmmrecyclerview.GmmRecyclerView;
import com.google.android.apps.gmm.base.layouts.photo.PhotoListLayout;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.views.pager.PageSelectionListener;
import com.google.android.apps.gmm.explore.visual.model.ExploreCallbacks;
import com.google.android.apps.gmm.photo.loader.CallableMediaLoader;
import com.google.android.apps.gmm.photo.loader.MediaLoader;
import com.google.android.apps.gmm.photo.lightbox.api.PhotoSource;
import com.google.android.apps.gmm.photo.lightbox.actions.BaseLightboxItem;
import com.google.android.apps.gmm.photo.lightbox.actions.LightboxItemFactory2;
import com.google.android.apps.gmm.photo.lightbox.actions.LightboxPhotoList;
import com.google.android.apps.gmm.photo.lightbox.actions.LightboxVisibilityController;
import com.google.android.apps.gmm.photo.lightbox.spec.LightboxSpec;
import com.google.android.apps.gmm.photo.lightbox.layout.LightboxLayout3;
import com.google.android.apps.gmm.photo.media.LightboxRootView;
import com.google.android.apps.gmm.photo.media.PhotoGalleryState;
import com.google.android.apps.gmm.shared.inject.api.FragmentInjectUtil;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.ViewBinder;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.DrawableValue;

import javax.annotation.Nullable;
import javax.inject.Inject;

public final class LightboxFragment2 extends LightboxFragment {

  /**
   * Photo list of the page last bound by bindTouchListener. LightboxTouchListener reads it to find
   * child views, and it stays null until a list is found.
   */
  @Nullable
  public RecyclerView recyclerView;

  /**
   * Listener currently registered on recyclerView, kept so it can be removed before the next bind.
   */
  @Nullable
  private RecyclerView.OnItemTouchListener touchListener;

  @Inject
  public ViewBinder renderer;

  @Inject
  public LightboxItemFactory2 componentFactory;

  @Inject
  public ExploreCallbacks exploreVisual;

  @Override
  final ViewModelBinder<? extends LightboxSpec> createLayoutSpec() {
    return new LightboxLayout3();
  }

  @Override
  protected void inject() {
    // Casts the component found for this fragment, so a component of any other type throws
    // ClassCastException here.
    LightboxComponent component = (LightboxComponent) FragmentInjectUtil.findFragmentComponent(this);
    component.inject(this);
  }

  @Override
  protected MediaLoader createLoader(Context context) {
    // The loader is given this callable, whose call toggles header and footer visibility.
    VisibilityCallable showHide = new VisibilityCallable(this);
    return new CallableMediaLoader(showHide);
  }

  @Override
  protected void bindTouchListener(int position) {

    // Unregister an old listener if the RecyclerView is already bound.
    if (this.touchListener != null && this.recyclerView != null) {
      this.recyclerView.removeOnItemTouchListener(this.touchListener);
      // Both fields are reset together, so the guard above sees them as a pair on the next call.
      this.recyclerView = null;
      this.touchListener = null;
    }

    try {
      // Find the photo list inside the page's container view.
      View lightboxView = findView(this.rootView, R.id.container, position);
      // With no container view for this position, no listener is attached.
      if (lightboxView != null) {
        recyclerView = CurvularViews.findViewOfType(lightboxView,
            PhotoListLayout.tag, GmmRecyclerView.class);
        // The listener is attached only to a GmmRecyclerView found under PhotoListLayout.tag.
        if (recyclerView != null) {
          touchListener = new LightboxTouchListener(this);
          recyclerView.addOnItemTouchListener(touchListener);
        }
      }
    } catch (Exception e) {
      // Lookup errors are logged and not propagated, which leaves the page without a touch
      // listener.
      Logger.logException(e);
    }
  }

  /**
   * Compares the event's raw screen coordinates with the view's on-screen bounds, with left and
   * top inclusive and right and bottom exclusive. Example: a view at (100, 200) sized 50 by 40
   * accepts x from 100 to 149 and y from 200 to 239, so x 150 returns false. A null view or any
   * exception returns false.
   */
  static boolean  isTouchInsideView(MotionEvent event, View view) {

    try {
      if (view != null) {
        int[] coordinates = new int[2];

        // The int cast truncates fractional raw coordinates so they can be compared with the
        // integer screen location.
        int rawX = (int) event.getRawX();
        int rawY = (int) event.getRawY();

        // Get the screen coordinates.
        view.getLocationOnScreen(coordinates);

        int viewX = coordinates[0];
        int viewY = coordinates[1];

        // Test for intersection of coordinates of the pointer and view.
        if (rawX >= viewX && rawX < viewX + view.getWidth() && rawY >= viewY &&
            rawY < viewY + view.getHeight()) {
          return true;
        }
      }
    } catch (Exception e) {
      Logger.logException(e);
    }

    return false;
  }

  /**
   * Returns the injected ExploreCallbacks. PageChangeListener passes this value to applyPhotoInfo
   * when it needs more photos.
   */
  @Override
  public Object getExploreVisual() {
    return exploreVisual;
  }

  /**
   * Builds the page model from the caller's arguments plus instances taken from the factory's
   * providers. Each reference passes through checkNotNull together with its argument index, so a
   * null stops construction. The int position is passed through unchecked.
   */
  @Override
  protected BaseLightboxItem createModel(PhotoGalleryState state, LightboxRootView rootView,
      int position, @Nullable String photoUrl,
      PageSelectionListener pageSelectionListener, PhotoSource photoSpec,
      @Nullable DrawableValue photoDrawable,
      LightboxVisibilityController visibilityController, @Nullable Place place) {

    LightboxItemFactory2 c = componentFactory;

    BaseLightboxItem model = new LightboxPhotoList(
        LightboxItemFactory2.checkNotNull(state, 1),
        LightboxItemFactory2.checkNotNull(rootView, 2),
        position,
        LightboxItemFactory2.checkNotNull(pageSelectionListener, 4),
        LightboxItemFactory2.checkNotNull(photoSpec, 5),
        LightboxItemFactory2.checkNotNull(visibilityController, 6),
        LightboxItemFactory2.checkNotNull(this, 7),
        LightboxItemFactory2.checkNotNull(c.activityProvider.get(), 8),
        LightboxItemFactory2.checkNotNull(c.netClientProvider.a(), 9),

        LightboxItemFactory2.checkNotNull(c.statsProvider.a(), 10),

        LightboxItemFactory2.checkNotNull(c.videoControlsFactory.a(), 11),
        LightboxItemFactory2.checkNotNull(c.videoItemProvidersProvider.get(), 12),
        LightboxItemFactory2.checkNotNull(c.lightboxStateProvider.a(), 13),
        LightboxItemFactory2.checkNotNull(c.placeManagerProvider.a(), 14),
        LightboxItemFactory2.checkNotNull(c.contributionsProvider.a(), 15),
        LightboxItemFactory2.checkNotNull(c.schedulerProvider.a(), 16),
        LightboxItemFactory2.checkNotNull(c.exploreLightboxProvider.a(), 17),
        LightboxItemFactory2.checkNotNull(c.photoItemProvider.a(), 18));

    // Populate the items and update the current item.
    model.items.addAll(model.buildItems());
    // Follows the same add-then-update order as FetchCallback.onPhotosLoaded.
    model.updateCurrentItem();

    return model;
  }

}
