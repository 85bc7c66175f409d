/*
 * Builds the declarative layout for a commute setup footer bound to a ListItem view model: an
 * optional text banner and a row with cancel and next buttons. Every dynamic value comes from a
 * view-model proxy that viewModel() creates lazily, so the bindings refer to view-model getters
 * and click handlers rather than to concrete values. A placeholder id links the button row's
 * positioning rule to the banner container. While the view model reports loading, the next button
 * is removed and a progress bar takes its cell.
 */
package com.google.android.apps.gmm.directions.commute.setup.layout;

import com.google.android.apps.gmm.base.cardmodel.ListItem;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.bindings.ViewBindings;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.mod.curvular.ModSpacing;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.FrameworkId;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.Rule;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelProxies;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Binder whose getLayout describes the footer for a ListItem, reading every property through the
 * proxy from viewModel() rather than from a concrete item.
 */
public final class CommuteFooterLayout extends ViewModelBinder<ListItem> {
  /**
   * Id placeholder shared by the two sibling containers in getLayout: the banner container takes
   * it as its id and the button row's second rule refers to it. Because it is static, one
   * placeholder serves every instance of this binder.
   */
  private static final Placeholder sharedConfig = new Placeholder();

  // Lazily creates the proxy whose methods stand for the view model's properties in bindings.
  private ViewModel viewModel() {
    // The proxy is built on the first call and cached in cachedViewModel, so the many viewModel()
    // calls inside getLayout all share one proxy instance.
    if (cachedViewModel == null) {
      Type type = resolveViewModelType();
      // A parameterized view-model type can't be passed as a Class, so its raw type is proxied
      // instead (a type Foo<Bar> yields a proxy of Foo); a plain class is cast and used directly.
      cachedViewModel =
          (ViewModel)
              ViewModelProxies.createProxy(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    return cachedViewModel;
  }

  /**
   * Each DimensionValue argument comes from a ternary with a constant test.
   * DoubleMath.isMathematicalInteger returns true on whole literals such as 56.0, so the constant
   * after the colon is used: 14337 here, 3585 for 14.0, 5121 for 20.0 and 2049 for 8.0. The
   * rounding branch is never evaluated. Each constant is the literal times 256 plus one (56 × 256
   * + 1 = 14337), while the unused branch packs the literal times 128 with low bits 17. Changing a
   * size therefore means updating both branches to match.
   */
  @Override
  protected final PropertyNode getLayout() {
    // The root holds two children. The first container carries the sharedConfig id and is set gone
    // when getFooterText() is empty, so no padded empty banner remains. Inside it, a full-width
    // TextView shows that text with the bound style and fixed grey colors. The second child is the
    // button row, whose rule naming sharedConfig places it relative to the banner. Two zero-width
    // frames with weight 1 split the row equally around a fixed spacer. The next button is gone
    // and the progress bar visible exactly while isLoading() is true. Each button binds its click
    // handler and its logging params under UE3_PARAMS.
    return CommuteSetupLayouts.root(
        LayoutFactory.minHeight(
            new DimensionValue(
                !DoubleMath.isMathematicalInteger(56.0)
                    ? (DoubleMath.roundToInt(7168.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17
                    : 14337)),
        LayoutFactory.linearLayout(
            LayoutFactory.visibilityToggleGone(Evaluators.isEmpty(viewModel().getFooterText())),
            LayoutFactory.id(sharedConfig),
            LayoutFactory.orientation(Integer.valueOf(1)),
            LayoutFactory.layoutWidth(Integer.valueOf(-1)),
            LayoutFactory.layoutHeight(Integer.valueOf(-2)),
            LayoutFactory.rules(
                new Rule(FrameworkId.of(20), null), new Rule(FrameworkId.of(10), null), new Rule(FrameworkId.of(15), null)),
            LayoutFactory.textView(
                LayoutFactory.layoutWidth(Integer.valueOf(-1)), LayoutFactory.layoutHeight(Integer.valueOf(-2)),
                LayoutFactory.paddingStart(
                    new DimensionValue(
                        !DoubleMath.isMathematicalInteger(14.0)
                            ? (DoubleMath.roundToInt(1792.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17
                            : 3585)),
                LayoutFactory.paddingEnd(
                    new DimensionValue(
                        !DoubleMath.isMathematicalInteger(14.0)
                            ? (DoubleMath.roundToInt(1792.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17
                            : 3585)),
                LayoutFactory.paddingTop(
                    new DimensionValue(
                        !DoubleMath.isMathematicalInteger(20.0)
                            ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17
                            : 5121)),
                LayoutFactory.paddingBottom(
                    new DimensionValue(
                        !DoubleMath.isMathematicalInteger(20.0)
                            ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17
                            : 5121)),
                LayoutFactory.style(viewModel().getFooterStyle()),
                LayoutFactory.textColor(AndroidResource.color(R.color.google_grey800)),
                LayoutFactory.background(AndroidResource.color(R.color.google_grey50)),
                LayoutFactory.clickable(Boolean.valueOf(true)),
                LayoutFactory.text(viewModel().getFooterText())),
            ViewBindings.defaultProperties()),
        LayoutFactory.linearLayout(
            LayoutFactory.orientation(Integer.valueOf(0)),
            LayoutFactory.layoutWidth(Integer.valueOf(-1)),
            LayoutFactory.layoutHeight(Integer.valueOf(-2)),
            LayoutFactory.paddingTop(ModSpacing.mediumSpacing()),
            LayoutFactory.paddingBottom(ModSpacing.mediumSpacing()),
            LayoutFactory.rules(
                new Rule(FrameworkId.of(15), null), new Rule(FrameworkId.of(3), sharedConfig)),
            LayoutFactory.gravity(Integer.valueOf(8388613)),
            CommuteSetupLayouts.buttonContainer(
                LayoutFactory.linearLayout(
                    LayoutFactory.layoutWidth(Integer.valueOf(-1)),
                    LayoutFactory.layoutHeight(Integer.valueOf(-2)),
                    LayoutFactory.orientation(Integer.valueOf(0)),
                    LayoutFactory.frameLayout(
                        LayoutFactory.layoutWidth(Integer.valueOf(0)),
                        LayoutFactory.layoutHeight(Integer.valueOf(-1)),
                        LayoutFactory.layoutWeight(Float.valueOf(1.0f)),
                        CommuteSetupLayouts.secondaryButton(
                            LayoutFactory.textResource(R.string.COMMUTE_FOOTER_CANCEL_BUTTON),
                            LayoutFactory.onClick(
                                viewModel().onCancelClick(ViewModelProxies.placeholderArgument())),
                            Evaluators.bind(
                                ViewPropertyKey.UE3_PARAMS,
                                viewModel().getCancelLoggingParams(),
                                NoOpBindingListener.INSTANCE))),
                    LayoutFactory.space(
                        LayoutFactory.width(
                            (Dimension)
                                new DimensionValue(
                                    !DoubleMath.isMathematicalInteger(8.0)
                                        ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17
                                        : 2049)),
                        LayoutFactory.layoutHeight(Integer.valueOf(-1))),
                    LayoutFactory.frameLayout(
                        LayoutFactory.layoutWidth(Integer.valueOf(0)),
                        LayoutFactory.layoutHeight(Integer.valueOf(-1)),
                        LayoutFactory.layoutWeight(Float.valueOf(1.0f)),
                        LayoutFactory.linearLayout(
                            LayoutFactory.gravity(Integer.valueOf(17)),
                            CommuteSetupLayouts.primaryButton(
                                LayoutFactory.visibilityToggleGone(viewModel().isLoading()),
                                LayoutFactory.text(viewModel().getNextButtonText()),
                                LayoutFactory.enabled(viewModel().isNextButtonEnabled()),
                                LayoutFactory.onClick(
                                    viewModel().onNextClick(ViewModelProxies.placeholderArgument())),
                                Evaluators.bind(
                                    ViewPropertyKey.UE3_PARAMS,
                                    viewModel().getNextLoggingParams(),
                                    NoOpBindingListener.INSTANCE)),
                            LayoutFactory.progressBar(
                                LayoutFactory.visibleIf(viewModel().isLoading()),
                                LayoutFactory.width((Dimension) Dimensions.midPadding()),
                                LayoutFactory.height((Dimension) Dimensions.midPadding()))))))));
  }
}
