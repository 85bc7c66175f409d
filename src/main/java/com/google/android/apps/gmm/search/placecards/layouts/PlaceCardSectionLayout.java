/*
 * Supplies the summary-model sections of a place card to the PlacecardLayout base. The trailing
 * section stacks a PlaceCardHeaderLayout and a PlaceCardTextLayout in one frame, each gated by a
 * condition on the item count and the hotels badge count. The header section is a vertical list of
 * a padded chips frame bound to the model's state, a divider, and an optional SummaryCardLayout
 * for the place QA card. The list-adapter hook adds EV info cards for view type 1 and hands every
 * other type to the base class.
 */
package com.google.android.apps.gmm.search.placecards.layouts;

import android.content.Context;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.layouts.divider.DefaultDividerLayout;
import com.google.android.apps.gmm.place.evinfo.evport.EvInfoLayoutMode1;
import com.google.android.apps.gmm.place.evinfo.evport.EvInfoViewModel;
import com.google.android.apps.gmm.place.placeqa.summarycard.SummaryCardLayout;
import com.google.android.apps.gmm.search.placecards.api.PlaceCardBaseModel;
import com.google.android.apps.gmm.search.placecards.api.PlaceCardSummaryModel;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.drawable.DifferenceFloatSpec;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.ConditionalNode;
import com.google.android.libraries.curvular.node.Node;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;
import java.util.List;

/**
 * Both section builders lazily create viewModel from the model type, so either may be called
 * first.
 */
public class PlaceCardSectionLayout extends PlacecardLayout<PlaceCardSummaryModel> {
  @Override
  protected final Node emptyTrailingSection() {
    // A null field is filled from the factory before getItemCount and getHotelsModel are read
    // below.
    if (viewModel == null) {
      Type type = getModelType();
      viewModel = (PlaceCardSummaryModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The two conditions differ only in the badge count compared. With item count 1 and badge
    // count 1, the header's condition is false and the text's is true; with item count 1 and badge
    // count 0, it is the reverse. With any other item count, or a badge count other than 0 or 1,
    // both are true.
    return LayoutFactory.frameLayout(
        LayoutFactory.height(-2),
        LayoutFactory.width(-2),
        LayoutFactory.gravity(8388613),
        LayoutFactory.bindingWithSource(new PlaceCardHeaderLayout(), viewModel, new Node[0]).add(
            new ConditionalNode(
                Evaluators.not(
                    Evaluators.andPair(
                        Evaluators.equalsValues((Object) viewModel.getItemCount(), 1),
                        Evaluators.equalsValues(
                            (Object) viewModel.getHotelsModel().getBadgeCount(), 1))),
                true, new Node[0])),
        LayoutFactory.bindingWithSource(new PlaceCardTextLayout(), viewModel, new Node[0]).add(
            new ConditionalNode(
                Evaluators.not(
                    Evaluators.andPair(
                        Evaluators.equalsValues((Object) viewModel.getItemCount(), 1),
                        Evaluators.equalsValues(
                            (Object) viewModel.getHotelsModel().getBadgeCount(), 0))),
                true, new Node[0])));
  }

  @Override
  protected final Node emptyHeaderSection() {
    // Same lazy creation as in the trailing section; getState and getPlaceQaCard are read from the
    // resulting model.
    if (viewModel == null) {
      Type type = getModelType();
      viewModel = (PlaceCardSummaryModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Dimensions are packed as (dp << 8 | 1) for whole dp values, otherwise as (dp * 128) << 8 | 0x11.
    DimensionValue startBase = new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
        ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049);
    // 6.0 is a whole number, so the constant branch yields 1537, which is 6 << 8 | 1.
    DimensionValue startInset = new DimensionValue(!DoubleMath.isMathematicalInteger(6.0)
        ? (DoubleMath.roundToInt(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537);
    // The end side pairs the shared medium size with the same 6dp inset, while the start side uses
    // a fixed 8dp base, so the two horizontal paddings can differ.
    DimensionValue endBase = Dimensions.mediumSize();
    DimensionValue endInset = new DimensionValue(!DoubleMath.isMathematicalInteger(6.0)
        ? (DoubleMath.roundToInt(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537);
    // getPlaceQaCard drives both the divider's goneIf test and the optional SummaryCardLayout
    // binding, so the divider and the QA card follow the same value. The chips frame is likewise
    // tested against the same getState value it binds.
    return LayoutFactory.linearLayout(
        LayoutFactory.orientation(1),
        LayoutFactory.frameLayout(
            LayoutFactory.goneIf(Evaluators.isEmpty3(viewModel.getState())),
            LayoutFactory.width(-1),
            LayoutFactory.height(-2),
            LayoutFactory.paddingTop(Dimensions.mediumSize()),
            LayoutFactory.paddingBottom(Dimensions.mediumSize()),
            LayoutFactory.paddingStart(
                new DifferenceFloatSpec(
                    new Object[] {startBase, startInset}, startBase, startInset)),
            LayoutFactory.paddingEnd(
                new DifferenceFloatSpec(
                    new Object[] {endBase, endInset}, endBase, endInset)),
            LayoutFactory.bindingWithSource(
                new PlaceCardChipsLayout(true), viewModel.getState(), new Node[0])),
        DefaultDividerLayout.buildDividerLayout(false, new Node[] {LayoutFactory.goneIf(
            Evaluators.isEmpty3(viewModel.getPlaceQaCard()))}),
        LayoutFactory.optionalBinding(new SummaryCardLayout(), viewModel.getPlaceQaCard()));
  }

  /**
   * The viewModel parameter shadows the field and is typed PlaceCardBaseModel; the EV list is read
   * from this parameter, not from the field.
   */
  @Override
  protected final void populateLayoutListAdapter(
      int viewType, PlaceCardBaseModel viewModel, Context context, BindingContext2 bindingContext) {
    switch (viewType) {
      case 1:
        // Only view type 1 reads the EV list, and the base class is not consulted for it, even
        // when the list is null or empty.
        List<EvInfoViewModel> evInfoViewModels = viewModel.getLayoutState().getEvInfoViewModels();
        if (evInfoViewModels != null) {
          int i = 0;
          // At most three EV cards are added: a list of five gives three specs, a list of two
          // gives two, and an empty list gives none.
          int size = Math.min(evInfoViewModels.size(), 3);
          while (i < size) {
            EvInfoLayoutMode1 layout = new EvInfoLayoutMode1();
            EvInfoViewModel evInfoViewModel = (EvInfoViewModel) evInfoViewModels.get(i);
            // A null element stops the loop with a NullPointerException after earlier elements'
            // specs have already been appended to bindingContext.specs.
            if (evInfoViewModel == null) {
              throw new NullPointerException("Null viewModel provided");
            }
            // Each spec pairs a new EvInfoLayoutMode1 with one model, appended in list order.
            bindingContext.specs.add(LayoutFactory.bindingSpec(layout, evInfoViewModel));
            i++;
          }
          return;
        }
        // A null list adds nothing.
        return;
      default:
        // Every view type other than 1 falls through to the base implementation with the same
        // arguments.
        super.populateLayoutListAdapter(viewType, viewModel, context, bindingContext);
        return;
    }
  }
}
