/*
 * Fragment component that receives a finished AddressConfirmationDialog through onResult.
 */
package com.google.android.apps.gmm.addaplace.controller;

import com.google.android.apps.gmm.shared.inject.api.FragmentComponent;

public interface PlaceResultListener extends FragmentComponent {
  void onResult(AddressConfirmationDialog result);
}
