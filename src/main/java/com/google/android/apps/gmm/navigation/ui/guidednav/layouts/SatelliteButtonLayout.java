/*
 * Builds the satellite button, whose label, icon and description stay fixed while its logging
 * event and one create argument follow the model's isShowingTraffic value. The view model proxy is
 * created on first use, and the click handler comes from the model's end model. Both an on and an
 * off UE3 param set are built up front, and a select chooses between them by that same traffic
 * flag.
 */
package com.google.android.apps.gmm.navigation.ui.guidednav.layouts;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.daynight.DayNightColor;
import com.google.android.apps.gmm.navigation.ui.guidednav.viewmodels.NavigationViewModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.node.Property2;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/** Displays a button to show the satellite view. */
class SatelliteButtonLayout extends ViewModelBinder<NavigationViewModel> {

  @Override
  protected final PropertyNode getLayout() {
    Property2 label = LayoutFactory.webViewHtml(AndroidResource.string(R.string.MENU_SHOW_SATELLITE));
    ColorValue2 iconSelectedColor = AndroidResource.color(R.color.qu_grey_700);
    ColorValue2 iconColor = AndroidResource.color(R.color.qu_grey_500);
    Property2 icon = LayoutFactory.src(
        AndroidResource.drawable(R.drawable.ic_qu_satellite,
            new DayNightColor(iconSelectedColor, iconColor)));
    // Same string resource as the label; the final create argument reuses it once more.
    Property2 contentDescription = LayoutFactory.webViewHtml(AndroidResource.string(R.string.MENU_SHOW_SATELLITE));
    // Lazily creates the view model proxy.
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (NavigationViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The guard above must precede this first model read; the later guards find the field already
    // set.
    DefaultInstanceHolder clickListener = viewModel.getEndModel();
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (NavigationViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The on/off logging choice keys on isShowingTraffic, read here once for the select; the
    // create call reads it again separately.
    Boolean traffic = viewModel.isShowingTraffic();
    ParamsBuilder2 onParamsBuilder = Ue3LoggingParams.builder();
    onParamsBuilder.clientLeafVe = EventCode.SATELLITE_BUTTON_ON;
    Ue3LoggingParams onParams = onParamsBuilder.build();
    // clientLeafVe is assigned just above, so only a null event constant triggers this error;
    // building continues regardless, as with the off params.
    if (Strings.isNullOrEmpty(onParams.serverEi) && Strings.isNullOrEmpty(onParams.serverVed)
        && onParams.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    Property2 onLogging = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, onParams,
        NoOpBindingListener.noOpListener);
    ParamsBuilder2 offParamsBuilder = Ue3LoggingParams.builder();
    offParamsBuilder.clientLeafVe = EventCode.SATELLITE_BUTTON_OFF;
    Ue3LoggingParams offParams = offParamsBuilder.build();
    if (Strings.isNullOrEmpty(offParams.serverEi) && Strings.isNullOrEmpty(offParams.serverVed)
        && offParams.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    // For example, isShowingTraffic true selects onLogging with SATELLITE_BUTTON_ON, and false
    // selects an expression built from SATELLITE_BUTTON_OFF.
    Property2 logging = Evaluators.selectExpression(traffic, onLogging,
        Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, offParams,
            NoOpBindingListener.noOpListener));
    // enabled and hidden are fixed constants here, not bound to any model state.
    Boolean enabled = true;
    Boolean hidden = false;
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (NavigationViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The only shown layout passing true in the eighth slot, a live model value in the ninth and a
    // string resource last, where the other layouts pass false, false and null.
    return GuidedNavLayout.create(
        label,
        icon,
        contentDescription,
        clickListener,
        logging,
        enabled,
        hidden,
        true,
        viewModel.isShowingTraffic(),
        AndroidResource.string(R.string.MENU_SHOW_SATELLITE));
  }
}
