/*
 * Injects the fields of a HotelAmenitiesFragment; the fragment casts the component it finds to
 * this type.
 */
package com.google.android.apps.gmm.place.hotelamenities.fragment;

import com.google.android.apps.gmm.shared.inject.api.FragmentComponent;

/** Injector for a {@link HotelAmenitiesFragment}. */
public interface HotelAmenitiesFragmentComponent extends FragmentComponent {
  public void inject(HotelAmenitiesFragment fragment);
}
