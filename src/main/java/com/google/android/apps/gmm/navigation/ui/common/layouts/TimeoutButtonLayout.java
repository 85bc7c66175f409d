/*
 * Builds a declarative view tree for a navigation prompt card: a header with a title, an optional
 * highlighted line and a subtitle, then a divider, then a row holding a countdown button and an
 * optional secondary button. createLayout takes every text, visibility flag, click handler,
 * timeout duration and logging parameter from one view model, which viewModel() creates on first
 * use and then caches. The on-timeout callback is wrapped by toActionHandler before it is bound as
 * a listener. Landscape orientation changes several orientation and padding choices through
 * selectNode.
 */
package com.google.android.apps.gmm.navigation.ui.common.layouts;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.DividerViews;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.daynight.DayNightColor;
import com.google.android.apps.gmm.base.views.daynight.DayNightPalettes;
import com.google.android.apps.gmm.base.views.button.QuTimeoutButton;
import com.google.android.apps.gmm.navigation.ui.common.viewmodel.NavigationTextViewModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.node.ListenerBinding;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.proxies.ViewModelFactory;
import com.google.android.libraries.curvular.proxies.ActionHandler;
import com.google.android.libraries.curvular.proxies.MethodRefs;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Binder whose layout reads only from the NavigationTextViewModel returned by viewModel(), so
 * every binding in the tree shares one model instance.
 */
public class TimeoutButtonLayout extends ViewModelBinder<NavigationTextViewModel> {
  /**
   * Widths of -1 and -2 are the Android match-parent and wrap-content values, orientation 1 is
   * vertical and 0 is horizontal, and gravity 17 centres the button label. Each DimensionValue
   * ternary tests a whole literal such as 24.0, so its constant branch is always taken. In
   * landscape, the highlight and subtitle sit side by side; the subtitle's left padding drops only
   * when the highlight is also visible, so it does not sit indented beside a hidden highlight.
   * Both bottom buttons have width 0 and weight 1, so they split the row equally. The secondary
   * button and its vertical divider share one visibility binding, so they appear and disappear
   * together.
   */
  @Override protected final PropertyNode createLayout() { viewModel().getUe3Params(); return LayoutFactory.linearLayout((Node[])new Node[] { LayoutFactory.layoutWidth(Integer.valueOf(-1)), LayoutFactory.layoutHeight(Integer.valueOf(-2)), LayoutFactory.orientation(Integer.valueOf(1)), DayNightPalettes.containerBackground(), Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, null, NoOpBindingListener.DEFAULT), LayoutFactory.linearLayout((Node[])new Node[] { LayoutFactory.layoutWidth(Integer.valueOf(-1)), LayoutFactory.layoutHeight(Integer.valueOf(-2)), LayoutFactory.orientation(Integer.valueOf(1)), LayoutFactory.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger((double)24.0f) ? (DoubleMath.roundToInt(3072.0d, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 6145)), LayoutFactory.paddingBottom(new DimensionValue(!DoubleMath.isMathematicalInteger((double)24.0f) ? (DoubleMath.roundToInt(3072.0d, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 6145)), LayoutFactory.textView((Node[])new Node[] { LayoutFactory.paddingLeft(Dimensions.mediumSize()), LayoutFactory.paddingRight(Dimensions.mediumSize()), LayoutFactory.paddingBottom(new DimensionValue(!DoubleMath.isMathematicalInteger((double)8.0f) ? (DoubleMath.roundToInt(1024.0d, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 2049)), Typography.headlineStyle(), LayoutFactory.textColor(new DayNightColor(AndroidResource.color(R.color.qu_black_alpha_87), AndroidResource.color(R.color.qu_grey_white_1000))), LayoutFactory.text(viewModel().getTitle()) }), LayoutFactory.linearLayout((Node[])new Node[] { LayoutFactory.layoutHeight(Integer.valueOf(-2)), LayoutFactory.layoutWidth(Integer.valueOf(-2)), Evaluators.selectNode(ViewModelBinder.IS_LANDSCAPE, LayoutFactory.orientation(Integer.valueOf(0)), LayoutFactory.orientation(Integer.valueOf(1))), LayoutFactory.textView((Node[])new Node[] { LayoutFactory.paddingLeft(Dimensions.mediumSize()), Evaluators.selectNode(ViewModelBinder.IS_LANDSCAPE, LayoutFactory.paddingRight(new DimensionValue(!DoubleMath.isMathematicalInteger((double)4.0f) ? (DoubleMath.roundToInt(512.0d, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 1025)), LayoutFactory.paddingRight(Dimensions.mediumSize())), Evaluators.selectNode(ViewModelBinder.IS_LANDSCAPE, LayoutFactory.paddingBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(0.0f) ? (DoubleMath.roundToInt(0.0d, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 1)), LayoutFactory.paddingBottom(new DimensionValue(!DoubleMath.isMathematicalInteger((double)8.0f) ? (DoubleMath.roundToInt(1024.0d, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 2049))), Typography.body1Style(), LayoutFactory.textSize(new DimensionValue(!DoubleMath.isMathematicalInteger((double)18.0f) ? (DoubleMath.roundToInt(2304.0d, RoundingMode.HALF_EVEN) & 16777215) << 8 | 18 : 4610)), LayoutFactory.textColor(AndroidResource.color(R.color.qu_google_green_500)), LayoutFactory.text(viewModel().getHighlightText()), LayoutFactory.visibility(viewModel().isHighlightVisible()) }), LayoutFactory.textView((Node[])new Node[] { Evaluators.selectNode(Evaluators.and(ViewModelBinder.IS_LANDSCAPE, viewModel().isHighlightVisible()), LayoutFactory.paddingLeft(new DimensionValue(!DoubleMath.isMathematicalInteger(0.0f) ? (DoubleMath.roundToInt(0.0d, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 1)), LayoutFactory.paddingLeft(Dimensions.mediumSize())), LayoutFactory.paddingRight(Dimensions.mediumSize()), Typography.body1Style(), LayoutFactory.textSize(new DimensionValue(!DoubleMath.isMathematicalInteger((double)18.0f) ? (DoubleMath.roundToInt(2304.0d, RoundingMode.HALF_EVEN) & 16777215) << 8 | 18 : 4610)), LayoutFactory.textColor(new DayNightColor(AndroidResource.color(R.color.qu_black_alpha_54), AndroidResource.color(R.color.qu_grey_500))), LayoutFactory.text(viewModel().getSubtitle()) }) }) }), DividerViews.horizontalDivider(), LayoutFactory.linearLayout((Node[])new Node[] { LayoutFactory.orientation(Integer.valueOf(0)), LayoutFactory.layoutWidth(Integer.valueOf(-1)), LayoutFactory.layoutHeight(Integer.valueOf(-2)), new ViewTypeNode(QuTimeoutButton.class, (Node[])new Node[] { LayoutFactory.layoutWidth(Integer.valueOf(0)), LayoutFactory.layoutWeight(Float.valueOf(1.0f)), LayoutFactory.minHeight((Sizeable) Dimensions.fabSize()), DayNightPalettes.buttonBackground(), LayoutFactory.onClick(viewModel().onTimeoutButtonClick()), Evaluators.createExpression(ViewPropertyKey.DURATION, viewModel().getTimeoutDuration(), NoOpBindingListener.DEFAULT), new ListenerBinding<>(ViewPropertyKey.ON_TIMEOUT_LISTENER, toActionHandler(viewModel().onTimeout()), NoOpBindingListener.DEFAULT, true), LayoutFactory.id(Integer.valueOf(R.id.timeout_button)), Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, viewModel().getTimeoutButtonUe3Params(), NoOpBindingListener.DEFAULT), Evaluators.createExpression(ViewPropertyKey.TIMEOUT_BACKGROUND_COLOR, new DayNightColor(AndroidResource.color(R.color.qu_google_blue_100), AndroidResource.color(R.color.qu_blue_grey_800)), NoOpBindingListener.DEFAULT), LayoutFactory.textView(new Node[] { LayoutFactory.layoutHeight(Integer.valueOf(-2)), LayoutFactory.layoutWidth(Integer.valueOf(-2)), LayoutFactory.gravity(Integer.valueOf(17)), Typography.buttonStyle(), LayoutFactory.textColor(new DayNightColor(AndroidResource.color(R.color.qu_black_alpha_54), AndroidResource.color(R.color.qu_grey_500))), LayoutFactory.text(viewModel().getTimeoutButtonText()) })}), DividerViews.verticalDivider(new Node[] { LayoutFactory.visibility(viewModel().isSecondaryButtonVisible()) }), LayoutFactory.button((Node[])new Node[] { LayoutFactory.layoutWidth(Integer.valueOf(0)), LayoutFactory.layoutWeight(Float.valueOf(1.0f)), LayoutFactory.minHeight((Sizeable) Dimensions.fabSize()), DayNightPalettes.buttonBackground(), LayoutFactory.onClick(viewModel().onSecondaryButtonClick()), Typography.buttonStyle(), LayoutFactory.textColor(new DayNightColor(AndroidResource.color(R.color.qu_black_alpha_54), AndroidResource.color(R.color.qu_grey_500))), LayoutFactory.text(viewModel().getSecondaryButtonText()), Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, viewModel().getSecondaryButtonUe3Params(), NoOpBindingListener.DEFAULT), LayoutFactory.visibility(viewModel().isSecondaryButtonVisible()) }) }) });
  }

  // Lazily creates the cached view model from the bound view model type.
  private NavigationTextViewModel viewModel() {
    // The model is created only on the first call; each later call returns the same instance, so
    // the title, flags and handlers read during createLayout all come from one object.
    if (cachedViewModel == null) {
      // Taken from the binder at call time; the cast below depends on whether it is parameterized.
      Type type = getViewModelType();
      // For a parameterized type such as a generic model class with type arguments, only the raw
      // class is passed to the factory, so the arguments do not affect which class is created; a
      // plain class is passed as it is.
      cachedViewModel = (NavigationTextViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Always non-null here unless the factory itself returned null.
    return cachedViewModel;
  }

  /**
   * Converts the view model's on-timeout callback into the handler form that the ListenerBinding
   * for ON_TIMEOUT_LISTENER takes.
   */
  private static ActionHandler toActionHandler(DefaultInstanceHolder handler) {
    // A null callback stays null instead of being wrapped, so the timeout button's listener
    // binding receives null; otherwise the callback is wrapped with the empty class list from
    // Evaluators.
    return handler != null ? MethodRefs.withClasses(handler, Evaluators.EMPTY_CLASSES) : null;
  }
}
