/*
 * Builds the recycler view for an explore list and supplies the spacing dimensions its sibling
 * layouts read. getLayout creates a GmmRecyclerView bound to an ExploreListModel2.
 * populateLayoutListAdapter fills its adapter with one ExploreItemWrapperLayout per item, an
 * ExploreDividerLayout2 between neighbours and, on full-bleed displays, an ExplorePaddingLayout at
 * each end. The static LEFT_BORDER and RIGHT_BORDER size those wrappers and dividers.
 * buildCarousel builds a separate row of four grey rounded frames from the same constants.
 * FullBleedCardStyle's start and end instances are static and are created by whichever code
 * reaches them first.
 */
package com.google.android.apps.gmm.explore.library.ui;

import static com.google.android.libraries.curvular.PropertyExpressions.createExpression;
import static com.google.android.libraries.curvular.ViewProperties.backgroundDrawable;
import static com.google.android.libraries.curvular.ViewProperties.clipChildren;
import static com.google.android.libraries.curvular.ViewProperties.layoutHeight;
import static com.google.android.libraries.curvular.ViewProperties.layoutMarginBottom;
import static com.google.android.libraries.curvular.ViewProperties.layoutMarginEnd;
import static com.google.android.libraries.curvular.ViewProperties.layoutMarginTop;
import static com.google.android.libraries.curvular.ViewProperties.layoutSize;
import static com.google.android.libraries.curvular.ViewProperties.layoutWidth;
import static com.google.android.libraries.curvular.ViewProperties.linearLayoutBinder;
import static com.google.android.libraries.curvular.ViewProperties.onAttachStateChange;
import static com.google.android.libraries.curvular.ViewProperties.orientation;
import static com.google.android.libraries.curvular.ViewProperties.paddingLeft;
import static com.google.android.libraries.curvular.ViewProperties.paddingRight;
import static com.google.android.libraries.curvular.ViewProperties.scrollbars;
import static com.google.android.libraries.curvular.ViewProperties.viewBinding;

import android.content.Context;

import com.google.android.apps.gmm.base.components.gmmrecyclerview.GmmRecyclerView;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.style.FullBleedCardStyle;
import com.google.android.apps.gmm.base.views.linear.RoundedFrameLayout;
import com.google.android.apps.gmm.shared.display.DisplayConfig;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DifferenceFloatSpec;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionSpec;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.OrientedDimen;
import com.google.android.libraries.curvular.drawable.ScaledFloatSpec;
import com.google.android.libraries.curvular.drawable.SumFloatSpec;
import com.google.android.libraries.curvular.layout.Property;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.stub.ViewModelStubs;
import com.google.android.libraries.curvular.v7support.CompatProperty;
import com.google.android.libraries.curvular.v7support.VerticalLinearLayoutManagerProvider;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;
import java.util.List;

/**
 * Extends the raw ViewModelBinder, so the inherited viewModel is a plain ViewModel and getLayout
 * must cast it to ExploreListModel2.
 */
public class ExploreCarouselLayout extends ViewModelBinder {
  // Fixed-point dimensions: integers are packed as (value << 8 | 1), others in 1/128 steps with flag 0x11.
  public static final Dimension HALF_SPACING = new DimensionValue(!DoubleMath.isMathematicalInteger(2.0)
          ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513);

  /**
   * Four packed values: 20, 20, 48 and 20. Every literal here is a whole number, so the constant
   * branch is taken: 20 becomes 20<<8|1 = 5121 and 48 becomes 12289, just as HALF_SPACING's 2
   * becomes 513.
   */
  private static final Dimension CARD_PADDING =
          new OrientedDimen(
                  new DimensionValue(!DoubleMath.isMathematicalInteger(20.0)
                          ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121),
                  new DimensionValue(!DoubleMath.isMathematicalInteger(20.0)
                          ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121),
                  new DimensionValue(!DoubleMath.isMathematicalInteger(48.0)
                          ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289),
                  new DimensionValue(!DoubleMath.isMathematicalInteger(20.0)
                          ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121));
  /**
   * Derived in the static block from CARD_PADDING and HALF_SPACING, and used as the recycler's
   * left and right padding.
   */
  private static final Dimension ITEM_SPACING;

  /**
   * Zero on three sides, with FullBleedCardStyle.startInstance in the second slot; buildCarousel
   * adds it to CARD_PADDING for its left padding.
   */
  private static final Dimension CARD_INSETS;

  /**
   * LEFT_BORDER sizes each ExploreItemWrapperLayout and RIGHT_BORDER sets each
   * ExploreDividerLayout2 width. Both depend on CardLayouts values and HALF_SPACING, so changing
   * any of these resizes items and gaps together.
   */
  public static final Dimension LEFT_BORDER;
  public static final Dimension RIGHT_BORDER;

  static {
    Dimension halfSpacing = HALF_SPACING;
    // Relies on HALF_SPACING and CARD_PADDING already being set; static initializers run in
    // textual order and both are declared above this block.
    ITEM_SPACING = new DifferenceFloatSpec(new Object[]{CARD_PADDING, halfSpacing}, CARD_PADDING, halfSpacing);

    // Zero packs to 0<<8|1 = 1.
    DimensionValue firstZero = new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
            ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1);
    // Creates the shared start style on first use; populateLayoutListAdapter reuses this same
    // static instance.
    if (FullBleedCardStyle.startInstance == null) {
      FullBleedCardStyle.startInstance = new FullBleedCardStyle(false);
    }
    FullBleedCardStyle startStyle = FullBleedCardStyle.startInstance;
    DimensionValue thirdZero = new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
            ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1);
    DimensionValue fourthZero = new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
            ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1);
    CARD_INSETS = new OrientedDimen(firstZero, startStyle, thirdZero, fourthZero);

    Dimension[] leftParts = new Dimension[2];
    leftParts[0] = CardLayouts.cardElevationStyle;
    Dimension spacing = HALF_SPACING;
    Float factor = 2.0F;
    leftParts[1] = new ScaledFloatSpec(new Object[]{spacing, factor}, spacing, factor);
    // LEFT_BORDER sums CardLayouts.cardElevationStyle and HALF_SPACING scaled by 2.0.
    LEFT_BORDER = new SumFloatSpec(leftParts, leftParts);

    Dimension defaultStyle = CardLayouts.defaultStyle;
    Dimension rightSpacing = HALF_SPACING;
    ScaledFloatSpec doubleSpacing = new ScaledFloatSpec(new Object[]{rightSpacing, factor}, rightSpacing, factor);
    // Reuses the same 2.0 factor to double HALF_SPACING and pairs it with CardLayouts.defaultStyle
    // in a DifferenceFloatSpec.
    RIGHT_BORDER = new DifferenceFloatSpec(new Object[]{defaultStyle, doubleSpacing}, defaultStyle, doubleSpacing);
  }

  @Override
  protected final PropertyNode getLayout() {
    LayoutBinding layout = new LayoutBinding(this, 0);
    Property[] properties = new Property[10];
    // -2 and -1 are Android's WRAP_CONTENT and MATCH_PARENT, giving full width and a height fitted
    // to content.
    properties[0] = layoutHeight((Integer) (-2));
    properties[1] = layoutWidth((Integer) (-1));
    properties[2] = createExpression(
            CompatProperty.LAYOUT_MANAGER, new VerticalLinearLayoutManagerProvider(),
                    NoOpBindingListener.noOpListener);
    properties[3] = paddingLeft(ITEM_SPACING);
    properties[4] = paddingRight(ITEM_SPACING);
    properties[5] = clipChildren((Boolean) (false));
    properties[6] = scrollbars((Boolean) (false));
    // Sets the recycler's item animator to null.
    properties[7] = createExpression(CompatProperty.ITEM_ANIMATOR, null, NoOpBindingListener.noOpListener);
    // Lazily creates the view model stub for this binder's type.
    if (viewModel == null) {
      // getViewModelType may return a ParameterizedType, so its raw class is what gets passed to
      // ViewModelStubs.forClass.
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelStubs.forClass(type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    properties[8] = createExpression(
            ViewPropertyKey.UE3_PARAMS,
            ((ExploreListModel2) viewModel).getVisualElement(), NoOpBindingListener.noOpListener);
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelStubs.forClass(type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The list model supplies the listener for the recycler's attach and detach events.
    properties[9] = onAttachStateChange(
            ((ExploreListModel2) viewModel)
                    .getAttachListener());

    return GmmRecyclerView.createView(layout, properties);
  }

  /**
   * Builds a linear layout with orientation 0 (horizontal) holding four identical frames from
   * buildCardLayout, then appends the caller's properties with with(items). Its left padding is
   * CARD_PADDING plus CARD_INSETS.
   */
  public static PropertyNode buildCarousel(Property... items) {
    Dimension[] cardSpacing = {CARD_PADDING, CARD_INSETS};
    return linearLayoutBinder(
                    layoutWidth((Integer) (-1)),
                    layoutHeight((Integer) (-2)),
                    orientation((Integer) 0),
                    paddingLeft(new SumFloatSpec(cardSpacing, cardSpacing)),
                    buildCardLayout(),
                    buildCardLayout(),
                    buildCardLayout(),
                    buildCardLayout())
            .with(items);
  }

  /**
   * Each frame's size comes from CardLayouts.cardElevationStyle and its end margin from
   * CardLayouts.defaultStyle. It has HALF_SPACING above and below, a grey 200 fill, and a corner
   * radius of 8 packed as 8<<8|1 = 2049.
   */
  private static PropertyNode buildCardLayout() {
    return RoundedFrameLayout.createView(
            layoutSize((DimensionSpec) CardLayouts.cardElevationStyle),
            layoutMarginEnd(CardLayouts.defaultStyle),
            layoutMarginTop(HALF_SPACING),
            layoutMarginBottom(HALF_SPACING),
            backgroundDrawable((DrawableValue) AndroidResource.cachedColor(R.color.google_grey200)),
            RoundedFrameLayout.cornerRadius(new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
                    ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)));
  }

  /**
   * Adds bindings in display order, so each item's adapter position depends on whether the start
   * padding came first. With three items on a full-bleed display the order is padding, item,
   * divider, item, divider, item, padding: seven bindings. Without full bleed there are five.
   */
  @Override
  protected final void populateLayoutListAdapter(
          int position,
          ViewModel m,
          Context context,
          BindingContext2 bindingContext) {
    ExploreListModel2 model = (ExploreListModel2) m;
    // Read once, so the start and end paddings are either both added or both skipped.
    boolean isFullBleedCardStyle = DisplayConfig.get(context).isFullBleed;

    if (isFullBleedCardStyle) {
      if (FullBleedCardStyle.startInstance == null) {
        FullBleedCardStyle.startInstance = new FullBleedCardStyle(false);
      }
      FullBleedCardStyle cardStyle = FullBleedCardStyle.startInstance;
      ExplorePaddingLayout view = new ExplorePaddingLayout(cardStyle);
      ViewModel defaultModel = BindingContext2.defaultViewModel;
      // Throws when no default view model is registered, because padding and divider views are
      // bound to that default rather than to a list item.
      if (defaultModel == null) {
        throw new NullPointerException("Null viewModel provided");
      }
      bindingContext.bindings.add(viewBinding(view, defaultModel));
    }

    // An empty list yields only the two paddings when full bleed is on, and no bindings otherwise.
    List<ExploreItemModel3>
            items = model.getItems();

    for (int i = 0; i < items.size(); i++) {
      ExploreItemWrapperLayout wrapper = new ExploreItemWrapperLayout();
      ExploreItemModel3 item = items.get(i);
      // A null entry throws before its binding is added, which leaves the bindings added so far in
      // bindingContext.
      if (item == null) {
        throw new NullPointerException("Null viewModel provided");
      }
      bindingContext.bindings.add(viewBinding(wrapper, item));

      // Dividers go only between neighbours, so n items get n - 1 dividers and nothing follows the
      // last item.
      if (i + 1 < items.size()) {
        ExploreDividerLayout2 divider = new ExploreDividerLayout2();
        ViewModel defaultModel = BindingContext2.defaultViewModel;
        if (defaultModel == null) {
          throw new NullPointerException("Null viewModel provided");
        }
        bindingContext.bindings.add(viewBinding(divider, defaultModel));
      }
    }

    // The end padding uses the FullBleedCardStyle created with true, a different instance from the
    // start one created with false.
    if (isFullBleedCardStyle) {
      if (FullBleedCardStyle.endInstance == null) {
        FullBleedCardStyle.endInstance = new FullBleedCardStyle(true);
      }
      FullBleedCardStyle cardStyle = FullBleedCardStyle.endInstance;
      ExplorePaddingLayout view = new ExplorePaddingLayout(cardStyle);
      ViewModel defaultModel = BindingContext2.defaultViewModel;
      if (defaultModel == null) {
        throw new NullPointerException("Null viewModel provided");
      }
      bindingContext.bindings.add(viewBinding(view, defaultModel));
    }
  }
}
