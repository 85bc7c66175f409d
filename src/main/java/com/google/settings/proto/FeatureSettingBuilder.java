/*
 * Its package-private constructor passes FeatureSetting.defaultInstance to bl, and
 * FeatureSetting.a creates one for selector 5.
 */
package com.google.settings.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class FeatureSettingBuilder
    extends bl<FeatureSetting, FeatureSettingBuilder> implements dh {
  FeatureSettingBuilder() {
    super(FeatureSetting.defaultInstance);
  }
}
