/*
 * Describes the show-traffic toggle row and returns it through ToggleItemLayouts.toggleItem.
 * getLayout gathers the fixed pieces: the title and label text, and a traffic icon tinted with a
 * day/night grey pair. It also reads dynamic pieces from the cached NavigationViewModel: the click
 * handler and the traffic-shown state. The shown state chooses which of two UE3 logging parameter
 * sets is attached, one tagged SHOW_TRAFFIC_ON and the other SHOW_TRAFFIC_OFF.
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
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.Property2;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

class TrafficToggleLayout extends ViewModelBinder<NavigationViewModel> {
    TrafficToggleLayout() {
    }

    @Override
    protected final PropertyNode getLayout() {
        // Title and label both use the MENU_SHOW_TRAFFIC string, which is also passed as the last
        // argument to toggleItem.
        Property2 title = LayoutFactory.text(AndroidResource.cachedString(R.string.MENU_SHOW_TRAFFIC));
        ColorValue2 dayColor = AndroidResource.cachedColor(R.color.qu_grey_700);
        ColorValue2 nightColor = AndroidResource.cachedColor(R.color.qu_grey_500);
        // DayNightColor pairs grey_700 for day with grey_500 for night as the icon tint.
        Property2 icon = LayoutFactory.src(AndroidResource.tintedDrawable(R.drawable.ic_qu_traffic,
                new DayNightColor(dayColor, nightColor)));
        Property2 label = LayoutFactory.text(AndroidResource.cachedString(R.string.MENU_SHOW_TRAFFIC));
        // Resolve the view model proxy from the binder's type argument on first use.
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            // The cached model must exist before its first dereference below; each later read of
            // cachedViewModel is preceded by the same guard.
            cachedViewModel = (NavigationViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        DefaultInstanceHolder clickHandler = cachedViewModel.getTrafficClickHandler();
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (NavigationViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The shown state is read once here to choose the logging params and read again for the
        // toggleItem call.
        Boolean trafficShown = cachedViewModel.isTrafficShown();
        ParamsBuilder2 shownBuilder = Ue3LoggingParams.builder();
        shownBuilder.clientLeafVe = EventCode.SHOW_TRAFFIC_ON;
        Ue3LoggingParams shownParams = shownBuilder.build();
        // The error is only logged, not thrown, so building continues with these params either
        // way.
        if (bf.a(shownParams.serverEi) && bf.a(shownParams.serverVed) && shownParams.clientLeafVe == null) {
            Logger.logError("Attempted to build invalid UE3 params.");
        }
        Property2 shownLogging = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, shownParams,
                NoOpBindingListener.noOpListener);
        ParamsBuilder2 hiddenBuilder = Ue3LoggingParams.builder();
        hiddenBuilder.clientLeafVe = EventCode.SHOW_TRAFFIC_OFF;
        Ue3LoggingParams hiddenParams = hiddenBuilder.build();
        if (bf.a(hiddenParams.serverEi) && bf.a(hiddenParams.serverVed) && hiddenParams.clientLeafVe == null) {
            Logger.logError("Attempted to build invalid UE3 params.");
        }
        // selectExpression takes trafficShown as its selector, with the SHOW_TRAFFIC_ON params as
        // the first choice and the SHOW_TRAFFIC_OFF params as the second.
        Property2 logging = Evaluators.selectExpression(trafficShown, shownLogging,
                Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, hiddenParams,
                        NoOpBindingListener.noOpListener));
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (NavigationViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The three literal flags and the shown state are passed positionally, and toggleItem
        // defines what each means, so keep their order when changing this call.
        return ToggleItemLayouts.toggleItem(title, icon, label, clickHandler, logging, true, false, true,
                cachedViewModel.isTrafficShown(), AndroidResource.cachedString(R.string.MENU_SHOW_TRAFFIC));
    }
}
