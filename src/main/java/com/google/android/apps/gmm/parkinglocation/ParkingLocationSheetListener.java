/*
 * Keeps the parking-location presenter in step with the bottom sheet. As the sheet slides, onSlide
 * turns its position into a ratio of visible height to a width-based reference and into an
 * opacity. It writes these into the presenter's maxHeight and peekHeight fields and passes the
 * presenter to Bindings.unbind. Two flags are shared across the callbacks: onStateSettled sets
 * dragging, and onStateChanged and onStateTransition clear it. While dragging is set, onSlide also
 * tracks whether the sheet rests collapsed. setCollapsed pushes a collapsed or expanded state to
 * the header and place model, but only when that state changes.
 */
package com.google.android.apps.gmm.parkinglocation;

import android.content.res.Resources;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.google.android.apps.gmm.base.components.MotionInterpolators;
import com.google.android.apps.gmm.base.camera.CameraController;
import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.layout.state.LayoutStates;
import com.google.android.apps.gmm.base.views.sheet.SheetListener;
import com.google.android.apps.gmm.base.views.sheet.SheetPositionHelper;
import com.google.android.apps.gmm.base.views.sheet.SheetState;
import com.google.android.apps.gmm.base.views.util.FocusUtil;
import com.google.android.apps.gmm.base.views.util.SheetViewController;
import com.google.android.apps.gmm.parkinglocation.layout.ParkingLocationSheetLayout;
import com.google.android.apps.gmm.parkinglocation.viewmodelimpl.ParkingLocationPresenter;
import com.google.android.apps.gmm.place.heroimage.util.DisplaySize;
import com.google.android.apps.gmm.shared.device.DeviceConfiguration;
import com.google.android.libraries.curvular.Bindings;
import com.google.android.libraries.curvular.ViewBinder;
import com.google.android.libraries.curvular.ViewRenderer;

final class ParkingLocationSheetListener implements SheetListener {

  private final ViewBinder binder;
  private final View view;
  private final ParkingLocationPresenter presenter;
  private final BaseFragment fragment;
  private final CameraController cameraController;

  /**
   * Set by onStateSettled and cleared by the other state callbacks; while true, onSlide recomputes
   * collapsed.
   */
  private boolean dragging;
  /**
   * Last collapsed state pushed to the presenter, seeded from the constructor so setCollapsed acts
   * only on real changes.
   */
  private boolean collapsed;

  /**
   * The renderer and sheet view controller are accepted but not kept.
   */
  ParkingLocationSheetListener(
      ViewRenderer renderer,
      ViewBinder binder,
      View view,
      ParkingLocationPresenter presenter,
      boolean collapsed,
      BaseFragment fragment,
      CameraController cameraController,
      SheetViewController sheetViewController) {
    this.binder = binder;
    this.view = view;
    this.presenter = presenter;
    this.collapsed = collapsed;
    this.fragment = fragment;
    this.cameraController = cameraController;
  }

  @Override
  public void onSlide(
      SheetPositionHelper positionHelper, SheetState expected, float slideOffset) {
    if (dragging) {
      // Counts as collapsed only when heading to COLLAPSED with the offset exactly 0.
      setCollapsed(expected == SheetState.COLLAPSED && slideOffset == 0);
    }
    final float realHalfHeight;
    if (fragment.isAdded) {
      FragmentActivity activity = fragment.getActivity();
      if (activity != null) {
        Resources resources = activity.getResources();
        DeviceConfiguration modeInfo =
            DeviceConfiguration.fromConfiguration(resources.getConfiguration());
        boolean isTablet = modeInfo.tablet;
        boolean isLandscape = modeInfo.landscape;
        // Divisor of the view width, chosen by display size and orientation.
        float multiplier =
            DisplaySize.forDisplay(resources.getDisplayMetrics()).width >= 590 ? 1.5f : 2.0f;
        if (!isTablet && isLandscape) {
          multiplier = 4.0f;
        }
        realHalfHeight = view.getWidth() / multiplier;
      } else {
        // With no activity the reference is 0, which forces maxHeight to 0 below.
        realHalfHeight = 0f;
      }
    } else {
      realHalfHeight = 0f;
    }
    float expectedOffsetFrom = positionHelper.getOffsetFor(expected);
    float expectedOffsetTo = positionHelper.getOffsetFor(positionHelper.getLowerState(expected));
    // Interpolates between the offsets of the expected state and its lower state: with offsets 100
    // to 500 and slideOffset 0.5 the point is 300, and with minHeight 200 and top 0 that yields
    // -(200 - 300) = 100.
    float visibleHeight =
        -(positionHelper.getMinHeight() + positionHelper.getTop()
            - (expectedOffsetFrom + (slideOffset * (expectedOffsetTo - expectedOffsetFrom))));
    float opacity;
    // Cases follow the declaration order of SheetState.
    switch (expected.ordinal()) {
      case 0:
        opacity = 0;
        break;
      case 1:
        opacity = MotionInterpolators.DECELERATE_INTERPOLATOR.getInterpolation(slideOffset);
        break;
      case 2:
      case 3:
        opacity = 1;
        break;
      default:
        throw new RuntimeException("Can't handle state: " + expected);
    }
    // Guards the division so a missing or zero-width reference never yields infinity or NaN.
    if (realHalfHeight > 0) {
      presenter.maxHeight = visibleHeight / realHalfHeight;
    } else {
      presenter.maxHeight = 0;
    }
    // The computed opacity is stored in the presenter's peekHeight field.
    presenter.peekHeight = opacity;
    Bindings.unbind(presenter);
  }

  @Override
  public void onStateSettled(SheetPositionHelper positionHelper, SheetState expected) {
    dragging = true;
  }

  @Override
  public void onStateChanged(SheetPositionHelper positionHelper, SheetState expected) {
    dragging = false;
    // Hidden and collapsed both count as collapsed; every other state counts as expanded.
    setCollapsed(expected == SheetState.HIDDEN || expected == SheetState.COLLAPSED);
  }

  @Override
  public void onStateTransition(
      SheetPositionHelper positionHelper,
      SheetState from,
      SheetState to,
      int duration) {
    // Any target short of fully expanded clears focus in the activity.
    if (to != SheetState.FULLY_EXPANDED) {
      FragmentActivity activity = fragment.getActivity();
      if (activity != null) {
        FocusUtil.clearFocus(activity, null);
      }
    }
    dragging = false;
    setCollapsed(to == SheetState.HIDDEN || to == SheetState.COLLAPSED);
    if (to != SheetState.FULLY_EXPANDED) {
      View scrollView = positionHelper.findScrollView();
      if (scrollView != null) {
        // Finds the view styled with the sheet style inside the scroll view, and skips the reset
        // if either view is missing.
        View sheetView = Bindings.findViewOfType(
            scrollView, ParkingLocationSheetLayout.SHEET_STYLE, View.class);
        if (sheetView != null) {
          FocusUtil.resetView(sheetView);
        }
      }
    }
    // The camera is always told the target state, using the default layout.
    cameraController.onSheetStateChanged(to, LayoutStates.DEFAULT, false);
  }

  /**
   * Does nothing when the state is unchanged; otherwise it updates the header flag and the place
   * model's sheet state, then unbinds the place model before the presenter.
   */
  private void setCollapsed(boolean collapsed) {
    if (this.collapsed != collapsed) {
      this.collapsed = collapsed;
      boolean expanded = !this.collapsed;
      presenter.header.expanded = expanded;
      presenter.placeModel.sheetState = expanded ? SheetState.EXPANDED : SheetState.COLLAPSED;
      presenter.placeModel.update(
          presenter.placeSheetData.placemark, presenter.placeSheetData.getState());
      Bindings.unbind(presenter.placeModel);
      Bindings.unbind(presenter);
    }
  }
}
