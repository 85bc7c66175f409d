/*
 * Hosts the mode fragments and passes mode switching on to a ParentFragmentPresenter. putArguments
 * must fill the bundle that h() returns before a(Activity) runs, because the presenter reads the
 * factory and parameters from it when it is built. b(Bundle) restores the saved mode and marks the
 * state as restored, and the view-creating a(...) shows a mode only when nothing was restored.
 * e(Bundle) saves the child states and the mode value.
 */
package com.google.android.apps.gmm.suggest.parent.impl;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.be;
import android.support.v4.app.k_2;
import android.support.v4.app.s;
import android.support.v4.app.z;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.suggest.parent.ParentFragmentFactory;
import com.google.android.apps.gmm.suggest.parent.ParentFragmentHost;
import com.google.android.apps.gmm.suggest.parent.ParentFragmentParameters;
import com.google.android.apps.gmm.suggest.parent.SuggestMode;

/**
 * A parent fragment to handle multiple mode. Does not define the modes, but instead is only
 * responsible for loading them.
 */
public class ParentFragment extends BaseFragment implements ParentFragmentHost {

  /**
   * Utility method to store the arguments serializable to the parent's arguments bundle.
   */
  public static void putArguments(
      Bundle arguments, ParentFragmentFactory factory, ParentFragmentParameters params) {
    // These keys must match the ones the presenter reads, and setLocation rewrites the factory
    // key.
    arguments.putSerializable("ParentFragment_factory", factory);
    arguments.putSerializable("ParentFragment_parameters", params);
  }

  @f.b.a_2 public ParentFragmentPresenterFactory presenterFactory;
  public ParentFragmentPresenter presenter;

  @Override
  public final void a(Activity activity) {
    super.a(activity);

    // presenterFactory must already be injected here. The presenter throws NullPointerException if
    // either argument is missing from h().
    presenter = new ParentFragmentPresenter(
        ParentFragmentPresenterFactory.checkNotNull(this, 1),
        ParentFragmentPresenterFactory.checkNotNull(
            presenterFactory.providerOfComponent.a(), 2));
  }

  @Override
  public final void b(@f.a.a_2 Bundle savedInstanceState) {
    super.b(savedInstanceState);
    if (savedInstanceState != null) {
      // Restore the mode that was saved in e(Bundle).
      int savedValue = savedInstanceState.getInt("current_mode");
      SuggestMode restoredMode = SuggestMode.UNKNOWN;
      for (SuggestMode mode : SuggestMode.values()) {
        if (savedValue == mode.value) {
          restoredMode = mode;
          break;
        }
      }
      if (restoredMode != SuggestMode.UNKNOWN) {
        presenter.currentMode = restoredMode;
      }
      // This is set even when no mode matched, so the view-creating a(...) will then show no mode.
      presenter.stateRestored = true;
      return;
    }
    presenter.stateRestored = false;
  }

  @Override
  @f.a.a_2
  public final View a(LayoutInflater inflater,
      @f.a.a_2 ViewGroup container,
      @f.a.a_2 Bundle savedInstanceState) {
    // Show a mode unless the state was restored from a saved bundle.
    if (!presenter.stateRestored) {
      // A mode already set on the presenter wins over the initial mode from the parameters.
      // setMode throws IllegalStateException if getInitialMode() returns UNKNOWN.
      if (presenter.currentMode != SuggestMode.UNKNOWN) {
        presenter.setMode(presenter.currentMode);
      } else {
        presenter.setMode(presenter.parameters.getInitialMode());
      }
    }
    View view = super.a(inflater, container, savedInstanceState);
    if (view == null) {
      view = new FrameLayout(z_3 == null ? null : z_3.b);
    }
    return view;
  }

  @Override
  public final boolean onBackPressed() {
    // toggleMode returns false when either mode's fragment is not found by its tag, and then the
    // event goes to the activity.
    if (!presenter.toggleMode()) {
      // Otherwise pass the event on to the host activity.
      s activity = (s) (z_3 == null ? null : z_3.a);
      activity.a.a.c.d();
    }
    // Always consume the event.
    return true;
  }

  @Override
  public final void e(Bundle outState) {
    super.e(outState);

    // Save the current fragment states.
    for (SuggestMode mode : SuggestMode.values()) {
      // Children are found by the mode-name tag that setMode uses when it adds them.
      k_2 fragment = j().a(mode.name());
      if (fragment != null && fragment.s_3) {
        fragment.e(outState);
      }
    }
    // b(Bundle) matches this int back against each mode's value.
    outState.putInt("current_mode", presenter.currentMode.value);
  }

  /**
   * Sets which fragment mode to display.
   */
  @Override
  public final void setMode(SuggestMode mode) {
    presenter.setMode(mode);
  }

  @Override
  public final void setLocation(LatLng2 location) {
    // The new factory is written back to the arguments, so a presenter rebuilt from h() sees the
    // updated location.
    ParentFragmentFactory factory = presenter.factory = presenter.factory.withLocation(location);
    presenter.host.h().putSerializable("ParentFragment_factory", factory);
  }

  @Override
  public final boolean toggleModeForFragment(k_2 fragment) {
    // The fragment argument is ignored, and the presenter toggles its own current mode.
    return presenter.toggleMode();
  }

  @Override
  public final void removeModeFragments() {
    z fragmentManager = presenter.host.j();
    be transaction = fragmentManager.a();
    for (SuggestMode mode : SuggestMode.values()) {
      k_2 fragment = fragmentManager.a(mode.name());
      if (fragment != null && fragment.s_3) {
        transaction.b(fragment);
      }
    }
    // All matching fragments go through b(...) in one transaction, and currentMode is left
    // unchanged.
    transaction.c();
  }

  /** The mode fragments act through this fragment's activity, the one BaseFragment holds. */
  @Override
  @f.a.a_2
  public final BaseFragmentActivity getFragmentActionBar() {
    return activity;
  }
}
