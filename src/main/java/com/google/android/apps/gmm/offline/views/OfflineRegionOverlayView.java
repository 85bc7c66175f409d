/*
 * View whose background is a RegionOverlayShape filled with half-transparent grey. Callers set the
 * shape's projection and holes through the public overlayShape field.
 */
package com.google.android.apps.gmm.offline.views;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.ShapeDrawable;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.apps.maps.R;

/**
 * A half-transparent grey overlay with holes cut out where the offline regions are.
 */
public class OfflineRegionOverlayView extends View {

  public final RegionOverlayShape overlayShape;

  public OfflineRegionOverlayView(Context context, AttributeSet attrs) {
    super(context, attrs);

    overlayShape = new RegionOverlayShape();
    ShapeDrawable maskDrawble = new ShapeDrawable(overlayShape);
    maskDrawble.getPaint().setColor(getResources().getColor(R.color.primary_grey));
    // An alpha of 127 out of 255 gives about 50% opacity.
    maskDrawble.getPaint().setAlpha(127);  // half-transparent
    maskDrawble.getPaint().setStyle(Paint.Style.FILL);
    // If no projection or holes are set, the shape draws nothing and the view stays untinted.
    setBackground(maskDrawble);
  }

}
