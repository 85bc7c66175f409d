/*
 * Assembles the declarative property tree for the directions-list button in guided navigation,
 * bound to a NavigationViewModel. getLayout gathers a fixed label, a day/night tinted list icon
 * and UE3 logging params. It creates the view model proxy on first use so it can read the click
 * model from it. It then passes everything positionally to GuidedNavLayout.create.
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
 * Layout to be used for the directions list button
 */
class DirectionsListButtonLayout extends ViewModelBinder<NavigationViewModel> {

  /**
   * Each call builds a fresh tree; the viewModel field is the only state this method writes, and
   * it is set only by a call that finds it null.
   */
  @Override
  protected final PropertyNode getLayout() {
    Property2 label = LayoutFactory.webViewHtml(AndroidResource.string(R.string.MENU_DIRECTIONS_LIST));
    ColorValue2 iconSelectedColor = AndroidResource.color(R.color.qu_grey_700);
    // DayNightColor receives the darker grey first and the lighter grey second, the same order
    // every button layout shown here uses.
    ColorValue2 iconColor = AndroidResource.color(R.color.qu_grey_500);
    Property2 icon = LayoutFactory.src(
        AndroidResource.drawable(R.drawable.quantum_ic_list_black_36,
            new DayNightColor(iconSelectedColor, iconColor)));
    // Same string resource as the label, so the visible text and the content description cannot
    // drift apart.
    Property2 contentDescription = LayoutFactory.webViewHtml(AndroidResource.string(R.string.MENU_DIRECTIONS_LIST));
    // Lazily creates the view model proxy.
    if (viewModel == null) {
      Type type = getViewModelType();
      // getViewModelType can yield a ParameterizedType when the binder's type argument is generic;
      // its raw type is taken because the factory is given a Class.
      viewModel = (NavigationViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The secondary button model from the view model serves as the click handler; the guard above
    // must run first or this call would dereference null.
    DefaultInstanceHolder clickListener = viewModel.getSecondaryButtonModel();
    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    paramsBuilder.clientLeafVe = EventCode.DIRECTIONS_LIST_BUTTON;
    Ue3LoggingParams params = paramsBuilder.build();
    // clientLeafVe is assigned just above, so this error fires only if the event code constant
    // itself is null; the params are used either way.
    if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed)
        && params.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }

    // Flags are positional: true, then three false, then null. The settings button passes false in
    // the first slot, and the satellite button is the only shown layout that fills the last slot.
    return GuidedNavLayout.create(
        label,
        icon,
        contentDescription,
        clickListener,
        Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, params,
            NoOpBindingListener.noOpListener),
        true,
        false,
        false,
        false,
        null);
  }
}
