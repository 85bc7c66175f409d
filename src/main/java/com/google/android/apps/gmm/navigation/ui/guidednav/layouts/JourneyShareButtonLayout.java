/*
 * Builds the journey-share button, whose label, icon, content description and logging event all
 * switch on the NavigationViewModel's sharing state. When expanded it selects unshare wording, a
 * fixed blue icon and the unshare event. Otherwise collapsed selects the waiting wording, and
 * neither selects the share wording. A lazy-creation guard precedes every model read. One flag
 * passed to GuidedNavLayout.create is the OR of expanded, collapsed and arrived.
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

/** Layout to be used for the Journey Share button */
class JourneyShareButtonLayout extends ViewModelBinder<NavigationViewModel> {

  /**
   * The first guard must stay ahead of the first viewModel call; after it has run, every later
   * guard finds the field set and does nothing.
   */
  @Override
  protected final PropertyNode getLayout() {
    // Lazily creates the view model proxy.
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (NavigationViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean labelExpanded = viewModel.isExpanded();
    Property2 unshareLabel = LayoutFactory.webViewHtml(AndroidResource.string(R.string.JOURNEY_UNSHARE_BUTTON));
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (NavigationViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Expanded wins over collapsed. For example, expanded false with collapsed true gives the
    // waiting string, both false gives the share string, and expanded true gives unshare whatever
    // collapsed is.
    Property2 label = Evaluators.selectExpression(
        labelExpanded,
        unshareLabel,
        Evaluators.selectExpression(
            viewModel.isCollapsed(),
            LayoutFactory.webViewHtml(AndroidResource.string(R.string.JOURNEY_WAITING_BUTTON)),
            LayoutFactory.webViewHtml(AndroidResource.string(R.string.JOURNEY_SHARE_BUTTON))));

    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (NavigationViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean iconExpanded = viewModel.isExpanded();
    // The expanded icon uses a single blue tint with no day/night pair; the fallback uses the same
    // drawable tinted by the grey DayNightColor.
    Property2 expandedIcon = LayoutFactory.src(
        AndroidResource.drawable(R.drawable.ic_sharing_black_36dp,
            AndroidResource.color(R.color.qu_google_blue_500)));
    ColorValue2 iconSelectedColor = AndroidResource.color(R.color.qu_grey_700);
    ColorValue2 iconColor = AndroidResource.color(R.color.qu_grey_500);
    Property2 icon = Evaluators.selectExpression(
        iconExpanded,
        expandedIcon,
        LayoutFactory.src(
            AndroidResource.drawable(R.drawable.ic_sharing_black_36dp,
                new DayNightColor(iconSelectedColor, iconColor))));

    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (NavigationViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean descriptionExpanded = viewModel.isExpanded();
    // The description uses LayoutFactory.hint rather than webViewHtml. It follows the same
    // expanded, then collapsed, then otherwise order as the label, so text and description agree
    // in each state.
    Property2 unshareDescription = LayoutFactory.hint(AndroidResource.string(R.string.JOURNEY_UNSHARE_BUTTON));
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (NavigationViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Property2 contentDescription = Evaluators.selectExpression(
        descriptionExpanded,
        unshareDescription,
        Evaluators.selectExpression(
            viewModel.isCollapsed(),
            LayoutFactory.hint(AndroidResource.string(R.string.JOURNEY_WAITING_BUTTON)),
            LayoutFactory.hint(AndroidResource.string(R.string.JOURNEY_SHARE_BUTTON))));

    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (NavigationViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The trailing icon model handles clicks in every sharing state; this layout does not switch
    // handlers by state.
    DefaultInstanceHolder clickListener = viewModel.getTrailingIconModel();

    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (NavigationViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Logging switches only on expanded: the unshare event when expanded, otherwise the share
    // event. So the collapsed (waiting) state also logs the share event.
    Boolean fail2UnshareLoggingEventTrigger = viewModel.isExpanded();
    ParamsBuilder2 unshareParamsBuilder = Ue3LoggingParams.builder();
    unshareParamsBuilder.clientLeafVe = EventCode.JOURNEY_UNSHARE_BUTTON;
    Ue3LoggingParams unshareParams = unshareParamsBuilder.build();
    // As with the share params below, this error fires only if the event code constant is null,
    // since clientLeafVe is assigned right before each build.
    if (Strings.isNullOrEmpty(unshareParams.serverEi) && Strings.isNullOrEmpty(unshareParams.serverVed)
        && unshareParams.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    Property2 unshareLoggingEvent = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS,
        unshareParams, NoOpBindingListener.noOpListener);
    ParamsBuilder2 shareParamsBuilder = Ue3LoggingParams.builder();
    shareParamsBuilder.clientLeafVe = EventCode.JOURNEY_SHARE_BUTTON;
    Ue3LoggingParams shareParams = shareParamsBuilder.build();
    if (Strings.isNullOrEmpty(shareParams.serverEi) && Strings.isNullOrEmpty(shareParams.serverVed)
        && shareParams.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    Property2 fail2UnshareLoggingEvent = Evaluators.selectExpression(
        fail2UnshareLoggingEventTrigger,
        unshareLoggingEvent,
        Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, shareParams,
            NoOpBindingListener.noOpListener));

    // enabled is constant true; the sharing state affects only the OR'd flag and the selected
    // text, icon, description and logging.
    Boolean enabled = true;
    // Holds one slot per state read below, in the order expanded, collapsed, arrived.
    // Evaluators.or is true when any slot is true, so only arrived being true still gives true,
    // and all three false gives false.
    Boolean[] sharingStates = new Boolean[3];
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (NavigationViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    sharingStates[0] = viewModel.isExpanded();
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (NavigationViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    sharingStates[1] = viewModel.isCollapsed();
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (NavigationViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    sharingStates[2] = viewModel.isArrived();
    boolean unclickable = false;

    // Positional order: label, icon, description, click model, selected logging expression,
    // enabled, the OR of the three states wrapped by asValue, unclickable, a boxed false, then
    // null.
    return GuidedNavLayout.create(
        label,
        icon,
        contentDescription,
        clickListener,
        fail2UnshareLoggingEvent,
        enabled,
        Evaluators.asValue(Evaluators.or(sharingStates)),
        unclickable,
        Boolean.valueOf(false),
        null);
  }
}
