/*
 * A floating action button that adds the crosshair's current position to the route model when
 * clicked. The constructor passes FabButtonBase a fixed white-on-blue tint, the add icon, the
 * add-point label and logging params that carry only the add-point event code. The route model and
 * the crosshair picker are stored so that each click reads a fresh position instead of one
 * captured at construction.
 */
package com.google.android.apps.gmm.distancetool.viewmodelimpl;

import android.app.Activity;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.cardmodel.TintStyle;
import com.google.android.apps.gmm.base.defaults.FabButtonBase;
import com.google.android.apps.gmm.distancetool.model.RouteModel;
import com.google.android.apps.gmm.distancetool.crosshair.CrosshairPicker;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;

public final class AddPointButton extends FabButtonBase {
  private final CrosshairPicker pointSource;
  private final RouteModel tool;

  public AddPointButton(Activity activity, CrosshairPicker pointSource, RouteModel tool) {
    super(
        activity,
        1,
        TintStyle.WHITE_ON_BLUE,
        AndroidResource.cachedDrawable(R.drawable.ic_qu_add),
        activity.getString(R.string.DISTANCE_TOOL_ADD_POINT),
        createLoggingParams(),
        true,
        0);

    this.pointSource = pointSource;
    this.tool = tool;
  }

  /**
   * Only clientLeafVe is set. An error is reported, without throwing, when clientLeafVe is null
   * and both bf.a checks on the server fields hold. The params are returned either way.
   */
  private static Ue3LoggingParams createLoggingParams() {
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = EventCode.DISTANCE_TOOL_ADD_POINT;
    Ue3LoggingParams params = builder.build();
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.reportError("Attempted to build invalid UE3 params.");
    }
    return params;
  }

  @Override
  public final DefaultInstanceHolder onClick() {
    // A null position means the picker has no point to offer, so the click leaves the route
    // unchanged.
    LatLng2 point = pointSource.getCrosshairLatLng();
    if (point != null) {
      tool.addPoint(point);
    }
    // The same INSTANCE is returned whether or not a point was added.
    return DefaultInstanceHolder.INSTANCE;
  }
}
