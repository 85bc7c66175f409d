/*
 * Package-private builder for FeatureEntry, started from FeatureEntry.DEFAULT_INSTANCE.
 */
package com.google.maps.proto;

public final class FeatureEntryBuilder extends com.google.ag.bl<FeatureEntry, FeatureEntryBuilder>
  implements com.google.ag.dh {
  FeatureEntryBuilder() {
    super(FeatureEntry.DEFAULT_INSTANCE);
  }
}
