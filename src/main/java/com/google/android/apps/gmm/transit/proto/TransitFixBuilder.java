/*
 * Builder for TransitFix, seeded with TransitFix.defaultInstance; TransitFix.a returns a new one
 * for code 5.
 */
package com.google.android.apps.gmm.transit.proto;

import com.google.ag.bl;
import com.google.ag.dh;

/**
 * Auto-generated proto.
 */
public final class TransitFixBuilder extends bl<TransitFix,
    TransitFixBuilder> implements dh {

  TransitFixBuilder() {
    super(TransitFix.defaultInstance);
  }

}
