package com.google.android.apps.gmm.suggest.parent.impl;

import android.support.v4.app.be;
import android.support.v4.app.k_2;
import android.support.v4.app.z;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.fragments.host.FragmentHost;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.suggest.parent.ParentFragmentFactory;
import com.google.android.apps.gmm.suggest.parent.ParentFragmentHost;
import com.google.android.apps.gmm.suggest.parent.ParentFragmentParameters;
import com.google.android.apps.gmm.suggest.parent.ParentFragmentComponent;
import com.google.android.apps.gmm.suggest.parent.SuggestMode;

import dagger.Lazy;

import java.util.List;

/**
 * Presenter for a fragment that handles multiple modes.
 */
public final class ParentFragmentPresenter implements ParentFragmentComponent {

  public final ParentFragmentHost host;
  private final Lazy<ClockProvider> componentProvider;

  /**
   *  {@link ParentFragment} factory for the child fragments.
   */
  public ParentFragmentFactory factory;

  /**
   * Parameters used to create the parent fragment.
   */
  public final ParentFragmentParameters parameters;

  /**
   * Whether the state was restored from a saved bundle.
   */
  public boolean stateRestored = false;

  /**
   * Starts as UNKNOWN. setMode and toggleMode only ever store a real mode.
   */
  public SuggestMode currentMode = SuggestMode.UNKNOWN;

  public ParentFragmentPresenter(
      ParentFragmentHost host,
      Lazy<ClockProvider> componentProvider) {
    this.host = host;
    // The factory and parameters must already be in host.h() under these keys, as
    // ParentFragment.putArguments stores them. If either is missing, construction throws
    // NullPointerException.
    factory = (ParentFragmentFactory) this.host.h().getSerializable(
        "ParentFragment_factory");
    if (factory == null) {
      throw new NullPointerException();
    }
    parameters = (ParentFragmentParameters) this.host.h().getSerializable(
        "ParentFragment_parameters");
    if (parameters == null) {
      throw new NullPointerException();
    }
    this.componentProvider = componentProvider;
  }

  /**
   * Shows the fragment corresponding to the enum, if it is not showing yet.
   */
  public void setMode(SuggestMode mode) {
    // UNKNOWN is rejected with IllegalStateException. Asking for the mode already current does
    // nothing.
    if (mode == SuggestMode.UNKNOWN) {
      throw new IllegalStateException();
    }
    if (mode == currentMode) {
      return;
    }
    z fragmentManager = host.j();
    // Lookups use mode.name() as the tag, the same tag the new fragment is added under below, so
    // later lookups and toggles find it.
    k_2 previous = fragmentManager.a(currentMode.name());
    k_2 current = fragmentManager.a(mode.name());

    be transaction = fragmentManager.a();
    if (current != null) {
      transaction.b(current);
    }
    FragmentHost fragmentHost = mode.createFragment(factory, this);
    // If createFragment returns null, nothing below runs and currentMode keeps its old value.
    if (fragmentHost != null) {
      android.support.v4.app.Fragment fragment = fragmentHost.getFragment();
      transaction.a(fragment, mode.name());
      transaction.c(fragment);
      if (previous != null) {
        transaction.d(previous);
      }
      transaction.c();

      // This assignment comes only after the transaction calls, so a throw above leaves the old
      // mode in place.
      currentMode = mode;
    }
  }

  /**
   * Toggles the current mode to the other mode, if possible.
   * <p>
   * Returns whether the toggle action was handled.
   */
  public boolean toggleMode() {
    z fragmentManager = host.j();
    List<k_2> fragments = fragmentManager.f();
    // Any mode other than MAP_MODE, including UNKNOWN, toggles to MAP_MODE.
    SuggestMode desiredMode = currentMode == SuggestMode.MAP_MODE
        ? SuggestMode.SUGGEST_MODE
        : SuggestMode.MAP_MODE;

    // Find the mode to return to.
    k_2 desiredFragment = fragmentManager.a(desiredMode.name());
    // Returns false and changes nothing unless fragments tagged with both the desired mode and the
    // current mode already exist.
    if (desiredFragment == null) {
      return false;
    }

    // The fragment of the current mode must exist as well.
    k_2 currentFragment = fragmentManager.a(currentMode.name());
    if (currentFragment == null) {
      return false;
    }

    // Remove the fragment that we want to toggle to from the list, and then hide all others.
    fragments.remove(desiredFragment);

    be transaction = fragmentManager.a();
    for (k_2 fragment : fragments) {
      transaction.b(fragment);
    }

    // Show the other mode.
    transaction.e(desiredFragment);
    transaction.c(desiredFragment);
    transaction.c();

    // currentMode changes only on the path that returns true.
    currentMode = desiredMode;
    return true;
  }

  /**
   * Returns the component handed to the mode fragments.
   */
  @Override
  public ClockProvider getComponent() {
    // dagger.Lazy creates the value on the first get and returns the same instance afterwards.
    return componentProvider.get();
  }

  @Override
  @f.a.a_2
  public BaseFragmentActivity getActionBarDelegate() {
    return host.getFragmentActionBar();
  }
}
