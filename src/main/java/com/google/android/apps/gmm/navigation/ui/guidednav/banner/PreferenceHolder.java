/*
 * Holds one SpanStyles value in a final public field set once by the constructor.
 */
package com.google.android.apps.gmm.navigation.ui.guidednav.banner;

import com.google.android.apps.gmm.shared.util.time.SpanStyles;

public final class PreferenceHolder {

  public final SpanStyles preferences;

  public PreferenceHolder(SpanStyles preferences) {
    this.preferences = preferences;
  }
}
