/*
 * Lays out the intent carousel: a frame with a grey-white background and bottom padding, holding a
 * GmmRecyclerView whose height is bound to the view model's getSpanCount.
 * populateLayoutListAdapter fills the recycler's elements with a card for each item and a spacer
 * between neighbouring cards. When the app flag is on, it also adds a leading and a trailing
 * spacer. The static dimensions size the child layouts: HEADER_ELEMENT is the width of each card
 * cell and ITEM_ELEMENT is the width of each gap.
 */
package com.google.android.apps.gmm.explore.visual.intents.layout;

import android.content.Context;

import com.google.android.apps.gmm.base.components.gmmrecyclerview.GmmRecyclerView;
import com.google.android.apps.gmm.base.style.FullBleedCardStyle;
import com.google.android.apps.gmm.explore.library.ui.CardLayouts;
import com.google.android.apps.gmm.explore.library.ui.ExploreItemModel3;
import com.google.android.apps.gmm.explore.visual.intents.api.IntentListViewModel;
import com.google.android.apps.gmm.shared.config.AppFlags;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.AttributeBinder;
import com.google.android.libraries.curvular.AttributeScope;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DifferenceFloatSpec;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.ScaledFloatSpec;
import com.google.android.libraries.curvular.drawable.SumFloatSpec;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.v7support.CompatProperty;
import com.google.android.libraries.curvular.v7support.VerticalLinearLayoutManagerProvider;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;
import java.util.List;

/** Layout for the intent list carousel. */
public class IntentListLayout extends ViewModelBinder {

  /**
   * Each constant takes the literal branch, because every value passed to isMathematicalInteger
   * here is a whole number. The rounding branch would only be reached for a fractional value.
   */
  public static final Dimension HEIGHT_112DP =
      new DimensionValue(
          !DoubleMath.isMathematicalInteger(112.0)
              ? (DoubleMath.roundToInt(14336.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
              : 28673);
  public static final Dimension SPACING_10DP =
      new DimensionValue(
          !DoubleMath.isMathematicalInteger(10.0)
              ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
              : 2561);
  private static final Dimension SPACING_8DP =
      new DimensionValue(
          !DoubleMath.isMathematicalInteger(8.0)
              ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
              : 2049);
  public static final Dimension HEIGHT_50DP =
      new DimensionValue(
          !DoubleMath.isMathematicalInteger(50.0)
              ? (DoubleMath.roundToInt(6400.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
              : 12801);
  private static final Dimension SPACING_2DP =
      new DimensionValue(
          !DoubleMath.isMathematicalInteger(2.0)
              ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
              : 513);

  /**
   * Card elevation style plus twice SPACING_2DP. IntentItemLayout uses it as the width of every
   * card cell.
   */
  public static final Dimension HEADER_ELEMENT;

  /**
   * Default card width minus twice SPACING_2DP. IntentListHeaderLayout uses it as the width of the
   * spacer between cards.
   */
  public static final Dimension ITEM_ELEMENT;

  static {
    // The sum and difference specs receive their operands both as an Object array and as separate
    // arguments. The same factor 2.0 is used for both doubled spacings.
    Dimension[] summands = new Dimension[2];
    summands[0] = CardLayouts.cardElevationStyle;
    Dimension spacing = SPACING_2DP;
    Float factor = 2.0F;
    summands[1] = new ScaledFloatSpec(new Object[] {spacing, factor}, spacing, factor);
    HEADER_ELEMENT = new SumFloatSpec(summands, summands);

    Dimension cardWidth = CardLayouts.defaultStyle;
    Dimension itemSpacing = SPACING_2DP;
    ScaledFloatSpec doubleSpacing =
        new ScaledFloatSpec(new Object[] {itemSpacing, factor}, itemSpacing, factor);
    ITEM_ELEMENT =
        new DifferenceFloatSpec(
            new Object[] {cardWidth, doubleSpacing}, cardWidth, doubleSpacing);
  }

  @Override
  protected final PropertyNode getLayout() {

    // Passed to GmmRecyclerView.createView as the binding that describes the recycler's contents.
    LayoutBinding layoutSpec = new LayoutBinding(this, 0);

    // Lazily create the view model proxy used while building the layout.
    if (viewModel == null) {
      // getLayout reads getSpanCount from viewModel while it builds the tree, so a view model
      // instance must exist before that call. For a parameterized type, its raw class is given to
      // ViewModelFactory.
      Type type = getViewModelType();
      viewModel =
          (ViewModel)
              ViewModelFactory.create(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }

    return LayoutFactory.frameLayoutBinder(
        LayoutFactory.layoutHeight(
            Integer.valueOf(-2)),
        LayoutFactory.paddingBottom(SPACING_10DP),
        LayoutFactory.backgroundDrawable(
            (DrawableValue) AndroidResource.cachedColor(R.color.qu_grey_white_1000)),

        GmmRecyclerView.createView(
            layoutSpec,
            LayoutFactory.layoutWidth(
                Integer.valueOf(-1)),
            AttributeBinder.bind(
                CompatProperty.LAYOUT_MANAGER,
                new VerticalLinearLayoutManagerProvider(),
                AttributeScope.DEFAULT),
            LayoutFactory.paddingStart(SPACING_8DP),
            LayoutFactory.paddingEnd(SPACING_8DP),
            LayoutFactory.clipToPadding(Boolean.valueOf(false)),
            LayoutFactory.scrollbars(Boolean.valueOf(false)),
            AttributeBinder.bind(CompatProperty.ITEM_ANIMATOR, null, AttributeScope.DEFAULT),
            (Node)
                LayoutFactory.layoutHeight(
                    ((IntentListViewModel) viewModel).getSpanCount())));
  }

  @Override
  protected final void populateLayoutListAdapter(
      int i, ViewModel viewModel, Context context, BindingContext2 bindingContext) {
    // The view model is expected to be an IntentListViewModel, matching the type
    // ViewModelTypeResolverImpl gives for this layout.
    IntentListViewModel filtersModel = (IntentListViewModel) viewModel;
    BindingContext2 elementsList = bindingContext;

    // The flag is read on every population, so a change to it affects the spacers from the next
    // rebuild on.
    boolean flagRestructureCards =
        AppFlags.get(context).enabled;

    if (flagRestructureCards) {
      // Both styles are created lazily and cached in static fields of FullBleedCardStyle, so later
      // populations reuse the same instances.
      if (FullBleedCardStyle.noBleedStyle == null) {
        FullBleedCardStyle.noBleedStyle = new FullBleedCardStyle(false);
      }
      IntentListFooterLayout leadingSpacer =
          new IntentListFooterLayout(FullBleedCardStyle.noBleedStyle);
      // Spacers have no model of their own and bind to the shared BindingContext2.viewModel.
      // Population stops with a NullPointerException if that is unset.
      ViewModel emptyViewModel = BindingContext2.viewModel;
      if (emptyViewModel == null) {
        throw new NullPointerException("Null viewModel provided");
      }
      elementsList.elements.add(LayoutFactory.viewBinding(leadingSpacer, emptyViewModel));
    }

    List<ExploreItemModel3> contents = filtersModel.getItems();

    // Example: three items give card, spacer, card, spacer, card, and with the flag on a spacer is
    // added at each end, seven elements in all. An empty list gives no cards and no inner spacers.
    for (int n = 0; n < contents.size(); n++) {
      IntentItemLayout itemLayout = new IntentItemLayout();
      ExploreItemModel3 item = contents.get(n);
      // A null entry aborts population with a NullPointerException instead of binding an empty
      // cell.
      if (item == null) {
        throw new NullPointerException("Null viewModel provided");
      }
      elementsList.elements.add(LayoutFactory.viewBinding(itemLayout, item));

      // n + 1 < size holds for every item except the last, so spacers appear only between cards
      // and never after the final one.
      if (n + 1 < contents.size()) {
        IntentListHeaderLayout spacer = new IntentListHeaderLayout();
        ViewModel emptyViewModel = BindingContext2.viewModel;
        if (emptyViewModel == null) {
          throw new NullPointerException("Null viewModel provided");
        }
        elementsList.elements.add(LayoutFactory.viewBinding(spacer, emptyViewModel));
      }
    }

    if (flagRestructureCards) {
      if (FullBleedCardStyle.bleedStyle == null) {
        FullBleedCardStyle.bleedStyle = new FullBleedCardStyle(true);
      }
      IntentListFooterLayout trailingSpacer =
          new IntentListFooterLayout(FullBleedCardStyle.bleedStyle);
      ViewModel emptyViewModel = BindingContext2.viewModel;
      if (emptyViewModel == null) {
        throw new NullPointerException("Null viewModel provided");
      }
      elementsList.elements.add(LayoutFactory.viewBinding(trailingSpacer, emptyViewModel));
    }
  }
}
