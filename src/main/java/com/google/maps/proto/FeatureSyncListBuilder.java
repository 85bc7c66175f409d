/*
 * Package-private builder for FeatureSyncList, started from FeatureSyncList.DEFAULT_INSTANCE.
 */
package com.google.maps.proto;

public final class FeatureSyncListBuilder extends com.google.ag.bl<FeatureSyncList, FeatureSyncListBuilder>
  implements com.google.ag.dh {
  FeatureSyncListBuilder() {
    super(FeatureSyncList.DEFAULT_INSTANCE);
  }
}
