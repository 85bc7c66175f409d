/*
 * Model that reports a single enabled flag.
 */
package com.google.android.apps.gmm.search.placecards.api;

import com.google.android.libraries.curvular.di;

public abstract interface PlaceCardToggle extends di {
  public abstract Boolean isEnabled();
}
