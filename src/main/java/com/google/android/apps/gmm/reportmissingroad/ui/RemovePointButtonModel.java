/*
 * Floating button that removes the newest point from the missing-road report's point list.
 * isDivided reports whether the report holds any point. When points exist, getColor removes the
 * last one, updates the map controller and refreshes the owning controller. Logging params are
 * built with the REMOVE_POINT event code.
 */
package com.google.android.apps.gmm.reportmissingroad.ui;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.cardmodel.TintStyle;
import com.google.android.apps.gmm.base.defaults.ButtonStyle;
import com.google.android.apps.gmm.base.defaults.FabButtonBase;
import com.google.android.apps.gmm.reportmissingroad.model.MissingRoadReport;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.common.c.en;
import com.google.common.logging.EventCode;

/** Button that allows the user to remove the most recently added point. */
final class RemovePointButtonModel extends FabButtonBase {

  private final MissingRoadController controller;

  /**
   * Sets only the client leaf. The warning fires only when all three identifiers are empty, which
   * here means only when clickCode is null.
   */
  private static Ue3LoggingParams createLoggingParams(EventCode clickCode) {
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = clickCode;
    Ue3LoggingParams ue3LoggingParams = builder.build();
    if ((ue3LoggingParams.serverEi == null || ue3LoggingParams.serverEi.isEmpty())
        && (ue3LoggingParams.serverVed == null || ue3LoggingParams.serverVed.isEmpty())
        && ue3LoggingParams.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    return ue3LoggingParams;
  }

  RemovePointButtonModel(MissingRoadController controller) {
    // The content description is read from the controller's activity, so controller and its
    // activity must be non-null before construction.
    super(TintStyle.BLUE_ON_WHITE,
        AndroidResource.cachedDrawable(R.drawable.quantum_ic_remove_black_24),
        controller.activity.getString(R.string.MISSING_ROAD_REMOVE_POINT_BUTTON_CONTENT_DESCRIPTION),
        createLoggingParams(EventCode.REMOVE_POINT), true, 0, ButtonStyle.DEFAULT);
    this.controller = controller;
  }

  @Override
  public final Boolean isDivided() {
    // True when the report holds at least one point; getColor removes nothing otherwise.
    return !en.a(this.controller.missingRoadState.points).isEmpty();
  }

  @Override
  public final DefaultInstanceHolder getColor() {
    // The emptiness check guards the size - 1 index, since remove(-1) would throw on an empty
    // list. With 3 points, index 2, the newest, is removed.
    if (isDivided()) {
      MissingRoadReport region = this.controller.missingRoadState;
      int size = en.a(region.points).size();
      region.points.remove(size - 1);
      this.controller.mapController.update();
      this.controller.refresh();
    }
    // Returns the same placeholder instance whether or not a point was removed.
    return DefaultInstanceHolder.INSTANCE;
  }
}
