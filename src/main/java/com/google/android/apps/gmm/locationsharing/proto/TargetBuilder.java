/*
 * TargetBuilder builds LocationEntry messages and is seeded with LocationEntry.DEFAULT_INSTANCE by
 * its constructor.
 */
package com.google.android.apps.gmm.locationsharing.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class TargetBuilder extends bl<LocationEntry, TargetBuilder>
    implements dh {
  TargetBuilder() {
    super(LocationEntry.DEFAULT_INSTANCE);
  }
}
