/*
 * Builds a single omnibox menu button from an ImageRow view model. An outer frame gives a 48dp
 * touch target and carries the click, tooltip, content description, id and UE3 logging bindings,
 * and it wraps a 24dp icon image. The frame is shown or hidden according to the evaluated icon,
 * and card styling is attached conditionally on the model's isCardStyle value. As in the other
 * binders, a view-model proxy is created first and every model-dependent property reads through
 * it.
 */
package com.google.android.apps.gmm.base.layouts.search;

import static com.google.android.libraries.curvular.LayoutFactory.background;
import static com.google.android.libraries.curvular.LayoutFactory.contentDescription;
import static com.google.android.libraries.curvular.LayoutFactory.frameLayoutBinder;
import static com.google.android.libraries.curvular.LayoutFactory.gravity;
import static com.google.android.libraries.curvular.LayoutFactory.id;
import static com.google.android.libraries.curvular.LayoutFactory.imageViewBinder;
import static com.google.android.libraries.curvular.LayoutFactory.layoutHeight;
import static com.google.android.libraries.curvular.LayoutFactory.layoutHeightDimen;
import static com.google.android.libraries.curvular.LayoutFactory.layoutMargin;
import static com.google.android.libraries.curvular.LayoutFactory.layoutMarginStart;
import static com.google.android.libraries.curvular.LayoutFactory.layoutWidth;
import static com.google.android.libraries.curvular.LayoutFactory.layoutWidthDimen;
import static com.google.android.libraries.curvular.LayoutFactory.minHeight;
import static com.google.android.libraries.curvular.LayoutFactory.minWidth;
import static com.google.android.libraries.curvular.LayoutFactory.onClick;
import static com.google.android.libraries.curvular.LayoutFactory.scaleType;
import static com.google.android.libraries.curvular.LayoutFactory.srcDrawable;
import static com.google.android.libraries.curvular.LayoutFactory.tint;
import static com.google.android.libraries.curvular.LayoutFactory.tooltipText;
import static com.google.android.libraries.curvular.LayoutFactory.visibilityToggleGone;

import android.view.Gravity;
import android.widget.ImageView;

import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.layouts.style.CardStyle;
import com.google.android.apps.gmm.base.viewmodels.ImageRow;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.daynight.DayNightColor;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.ConditionalNode;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * All model-dependent values come from ImageRow getters, so the same layout serves any menu entry
 * with its own icon, label and handler.
 */
public class SearchOmniboxMenuLayout extends ViewModelBinder<ImageRow> {
  /**
   * Sizes use the packed dp literals for whole numbers: 1025 = 4 << 8 | 1 (4dp start margin),
   * 12289 for the 48dp minimum width and height, 6145 for the 24dp icon and 3073 for its 12dp
   * margin. The 24dp icon plus 12dp on each side makes exactly 48dp, matching the frame's minimum,
   * and ScaleType.CENTER draws the drawable unscaled in that box. Height -1 is MATCH_PARENT and
   * width -2 WRAP_CONTENT, so the button fills the omnibox height, and the id
   * search_omnibox_menu_button lets other code look the view up.
   */
  @Override
  protected final PropertyNode getLayout() {
    // Built on the first call only and kept in the inherited field.
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      // The raw class is used for a parameterized type because createProxy needs a Class and a
      // ParameterizedType cannot be cast to one.
      viewModelProxy = (ImageRow) ViewModelFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Sizes are packed complex dimension values in dp.
    return frameLayoutBinder(
        visibilityToggleGone(Evaluators.evaluate(viewModelProxy.getIcon())),
        layoutHeight(-1),
        layoutWidth(-2),
        layoutMarginStart(new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
            ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025)),
        gravity(Gravity.CENTER),
        contentDescription(viewModelProxy.getContentDescription()),
        background(Typography.primaryTextProperty()),
        onClick(viewModelProxy.onClick()),
        tooltipText(viewModelProxy.getTooltipText()),
        minWidth(new DimensionValue(!DoubleMath.isMathematicalInteger(48.0)
            ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289)),
        minHeight(new DimensionValue(!DoubleMath.isMathematicalInteger(48.0)
            ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289)),
        id(R.id.search_omnibox_menu_button),
        Evaluators.bind(ViewPropertyKey.UE3_PARAMS, viewModelProxy.getUe3Params(), NoOpBindingListener.INSTANCE),
        imageViewBinder(
            layoutHeightDimen((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
                ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145)),
            layoutWidthDimen((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
                ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145)),
            layoutMargin(new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
                ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073)),
            scaleType(ImageView.ScaleType.CENTER),
            tint(new DayNightColor(
                AndroidResource.cachedColor(R.color.google_grey800),
                AndroidResource.cachedColor(R.color.google_grey500))),
            srcDrawable(viewModelProxy.getIcon())),

        CardStyle.apply(
            new ConditionalNode(Evaluators.evaluate(viewModelProxy.isCardStyle()), true, new Node[0])));
  }

}
