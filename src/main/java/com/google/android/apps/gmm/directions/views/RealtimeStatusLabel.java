package com.google.android.apps.gmm.directions.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import com.google.android.apps.gmm.directions.departure.RealtimeStatus;
import com.google.android.apps.gmm.shared.util.DeviceInfo;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.drawable.DrawableValue;

/**
 * The icon beside a departure time that tells what realtime data says of it: a dot, green when
 * the departure runs on time, red when its time has changed, blue when live data is there
 * without a verdict. Tablets get a larger dot.
 */
public final class RealtimeStatusLabel extends DrawableValue {
  private final DeviceInfo deviceInfo;
  private final RealtimeStatus status;

  public RealtimeStatusLabel(DeviceInfo deviceInfo, RealtimeStatus status) {
    super(new Object[] {deviceInfo, status});
    this.deviceInfo = deviceInfo;
    this.status = status;
  }

  @Override
  public Drawable createDrawable(Context context) {
    int colorRes;
    switch (status) {
      case ON_TIME:
        colorRes = R.color.qu_google_green_500;
        break;
      case CHANGED:
        colorRes = R.color.qu_google_red_500;
        break;
      default:
        colorRes = R.color.qu_google_blue_500;
        break;
    }
    GradientDrawable dot = new GradientDrawable();
    dot.setShape(GradientDrawable.OVAL);
    dot.setColor(context.getResources().getColor(colorRes));
    float density = context.getResources().getDisplayMetrics().density;
    int size = Math.round((com.google.android.apps.gmm.shared.util.DeviceFlags.isTablet ? 12 : 8) * density);
    dot.setSize(size, size);
    return dot;
  }
}
