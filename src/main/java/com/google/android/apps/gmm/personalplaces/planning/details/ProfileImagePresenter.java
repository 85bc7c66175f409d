/*
 * Shows a circular image for a chosen place, tracking the shown place in currentPlace and a place
 * still loading in pendingPlace. setPlace applies a place that already has an image URL, and
 * otherwise loads the full place and lets ProfileImageCallback apply it. applyImage does nothing
 * until confirm has located the enabled and disabled views. It then snapshots the enabled view for
 * getPhoto and either swaps currentPlace at once or fades in the disabled view before
 * ResetImageRunnable clears it.
 */
package com.google.android.apps.gmm.personalplaces.planning.details;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.placedata.PlaceMarkBuilder;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.personalplaces.planning.listeners.PlanningEditor;
import com.google.android.apps.gmm.personalplaces.planning.list.PlanConverter;
import com.google.android.apps.gmm.personalplaces.planning.viewmodel.PlaceChooser;
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.ViewBinder;
import com.google.android.libraries.curvular.drawable.BitmapValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.common.util.a.ax;
import com.google.common.util.a.bl;
import com.google.common.util.a.cc;

import javax.annotation.Nullable;
import javax.inject.Inject;

/** Presents a circular image of a plan's place. */
public class ProfileImagePresenter implements PlaceChooser {
  /**
   * Sentinel for "no place": both place fields start with it, and a null argument to setPlace maps
   * to it.
   */
  public static final Place EMPTY_PLACE = new PlaceMarkBuilder().build();

  private final ViewBinder viewBinder;
  private final PlanningEditor planningEditor;

  public Place currentPlace = EMPTY_PLACE;
  public Place pendingPlace = EMPTY_PLACE;
  @Nullable private DrawableValue imageDrawable;
  @Nullable private View enabledView;
  @Nullable private View disabledView;

  @Inject
  public ProfileImagePresenter(
      DefaultBase defaultBase, ViewBinder viewBinder, PlanningEditor planningEditor) {
    this.viewBinder = viewBinder;
    this.planningEditor = planningEditor;
  }

  @Override
  public final void confirm() {
    View root = CurvularViews.getFirstView(this);
    if (root == null) {
      throw new NullPointerException();
    }
    // If either lookup returns null, applyImage stays a no-op.
    enabledView = CurvularViews.findViewOfType(root, ENABLED_SPEC, View.class);
    disabledView = CurvularViews.findViewOfType(root, DISABLED_SPEC, View.class);
  }

  @Override
  @Nullable
  public final ImageModel getPhoto() {
    String imageUrl = PlanConverter.getFirstImageUrl(currentPlace);
    return imageUrl != null
        ? new ImageModel(
            imageUrl, FifeImageMode.FIFE_CIRCLE_CROP_NOT_USER_PROFILE, imageDrawable, 250)
        : null;
  }

  @Override
  public final void setPlace(@Nullable Place place) {
    // Nothing happens when the new place has the same id as the shown one; a null place is
    // compared as EMPTY_PLACE.
    if (!currentPlace.getPlaceId().equals((place == null ? EMPTY_PLACE : place).getPlaceId())) {
      if (place == null) {
        applyImage(EMPTY_PLACE);
      } else if (PlanConverter.getFirstImageUrl(place) != null) {
        applyImage(place);
      } else {
        // Records the latest place waiting for a load; for example, setPlace(A) then setPlace(B),
        // both without image URLs, leaves B pending, and A's later result is discarded.
        pendingPlace = place;
        cc placeFuture = planningEditor.loadPlace(place.getPlaceId());
        // Applies the image once the full place has loaded; failures are ignored.
        placeFuture.a(
            new bl<>(placeFuture, new ProfileImageCallback(this)),
            ax.INSTANCE);
      }
    }
  }

  final void applyImage(Place place) {
    if (enabledView != null
        && disabledView != null
        && !currentPlace.getPlaceId().equals(place.getPlaceId())) {
      // A zero width or height would make Bitmap.createBitmap throw, so the snapshot is skipped
      // and the drawable is cleared instead.
      if (enabledView.getWidth() != 0 && enabledView.getHeight() != 0) {
        Bitmap bitmap =
            Bitmap.createBitmap(
                enabledView.getWidth(), enabledView.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bitmap);
        enabledView.draw(c);
        this.imageDrawable = new BitmapValue(new Object[] {bitmap}, bitmap);
      } else {
        this.imageDrawable = null;
      }
      // Going from a place with an image to one without fades the disabled view in over 250 ms
      // instead of swapping; ResetImageRunnable then resets currentPlace to EMPTY_PLACE rather
      // than to the new place.
      if (PlanConverter.getFirstImageUrl(currentPlace) != null
          && PlanConverter.getFirstImageUrl(place) == null) {
        disabledView.setAlpha(0);
        disabledView.setVisibility(View.VISIBLE);
        disabledView.animate().setDuration(250).alpha(1).withEndAction(new ResetImageRunnable(this));
      } else {
        currentPlace = place;
        CurvularViews.unbind(this);
      }
    }
  }
}
