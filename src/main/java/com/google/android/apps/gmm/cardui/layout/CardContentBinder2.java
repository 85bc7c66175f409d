/*
 * Describes a RecyclerView that lists cards with a padding item at each end, and provides the text
 * and rating nodes that CardViewBinder reuses inside each card. getLayout builds the list view and
 * attaches a list adapter over this binder. populateLayoutListAdapter fills the list in a fixed
 * order: a PaddingBinder, one CardViewBinder binding per card item, then a second PaddingBinder.
 * The layout reads the header through a proxy view model that is created on first use, while the
 * padding bindings use the static BindingContext2.currentViewModel.
 */
package com.google.android.apps.gmm.cardui.layout;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import f.meta.RuntimeMarker;

import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.fivestar.FiveStarProperties;
import com.google.android.apps.gmm.base.views.fivestar.FiveStarProperties2;
import com.google.android.apps.gmm.base.views.fivestar.FiveStarView;
import com.google.android.apps.gmm.cardui.viewmodel.CardListViewModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ValueProvider;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.android.libraries.curvular.v7support.CompatProperty;
import com.google.android.libraries.curvular.v7support.VerticalLinearLayoutManagerProvider;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Binds a card list view model to a RecyclerView of cards, with padding before and after the
 * cards.
 *
 * <p>Dimensions are complex dimension values: whole numbers use the integer radix, other values
 * are rounded to a 16p7 fixed-point mantissa.
 */
public class CardContentBinder2 extends ViewModelBinder {

  /**
   * A single shared instance, so changing this ratio changes the width of every card laid out by
   * CardViewBinder.
   */
  public static final ValueProvider<ViewModel, Integer> SCALE_ADAPTER =
      new RatioValueProvider(0.42857143F);

  /**
   * When the header is empty, the list gets the grey 100 background color. Otherwise it gets the
   * header text as its content description, and this node sets no background color.
   */
  @Override
  protected final PropertyNode getLayout() {
    // Each dimension here is a whole number, so isMathematicalInteger is true and the literal
    // after the colon is used, which is the value times 256 plus 1. For example, 220 gives 56321.
    // The other branch would round the value times 128 (28160 for 220), mask it to 24 bits, shift
    // it left 8 and OR in 0x11. Top padding is 5 (1281) and bottom padding is 7 (1793).
    return new ViewTypeNode(RecyclerView.class, new Node[] {
        LayoutFactory.layoutWidth(Integer.valueOf(-1)),
        LayoutFactory.layoutHeightDimension(new DimensionValue(!DoubleMath.isMathematicalInteger(220.0)
            ? (DoubleMath.roundToInt(28160.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 56321)),
        LayoutFactory.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(5.0)
            ? (DoubleMath.roundToInt(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1281)),
        LayoutFactory.paddingBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(7.0)
            ? (DoubleMath.roundToInt(896.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1793)),
        Evaluators.ifElse(
            Evaluators.isEmpty3(viewModel().getHeader()),
            LayoutFactory.backgroundColor(AndroidResource.color(R.color.qu_grey_100)),
            LayoutFactory.contentDescription(viewModel().getHeader())),
        Evaluators.createExpression(
            CompatProperty.LAYOUT_MANAGER,
            new VerticalLinearLayoutManagerProvider(),
            NoOpBindingListener.noOpListener),
        LayoutFactory.listAdapter(
            new LayoutBinding(this, 0)
        )
    });
  }

  // Creates the view model on first use, from the binder's view model type.
  private CardListViewModel viewModel() {
    // The proxy is built only once and kept in cachedViewModel, so every getHeader call during
    // getLayout reads the same instance.
    if (cachedViewModel == null) {
      // createProxy takes a Class, so a parameterized view model type is reduced to its raw class,
      // and a plain class type is cast as it is.
      Type type = getViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    return (CardListViewModel) cachedViewModel;
  }

  /**
   * Title line: bottom margin 4 (1025) and text size 14 (3586 = 14×256+2). Text sizes end in 2
   * where margins end in 1. Long titles are cut with an ellipsis at the end.
   */
  static PropertyNode createTitle(CharSequence value) {
    return LayoutFactory.styledGroup(R.layout.viewbinder_singlelinetextboxtextview_internal, new Node[] {
        LayoutFactory.layoutMarginBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
            ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025)),
        Typography.body1Style(),
        LayoutFactory.textSize(new DimensionValue(!DoubleMath.isMathematicalInteger(14.0)
            ? (DoubleMath.roundToInt(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3586)),
        LayoutFactory.textColor(AndroidResource.color(R.color.qu_black_alpha_87)),
        LayoutFactory.textAlignment(Integer.valueOf(5)),
        LayoutFactory.ellipsize(TextUtils.TruncateAt.END),
        LayoutFactory.text(value)});
  }

  /**
   * Subtitle placed before the stars: end margin 3 (769), size 12 (3074), in orange. Unlike the
   * title it sets no ellipsize.
   */
  static PropertyNode createSubtitle(CharSequence value) {
    return LayoutFactory.styledGroup(R.layout.viewbinder_singlelinetextboxtextview_internal, new Node[] {
        LayoutFactory.layoutMarginEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(3.0)
            ? (DoubleMath.roundToInt(384.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 769)),
        Typography.body2Style(),
        LayoutFactory.textSize(new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
            ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3074)),
        LayoutFactory.textColor(AndroidResource.color(R.color.qu_orange_800)),
        LayoutFactory.textAlignment(Integer.valueOf(5)),
        LayoutFactory.text(value)});
  }

  /**
   * The rating is passed as FIVE_STAR_COUNT exactly as given, with no rounding or range check
   * here.
   */
  static PropertyNode createFiveStars(@RuntimeMarker Float value) {
    return new ViewTypeNode(FiveStarView.class, new Node[] {
        Evaluators.createExpression(
            FiveStarProperties.FIVE_STAR_VIEW_PROPERTIES,
            FiveStarProperties2.DEFAULT,
            NoOpBindingListener.noOpListener),
        Evaluators.createExpression(
            FiveStarProperties.FIVE_STAR_COUNT,
            value,
            NoOpBindingListener.noOpListener)});
  }

  /**
   * Hidden through visibilityToggleGone when the value is empty; otherwise it has start margin 3
   * (769) and size 12 (3074).
   */
  static PropertyNode createCaption(CharSequence value) {
    return LayoutFactory.styledGroup(R.layout.viewbinder_singlelinetextboxtextview_internal, new Node[] {
        LayoutFactory.visibilityToggleGone(Evaluators.isEmpty3(value)),
        LayoutFactory.layoutMarginStart(new DimensionValue(!DoubleMath.isMathematicalInteger(3.0)
            ? (DoubleMath.roundToInt(384.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 769)),
        Typography.captionStyle(),
        LayoutFactory.textSize(new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
            ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3074)),
        LayoutFactory.textColor(AndroidResource.color(R.color.qu_black_alpha_54)),
        LayoutFactory.textAlignment(Integer.valueOf(5)),
        LayoutFactory.text(value)});
  }

  /**
   * Detail line of size 12 (3074). It sets no margin, alignment, ellipsize or visibility toggle,
   * so it is not hidden when its text is empty.
   */
  static PropertyNode createHint(CharSequence value) {
    return LayoutFactory.styledGroup(R.layout.viewbinder_singlelinetextboxtextview_internal, new Node[] {
        Typography.body1Style(),
        LayoutFactory.textSize(new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
            ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3074)),
        LayoutFactory.textColor(AndroidResource.color(R.color.qu_black_alpha_54)),
        LayoutFactory.text(value)});
  }

  @Override
  @SuppressWarnings("unchecked")
  protected final void populateLayoutListAdapter(
      int index,
      ViewModel listItemViewModel,
      Context context,
      BindingContext2 bindingContext) {
    // A list item of any other type throws ClassCastException here.
    CardListViewModel cardListViewModel = (CardListViewModel) listItemViewModel;

    // leading padding
    {
      PaddingBinder subBinder = new PaddingBinder();
      // The padding is bound to the static current view model, not to the card list item. If none
      // is set, a NullPointerException is thrown before this binding is added.
      ViewModel viewModel0 = BindingContext2.currentViewModel;
      if (viewModel0 == null) {
        throw
            new NullPointerException(String.valueOf("Null viewModel provided"));
      }
      bindingContext.viewBindings.add(LayoutFactory.viewBinding(subBinder, viewModel0));
    }

    // cards
    {
      // One CardViewBinder instance binds every item returned by getItems.
      bindingContext.bindAll(new CardViewBinder(), cardListViewModel.getItems());
    }

    // trailing padding
    {
      // Trailing padding: a separate PaddingBinder with the same null check as the leading one.
      PaddingBinder subBinder = new PaddingBinder();
      ViewModel viewModel0 = BindingContext2.currentViewModel;
      if (viewModel0 == null) {
        throw
            new NullPointerException(String.valueOf("Null viewModel provided"));
      }
      bindingContext.viewBindings.add(LayoutFactory.viewBinding(subBinder, viewModel0));
    }
  }
}
