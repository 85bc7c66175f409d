/*
 * Builder for SharedLocationList; its package-private constructor hands
 * SharedLocationList.DEFAULT_INSTANCE to the bl superclass.
 */
package com.google.android.apps.gmm.locationsharing.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class SharedLocationListBuilder extends
    bl<
        SharedLocationList, SharedLocationListBuilder>
    implements dh {
  SharedLocationListBuilder() {
    super(SharedLocationList.DEFAULT_INSTANCE);
  }

}
