/*
 * SightingBuilder is a Sighting builder seeded with Sighting.DEFAULT_INSTANCE by its constructor.
 */
package com.google.android.apps.gmm.locationsharing.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class SightingBuilder extends bl<Sighting, SightingBuilder>
    implements dh {
  SightingBuilder() {
    super(Sighting.DEFAULT_INSTANCE);
  }
}
