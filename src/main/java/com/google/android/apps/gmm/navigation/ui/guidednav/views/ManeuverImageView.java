/*
 * Image view carrying a turn icon and tint color; the binder's MANEUVER and MANEUVER_COLOR
 * handlers set both fields and redraw the tinted drawable.
 */
package com.google.android.apps.gmm.navigation.ui.guidednav.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.google.android.apps.gmm.directions.icons2.TurnIcon;

/**
 * An image view that shows a TurnIcon.
 */
public class ManeuverImageView extends ImageView {

  public ManeuverImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public TurnIcon maneuver;
  public int maneuverColor = Color.WHITE;
}
