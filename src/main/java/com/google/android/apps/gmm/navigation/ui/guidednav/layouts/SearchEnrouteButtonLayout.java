/*
 * Builds the search button shown during navigation. It uses a fixed label with matching
 * description, a grey day/night search icon, the model's primary button model as click handler,
 * and UE3 logging tagged with the search event code. The view model proxy is created on first use,
 * before the click model is read. GuidedNavLayout.create receives only constant flags.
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

/**
 * Allows users to search during navigation.
 */
class SearchEnrouteButtonLayout extends ViewModelBinder<NavigationViewModel> {

  @Override
  protected final PropertyNode getLayout() {
    Property2 label = LayoutFactory.webViewHtml(AndroidResource.string(R.string.MENU_SEARCH_ENROUTE));
    ColorValue2 iconSelectedColor = AndroidResource.color(R.color.qu_grey_700);
    ColorValue2 iconColor = AndroidResource.color(R.color.qu_grey_500);
    Property2 icon = LayoutFactory.src(
        AndroidResource.drawable(R.drawable.quantum_ic_search_black_36,
            new DayNightColor(iconSelectedColor, iconColor)));
    // Label and description share one string resource, so both must change together.
    Property2 contentDescription = LayoutFactory.webViewHtml(AndroidResource.string(R.string.MENU_SEARCH_ENROUTE));

    // Lazily creates the view model proxy.
    if (viewModel == null) {
      Type type = getViewModelType();
      // Uses the raw type when the declared view model type is parameterized, because the factory
      // is given a Class.
      viewModel = (NavigationViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The primary button model handles clicks; the guard above ensures the proxy exists before
    // this call.
    DefaultInstanceHolder clickListener = viewModel.getPrimaryButtonModel();
    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    paramsBuilder.clientLeafVe = EventCode.SEARCH_ENROUTE_BUTTON;
    Ue3LoggingParams params = paramsBuilder.build();
    // clientLeafVe was just assigned, so this logs only when the event code constant is null; the
    // params are still passed on.
    if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed)
        && params.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    // hidden is passed twice, in the seventh and ninth slots, so changing this one variable
    // changes both arguments.
    Boolean enabled = true;
    Boolean hidden = false;
    // With these constants the arguments match the directions-list button apart from label, icon,
    // click model and event code.
    return GuidedNavLayout.create(
        label,
        icon,
        contentDescription,
        clickListener,
        Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, params,
            NoOpBindingListener.noOpListener),
        enabled,
        hidden,
        false,
        hidden,
        null);
  }
}
