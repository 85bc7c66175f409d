/*
 * Exposes the fixed list of feature identifiers the client knows, built once when the class loads.
 */
package com.spotify.protocol.wamp;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Feature identifiers known to the client.
 */
public final class KnownFeatures {

  public static final List<String> supportedVersions;

  static {
    Collections.emptyList();
    // The list is unmodifiable, so any attempt to add or remove throws
    // UnsupportedOperationException.
    supportedVersions = Collections.unmodifiableList(Arrays.asList(new String[]{
        "com.spotify.features.v1", "com.spotify.features.v2", "com.spotify.features.v3"}));
  }
}
