/*
 * Builder for TransitSnapshot that starts from TransitSnapshot.defaultInstance; TransitSnapshot.a
 * creates it for code 5.
 */
package com.google.android.apps.gmm.transit.proto;

import com.google.ag.bl;
import com.google.ag.dh;

/**
 * Auto-generated proto.
 */
public final class TransitSnapshotBuilder extends bl<TransitSnapshot,
    TransitSnapshotBuilder> implements dh {

  TransitSnapshotBuilder() {
    super(TransitSnapshot.defaultInstance);
  }

}
