/*
 * Declares an asynchronous fetch that yields a response parser for an optional account, plus
 * storing a map layer with a flag.
 */
package com.google.android.apps.gmm.directions.transitsystem.api;

import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.common.util.a.cc;
import com.google.maps.fuel.MapLayer;

public interface TransitDataSource {
  cc<? extends TransitResponseParser> fetchTransitData(@f.a.a_2 AccountId account);

  void storeTransitData(@f.a.a_2 AccountId account, MapLayer layer, boolean enabled);
}
