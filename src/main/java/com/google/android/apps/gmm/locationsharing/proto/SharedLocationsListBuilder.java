/*
 * Builder for SharedLocationsList; its package-private constructor hands
 * SharedLocationsList.DEFAULT_INSTANCE to the bl superclass.
 */
package com.google.android.apps.gmm.locationsharing.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class SharedLocationsListBuilder extends
    bl<
        SharedLocationsList, SharedLocationsListBuilder>
    implements dh {
  SharedLocationsListBuilder() {
    super(SharedLocationsList.DEFAULT_INSTANCE);
  }

}
