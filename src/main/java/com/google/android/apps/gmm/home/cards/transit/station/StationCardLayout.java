/*
 * Builds the nearby-stations card: a header row, a horizontally scrolling carousel of station
 * cards and a more-stations button, all read from a StationCardViewModel. getLayout describes the
 * fixed structure, while populateLayoutListAdapter fills the carousel and picks each station
 * card's width from how many stations there are. The view model is created lazily from the
 * binder's type argument and cached in cachedViewModel, so every viewModel() call in one layout
 * build sees the same instance.
 */
package com.google.android.apps.gmm.home.cards.transit.station;

import android.content.Context;

import com.google.android.apps.gmm.base.layouts.divider.DividerUtils;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.home.cards.CardLayouts;
import com.google.android.apps.gmm.home.cards.CardSizes;
import com.google.android.apps.gmm.home.cards.CardViewModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.DerivedDimension;
import com.google.android.libraries.curvular.drawable.DifferenceFloatSpec;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.ScaledFloatSpec;
import com.google.android.libraries.curvular.drawable.SumFloatSpec;
import com.google.android.libraries.curvular.nodes.LayoutNode;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/** Binder for the station card. */
public class StationCardLayout extends ViewModelBinder {
  @Override
  protected final LayoutNode getLayout() {
    // Every viewModel() result is cast to StationCardViewModel, so the resolved model type must
    // implement it. The header is a horizontal LinearLayout (orientation 0) in which the title
    // text has width 0 and weight 1, so it takes all space the timestamp row leaves. The carousel
    // turns off clipping to children and to padding, so items may draw outside those bounds. Its
    // list adapter binds back to this binder with variant 0, and populateLayoutListAdapter
    // supplies the items. The outer card gets getCardStyle() as its UE3 params, which
    // StationCardModel fills with the header params.
    return CardLayouts.buildCardWithContent(
        (CardViewModel) viewModel(),
        LayoutFactory.linearLayoutBinder(
            LayoutFactory.layoutWidth(Integer.valueOf(-1)),
            LayoutFactory.layoutHeight(Integer.valueOf(-2)),
            LayoutFactory.orientation(Integer.valueOf(0)),
            CardLayouts.buildTextCard(
                Evaluators.resolveString(Integer.valueOf(R.string.NEARBY_STATIONS_CARD_TITLE)),
                new Node[] {
                    LayoutFactory.layoutWidth(Integer.valueOf(0)),
                    LayoutFactory.layoutWeight(Float.valueOf(1.0f)),
                }),
            CardLayouts.buildTitleRow(
                ((StationCardViewModel) viewModel()).getTitle(),
                ((StationCardViewModel) viewModel()).getSubtitle(),
                CardLayouts.getCardWidth(),
                0.4f)),
        LayoutFactory.horizontalScrollViewBinder(
            LayoutFactory.id(Integer.valueOf(R.id.nearby_stations_carousel)),
            Evaluators.createExpression(
                ViewPropertyKey.UE3_PARAMS,
                ((StationCardViewModel) viewModel()).getCardUe3Params(),
                NoOpBindingListener.noOpListener),
            LayoutFactory.onAttachStateChange(((StationCardViewModel) viewModel()).getAttachStateListener()),
            LayoutFactory.paddingTop(StationDimens.spacing13),
            LayoutFactory.paddingBottom(StationDimens.spacing13),
            LayoutFactory.scrollbars(false),
            LayoutFactory.clipChildren(false),
            LayoutFactory.clipToPadding(false),
            LayoutFactory.linearLayoutBinder(
                LayoutFactory.layoutHeight(Integer.valueOf(-1)),
                LayoutFactory.layoutWidth(Integer.valueOf(-1)),
                LayoutFactory.listAdapter(
                    new LayoutBinding(
                      this,
                      0)))),
        CardLayouts.buildIconCard(
            R.drawable.quantum_ic_arrow_forward_grey600_24,
            Evaluators.resolveString(Integer.valueOf(R.string.NEARBY_STATIONS_MORE_STATIONS_BUTTON)),
            ((StationCardViewModel) viewModel()).getMoreStationsAction(),
            ((StationCardViewModel) viewModel()).getButtonUe3Params(),
            new Node[0]),
        ((StationCardViewModel) viewModel()).isLoading(),
        new Node[] {
            Evaluators.createExpression(
                ViewPropertyKey.UE3_PARAMS,
                ((StationCardViewModel) viewModel()).getCardStyle(),
                NoOpBindingListener.noOpListener)
        });
  }

  /** Returns the view model, creating it from the binder's type argument on first use. */
  private ViewModel viewModel() {
    // Created once through ViewModelFactory; when the type argument is parameterized, only its raw
    // class is used, because a Class is needed.
    if (this.cachedViewModel == null) {
      Type type = resolveViewModelType();
      Class clazz = type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type;
      this.cachedViewModel = (ViewModel) ViewModelFactory.create(clazz);
    }
    return (ViewModel) this.cachedViewModel;
  }

  /**
   * Adds item bindings in on-screen order: a leading edge spacer, the station cards, the view-more
   * button when more stations exist, and a trailing edge spacer. Both station-card width rules
   * start from the same maxCardWidth for the given context.
   */
  @Override
  protected final void populateLayoutListAdapter(
      final int variantId, final ViewModel specModel, final Context context, BindingContext2 bindings) {
    StationCardViewModel station = (StationCardViewModel) specModel;
    Dimension maxCardWidth = CardSizes.createLayout(context, false);
    Dimension spacing = StationDimens.spacing16;
    Float spacingFactor = Float.valueOf(2.0f);
    Dimension[] sideSpacing = new Dimension[2];
    // Side spacing is spacing16 scaled by 2.0 plus a fixed dimension value; only the
    // single-station width uses it.
    sideSpacing[0] = new ScaledFloatSpec(new Object[] {spacing, spacingFactor}, spacing, spacingFactor);
    sideSpacing[1] = new DimensionValue(!com.google.common.o.a_2.a(3.0)
        ? (com.google.common.o.a_2.a(384.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 769);
    SumFloatSpec sideSpacingSum = new SumFloatSpec(sideSpacing, sideSpacing);
    DerivedDimension cardWidth;
    // With two or more stations, each card is 0.8 of maxCardWidth, so 400 becomes 320. With one
    // station, or none, the card is maxCardWidth minus the side spacing sum.
    if (station.getStations().size() > 1) {
      Float widthFactor = Float.valueOf(0.8f);
      cardWidth = new ScaledFloatSpec(new Object[] {maxCardWidth, widthFactor}, maxCardWidth, widthFactor);
    } else {
      cardWidth = new DifferenceFloatSpec(new Object[] {maxCardWidth, sideSpacingSum}, maxCardWidth, sideSpacingSum);
    }
    // The edge spacer is the card elevation padding plus spacing16 wide; the same ItemLayout
    // instance is bound at both ends, so both ends are equally wide.
    Dimension[] edgeParts = {CardLayouts.cardElevationPadding(), StationDimens.spacing16};
    ItemLayout edgeSpacer = new ItemLayout(new SumFloatSpec(edgeParts, edgeParts));
    ViewModel leadingModel = BindingContext2.EMPTY_VIEW_MODEL;
    if (leadingModel == null) {
      throw new NullPointerException("Null viewModel provided");
    }
    // The leading spacer shows no data, so it is bound to the shared empty view model.
    bindings.bindings.add(LayoutFactory.viewBinding(edgeSpacer, leadingModel));
    // Each station is bound with a TransitStationCardSpec at the width chosen above, and a
    // StationDimens.spacing8 spacer is passed to DividerUtils as the divider.
    DividerUtils.addAllWithDividers(
        bindings,
        ((StationCardViewModel) specModel).getStations(),
        new TransitStationCardSpec(cardWidth),
        new ItemLayout(StationDimens.spacing8));
    // The view-more item is bound to this card's own view model rather than an empty one.
    if (((StationCardViewModel) specModel).hasMoreStations()) {
      ViewMoreButtonLayout viewMoreLayout = new ViewMoreButtonLayout();
      if (station == null) {
        throw new NullPointerException("Null viewModel provided");
      }
      bindings.bindings.add(LayoutFactory.viewBinding(viewMoreLayout, station));
    }
    ViewModel trailingModel = BindingContext2.EMPTY_VIEW_MODEL;
    if (trailingModel == null) {
      throw new NullPointerException("Null viewModel provided");
    }
    bindings.bindings.add(LayoutFactory.viewBinding(edgeSpacer, trailingModel));
  }
}
