/*
 * Its package-private constructor passes FeatureRequest.defaultInstance to bl, and
 * FeatureRequest.a creates one for selector 5.
 */
package com.google.settings.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class FeatureRequestBuilder
    extends bl<FeatureRequest, FeatureRequestBuilder> implements dh {
  FeatureRequestBuilder() {
    super(FeatureRequest.defaultInstance);
  }
}
