/*
 * Turns each entry in a TransitSegmentList's cards into a view binding that pairs a layout binder
 * with a card model, keeping input order. For each entry it first picks a logging VE from the
 * list-wide placement value and the entry's payload. It then branches on the entry's kind: a
 * LayoutConfig payload becomes a MajorEventCard2, and a ViewportRequest payload becomes a
 * MajorEventCardImpl whose items come from a CardItemFactoryImpl. The layout class depends on the
 * payload's layout or zoom value and on whether the user is signed out or CardKind.isEnabled holds
 * for the current ServerParameters. Entries with no matching layout are dropped, and
 * createCardList wraps only a non-empty result.
 */
package com.google.android.apps.gmm.majorevents.cards.impl;

import android.app.Activity;

import com.google.android.apps.gmm.base.animation.lottie.LottieControllerFactory;
import com.google.android.apps.gmm.base.featureflags.EnableFeatureFlags;
import com.google.android.apps.gmm.home.HomeStateListener;
import com.google.android.apps.gmm.majorevents.cards.layout.CardLayout;
import com.google.android.apps.gmm.majorevents.cards.layout.CardLayoutType;
import com.google.android.apps.gmm.majorevents.cards.layout.CardLayoutType2;
import com.google.android.apps.gmm.majorevents.cards.layout.ImageCardLayout;
import com.google.android.apps.gmm.majorevents.cards.layout.MajorEventCardLayout2;
import com.google.android.apps.gmm.majorevents.cards.layout.MajorEventCardLayout3;
import com.google.android.apps.gmm.majorevents.cards.layout.MajorEventCardLayout4;
import com.google.android.apps.gmm.majorevents.cards.layout.MajorEventCardsLayout;
import com.google.android.apps.gmm.majorevents.cards.layout.VerticalListLayout;
import com.google.android.apps.gmm.majorevents.cards.layouts.CardKind;
import com.google.android.apps.gmm.majorevents.cards.layouts.CardModelProvider;
import com.google.android.apps.gmm.majorevents.cards.model.CardActionListener;
import com.google.android.apps.gmm.majorevents.cards.model.CardItem;
import com.google.android.apps.gmm.majorevents.cards.model.CardList;
import com.google.android.apps.gmm.majorevents.cards.model.CardsProvider;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.time.Clock;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.common.logging.aq;
import com.google.maps.fuel.ImageAlignment;
import com.google.maps.fuel.LayoutConfig;
import com.google.maps.fuel.LayoutType;
import com.google.maps.fuel.ModeCodes;
import com.google.maps.fuel.PlaceDetailsRequest;
import com.google.maps.fuel.RegionInfo2;
import com.google.maps.fuel.StopInfo2;
import com.google.maps.fuel.TransitSegmentList;
import com.google.maps.fuel.ViewFlags;
import com.google.maps.fuel.ViewportRequest;
import com.google.maps.entity.PlanType;

import java.util.List;

/**
 * Provides the major event cards.
 */
public class CardsProviderImpl implements CardsProvider {
  private static final com.google.common.h.c_2 LOG_TAG =
      com.google.common.h.c_2.a("com/google/android/apps/gmm/majorevents/cards/c/e");

  private final CardModelProvider cardProvider;
  private final Activity activity;
  private final Clock clock;
  private final CardActionListener actionListener;
  /**
   * When this is false and CardKind.isEnabled is false, both payload branches use their first set
   * of layouts; otherwise they use the second set.
   */
  private final boolean isSignedOut;
  /**
   * Passed unchanged to every MajorEventCardImpl built for a viewport entry.
   */
  @f.a.a_2 private final HomeStateListener homeState;
  /**
   * Its a() is called once for each viewport card that gets a binder.
   */
  private final dagger.b_2<ExperienceActionFactory> stateProvider;
  private final dagger.b_2<ServerParameters> userProvider;
  private final LottieControllerFactory viewModelBinder;
  /**
   * Its a() is called once for each card that gets a binder, on either branch.
   */
  private final dagger.b_2<CardModelFactory> detailsProvider;
  private final EnableFeatureFlags themeProvider;

  public CardsProviderImpl(
      CardModelProvider cardProvider,
      boolean isSignedOut,
      @f.a.a_2 HomeStateListener homeState,
      Activity activity,
      Clock clock,
      CardActionListener actionListener,
      dagger.b_2<ExperienceActionFactory> stateProvider,
      dagger.b_2<CardModelFactory> detailsProvider,
      dagger.b_2<ServerParameters> userProvider,
      LottieControllerFactory viewModelBinder,
      EnableFeatureFlags themeProvider) {
    this.cardProvider = cardProvider;
    this.isSignedOut = isSignedOut;
    this.homeState = homeState;
    this.activity = activity;
    this.clock = clock;
    this.actionListener = actionListener;
    this.stateProvider = stateProvider;
    this.detailsProvider = detailsProvider;
    this.userProvider = userProvider;
    this.viewModelBinder = viewModelBinder;
    this.themeProvider = themeProvider;
  }

  @Override
  public final List<BindingSpec<? extends CardItem>> createCards(TransitSegmentList placements) {
    // Cards are appended in the order of placements.cards. Skipped entries leave no gap, so the
    // result can be shorter than the input or empty.
    eh cards = en.g();
    for (StopInfo2 placement : placements.cards) {
      // Stays null when no binder matches, and a null card is not added.
      BindingSpec<? extends CardItem> card = null;
      aq merVe = null;
      // The topic comes from the list-wide placements.placement, so every entry in one call shares
      // it. An unrecognized number falls back to UNKNOWN_MAJOR_EVENT_CARD_PLACEMENT.
      PlanType topic =
          PlanType.forNumber(placements.placement);
      if (topic == null) {
        topic = PlanType.UNKNOWN_MAJOR_EVENT_CARD_PLACEMENT;
      }
      // The cases match on enum ordinals, so reordering the PlanType constants would change which
      // VE each placement gets.
      switch (topic.ordinal()) {
        case 1:
        case 2:
        case 4:
        case 11:
          {
            // For these placements the VE also depends on the entry. Any kind other than 4 gets
            // tl, and kind 4 is refined by its ViewportRequest zoom value.
            int contentCase = placement.kind;
            if (contentCase != 4) {
              merVe = aq.tl;
              break;
            }
            // Since contentCase is 4 here, the ternary always takes the payload branch.
            int viewFlags =
                ViewFlags.fromNumber(
                    (contentCase == 4
                            ? (ViewportRequest) placement.payload
                            : ViewportRequest.defaultInstance)
                        .zoomLevel);
            // A 0 from fromNumber is treated as UNSPECIFIED, which is not DISMISSED, so the entry
            // gets tm.
            if (viewFlags == 0) {
              viewFlags = ViewFlags.UNSPECIFIED;
            }
            if (viewFlags == ViewFlags.DISMISSED) {
              merVe = aq.tn;
              break;
            }
            merVe = aq.tm;
            break;
          }
        case 3:
        case 5:
          merVe = aq.to;
          break;
        case 6:
        case 7:
          merVe = aq.tp;
          break;
        case 8:
        case 9:
          merVe = aq.PM;
          break;
        case 10:
          merVe = aq.pC;
          break;
        case 12:
          merVe = aq.qe;
          break;
        // Ordinals not listed, such as 0, log a RuntimeException but do not stop processing. The
        // entry goes on to build a card with a null VE.
        default:
          RuntimeException e = new RuntimeException();
          Logger.logException(e);
          merVe = null;
          break;
      }
      // The fromCode result k selects case k minus 1. For example, a result of 2 reaches the
      // LayoutConfig case and a result of 5 reaches the ViewportRequest case.
      int kind = ModeCodes.fromCode(placement.kind);
      int kindIndex = kind - 1;
      // A result of 0 throws a NullPointerException out of createCards, which discards every card
      // built so far in this call.
      if (kind == 0) {
        throw null;
      }
      switch (kindIndex) {
        case 1:
          {
            ViewModelBinder binder;
            // The payload is cast only when the raw kind is 1; otherwise the default LayoutConfig
            // supplies the layout number.
            LayoutConfig config = (placement.kind == 1
                ? (LayoutConfig) placement.payload : LayoutConfig.defaultInstance);
            // An unrecognized layout number becomes LAYOUT_UNKNOWN, which is still routed by its
            // ordinal below.
            LayoutType layoutType = LayoutType.forNumber(config.layout);
            if (layoutType == null) {
              layoutType = LayoutType.LAYOUT_UNKNOWN;
            }
            // Signed-in users for whom CardKind.isEnabled is false get MajorEventCardLayout4 or
            // MajorEventCardLayout3. Everyone else gets ImageCardLayout or MajorEventCardLayout2.
            if (!isSignedOut && !CardKind.isEnabled(userProvider.a())) {
              switch (layoutType.ordinal()) {
                // Ordinals 0, 1 and 3 share one layout, and ordinal 2 gets the standalone variant.
                // Any other ordinal yields no card for this entry.
                case 0:
                case 1:
                case 3:
                  binder =
                      new MajorEventCardLayout4(
                          cardProvider.getModelForLayout(layoutType));
                  break;
                case 2:
                  binder =
                      new MajorEventCardLayout3(
                          cardProvider.getModelForLayout(layoutType),
                          CardLayoutType2.STANDALONE);
                  break;
                default:
                  binder = null;
                  break;
              }
            } else {
              switch (layoutType.ordinal()) {
                case 0:
                case 1:
                case 3:
                  binder =
                      new ImageCardLayout(
                          cardProvider.getModelForLayout(layoutType), /* highlight= */ false);
                  break;
                case 2:
                  binder =
                      new MajorEventCardLayout2(
                          cardProvider.getModelForLayout(layoutType),
                          CardLayoutType.STANDALONE);
                  break;
                default:
                  binder = null;
                  break;
              }
            }
            // The model receives the same LayoutConfig, resolved again with the same kind check,
            // together with the entry's VE.
            if (binder != null) {
              card =
                  LayoutFactory.viewBinding(binder,
                      new MajorEventCard2(
                          placement.kind == 1
                              ? (LayoutConfig) placement.payload : LayoutConfig.defaultInstance,
                          activity,
                          merVe,
                          actionListener,
                          detailsProvider.a(),
                          viewModelBinder,
                          themeProvider));
            }
            break;
          }
        case 4:
          {
            ViewModelBinder otherBinder;
            ViewportRequest viewport = placement.kind == 4
                ? (ViewportRequest) placement.payload : ViewportRequest.defaultInstance;
            // A missing region is replaced by the default instance, so reading its alignment
            // cannot dereference null.
            RegionInfo2 region = viewport.region;
            if (region == null) {
              region = RegionInfo2.defaultInstance;
            }
            // An unrecognized alignment number becomes UNKNOWN_ALIGNMENT and is still passed to
            // the layout.
            ImageAlignment alignment = ImageAlignment.forNumber(region.alignment);
            if (alignment == null) {
              alignment = ImageAlignment.UNKNOWN_ALIGNMENT;
            }
            int viewFlags = ViewFlags.fromNumber(viewport.zoomLevel);
            if (viewFlags == 0) {
              viewFlags = ViewFlags.UNSPECIFIED;
            }
            // viewIndex is one less than the flag value. For example, a flag of 3 gives index 2,
            // which selects the carousel layout in both branches.
            int viewIndex = viewFlags - 1;
            if (viewFlags == 0) {
              throw null;
            }
            // In this branch, indexes 1 and 4 both give the single-card layout. In the other
            // branch, index 4 gives a plain CardLayout instead.
            if (!isSignedOut && !CardKind.isEnabled(userProvider.a())) {
              switch (viewIndex) {
                case 1:
                case 4:
                  // The last argument calls userProvider.a() again and passes CardKind.isEnabled
                  // for signed-in users, or true when signed out.
                  otherBinder = MajorEventCardsLayout.createCardLayout(cardProvider.getModel(),
                      alignment,
                      !isSignedOut
                        ? CardKind.isEnabled(userProvider.a()) : true);
                  break;
                case 2:
                  otherBinder = MajorEventCardsLayout.createCarouselLayout(cardProvider.getModel(),
                      alignment,
                      !isSignedOut
                        ? CardKind.isEnabled(userProvider.a()) : true);
                  break;
                case 3:
                  otherBinder = new VerticalListLayout(cardProvider.getModel(),
                      alignment,
                      !isSignedOut
                        ? CardKind.isEnabled(userProvider.a()) : true);
                  break;
                default:
                  otherBinder = null;
                  break;
              }
            } else {
              // Used for signed-out users and for signed-in users for whom CardKind.isEnabled
              // holds.
              switch (viewIndex) {
                case 1:
                  otherBinder = MajorEventCardsLayout.createCardLayout(cardProvider.getModel(),
                      alignment,
                      !isSignedOut
                        ? CardKind.isEnabled(userProvider.a()) : true);
                  break;
                case 2:
                  otherBinder = MajorEventCardsLayout.createCarouselLayout(cardProvider.getModel(),
                      alignment,
                      !isSignedOut
                        ? CardKind.isEnabled(userProvider.a()) : true);
                  break;
                case 3:
                  otherBinder = new VerticalListLayout(cardProvider.getModel(),
                      alignment,
                      !isSignedOut
                        ? CardKind.isEnabled(userProvider.a()) : true);
                  break;
                case 4:
                  otherBinder = new CardLayout(cardProvider.getModel());
                  break;
                default:
                  otherBinder = null;
                  break;
              }
            }
            if (otherBinder != null) {
              // isPrimary becomes true if any entry has bit 0x400 set in bitField0; since 0x400
              // equals 1024, the comparison just tests that bit. The loop stops at the first
              // match.
              boolean isPrimary = false;
              for (PlaceDetailsRequest payload : (placement.kind == 4
                  ? (ViewportRequest) placement.payload : ViewportRequest.defaultInstance).entries) {
                if ((payload.bitField0 & 0x400) == 1024) {
                  isPrimary = true;
                  break;
                }
              }
              // merVe goes both to the item factory and to the card itself, and each card gets its
              // own stateProvider.a() result.
              MajorEventCardImpl model =
                  new MajorEventCardImpl(
                      placement.kind == 4
                          ? (ViewportRequest) placement.payload : ViewportRequest.defaultInstance,
                      new CardItemFactoryImpl(
                          isPrimary,
                          activity,
                          merVe,
                          actionListener,
                          detailsProvider.a(),
                          viewModelBinder,
                          themeProvider),
                      clock,
                      merVe,
                      stateProvider.a(),
                      homeState);
              card = LayoutFactory.viewBinding(otherBinder, model);
            }
            break;
          }
        // Kinds other than the LayoutConfig and ViewportRequest cases produce no card.
        default:
          card = null;
          break;
      }
      if (card != null) {
        cards.b(card);
      }
    }
    // The accumulated cards are returned as a list in input order.
    return (en) cards.a();
  }

  @Override
  public final @f.a.a_2 CardList createCardList(TransitSegmentList placements) {
    List cards = createCards(placements);
    // An empty result becomes null rather than an empty CardList, so callers must handle null.
    return cards.isEmpty() ? null : new CardListImpl(cards);
  }
}
