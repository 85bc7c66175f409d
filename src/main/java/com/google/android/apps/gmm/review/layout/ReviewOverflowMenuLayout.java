/*
 * Builds a review header's overflow control: a clickable linear layout with a fab-sized minimum
 * touch area that holds an overflow menu and a text view. The container carries the HeaderModel's
 * click listener and UE3 parameters. The menu's visibility and items, the container's clickability
 * and the text all come from the model proxy, which is created lazily before any getter is read.
 * The inner menu is set non-clickable, while the container gets the click listener.
 */
package com.google.android.apps.gmm.review.layout;

import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.overflowmenu.OverflowMenu;
import com.google.android.apps.gmm.review.model.HeaderModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class ReviewOverflowMenuLayout extends ViewModelBinder<HeaderModel> {
  /**
   * Most dimensions are whole numbers with unit 1, such as start padding 8 = 8 << 8 | 1 = 2049 and
   * text padding 3 = 769. Text size 12 uses unit 2, giving 12 << 8 | 2 = 3074. The menu's last
   * padding, 4.5, is not whole, so it takes the fractional branch: 4.5 × 128 = 576, then 576 << 8
   * | 0x12.
   */
  @Override
  public final PropertyNode getLayout() {
    // The proxy is created only on the first call and reused afterwards, and a parameterized type
    // is reduced to its raw class for ViewModelFactory.create.
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (HeaderModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }

    // Used as the layout width of both the overflow menu and the text view.
    Integer num = -2;
    Integer valueOf = Integer.valueOf(1);
    // One gravity value is reused for the container's layout gravity, its content gravity and the
    // layout gravity of both children, so all of them align the same way.
    Integer valueOf2 = Integer.valueOf(8388693);
    // Dimensions are packed values: whole units as (value << 8) | unit, otherwise a rounded fixed-point form.
    return LayoutFactory.linearLayout(
      LayoutFactory.orientation(valueOf),
      LayoutFactory.layoutGravity(valueOf2),
      LayoutFactory.gravity(valueOf2),
      LayoutFactory.paddingStart(new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
          ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)),
      LayoutFactory.minWidth(Dimensions.fabSize()),
      LayoutFactory.minHeight(Dimensions.fabSize()),
      LayoutFactory.clickable(viewModelProxy.isClickable()),
      LayoutFactory.onClick(viewModelProxy.getClickListener()),
      Evaluators.createExpression(
          ViewPropertyKey.UE3_PARAMS,
          viewModelProxy.getUe3Params(),
          NoOpBindingListener.INSTANCE),
      OverflowMenu.create(
        LayoutFactory.layoutWidth(num),
        LayoutFactory.layoutGravity(valueOf2),
        LayoutFactory.padding(
          new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
              ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1),
          new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
              ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1),
          new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
              ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1),
          new DimensionValue(!DoubleMath.isMathematicalInteger(4.5)
              ? (DoubleMath.roundToInt(576.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 1026)),
        LayoutFactory.visibility(viewModelProxy.getOverflowVisibility()),
        LayoutFactory.clickable(Boolean.FALSE),
        OverflowMenu.menuItems(viewModelProxy.getMenuItems())),
      LayoutFactory.textView(
        LayoutFactory.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(3.0)
            ? (DoubleMath.roundToInt(384.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 769)),
        LayoutFactory.paddingBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(3.0)
            ? (DoubleMath.roundToInt(384.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 769)),
        LayoutFactory.layoutGravity(valueOf2),
        LayoutFactory.layoutWidth(num),
        LayoutFactory.maxLines(6),
        Typography.body1Style(),
        LayoutFactory.textColor(AndroidResource.color(R.color.qu_black_alpha_54)),
        LayoutFactory.textSize(new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
            ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3074)),
        LayoutFactory.text(viewModelProxy.getText())));
  }
}
