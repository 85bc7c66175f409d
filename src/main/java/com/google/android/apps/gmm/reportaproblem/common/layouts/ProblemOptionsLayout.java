/*
 * Builds a linear layout that shows the sub-models of an ActionGroupModel, each rendered by its
 * own ProblemDetailsLayout: the first field, the second field, a horizontal row holding range
 * start, a small separator view and range end, and an optional field whose visibility follows
 * isOptionalFieldVisible. Every top-level child passes through withPadding, so all of them share
 * the same start and end margins. Sizes are given as packed DimensionValue integers. All getters
 * run on one proxy that viewModel() creates lazily from the bound type and caches.
 */
package com.google.android.apps.gmm.reportaproblem.common.layouts;

import com.google.android.apps.gmm.base.styles.Paddings;
import com.google.android.apps.gmm.reportaproblem.common.form.ActionGroupModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.PropertyContainer;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxies.ViewModelFactory;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.values.CompositeDimension;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.values.DimensionSpec;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Displays the fields of an {@link ActionGroupModel} view model, the third and fourth side by
 * side.
 */
public class ProblemOptionsLayout extends ViewModelBinder<ActionGroupModel> {

  public ProblemOptionsLayout() {}

  /**
   * In the horizontal row, the range start field gets width 0 and weight 1, so it takes the width
   * left over after the other two children. The separator view is packed 10 wide by 1 high, with
   * margins of 8 at start and end and 4 at top, and a colored background. The range end field has
   * a fixed packed width of 120.
   */
  @Override
  public final PropertyNode getLayout() {
    // Packed dimension values: whole numbers as (value << 8 | 0x01), fractions as
    // (round(value * 128) << 8 | 0x11).
    return LayoutFactory.linearLayoutBinder(
        LayoutFactory.orientation(1),
        LayoutFactory.layoutWidth(-1),
        LayoutFactory.layoutHeight(-2),
        withPadding(
            LayoutFactory.bindingWithSource(
                new ProblemDetailsLayout(), viewModel().getFirstField())),
        withPadding(
            LayoutFactory.bindingWithSource(
                new ProblemDetailsLayout(), viewModel().getSecondField())),
        withPadding(
            LayoutFactory.linearLayoutBinder(
                    LayoutFactory.orientation(0),
                    LayoutFactory.layoutWidth(-1),
                    LayoutFactory.layoutHeight(-2),
                    LayoutFactory
                        .bindingWithSource(
                            new ProblemDetailsLayout(), viewModel().getRangeStartField())
                        .addAll(
                            LayoutFactory.layoutWidth(0), LayoutFactory.layoutWeight(Float.valueOf(1.0f))),
                    LayoutFactory.viewBinder(
                        LayoutFactory.layoutWidth(
                            (DimensionSpec)
                                new DimensionValue(
                                    !DoubleMath.isMathematicalInteger(10.0)
                                        ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                                        : 2561)),
                        LayoutFactory.layoutHeight(
                            (DimensionSpec)
                                new DimensionValue(
                                    !DoubleMath.isMathematicalInteger(1.0)
                                        ? (DoubleMath.roundToInt(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                                        : 257)),
                        LayoutFactory.layoutGravity(Integer.valueOf(16)),
                        LayoutFactory.layoutMarginStart(
                            new DimensionValue(
                                !DoubleMath.isMathematicalInteger(8.0)
                                    ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                                    : 2049)),
                        LayoutFactory.layoutMarginEnd(
                            new DimensionValue(
                                !DoubleMath.isMathematicalInteger(8.0)
                                    ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                                    : 2049)),
                        LayoutFactory.layoutMarginTop(
                            new DimensionValue(
                                !DoubleMath.isMathematicalInteger(4.0)
                                    ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                                    : 1025)),
                        LayoutFactory.background(
                            (DrawableValue) AndroidResource.cachedColor(R.color.qu_black_alpha_54))),
                    LayoutFactory
                        .bindingWithSource(
                            new ProblemDetailsLayout(), viewModel().getRangeEndField())
                        .addAll(
                            LayoutFactory.layoutWidth(
                                (DimensionSpec)
                                    new DimensionValue(
                                        !DoubleMath.isMathematicalInteger(120.0)
                                            ? (DoubleMath.roundToInt(15360.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                                            : 30721))))),
        withPadding(
            LayoutFactory
                .bindingWithSource(
                    new ProblemDetailsLayout(), viewModel().getOptionalField())
                .addAll(LayoutFactory.visibility(viewModel().isOptionalFieldVisible()))));
  }

  /**
   * Appends margins to the given container and returns what addAll returns. The start margin is a
   * CompositeDimension built from Paddings.contentPadding() and a packed 4, and the end margin is
   * Paddings.defaultPaddings(), so the four top-level children line up.
   */
  private static PropertyContainer withPadding(PropertyContainer propertyContainer) {
    Dimension paddingStart = Paddings.contentPadding();
    // Each literal in these packed guards is a whole number, so isMathematicalInteger is true and
    // the integer branch is used. Here 4 gives 4 << 8 | 1 = 1025, and elsewhere 10 gives 2561, 1
    // gives 257, 8 gives 2049 and 120 gives 30721. The fraction branch, which is never taken here,
    // would use value × 128, for example 1280 for 10.
    DimensionValue paddingEnd =
        new DimensionValue(
            !DoubleMath.isMathematicalInteger(4.0)
                ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                : 1025);
    return propertyContainer.addAll(
        LayoutFactory.layoutMarginStart(
            new CompositeDimension(new Object[] {paddingStart, paddingEnd}, paddingStart, paddingEnd)),
        LayoutFactory.layoutMarginEnd(Paddings.defaultPaddings()));
  }

  /** Returns the view model, creating it from the bound type on first use. */
  private ActionGroupModel viewModel() {
    if (cachedViewModel == null) {
      // Same lazy creation as in the other layouts: a generic bound type is reduced to its raw
      // class, and the proxy is cached, so getFirstField, getSecondField and the other getters all
      // run on one instance.
      Type type = getViewModelType();
      cachedViewModel =
          (ViewModel)
              ViewModelFactory.createProxy(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    return (ActionGroupModel) cachedViewModel;
  }
}
