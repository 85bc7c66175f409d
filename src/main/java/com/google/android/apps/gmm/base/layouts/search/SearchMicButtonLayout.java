/*
 * Builds the search bar's microphone button: a wrap-content image button with a 48dp minimum size,
 * a fixed mic icon tinted with a day/night colour pair and a fixed content description. Its
 * visibility and click handling come from the bound ColorItem. The UE3 logging parameters are
 * built afresh on each getLayout call with the mic button's event code as client leaf, checked,
 * and bound to the button.
 */
package com.google.android.apps.gmm.base.layouts.search;

import static com.google.android.libraries.curvular.LayoutFactory.background;
import static com.google.android.libraries.curvular.LayoutFactory.contentDescription;
import static com.google.android.libraries.curvular.LayoutFactory.imageButtonBinder;
import static com.google.android.libraries.curvular.LayoutFactory.layoutHeight;
import static com.google.android.libraries.curvular.LayoutFactory.layoutWidth;
import static com.google.android.libraries.curvular.LayoutFactory.minHeight;
import static com.google.android.libraries.curvular.LayoutFactory.minWidth;
import static com.google.android.libraries.curvular.LayoutFactory.onClick;
import static com.google.android.libraries.curvular.LayoutFactory.src;
import static com.google.android.libraries.curvular.LayoutFactory.tint;
import static com.google.android.libraries.curvular.LayoutFactory.viewKey;
import static com.google.android.libraries.curvular.LayoutFactory.visibility;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.viewmodels.ColorItem;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.daynight.DayNightColor;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class SearchMicButtonLayout extends ViewModelBinder<ColorItem> {
  /**
   * Minimum sizes use the packed value 12289 = 48 << 8 | 1, i.e. 48 in the dp unit, chosen because
   * 48.0 is a whole number. The view is tagged with SearchLayoutSelector.standardLayoutKey so it
   * can be found by that placeholder.
   */
  @Override
  protected final PropertyNode getLayout() {
    // The proxy is created once, from the raw class when the view-model type is parameterized, and
    // reused.
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (ColorItem) ViewModelFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    // Setting clientLeafVe before build gives the params the identifier that the check below looks
    // for.
    paramsBuilder.clientLeafVe = EventCode.SEARCH_MIC_BUTTON;
    Ue3LoggingParams ue3Params = paramsBuilder.build();
    // Parameters count as invalid only when all three identifiers are missing: both server strings
    // are null or empty and there is no client leaf.
    if (Strings.isNullOrEmpty(ue3Params.serverEi) && Strings.isNullOrEmpty(ue3Params.serverVed)
        && ue3Params.clientLeafVe == null) {
      // Only logs; the params are still bound and the layout is still returned.
      Logger.error("Attempted to build invalid UE3 params.");
    }
    // Sizes are packed complex dimension values in dp.
    return imageButtonBinder(
        visibility(viewModelProxy.isVisible()),
        viewKey(SearchLayoutSelector.standardLayoutKey),
        layoutWidth(-2),
        layoutHeight(-2),
        minWidth(new DimensionValue(!DoubleMath.isMathematicalInteger(48.0)
            ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289)),
        minHeight(new DimensionValue(!DoubleMath.isMathematicalInteger(48.0)
            ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289)),
        background(Typography.primaryTextProperty()),
        onClick(viewModelProxy.onClick()),
        contentDescription(AndroidResource.cachedString(R.string.MENU_MIC_BUTTON)),
        Evaluators.bind(ViewPropertyKey.UE3_PARAMS, ue3Params, NoOpBindingListener.INSTANCE),
        tint(new DayNightColor(
            AndroidResource.cachedColor(R.color.google_grey800),
            AndroidResource.cachedColor(R.color.google_grey500))),
        src(R.drawable.ic_qu_mic));

  }
}
