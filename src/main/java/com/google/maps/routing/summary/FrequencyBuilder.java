/*
 * Frequency.a creates this builder for ordinal 5; its constructor passes
 * Frequency.DEFAULT_INSTANCE to bl.
 */
package com.google.maps.routing.summary;

import com.google.ag.bl;
import com.google.ag.dh;

public final class FrequencyBuilder extends bl<Frequency, FrequencyBuilder> implements dh {
   FrequencyBuilder() {
      super(Frequency.DEFAULT_INSTANCE);
   }
}
