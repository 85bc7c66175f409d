/*
 * Holds the shared dependencies for constructing DestinationItem objects, together with the
 * current item list. The FreeNavEvents handler reads that list, rebuilds it and replaces it on
 * each update. The fields are public so that handler can pass them straight into new items.
 */
package com.google.android.apps.gmm.car.navigation.freenav.implicitdestinations.impl;

import android.content.Context;
import android.content.res.Resources;

import com.google.android.apps.gmm.navigation.ui.freenav.view.FreeNavRouteViewListener;
import com.google.android.apps.gmm.shared.util.time.DistanceFormatter;
import com.google.common.c.en;

/** Handles creation of implicit destination items. */
public final class DestinationItemFactory {
  public final Context context;
  public final FreeNavRouteViewListener freeNavController;
  public final Resources resources;
  public final DistanceFormatter formatter;
  public final boolean isCompact;
  /**
   * Mutable: the event handler replaces the whole list, and the presenter's getItems returns
   * whichever list is current.
   */
  public en<DestinationItem> items;

  /**
   * Passed unchanged to every DestinationItem the event handler creates.
   */
  public final float distanceThreshold;

  public DestinationItemFactory(
      Context context,
      FreeNavRouteViewListener freeNavController,
      Resources resources,
      DistanceFormatter formatter,
      boolean isCompact,
      float distanceThreshold) {
    items = en.c();

    // Null dependencies fail fast with NullPointerException, while isCompact and distanceThreshold
    // are stored as given.
    if (null == context) {
      throw new NullPointerException();
    }
    this.context = context;

    if (null == freeNavController) {
      throw new NullPointerException();
    }
    this.freeNavController = freeNavController;

    if (null == resources) {
      throw new NullPointerException();
    }
    this.resources = resources;

    if (null == formatter) {
      throw new NullPointerException();
    }
    this.formatter = formatter;

    this.isCompact = isCompact;

    this.distanceThreshold = distanceThreshold;
  }
}
