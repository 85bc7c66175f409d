/*
 * Builder for TransitDepartures, started from TransitDepartures.DEFAULT_INSTANCE;
 * TransitDepartures.a(5, x) creates one.
 */
package com.google.android.apps.gmm.transit.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class TransitDeparturesBuilder extends bl<TransitDepartures, TransitDeparturesBuilder> implements dh {
  TransitDeparturesBuilder() {
    super(TransitDepartures.DEFAULT_INSTANCE);
  }
}
