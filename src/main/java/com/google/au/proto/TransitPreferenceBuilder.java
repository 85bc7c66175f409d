/*
 * Builder for TransitPreference, started from its DEFAULT_INSTANCE with version 1; only this
 * package can construct it.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class TransitPreferenceBuilder extends bl<TransitPreference, TransitPreferenceBuilder> implements dh {
  TransitPreferenceBuilder() {
    super(TransitPreference.DEFAULT_INSTANCE);
  }
}
