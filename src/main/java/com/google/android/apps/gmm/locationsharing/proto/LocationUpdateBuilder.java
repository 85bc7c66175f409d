/*
 * Builder for LocationUpdate; its package-private constructor hands
 * LocationUpdate.DEFAULT_INSTANCE to the bl superclass.
 */
package com.google.android.apps.gmm.locationsharing.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class LocationUpdateBuilder extends
    bl<
        LocationUpdate, LocationUpdateBuilder>
    implements dh {
  LocationUpdateBuilder() {
    super(LocationUpdate.DEFAULT_INSTANCE);
  }

}
