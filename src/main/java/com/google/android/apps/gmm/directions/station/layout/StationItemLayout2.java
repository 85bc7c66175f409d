/*
 * Describes, as a declarative node tree, the view for one station entry, with every piece of
 * content read from a DirectionsEntryModel. The outer clickable container takes its top and bottom
 * padding from the two dimensions given to the constructor. Inside it sit a frame that holds an
 * icon and a title sharing the same layout gravity, then a row with a secondary label. viewModel()
 * builds the model once from the binder's type argument and caches it, and each getter call in
 * getLayout goes through it.
 */
package com.google.android.apps.gmm.directions.station.layout;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.linear.GmmLinearLayout;
import com.google.android.apps.gmm.directions.model.DirectionsEntryModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class StationItemLayout2 extends ViewModelBinder<DirectionsEntryModel> {
  /**
   * Applied as the container's top padding, and insetEnd as its bottom padding; both are fixed
   * once the constructor runs.
   */
  private final Dimension insetStart;
  private final Dimension insetEnd;

  /**
   * Package-private, so only classes in this package, such as the flat and padded variants, choose
   * the insets.
   */
  StationItemLayout2(Dimension insetStart, Dimension insetEnd) {
    this.insetStart = insetStart;
    this.insetEnd = insetEnd;
  }

  /** Returns the bound view model, creating it from the binder's type argument on first use. */
  private DirectionsEntryModel viewModel() {
    // The null check means the factory runs on the first call only; later calls return the cached
    // instance.
    if (cachedViewModel == null) {
      // A generic type such as Foo<Bar> is reduced to its raw class Foo, because the factory is
      // handed a Class; a plain Class is passed through as it is.
      Type type = getViewModelType();
      cachedViewModel = (DirectionsEntryModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    return (DirectionsEntryModel) cachedViewModel;
  }

  /**
   * Final, so subclasses can vary the item only through the insets they pass to the constructor.
   */
  @Override
  protected final PropertyNode getLayout() {
    // viewModel() is called five times below; only the first call creates the model. The label
    // row's padding and spacing both use the literal 2049, because 8.0 is a whole number and the
    // ternary's condition is false. 2049 is 8 shifted left 8 bits with 1 in the low bits, and the
    // rounding branch is reached only for fractional values. The label text's visibility is driven
    // by Evaluators.isEmpty on the same label that supplies its text.
    return
        LayoutFactory.linearLayoutBinder(
            LayoutFactory.layoutWidth(-1),
            LayoutFactory.layoutHeight(-2),
            LayoutFactory.orientation(1),
            LayoutFactory.paddingTop(insetStart),
            LayoutFactory.paddingBottom(insetEnd),
            LayoutFactory.background(Typography.primaryTextProperty()),
            LayoutFactory.onClick(
                viewModel().getClickListener()),
            LayoutFactory.clickable(true),
            LayoutFactory.frameLayoutBinder(
                LayoutFactory.layoutWidth(-1),
                LayoutFactory.layoutHeight(-2),
                LayoutFactory.imageViewBinder(
                    LayoutFactory.layoutWidth(-2),
                    LayoutFactory.layoutHeight(-2),
                    LayoutFactory.layoutGravity(8388627),
                    LayoutFactory.paddingStart(Dimensions.defaultPaddings()),
                    LayoutFactory.paddingEnd(Dimensions.defaultPaddings()),
                    LayoutFactory.src(viewModel().getPrimaryIcon())),
                LayoutFactory.textViewBinder(
                    LayoutFactory.layoutWidth(-2),
                    LayoutFactory.layoutHeight(-2),
                    LayoutFactory.layoutGravity(8388627),
                    LayoutFactory.gravity(16),
                    LayoutFactory.paddingStart(Dimensions.largePaddings()),
                    LayoutFactory.paddingEnd(Dimensions.defaultPaddings()),
                    Typography.body2Style(),
                    LayoutFactory.paddingTop(StationLayoutViews.transitLineColor),
                    LayoutFactory.text(
                        viewModel().getTitle()))),
                new ViewTypeNode(
                    GmmLinearLayout.class,
                    // 8 dp, packed as a complex dimension
                    LayoutFactory.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
                        ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)),
                    LayoutFactory.paddingStart(Dimensions.largePaddings()),
                    LayoutFactory.paddingEnd(Dimensions.defaultPaddings()),
                    LayoutFactory.orientation(0),
                    GmmLinearLayout.spacing(new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
                        ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)),
                    LayoutFactory.textViewBinder(
                        LayoutFactory.layoutWidth(-2),
                        LayoutFactory.layoutHeight(-2),
                        Typography.singleLineEllipsisStyle(),
                        Typography.body2Style(),
                        LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_black_alpha_54)),
                        LayoutFactory.text(viewModel().getLabel()),
                        LayoutFactory.visibilityToggleGone(
          Evaluators.isEmpty(
              viewModel().getLabel())))));
  }
}
