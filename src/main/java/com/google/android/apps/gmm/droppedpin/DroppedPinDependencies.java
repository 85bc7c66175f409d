/*
 * Plain holder of three public, mutable references: activity host, map controller and layout
 * bounds.
 */
package com.google.android.apps.gmm.droppedpin;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.layout.api.LayoutBounds;
import com.google.android.apps.gmm.map.model.MapController;

public final class DroppedPinDependencies {

  public BaseFragmentActivity fragmentHost;

  public MapController mapController;

  public LayoutBounds layoutController;
}
