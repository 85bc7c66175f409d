/*
 * Builds the declarative view tree for a directions entry point: a frame holding a thin grey
 * divider next to a tinted directions icon button. The button's click handler, content description
 * and UE3 logging parameters all come from the bound IndexedItem. getLayout first makes sure a
 * proxy of the view-model type exists, then reads those bindings through it while assembling the
 * nodes. The proxy must therefore be in place before any viewModelProxy call in the returned tree.
 */
package com.google.android.apps.gmm.base.layouts.search;

import static com.google.android.libraries.curvular.LayoutFactory.background;
import static com.google.android.libraries.curvular.LayoutFactory.backgroundColor;
import static com.google.android.libraries.curvular.LayoutFactory.contentDescription;
import static com.google.android.libraries.curvular.LayoutFactory.frameLayoutBinder;
import static com.google.android.libraries.curvular.LayoutFactory.imageButtonBinder;
import static com.google.android.libraries.curvular.LayoutFactory.layoutHeight;
import static com.google.android.libraries.curvular.LayoutFactory.layoutMarginBottom;
import static com.google.android.libraries.curvular.LayoutFactory.layoutMarginTop;
import static com.google.android.libraries.curvular.LayoutFactory.layoutWidth;
import static com.google.android.libraries.curvular.LayoutFactory.layoutWidthDimen;
import static com.google.android.libraries.curvular.LayoutFactory.minHeight;
import static com.google.android.libraries.curvular.LayoutFactory.minWidth;
import static com.google.android.libraries.curvular.LayoutFactory.onClick;
import static com.google.android.libraries.curvular.LayoutFactory.srcDrawable;
import static com.google.android.libraries.curvular.LayoutFactory.viewBinder;

import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.cardmodel.IndexedItem;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Binds IndexedItem models. Sizes, colours and the icon are constants; only the button's behaviour
 * and labels vary with the model.
 */
public class DirectionsButtonLayout2 extends ViewModelBinder<IndexedItem> {

  /**
   * Each packed dimension is a whole number of dp, so isMathematicalInteger is true and the
   * literal is used: 257 = 1 << 8 | 1 is the 1dp divider width, 2049 = 8 << 8 | 1 its 8dp top and
   * bottom margins, and 12289 = 48 << 8 | 1 the button's 48dp minimum width and height. The
   * divider's height of -1 is MATCH_PARENT and the button's -2 sizes are WRAP_CONTENT, so the 48dp
   * minimums set its smallest touch area.
   */
  @Override
  protected final PropertyNode getLayout() {
    // Created lazily on the first call and kept in the inherited field, so later calls reuse the
    // same proxy.
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      // A parameterized view-model type is reduced to its raw class because createProxy takes a
      // Class, and casting a ParameterizedType to Class would throw ClassCastException.
      viewModelProxy = (IndexedItem) ViewModelFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Sizes are packed complex dimension values in dp.
    return frameLayoutBinder(
        viewBinder(
            layoutWidthDimen((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(1.0)
                ? (DoubleMath.roundToInt(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257)),
            layoutHeight(-1),
            layoutMarginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
                ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)),
            layoutMarginBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
                ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)),
            backgroundColor(AndroidResource.cachedColor(R.color.qu_grey_300))),

        imageButtonBinder(
            layoutWidth(-2),
            layoutHeight(-2),
            minWidth(new DimensionValue(!DoubleMath.isMathematicalInteger(48.0)
                ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289)),
            minHeight(new DimensionValue(!DoubleMath.isMathematicalInteger(48.0)
                ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289)),
            background(Typography.primaryTextProperty()),
            onClick(viewModelProxy.onClick()),
            contentDescription(viewModelProxy.getContentDescription()),
            Evaluators.bind(ViewPropertyKey.UE3_PARAMS, viewModelProxy.getUe3Params(), NoOpBindingListener.INSTANCE),
            srcDrawable(AndroidResource.tintedDrawable(R.drawable.ic_qu_directions,
                AndroidResource.cachedColor(R.color.qu_google_blue_500)))));
  }
}
