/*
 * Abstract weighted geometry; HeatmapArea is its value implementation.
 */
package com.google.android.apps.gmm.location.heatmap2;

import com.google.common.i.u;

public abstract class WeightedArea {
   public abstract u getGeometry();

   public abstract double getWeight();
}
