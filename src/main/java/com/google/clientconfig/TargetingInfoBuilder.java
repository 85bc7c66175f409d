/*
 * Builder for TargetingInfo, seeded with TargetingInfo.DEFAULT_INSTANCE and created by case 4 of
 * TargetingInfo.a.
 */
package com.google.clientconfig;

import com.google.ag.bn;
import com.google.ag.dh;

public final class TargetingInfoBuilder extends bn<TargetingInfo, TargetingInfoBuilder> implements dh {
  TargetingInfoBuilder() {
    super(TargetingInfo.DEFAULT_INSTANCE);
  }
}
