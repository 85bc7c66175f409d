/*
 * Paints, on each draw, a vertical progress indicator centred horizontally on the canvas, with
 * every size read from dimension resources through spec.resources. The layers go from back to
 * front: the colour-tinted rounded track, two white end caps, an optional translucent halo, a
 * shadow, a white circle, and finally the vehicle icon. The vehicle's vertical position is scaled
 * from spec.progress. The icon is requested from spec.imageLoader on every draw and painted only
 * when a drawable comes back. Alpha and colour filters are rejected.
 */
package com.google.android.apps.gmm.transit.go.notification;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.graphics.drawable.shapes.RoundRectShape;

import com.google.android.apps.maps.R;
import com.google.au.proto.PixelSize;

import java.util.Arrays;

/**
 * A drawable with a rounded track with circular end-caps marking the
 * end-points of a transit line, and a vehicle icon within a circle
 * translated towards one of the end-caps to denote the progress.
 */
final class TransitProgressDrawable extends Drawable {
  private final VehicleIconSpec spec;

  TransitProgressDrawable(VehicleIconSpec spec) {
    this.spec = spec;
  }

  @Override
  public final void draw(Canvas canvas) {
    int progressLineWidth =
        spec.resources.getDimensionPixelSize(R.dimen.notification_progress_line_width);
    // The track is inset top and bottom by half the gap between the shadow and badge sizes, e.g.
    // shadow 40 and badge 32 give 4 px.
    int trackVerticalPadding =
        (spec.resources.getDimensionPixelSize(R.dimen.notification_vehicle_shadow_size)
            - spec.resources.getDimensionPixelSize(R.dimen.notification_badge_circle_size)) / 2;
    int x = canvas.getWidth() / 2;

    ShapeDrawable shape = new ShapeDrawable();
    // A radius of half the line width, set on all eight x/y corner radii, rounds the track's ends
    // fully.
    int cornerRadius = progressLineWidth / 2;
    float[] radii = new float[8];
    Arrays.fill(radii, 0, 8, cornerRadius);
    shape.setShape(new RoundRectShape(radii, null, null));
    shape.getPaint().setColor(spec.color);
    // Line-colored track.
    int line_padding = (canvas.getWidth() - progressLineWidth) / 2;
    // The track is exactly progressLineWidth wide and centred, e.g. canvas width 48 and line width
    // 8 give padding 20, so the track spans x 20 to 28.
    shape.setBounds(
        line_padding,
        trackVerticalPadding,
        canvas.getWidth() - line_padding,
        canvas.getHeight() - trackVerticalPadding);
    shape.draw(canvas);

    shape = new ShapeDrawable();
    shape.setShape(new OvalShape());
    shape.getPaint().setColor(Color.WHITE);
    // Each cap is centred one corner radius inside the track's end, which is the centre of the
    // rounded end.
    int capRadius = spec.resources.getDimensionPixelSize(R.dimen.notification_progress_cap_size) / 2;
    // top cap
    int y = trackVerticalPadding + cornerRadius;
    shape.setBounds(x - capRadius, y - capRadius, x + capRadius, y + capRadius);
    shape.draw(canvas);
    // bottom cap
    y = canvas.getHeight() - (trackVerticalPadding + cornerRadius);
    shape.setBounds(x - capRadius, y - capRadius, x + capRadius, y + capRadius);
    shape.draw(canvas);

    final int circleSize =
        spec.resources.getDimensionPixelSize(R.dimen.notification_vehicle_circle_size);
    final int shadowSize =
        spec.resources.getDimensionPixelSize(R.dimen.notification_vehicle_shadow_size);
    final int iconSize =
        spec.resources.getDimensionPixelSize(R.dimen.notification_vehicle_icon_size);
    // progress scales the free travel, which is the height minus both paddings minus the circle,
    // and half a circle is added to reach its centre. For example, height 100, padding 4, circle
    // 24: progress 0 gives 12 and progress 1 gives 68 + 12 = 80. The cast truncates toward zero.
    final int halfTranslation =
        ((int) (spec.progress * (canvas.getHeight() -
            (trackVerticalPadding + trackVerticalPadding) - circleSize)))
            + circleSize / 2;
    // Adding the top padding gives the circle centre: 16 at progress 0 and 84 at progress 1 in
    // that example, i.e. 100 − 4 − 12.
    final int translationY = trackVerticalPadding + halfTranslation;

    if (spec.showHalo) {
      // translucent halo.
      final int haloSize =
          spec.resources.getDimensionPixelSize(R.dimen.notification_vehicle_halo_size);
      ShapeDrawable halo = new ShapeDrawable();
      halo.setShape(new OvalShape());
      halo.getPaint().setColor(spec.color);
      // Alpha 38 on the 0–255 scale makes the halo a faint wash of the line colour.
      halo.setAlpha(38);
      halo.setBounds(
          x - haloSize / 2,
          translationY - haloSize / 2,
          x + haloSize / 2,
          translationY + haloSize / 2);
      halo.draw(canvas);
    }

    // shadow circle.
    Drawable drawable = spec.resources.getDrawable( R.drawable.ic_qu_mini_fab_shadow);
    // The shadow is drawn before the white circle so that the circle sits on top of it.
    drawable.setBounds(
        x - shadowSize / 2,
        translationY - shadowSize / 2,
        x + shadowSize / 2,
        translationY + shadowSize / 2);
    drawable.draw(canvas);

    // white circle.
    shape.setBounds(
        x - circleSize / 2,
        translationY - circleSize / 2,
        x + circleSize / 2,
        translationY + circleSize / 2);
    // This reuses the oval drawable from the caps, so it is still painted white.
    shape.draw(canvas);

    // Clearing the reference keeps the shadow drawable from being redrawn as the icon when there
    // is no URL.
    drawable = null;
    if (spec.iconUrl != null) {
      // Any drawable delivered later to the callback is ignored; only a drawable returned directly
      // by this call is painted.
      drawable = spec.imageLoader.loadIcon(
          spec.iconUrl, PixelSize.SVG_LIGHT,
          new NoOpImageCallback(spec.iconUrl));
    }
    if (drawable != null) {
      drawable.setBounds(
          x - iconSize / 2, translationY - iconSize / 2,
          x + iconSize / 2, translationY + iconSize / 2);
      drawable.draw(canvas);
    }
  }

  @Override
  public final void setAlpha(int alpha) {
    // Callers must not set alpha on this drawable, since the call always throws.
    throw new UnsupportedOperationException();
  }

  @Override
  public final void setColorFilter(ColorFilter colorFilter) {
    // Colour filters are likewise rejected, with UnsupportedOperationException.
    throw new UnsupportedOperationException();
  }

  @Override
  public final int getOpacity() {
    return PixelFormat.OPAQUE;
  }
}
