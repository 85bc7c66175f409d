/*
 * Callback type held in CarsIconProvider.listener, told when a cars id string changes.
 */
package com.google.android.apps.gmm.ad.callout;

interface CarsIdListener {
  void onIdChanged(@f.a.a_2 String carsId);
}
