/*
 * Exposes metadata as an EnumMap from each VeKey to its string.
 */
package com.google.android.apps.gmm.shared.errors.api;

import java.util.EnumMap;

public interface VeMetadata {
  EnumMap<VeKey, String> getMetadata();
}
