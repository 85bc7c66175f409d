/*
 * Its package-private constructor passes FeatureBatch.defaultInstance to bl, and FeatureBatch.a
 * creates one for selector 5.
 */
package com.google.settings.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class FeatureBatchBuilder
    extends bl<FeatureBatch, FeatureBatchBuilder> implements dh {
  FeatureBatchBuilder() {
    super(FeatureBatch.defaultInstance);
  }
}
