/*
 * Base for fragments shown within the sequence. On back press, a non-root fragment advances the
 * sequence and a root fragment finishes the activity. onResume may lock the activity to sensor
 * portrait, saving the earlier orientation only once, and then hands a page built around
 * getContentView to the popup listener. onPause restores the saved orientation when it was locked,
 * and only then calls the superclass.
 */
package com.google.android.apps.gmm.fragmentstack.ui;

import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentHostCallback;
import android.view.View;

import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.animation.BottomSheetState;
import com.google.android.apps.gmm.base.animation.PageBuilder;
import com.google.android.apps.gmm.base.transition.popup.PopupLifecycleListener;
import com.google.android.apps.gmm.fragmentstack.api.FragmentStackCallbacks;
import com.google.android.apps.gmm.shared.config.AppFlags;
import com.google.android.apps.gmm.util.ActivityHelper;

import f.provide.Inject;
import dagger.Lazy;

public abstract class BaseFragmentWithProgress extends BaseFragment {
  @Inject
  public PopupLifecycleListener dialogManager;
  @Inject
  public Lazy<FragmentStackCallbacks> fragmentStackProvider;
  @Inject
  public ActivityHelper orientationLocker;

  public BaseFragmentWithProgress() {
    super();
  }

  public abstract View getContentView();

  public boolean isAtRoot() {
    return false;
  }

  @Override
  public boolean onBackPressed() {
    // The superclass result is ignored, and the return value is whether this fragment is the root.
    super.onBackPressed();
    boolean atRoot = this.isAtRoot();
    if(!atRoot) {
      // Advancing replaces this fragment with the next one, or ends the sequence when none
      // remains.
      this.fragmentStackProvider.get().showNext();
    } else {
      FragmentHostCallback host = this.mHost;
      FragmentActivity activity;
      if(host != null) {
        activity = (FragmentActivity)host.mActivity;
      } else {
        activity = null;
      }

      activity.finish();
    }

    return atRoot;
  }

  public boolean shouldHideActionBar() {
    return false;
  }

  @Override
  public void onResume() {
    super.onResume();
    boolean lockOrientation;
    if(this.mHost == null) {
      lockOrientation = AppFlags.shouldLockOrientation((FragmentActivity)null);
    } else {
      lockOrientation = AppFlags.shouldLockOrientation((FragmentActivity)this.mHost.mActivity);
    }

    if(lockOrientation) {
      ActivityHelper locker = this.orientationLocker;
      // The locked flag makes sure the first orientation is saved only once, so a later resume
      // cannot overwrite it with the forced value.
      if(!locker.locked) {
        locker.savedOrientation = locker.activity.getRequestedOrientation();
        locker.locked = true;
      }

      // 7 is the sensor-driven portrait orientation.
      locker.activity.setRequestedOrientation(7);
    }

    PopupLifecycleListener popupListener = this.dialogManager;
    PageBuilder builder = new PageBuilder();
    View contentView = this.getContentView();
    BottomSheetState overlayState = builder.state;
    overlayState.overlayView = contentView;
    overlayState.overlayViewSet = true;
    // overlayViewSet is set even for a null view, while hasOverlayView is set only when a view
    // exists.
    if(contentView != null) {
      overlayState.hasOverlayView = true;
    }

    // Subclasses override shouldHideActionBar and getContentView to shape the page, and both are
    // read on every resume.
    boolean hideActionBar = this.shouldHideActionBar();
    BottomSheetState visibilityState = builder.state;
    visibilityState.hideActionBar = hideActionBar;
    visibilityState.showShadow = false;
    visibilityState.isVisible = false;
    PageBuilder configured = builder.configure(null, true, null);
    BottomSheetState statusBarState = configured.state;
    statusBarState.statusBarView = null;
    statusBarState.isAnimating = true;
    popupListener.removePopup(configured.build());
  }

  @Override
  public void onPause() {
    boolean lockOrientation;
    if(this.mHost == null) {
      lockOrientation = AppFlags.shouldLockOrientation((FragmentActivity)null);
    } else {
      lockOrientation = AppFlags.shouldLockOrientation((FragmentActivity)this.mHost.mActivity);
    }

    if(lockOrientation) {
      ActivityHelper locker = this.orientationLocker;
      // The saved orientation is restored only when a resume actually locked it, and then the flag
      // is cleared for the next cycle.
      if(locker.locked) {
        locker.locked = false;
        locker.activity.setRequestedOrientation(locker.savedOrientation);
      }
    }

    // The orientation is restored before the superclass pause runs.
    super.onPause();
  }
}
