/*
 * Builds the navigation-settings button from a fixed label with matching description, a grey
 * day/night settings icon, the model's tertiary button model as click handler, and UE3 logging
 * tagged with the settings event code. The view model proxy is created on first use, before the
 * click model is read. All parts then go positionally to GuidedNavLayout.create.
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
 * Layout to be used for the navigation settings button
 */
class NavigationSettingsButtonLayout extends ViewModelBinder<NavigationViewModel> {

  @Override
  protected final PropertyNode getLayout() {
    Property2 label = LayoutFactory.webViewHtml(AndroidResource.string(R.string.MENU_NAVIGATION_SETTINGS));
    ColorValue2 iconSelectedColor = AndroidResource.color(R.color.qu_grey_700);
    ColorValue2 iconColor = AndroidResource.color(R.color.qu_grey_500);
    Property2 icon = LayoutFactory.src(
        AndroidResource.drawable(R.drawable.quantum_ic_settings_black_36,
            new DayNightColor(iconSelectedColor, iconColor)));
    // Reuses the label's string resource so the visible text and the description stay identical.
    Property2 contentDescription = LayoutFactory.webViewHtml(AndroidResource.string(R.string.MENU_NAVIGATION_SETTINGS));
    // Lazily creates the view model proxy.
    if (viewModel == null) {
      Type type = getViewModelType();
      // Takes the raw type when the declared view model type is parameterized, because the factory
      // is given a Class.
      viewModel = (NavigationViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Each button layout reads a different model from the same view model: directions uses
    // secondary, search primary, satellite end and journey share the trailing icon model.
    DefaultInstanceHolder clickListener = viewModel.getTertiaryButtonModel();
    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    paramsBuilder.clientLeafVe = EventCode.NAVIGATION_SETTINGS_BUTTON;
    Ue3LoggingParams params = paramsBuilder.build();
    // Logging the error does not stop the build; with clientLeafVe set just before, it triggers
    // only if the event code constant is null.
    if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed)
        && params.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    Property2 logging = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, params,
        NoOpBindingListener.noOpListener);

    // Unlike the directions and search buttons, the first flag here is false; the remaining three
    // flags are false and the last argument is null.
    return GuidedNavLayout.create(
        label,
        icon,
        contentDescription,
        clickListener,
        logging,
        false,
        false,
        false,
        false,
        null);
  }
}
