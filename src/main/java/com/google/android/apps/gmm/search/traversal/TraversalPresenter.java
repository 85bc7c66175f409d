/*
 * Drives a paged card slider over search results: each page change selects that card's place on
 * the map, reopens a hidden sheet and tells the callback when the user nears the end of the list.
 * Sheet slides and state changes push offsets and a hidden flag into the pager and its compact
 * cards. getOrCreateItem creates the pager lazily, and it must exist before any sheet transition
 * reaches setItemHidden. The constructor computes card heights for both orientations once, from
 * font scale, screen size, result places and server parameters.
 */
package com.google.android.apps.gmm.search.traversal;

import android.app.Activity;
import android.content.res.Configuration;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.base.cardmodel.DetailsModel;
import com.google.android.apps.gmm.base.components.MotionInterpolators;
import com.google.android.apps.gmm.base.hybridmap.api.HybridMapController;
import com.google.android.apps.gmm.base.hybridmap.details.PageChangeListener;
import com.google.android.apps.gmm.base.hybridmap.details.PageItem;
import com.google.android.apps.gmm.base.hybridmap.details.PagerFactory;
import com.google.android.apps.gmm.base.hybridmap.details.PagerModel;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.views.sheet.NoOpSheetListener;
import com.google.android.apps.gmm.base.views.sheet.SheetController;
import com.google.android.apps.gmm.base.views.sheet.SheetPositionHelper;
import com.google.android.apps.gmm.base.views.sheet.SheetState;
import com.google.android.apps.gmm.place.placecard.PlaceSheetModel;
import com.google.android.apps.gmm.search.navigation.SearchResults;
import com.google.android.apps.gmm.search.placecards.actionbutton.CompactPlaceCardPresenter;
import com.google.android.apps.gmm.search.placecards.api.PlaceCardDetailModel;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.ViewModel;
import com.google.common.logging.EventCode;
import com.google.maps.fuel.ItemContainer;
import com.google.maps.fuel.PhaseType;
import com.google.maps.fuel.PlaceType;
import com.google.au.proto.Path2;
import com.google.protos.gmm.data.PlaceSheetParameters;
import com.google.au.proto.RouteDetails;

import java.util.ArrayList;
import java.util.List;

/** Presenter that listens to scrolls in a traversal and updates the place sheet, slider and map. */
public final class TraversalPresenter extends NoOpSheetListener implements PageChangeListener {

  private final PagerFactory pagerFactory;
  public final EventBus eventBus;
  private final ServerParameters serverParameters;
  private final Activity activity;
  /**
   * Starts empty; focusPlace and the near-end check in onPageChanged both index it by page
   * position.
   */
  public List<PageItem<?>> items;
  public final HybridMapController mapController;
  private final TraversalCallback listener;
  @f.a.a_2 private final PlaceType placeType;
  public final boolean hasPhotos;
  public final int landscapeHeight;
  public final int portraitHeight;
  /**
   * When null, hideCards and showCards do nothing.
   */
  @f.a.a_2 private final SheetController placeSheet;
  /**
   * Null until getOrCreateItem runs; setItemHidden throws NullPointerException while it is still
   * null.
   */
  @f.a.a_2 public PagerModel pagerModel;
  /**
   * Starts empty, so selectItemAt passes indices through unchanged until a filled TraversalOffsets
   * is assigned here.
   */
  public TraversalOffsets offsets;

  /**
   * Font scale is clamped to [0.5, 2] before sizing, so a system scale of 3.0 sizes cards as 2.0.
   * Both heights are final, so a later configuration change does not alter them.
   */
  public TraversalPresenter(
      Activity activity, DefaultBase view, EventBus clock,
      ServerParameters net,
      HybridMapController map, PagerFactory itemFactory,
      TraversalCallback listener, @f.a.a_2 SheetController placeSheet, SearchResults state) {
    this.items = new ArrayList<>();
    this.activity = activity;
    this.eventBus = clock;
    this.serverParameters = net;
    this.mapController = map;
    this.pagerFactory = itemFactory;
    this.listener = listener;
    this.offsets = new TraversalOffsets();
    this.placeSheet = placeSheet;
    this.placeType = state.getPlaceType();
    this.hasPhotos =
        hasEnoughPhotos(state.getPlaces(), net.getSearchParameters().photoThresholdPercent);
    this.portraitHeight =
        computeCardHeight(placeType,
            Math.max(0.5f, Math.min(activity.getResources().getConfiguration().fontScale, 2)),
            getScreenSizeDp(activity, false), state.getPlaces(), net);
    this.landscapeHeight =
        computeCardHeight(state.getPlaceType(),
            Math.max(0.5f, Math.min(activity.getResources().getConfiguration().fontScale, 2)),
            getScreenSizeDp(activity, true), state.getPlaces(), net);
  }

  /**
   * With landscape false the result is screenHeightDp in portrait and screenWidthDp in landscape;
   * with true it is the other dimension. A portrait 400x800 dp screen gives 800 for false and 400
   * for true, and that value becomes computeCardHeight's screenHeightDp.
   */
  private static int getScreenSizeDp(Activity activity, boolean landscape) {
    Configuration cfg = activity.getResources().getConfiguration();
    int width = cfg.orientation == Configuration.ORIENTATION_LANDSCAPE
        ? cfg.screenWidthDp : cfg.screenHeightDp;
    int height = cfg.orientation == Configuration.ORIENTATION_LANDSCAPE
        ? cfg.screenHeightDp : cfg.screenWidthDp;
    return landscape ? height : width;
  }

  /**
   * Moves the slider to the given index, like when the user requests an item from the map.
   *
   * @param index index of the card to switch to
   */
  public void selectItemAt(int index) {
    // An index of -1 is ignored, as is any call before the pager exists. Card indices map to pages
    // through leftOffsets: for cards [place, other, place] leftOffsets is {0:0, 1:1, 2:1}, so card
    // 2 opens page 1. An index past the map is passed on unchanged.
    PagerModel pagerModel = this.pagerModel;
    if (pagerModel != null && index != -1) {
      if (pagerModel == null) {
        throw new NullPointerException();
      }
      onPageChanged(pagerModel,
          offsets.leftOffsets != null && offsets.leftOffsets.size() > index
              ? offsets.leftOffsets.get(index) : index,
          false);
    }
  }

  @Override
  public void onPageChanged(PagerModel pagerItem, int index, boolean wasAnimated) {
    // Updates the pager, moves the map to the card's place and reopens the sheet if it is hidden,
    // then passes the pager to CurvularViews.unbind.
    pagerItem.currentIndex = index;
    pagerItem.animating = true;
    focusPlace(index);
    showCards();
    CurvularViews.unbind(pagerItem);
    if (this.pagerModel != null) {
      int i = (items.size() - 1);
      // The callback only fires with more than four items, for any of the last four pages: with 10
      // items i becomes 6, so pages 6 to 9 call onNearEnd, and each such page change calls it
      // again.
      if (items.size() > 4) {
        i -= 3;
        if (index >= i) {
          this.listener.onNearEnd();
        }
      }
    }
  }

  /**
   * The pager is created once, with this presenter as its page-change listener; later calls return
   * the same instance.
   */
  public PagerModel getOrCreateItem() {
    if (this.pagerModel == null) {
      this.pagerModel = pagerFactory.createPager(this, EventCode.TRAVERSAL_PAGER);
    }
    PagerModel pagerModel = this.pagerModel;
    if (pagerModel == null) {
      throw new NullPointerException();
    }
    return pagerModel;
  }

  /**
   * Focuses the map on the place associated with the card at the given index in the slider.
   *
   * @param index index of the card to focus
   */
  public void focusPlace(int index) {
    // Out-of-range indices and cards with no place leave the map unchanged.
    if (index >= 0 && index < items.size()) {
      PlaceSheetModel placeCard = getPlaceFromCard(items.get(index).content.getBinder());
      if (placeCard != null) {
        this.mapController.selectPlace(placeCard.place);
      }
    }
  }

  /**
   * Returns the card itself when it is a PlaceSheetModel, or the details model of a
   * PlaceCardDetailModel when that model is one; any other card gives null.
   */
  @f.a.a_2
  public static PlaceSheetModel getPlaceFromCard(ViewModel card) {
    if (card instanceof PlaceSheetModel) {
      return (PlaceSheetModel) card;
    }
    if (card instanceof PlaceCardDetailModel) {
      DetailsModel model = ((PlaceCardDetailModel) card).getDetailsModel();
      if (model instanceof PlaceSheetModel) {
        return (PlaceSheetModel) model;
      }
    }
    return null;
  }

  /** Computes the collapsed height of the traversal cards in DP. */
  public static int computeCardHeight(@f.a.a_2 PlaceType placeType, float fontScale,
      int screenHeightDp, List<Place> places, ServerParameters serverParameters) {
    // Adds 102 dp only when compact cards are supported for this place type and overflow at this
    // font scale and screen height.
    int compactOffset =
        CompactPlaceCardPresenter.supportsCompactCards(placeType, serverParameters)
            && CompactPlaceCardPresenter.isOverflowing(fontScale, screenHeightDp,
                                                       serverParameters.getSearchParameters().compactCardThreshold)
        ? 102 : 0;
    int defaultSize = Math.round(144 * fontScale) + compactOffset;

    // Hotels and hotel chains keep the photo row height and never get the categorical extra
    // height.
    boolean hotel =
        placeType == PlaceType.HOTEL || placeType == PlaceType.HOTEL_CHAIN;
    if (!hasEnoughPhotos(places, serverParameters.getSearchParameters().photoThresholdPercent)
        && !hotel) {
      // The compound assignment truncates to int. At fontScale 1.0 with no compact offset and too
      // few photos a card is 144 - 26 = 118 dp, or 168 dp with addExtraCardHeight.
      defaultSize -= 26 * fontScale;
    }

    if (serverParameters.getCategoricalSearchParameters().addExtraCardHeight && !hotel) {
      defaultSize += 50;
    }

    int size = 0;
    if (serverParameters != null) {
      PlaceSheetParameters odelayParams = serverParameters.getPlaceSheetParameters();
      // Only MODE_TWO containers count. The largest entry count in their first item picks 144, 166
      // or 190 dp, scaled by font. Scanning stops once any container has more than two entries,
      // since 190 is the cap.
      if (odelayParams != null && odelayParams.sizeCardsByEntries) {
        int odelaySize = 0;
        for (Place place : places) {
          ItemContainer phase = place.getItemContainer();
          if (phase == null) {
            continue;
          }
          // A level that maps to 0 is treated as MODE_ONE, so such places are skipped.
          int phaseType = PhaseType.forNumber(phase.level);
          if (phaseType == 0) {
            phaseType = PhaseType.MODE_ONE;
          }
          if (phaseType != PhaseType.MODE_TWO) {
            continue;
          }
          // A MODE_TWO container must hold at least one item, or get(0) throws.
          if (phase.items.get(0).entries.size() > odelaySize) {
            odelaySize = phase.items.get(0)
                .entries.size();
            if (odelaySize > 2) {
              break;
            }
          }
        }
        if (odelaySize > 0) {
          if (odelaySize == 1) {
            size = Math.round(144 * fontScale);
          } else if (odelaySize == 2) {
            size = Math.round(166 * fontScale);
          } else {
            size = Math.round(190 * fontScale);
          }
          size += (serverParameters.getCategoricalSearchParameters().addExtraCardHeight ? 50 : 0);
        }
      }
    }
    // The larger estimate wins: at fontScale 1.0, two entries with extra height give 166 + 50 =
    // 216, which beats the default 194 (144 + 50 with photos).
    return Math.max(size, defaultSize);
  }

  /** Checks whether at least the given percentage of places have photos. */
  private static boolean hasEnoughPhotos(List<Place> places, int photoThreshold) {
    // An empty result list counts as having enough photos.
    if (places.isEmpty()) {
      return true;
    }
    int photos = 0;
    for (Place place : places) {
      // A place counts when its parsed details have a route summary with at least one step; a null
      // summary is swapped for the default instance so the size check needs no null test.
      RouteDetails routeDetails = place.detailsProto.parseValue(
          (dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null),
          RouteDetails.DEFAULT_INSTANCE);
      Path2 routeSummary = routeDetails.routeSummary;
      if (routeSummary == null) {
        routeSummary = Path2.DEFAULT_INSTANCE;
      }
      if (routeSummary.steps.size() > 0) {
        ++photos;
      }
    }
    // Integer division truncates: 2 of 3 places gives 200 / 3 = 66, which fails a threshold of 67.
    return photos * 100 / places.size() >= photoThreshold;
  }

  /** Offsets the compact cards while the sheet slides out of the hidden state. */
  @Override
  public void onSlide(SheetPositionHelper view, SheetState currentState, float percentOpen) {
    // Unlike computeCardHeight, the overflow check here uses the live configuration's
    // screenHeightDp.
    Configuration fontParams = activity.getResources().getConfiguration();
    int compactOffset =
        CompactPlaceCardPresenter.supportsCompactCards(placeType, serverParameters)
            && CompactPlaceCardPresenter.isOverflowing(
            Math.max(0.5f, Math.min(fontParams.fontScale, 2)), fontParams.screenHeightDp,
            serverParameters.getSearchParameters().compactCardThreshold) ? 1 : 0;
    if (serverParameters.getCategoricalSearchParameters().animateCompactCards
        && (compactOffset != 0)) {
      float delta = MotionInterpolators.ACCELERATE_INTERPOLATOR.getInterpolation(percentOpen);
      // While leaving HIDDEN, i runs from -1 up to 0 as the sheet opens; in any other state it is
      // 0, so the offset is reset.
      float i = (currentState == SheetState.HIDDEN ? delta - 1f : 0f);
      for (PageItem<?> item : items) {
        ViewModel binder = item.content.getBinder();
        if (binder instanceof CompactPlaceCardPresenter) {
          CompactPlaceCardPresenter card = (CompactPlaceCardPresenter) binder;
          // If the interpolator returns 0.25, i is -0.75 and extraOffset is Math.round(-76.5) =
          // -76.
          card.extraOffset = Math.round(102 * i);
          CurvularViews.unbind(card);
        }
      }
    }
  }

  private void setItemHidden(boolean hidden) {
    PagerModel pagerModel = this.pagerModel;
    if (pagerModel == null) {
      throw new NullPointerException();
    }
    // Precondition: getOrCreateItem has run, or this throws NullPointerException.
    pagerModel.loading = hidden;
    if (pagerModel == null) {
      throw new NullPointerException();
    }
    CurvularViews.unbind((ViewModel) pagerModel);
  }

  /** Hides the cards. */
  void hideCards() {
    // Only a collapsed sheet is hidden; expanded or already hidden sheets are left as they are.
    SheetController placeSheet = this.placeSheet;
    if (placeSheet != null
        && placeSheet.getSheetLayout().getCurrentState() == SheetState.COLLAPSED) {
      this.placeSheet.setSheetState(SheetState.HIDDEN);
      setItemHidden(true);
    }
  }

  /** Shows the cards. */
  public void showCards() {
    // Only a hidden sheet is collapsed, so an expanded sheet stays expanded when a page changes.
    SheetController placeSheet = this.placeSheet;
    if (placeSheet != null
        && placeSheet.getSheetLayout().getCurrentState() == SheetState.HIDDEN) {
      this.placeSheet.setSheetState(SheetState.COLLAPSED);
      setItemHidden(false);
    }
  }

  @Override
  public void onStateTransition(SheetPositionHelper view, SheetState oldState,
      SheetState newState, int newOffset) {
    // Keeps the pager's loading flag in step with any state change, including ones not started by
    // hideCards or showCards.
    setItemHidden(newState == SheetState.HIDDEN);
  }
}
