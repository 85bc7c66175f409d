package com.google.android.apps.gmm.directions.transitdetails.impl;

import android.view.View;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.cardmodel.TabItem;
import com.google.android.apps.gmm.directions.model.DirectionsRequestListener;
import com.google.android.apps.gmm.directions.transitdetails.viewmodel.ImageModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.StringResourceSpec;
import com.google.common.a.bf;
import com.google.common.logging.aq;

/**
 * An item displayed on the transit details card for saving a route offline.
 */
public final class OfflineRouteItem implements ImageModel {

  public final DirectionsRequestListener controller;

  /**
   * True once the route has been saved successfully.
   */
  public boolean downloaded = false;

  private final View.OnClickListener clickListener;

  @Override
  public TabItem getImage() {
    return button;
  }

  @Override
  public Boolean isEnabled() {
    // Enabled only after a successful save, which OfflineRouteCallback.onSuccess records. It is
    // never reset to false here.
    return downloaded;
  }

  /**
   * True while a save request is in progress.
   */
  public boolean expanded = false;

  private final TabItem button;

  /**
   * View model passed to {@link com.google.android.libraries.curvular.CurvularViews#unbind}
   * whenever the state of this item changes.
   */
  @f.a.a_2
  public ViewModel viewModel;

  /**
   * Constructs an offline route item.
   *
   * @param ug_core_details The ue3 param to attach to actions on the download button.
   * @param controller The object that knows how to initiate a download.
   */
  public OfflineRouteItem(aq ug_core_details, DirectionsRequestListener controller) {
    // The listener holds this item and is created before the button, which receives it below.
    this.clickListener = new ExpandClickListener(this);
    this.controller = controller;
    DrawableValue icon = AndroidResource.tintedDrawable(R.drawable.ic_qu_download,
        AndroidResource.cachedColor(R.color.qu_google_blue_500));
    StringResourceSpec label = AndroidResource.cachedString(R.string.SAVE_THIS_ROUTE_OFFLINE);
    ColorValue2 color = AndroidResource.cachedColor(R.color.qu_google_blue_500);
    View.OnClickListener onClickListener = this.clickListener;
    ParamsBuilder2 ue3ParamsBuilder = Ue3LoggingParams.builder();
    // Only the client leaf VE is set; every other field keeps the builder default.
    ue3ParamsBuilder.clientLeafVe = ug_core_details;
    Ue3LoggingParams ue3Params = ue3ParamsBuilder.build();
    // Failing this check only logs; the button is still built with these params.
    if (bf.a(ue3Params.serverEi) && bf.a(ue3Params.serverVed)
        && ue3Params.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    // The button reads expanded from this item on every call, so its busy state follows this item.
    button = new OfflineRouteButton(this, icon, label, color, onClickListener, ue3Params);
  }
}
