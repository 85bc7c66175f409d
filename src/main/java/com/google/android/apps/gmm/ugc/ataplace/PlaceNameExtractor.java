package com.google.android.apps.gmm.ugc.ataplace;

import com.google.common.base.Function;
import com.google.maps.fuel.Label3;

import javax.annotation.Nullable;

/**
 * Extracts the text of a {@link Label3}, or an empty string when there is none.
 */
final class PlaceNameExtractor implements Function<Label3, String> {

  @Override
  public String apply(@Nullable Label3 label) {
    // A null label yields the empty string, so callers never receive null.
    if (label == null) {
      return "";
    }
    return label.text;
  }
}
