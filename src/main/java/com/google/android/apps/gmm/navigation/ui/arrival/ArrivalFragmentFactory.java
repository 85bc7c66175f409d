/*
 * Supplies a new ArrivalFragment on every getFragment call. The injectable no-argument constructor
 * lets the supplier be bound through dependency injection.
 */
package com.google.android.apps.gmm.navigation.ui.arrival;

import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.navigation.ui.arrival.fragment.ArrivalFragmentSupplier;
import javax.inject.Inject;

/**
 * A factory for creating arrival fragments.
 */
public final class ArrivalFragmentFactory implements ArrivalFragmentSupplier {

  @Inject
  public ArrivalFragmentFactory() {}

  @Override
  public BaseFragment getFragment() {
    return new ArrivalFragment();
  }
}
