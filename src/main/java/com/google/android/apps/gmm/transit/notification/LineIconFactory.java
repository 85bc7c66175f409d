/*
 * Builds transit step decorations for a text view. It takes the text style from TransitViewHelper
 * for that view, attaches the overlay manager and a pixel size read from the transit line icon
 * dimension resource, and wraps the result in a TransitStepDecoration.
 */
package com.google.android.apps.gmm.transit.notification;

import android.widget.TextView;

import com.google.android.apps.gmm.directions.traffic.overlay.OverlayManager;
import com.google.android.apps.gmm.map.decoration.text.TransitStepDecoration;
import com.google.android.apps.gmm.map.decoration.TransitStepInfo;
import com.google.android.apps.maps.R;

/**
 * A {@link DecorationFactory} that builds decorations with the {@link TransitViewHelper} text
 * style, the {@link OverlayManager} and the transit line icon size.
 */
public final class LineIconFactory implements DecorationFactory {
  private final TransitViewHelper transitViewHelper;
  private final OverlayManager overlayManager;

  public LineIconFactory(
      TransitViewHelper transitViewHelper,
      OverlayManager overlayManager) {
    this.transitViewHelper = transitViewHelper;
    this.overlayManager = overlayManager;
  }

  @Override
  public TransitStepDecoration create(TextView textView) {
    // The step info comes from the helper's text style for this view; the fields set below are
    // written onto that object before it is wrapped.
    TransitStepInfo newDecoration = transitViewHelper.buildTextStyle(textView);
    newDecoration.mLineInfo = overlayManager;
    newDecoration.mColor =
        transitViewHelper.resources.getDimensionPixelSize(R.dimen.transit_line_icon_size);
    newDecoration.mName = " ";
    return new TransitStepDecoration(newDecoration);
  }
}
