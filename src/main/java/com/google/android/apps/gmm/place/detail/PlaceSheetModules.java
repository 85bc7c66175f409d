/*
 * Builds the ordered list of placesheet modules. addModules resolves Lazy handles to presenters,
 * sections, binders and factories and appends them to a caller-supplied list in a fixed order.
 * Most entries are always appended. Server parameters gate the ads, local posts, explore and hotel
 * justification entries, the timeline calendar gates the timeline entry, the personal places
 * manager gates one untyped entry, and the landscape flag gates the minimap. The constructor only
 * stores handles, so nothing is built until addModules calls get(). Because a Lazy returns the
 * same instance each time, a second addModules call on one instance appends the same module
 * objects again, except the PlaceQaSummaryCard, which is constructed afresh.
 */
package com.google.android.apps.gmm.place.detail;

import com.google.android.apps.gmm.n.b.aggregateratings.AggregateRatingsPresenter;
import com.google.android.apps.gmm.n.b.busyness.BusynessPresenter;
import com.google.android.apps.gmm.carouselitems.section.CarouselItemsSection;
import com.google.android.apps.gmm.n.b.criticreviews.CriticReviewsPresenter;
import com.google.android.apps.gmm.place.foodanddrink.FoodDrinkCarouselBinder;
import com.google.android.apps.gmm.n.b.instorecarousel.InStoreCarouselPresenter;
import com.google.android.apps.gmm.localposts.ui.LocalPostsPage;
import com.google.android.apps.gmm.place.rooms.RoomCarouselBinder;
import com.google.android.apps.gmm.toplists.section.TopListsSection;
import com.google.android.apps.gmm.visitduration.section.VisitDurationSection;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesManager;
import com.google.android.apps.gmm.place.ads.AdCardBinding;
import com.google.android.apps.gmm.place.alert.AlertCardPresenter;
import com.google.android.apps.gmm.place.action.PlaceActionsPresenter;
import com.google.android.apps.gmm.place.attribution.AttributionPresenter;
import com.google.android.apps.gmm.place.api.PlaceCardModel;
import com.google.android.apps.gmm.place.api.PlaceItem;
import com.google.android.apps.gmm.place.claim.ClaimBusinessBinder;
import com.google.android.apps.gmm.place.evinfo.EvInfoPresenter;
import com.google.android.apps.gmm.place.explore.ExploreListBinder;
import com.google.android.apps.gmm.place.follow.personal.FollowPresenter;
import com.google.android.apps.gmm.place.follow.personal.inject.FollowModule;
import com.google.android.apps.gmm.place.footer.PlaceFooterPresenter;
import com.google.android.apps.gmm.place.gasprices.GasPriceSubPageModel;
import com.google.android.apps.gmm.place.hotelamenities.HotelAmenitiesCardPresenter;
import com.google.android.apps.gmm.place.hotelbooking.HotelBookingPresenter;
import com.google.android.apps.gmm.place.hoteljustifications.HotelJustificationsRenderer;
import com.google.android.apps.gmm.place.majorevents.MajorEventCardSectionFactory;
import com.google.android.apps.gmm.place.majorevents.MajorEventsListSection;
import com.google.android.apps.gmm.place.malls.MallsBinder;
import com.google.android.apps.gmm.place.minimap.MinimapPageBinder;
import com.google.android.apps.gmm.place.personal.aliassticker.AliasStickerPresenter;
import com.google.android.apps.gmm.place.personal.contacts.ContactsPage;
import com.google.android.apps.gmm.place.personal.intelligence.IntelligenceCardFactory;
import com.google.android.apps.gmm.place.personal.notes.PersonalNotesPageFactory;
import com.google.android.apps.gmm.place.placeinfo.PlaceInfoPresenter;
import com.google.android.apps.gmm.place.placeinfosuggestedit.SuggestEditSection;
import com.google.android.apps.gmm.place.placeqa.PlaceQaSummaryCard;
import com.google.android.apps.gmm.place.placeqa.PlaceQaSummaryCardFactory;
import com.google.android.apps.gmm.place.actions.ActionsCardPresenter;
import com.google.android.apps.gmm.place.actions.UploadPhotoCardPresenter;
import com.google.android.apps.gmm.place.rap.MissingInfoSection;
import com.google.android.apps.gmm.place.reservation.presenter.ReservationPresenter;
import com.google.android.apps.gmm.place.review.PlaceReviewsPresenter;
import com.google.android.apps.gmm.place.review.ReviewDetailPresenter;
import com.google.android.apps.gmm.place.review.ReviewHeaderPresenter;
import com.google.android.apps.gmm.place.adcard.PlaceAdPresenter;
import com.google.android.apps.gmm.place.showtimes.ShowtimesPresenter;
import com.google.android.apps.gmm.place.summaryheadline.SummaryHeadlinePresenter;
import com.google.android.apps.gmm.place.timeline.TimelinePlacePresenter;
import com.google.android.apps.gmm.place.timeline.calendar.TimelineCalendar;
import com.google.android.apps.gmm.place.relatedplaces.RelatedPlacesSection;
import com.google.android.apps.gmm.place.upcoming.UpcomingCardPresenter;
import com.google.android.apps.gmm.place.tango.presenter.TangoNavigationPresenter;
import com.google.android.apps.gmm.ugc.offerings.OfferingDetailsPresenter;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.au.proto.JustificationLocation;
import com.google.maps.entity.PlanType;
import dagger.Lazy;

import java.util.List;

/**
 * Lazy providers for all possible modules in placesheets.
 */
public final class PlaceSheetModules {

  private final ServerParameters netConfig;
  /**
   * Untyped handle; addModules casts its value to a raw PlaceItem and appends it only when the
   * personal places manager reports places.
   */
  private final Lazy<Object> conditionalModule;
  /**
   * Yields the busyness presenter, appended right after the critic reviews presenter.
   */
  private final Lazy<BusynessPresenter> placeCardProvider;
  /**
   * Yields the visit duration section, appended just before the top lists section.
   */
  private final Lazy<VisitDurationSection> mapLayerProvider;
  private final Lazy<MinimapPageBinder> minimapProvider;
  private final Lazy<ContactsPage> contactsProvider;
  private final Lazy<IntelligenceCardFactory> intelligenceProvider;
  /**
   * Yields the actions card presenter, appended ahead of the optional minimap and the upload photo
   * card.
   */
  private final Lazy<ActionsCardPresenter> tipsProvider;
  private final Lazy<UploadPhotoCardPresenter> uploadPhotoProvider;
  private final Lazy<PlaceActionsPresenter> actionProvider;
  private final Lazy<AdCardBinding> adsProvider;
  private final Lazy<PlaceInfoPresenter> placeInfoProvider;
  private final Lazy<SuggestEditSection> suggestEditProvider;
  private final Lazy<TimelinePlacePresenter> timelineProvider;
  private final Lazy<UpcomingCardPresenter> upcomingProvider;
  private final Lazy<AliasStickerPresenter> aliasStickerProvider;
  private final Lazy<PlaceReviewsPresenter> reviewProvider;
  private final Lazy<ReviewDetailPresenter> reviewPhotoProvider;
  private final Lazy<ReviewHeaderPresenter> reviewSubmitProvider;
  private final Lazy<SummaryHeadlinePresenter> summaryHeadlineProvider;
  private final Lazy<HotelAmenitiesCardPresenter> hotelAmenitiesProvider;
  private final Lazy<HotelJustificationsRenderer> hotelJustificationsProvider;
  private final Lazy<ReservationPresenter> reservationProvider;
  private final Lazy<GasPriceSubPageModel> gasPricesProvider;
  private final Lazy<EvInfoPresenter> evInfoProvider;
  /**
   * Yields the claim business binder, appended right after the place info presenter.
   */
  private final Lazy<ClaimBusinessBinder> placeMenuProvider;
  private final Lazy<AttributionPresenter> attributionProvider;
  private final Lazy<HotelBookingPresenter> hotelBookingProvider;
  private final Lazy<AlertCardPresenter> alertProvider;
  private final Lazy<ExploreListBinder> exploreProvider;
  /**
   * Yields the related places section, the last module appended on every call.
   */
  private final Lazy<RelatedPlacesSection> sharingProvider;
  private final Lazy<CriticReviewsPresenter> ratingsProvider;
  /**
   * Yields the food and drink carousel binder; the next two yield the in-store carousel presenter
   * and the top lists section.
   */
  private final Lazy<FoodDrinkCarouselBinder> stateProvider;
  private final Lazy<InStoreCarouselPresenter> offersProvider;
  private final Lazy<TopListsSection> pricingProvider;
  private final Lazy<MajorEventsListSection> majorEventsProvider;
  /**
   * Yields a factory rather than a module; addModules calls its create method twice, with
   * PLACESHEET_PROMINENT_EVENTS near the top and with PLACESHEET_EVENTS near the end.
   */
  private final Lazy<MajorEventCardSectionFactory> majorEventsCProvider;
  /**
   * Yields a factory that is never appended itself; addModules builds a PlaceQaSummaryCard from
   * the summary its provider supplies.
   */
  private final Lazy<PlaceQaSummaryCardFactory> placeQaProvider;
  private final Lazy<MallsBinder> mallsProvider;
  private final Lazy<ShowtimesPresenter> showtimesProvider;
  private final PersonalPlacesManager personalPlaces;
  private final TimelineCalendar timelineState;
  /**
   * Yields the place ad presenter, appended right after the summary headline presenter.
   */
  private final Lazy<PlaceAdPresenter> hotelFeatureProvider;
  private final Lazy<OfferingDetailsPresenter> ugcOfferingsProvider;
  private final Lazy<LocalPostsPage> featureToggleProvider;
  /**
   * Yields the missing info section, appended right after the claim business binder.
   */
  private final Lazy<MissingInfoSection> rapProvider;

  /**
   * Stores each handle it keeps under the field of the same name without calling get(), so
   * construction builds no module. No argument is null-checked, so a null handle surfaces only as
   * a NullPointerException when addModules reaches it.
   */
  @f.b.a_2
  public PlaceSheetModules(ServerParameters netConfig,
      PersonalPlacesManager personalPlaces,
      TimelineCalendar timelineState,
      FollowModule followModule,
      Lazy<Object> conditionalModule,
      Lazy<MissingInfoSection> rapProvider,
      Lazy<BusynessPresenter> placeCardProvider,
      Lazy<VisitDurationSection> mapLayerProvider,
      Lazy<MinimapPageBinder> minimapProvider,
      Lazy<ContactsPage> contactsProvider,
      Lazy<IntelligenceCardFactory> intelligenceProvider,
      Lazy<PersonalNotesPageFactory> personalNotesProvider,
      Lazy<ActionsCardPresenter> tipsProvider,
      Lazy<UploadPhotoCardPresenter> uploadPhotoProvider,
      Lazy<PlaceActionsPresenter> actionProvider,
      Lazy<AdCardBinding> adsProvider,
      Lazy<PlaceInfoPresenter> placeInfoProvider,
      Lazy<SuggestEditSection> suggestEditProvider,
      Lazy<TimelinePlacePresenter> timelineProvider,
      Lazy<UpcomingCardPresenter> upcomingProvider,
      Lazy<AliasStickerPresenter> aliasStickerProvider,
      Lazy<PlaceReviewsPresenter> reviewProvider,
      Lazy<ReviewDetailPresenter> reviewPhotoProvider,
      Lazy<ReviewHeaderPresenter> reviewSubmitProvider,
      Lazy<SummaryHeadlinePresenter> summaryHeadlineProvider,
      Lazy<HotelAmenitiesCardPresenter> hotelAmenitiesProvider,
      Lazy<HotelJustificationsRenderer> hotelJustificationsProvider,
      Lazy<ReservationPresenter> reservationProvider,
      Lazy<EvInfoPresenter> evInfoProvider,
      Lazy<GasPriceSubPageModel> gasPricesProvider,
      Lazy<ClaimBusinessBinder> placeMenuProvider,
      Lazy<AttributionPresenter> attributionProvider,
      Lazy<HotelBookingPresenter> hotelBookingProvider,
      Lazy<ExploreListBinder> exploreProvider,
      Lazy<RelatedPlacesSection> sharingProvider,
      Lazy<AlertCardPresenter> alertProvider,
      Lazy<FoodDrinkCarouselBinder> stateProvider,
      Lazy<CarouselItemsSection> carouselItemsProvider,
      Lazy<RoomCarouselBinder> roomCarouselProvider,
      Lazy<InStoreCarouselPresenter> offersProvider,
      Lazy<TangoNavigationPresenter> tangoNavigationProvider,
      Lazy<ShowtimesPresenter> showtimesProvider,
      Lazy<TopListsSection> pricingProvider,
      Lazy<LocalPostsPage> featureToggleProvider,
      Lazy<MajorEventsListSection> majorEventsProvider,
      Lazy<MajorEventCardSectionFactory> majorEventsCProvider,
      Lazy<CriticReviewsPresenter> ratingsProvider,
      Lazy<AggregateRatingsPresenter> aggregateRatingsProvider,
      Lazy<PlaceQaSummaryCardFactory> placeQaProvider,
      Lazy<PlaceFooterPresenter> footerProvider,
      Lazy<MallsBinder> mallsProvider,
      Lazy<PlaceAdPresenter> hotelFeatureProvider,
      Lazy<OfferingDetailsPresenter> ugcOfferingsProvider,
      Lazy<FollowPresenter> followProvider) {
    this.netConfig = netConfig;
    this.personalPlaces = personalPlaces;
    this.timelineState = timelineState;
    this.conditionalModule = conditionalModule;
    this.placeCardProvider = placeCardProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.rapProvider = rapProvider;
    this.mapLayerProvider = mapLayerProvider;
    this.contactsProvider = contactsProvider;
    this.intelligenceProvider = intelligenceProvider;
    this.minimapProvider = minimapProvider;
    this.tipsProvider = tipsProvider;
    this.uploadPhotoProvider = uploadPhotoProvider;
    this.actionProvider = actionProvider;
    this.adsProvider = adsProvider;
    this.placeInfoProvider = placeInfoProvider;
    this.suggestEditProvider = suggestEditProvider;
    this.timelineProvider = timelineProvider;
    this.upcomingProvider = upcomingProvider;
    this.aliasStickerProvider = aliasStickerProvider;
    this.reviewProvider = reviewProvider;
    this.reviewPhotoProvider = reviewPhotoProvider;
    this.reviewSubmitProvider = reviewSubmitProvider;
    this.summaryHeadlineProvider = summaryHeadlineProvider;
    this.hotelAmenitiesProvider = hotelAmenitiesProvider;
    this.hotelJustificationsProvider = hotelJustificationsProvider;
    this.reservationProvider = reservationProvider;
    this.gasPricesProvider = gasPricesProvider;
    this.evInfoProvider = evInfoProvider;
    this.placeMenuProvider = placeMenuProvider;
    this.attributionProvider = attributionProvider;
    this.hotelBookingProvider = hotelBookingProvider;
    this.alertProvider = alertProvider;
    this.exploreProvider = exploreProvider;
    this.sharingProvider = sharingProvider;
    this.ratingsProvider = ratingsProvider;
    this.stateProvider = stateProvider;
    this.offersProvider = offersProvider;
    this.pricingProvider = pricingProvider;
    this.majorEventsProvider = majorEventsProvider;
    this.majorEventsCProvider = majorEventsCProvider;
    this.placeQaProvider = placeQaProvider;
    this.mallsProvider = mallsProvider;
    this.showtimesProvider = showtimesProvider;
    this.hotelFeatureProvider = hotelFeatureProvider;
    this.ugcOfferingsProvider = ugcOfferingsProvider;
  }

  /**
   * The given list must support add: an unmodifiable list throws UnsupportedOperationException at
   * the first add, and a null list throws NullPointerException. Entries already present stay ahead
   * of the new ones, and appended order follows call order. A module on a branch that is not taken
   * is never resolved. isLandscape only decides the minimap, and hasTimeline is passed on only
   * when the timeline calendar is enabled.
   */
  final void addModules(
      List<PlaceItem<? extends PlaceCardModel>> modules, boolean isLandscape, boolean hasTimeline) {
    // This presenter leads the appended block; everything through the place ad presenter is
    // appended on every call, whatever the flags.
    modules.add(actionProvider.get());
    modules.add(showtimesProvider.get());
    modules.add(alertProvider.get());
    modules.add(gasPricesProvider.get());
    modules.add(aliasStickerProvider.get());
    modules.add(intelligenceProvider.get());
    // One factory feeds two list positions: this PLACESHEET_PROMINENT_EVENTS section here, and a
    // PLACESHEET_EVENTS section near the end.
    modules.add(majorEventsCProvider.get().create(PlanType.PLACESHEET_PROMINENT_EVENTS));
    modules.add(majorEventsProvider.get());
    modules.add(contactsProvider.get());
    modules.add(evInfoProvider.get());
    modules.add(summaryHeadlineProvider.get());
    modules.add(hotelFeatureProvider.get());
    // The flag is read from the server parameters on every call rather than stored at
    // construction; when showAds is false the ad card binding is never resolved.
    if (netConfig.getAdsParameters().showAds) {
      modules.add(adsProvider.get());
    }
    // The flag is set on the view model before the presenter enters the list, and both get() calls
    // return the same presenter. Example: an enabled calendar with hasTimeline false appends the
    // presenter with its flag set to false.
    if (timelineState.isEnabled()) {
      timelineProvider.get().viewModel.setHasTimeline(hasTimeline);
      modules.add(timelineProvider.get());
    }
    // Local posts and explore are gated separately; either, both or neither may be appended,
    // always in this order.
    if (netConfig.getEnableFeatureParameters().enableLocalPosts) {
      modules.add(featureToggleProvider.get());
    }
    if (netConfig.getEnableFeatureParameters().enableExplore) {
      modules.add(exploreProvider.get());
    }
    // The place info presenter, claim business binder and missing info section always follow, in
    // this order.
    modules.add(placeInfoProvider.get());
    modules.add(placeMenuProvider.get());
    modules.add(rapProvider.get());

    // The hotel booking parameters decide whether justifications go above or below the booking module.
    JustificationLocation hbmLocation1 = JustificationLocation
        .forNumber(netConfig.getHotelBookingModuleParameters().justificationLocation);
    // forNumber returns null for a number the enum does not define. Mapping that to
    // NO_JUSTIFICATIONS means an unknown value adds no justifications module instead of throwing a
    // NullPointerException at the equals call.
    hbmLocation1 = hbmLocation1 == null ? JustificationLocation.NO_JUSTIFICATIONS : hbmLocation1;
    // Example: ADD_JUSTIFICATIONS_ABOVE_BOOKING appends justifications then booking;
    // ADD_JUSTIFICATIONS_BELOW_BOOKING appends booking then justifications; any other value
    // appends booking alone.
    if (hbmLocation1.equals(JustificationLocation.ADD_JUSTIFICATIONS_ABOVE_BOOKING)) {
      modules.add(hotelJustificationsProvider.get());
    }
    // Booking is appended in every case, so the justifications renderer can only sit directly
    // above or directly below it.
    modules.add(hotelBookingProvider.get());
    // The parameter is read and converted again with the same null fallback; when both reads give
    // the same number, at most one of the two checks appends the renderer.
    JustificationLocation hbmLocation2 = JustificationLocation
        .forNumber(netConfig.getHotelBookingModuleParameters().justificationLocation);
    hbmLocation2 = hbmLocation2 == null ? JustificationLocation.NO_JUSTIFICATIONS : hbmLocation2;
    if (hbmLocation2.equals(JustificationLocation.ADD_JUSTIFICATIONS_BELOW_BOOKING)) {
      modules.add(hotelJustificationsProvider.get());
    }
    // Amenities follow the booking block whatever the justification setting.
    modules.add(hotelAmenitiesProvider.get());

    modules.add(reservationProvider.get());
    modules.add(offersProvider.get());
    // Unlike the other entries, this card is built here. The factory's summaryProvider supplies a
    // value, the static createSummary turns it into a summary, and a new PlaceQaSummaryCard wraps
    // it.
    PlaceQaSummaryCardFactory placeQaFactory = placeQaProvider.get();
    modules.add(new PlaceQaSummaryCard(
        PlaceQaSummaryCardFactory.createSummary(placeQaFactory.summaryProvider.get()), true));
    modules.add(mallsProvider.get());
    modules.add(stateProvider.get());
    modules.add(ugcOfferingsProvider.get());

    modules.add(ratingsProvider.get());
    modules.add(placeCardProvider.get());

    modules.add(mapLayerProvider.get());
    modules.add(pricingProvider.get());

    // The actions card and upload photo card always appear, with the minimap between them only in
    // landscape.
    modules.add(tipsProvider.get());
    if (isLandscape) {
      modules.add(minimapProvider.get());
    }
    modules.add(uploadPhotoProvider.get());
    // The raw PlaceItem cast lets the list accept the untyped value; a non-PlaceItem throws
    // ClassCastException here. When hasPlaces is false the handle is never resolved.
    if (personalPlaces.hasPlaces()) {
      modules.add((PlaceItem) conditionalModule.get());
    }
    // The reviews, review detail and review header presenters stay adjacent in this order,
    // followed by the suggest edit section.
    modules.add(reviewProvider.get());
    modules.add(reviewPhotoProvider.get());
    modules.add(reviewSubmitProvider.get());
    modules.add(suggestEditProvider.get());
    // The second use of the events factory; its PLACESHEET_EVENTS section lands between the
    // suggest edit section and the upcoming card.
    modules.add(majorEventsCProvider.get().create(PlanType.PLACESHEET_EVENTS));
    modules.add(upcomingProvider.get());

    // Attribution and the related places section close the list on every call, whatever the flags.
    modules.add(attributionProvider.get());
    modules.add(sharingProvider.get());
  }
}
