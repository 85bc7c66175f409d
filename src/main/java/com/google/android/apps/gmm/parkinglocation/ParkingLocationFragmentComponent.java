/*
 * Declares the injector that supplies the dependencies of a ParkingLocationFragment through its
 * inject method.
 */
package com.google.android.apps.gmm.parkinglocation;

import com.google.android.apps.gmm.shared.inject.api.FragmentComponent;

/**
 * Injector for {@link ParkingLocationFragment}.
 */
public interface ParkingLocationFragmentComponent extends FragmentComponent {

  void inject(ParkingLocationFragment parkingLocationFragment);
}
