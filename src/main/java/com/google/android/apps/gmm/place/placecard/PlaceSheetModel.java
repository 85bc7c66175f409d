/*
 * Builds the view model behind one place card from a `Place`, and answers the card's questions
 * about titles, hours, distance, hotel, EV, parking, ads and logging. The constructor only stores
 * configuration and builds the list items and save presenter; `updateFromPlace` then derives
 * per-place text and resets the lazy caches. Getters read those fields or fill caches on first
 * use: distance, subtitle, hours, secondary hours, hotel tip and ad badge. Click handlers start
 * dialing, directions or a save, and may log an ad event. Until `updateFromPlace` runs, summary,
 * address and attribution strings are empty and the personal card is absent, so call it before
 * binding.
 */
package com.google.android.apps.gmm.place.placecard;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.text.SpannableStringBuilder;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.ce;
import com.google.ag.dp;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ads.logging.AdLogger;
import com.google.android.apps.gmm.ads.whythisad.viewmodel.WhyThisAdHeader;
import com.google.android.apps.gmm.ads.whythisad.menu.AdBlockingPopupMenu;
import com.google.android.apps.gmm.ads.whythisad.menu.AdBlockingPopupMenuFactory;
import com.google.android.apps.gmm.base.cardmodel.ActionModel;
import com.google.android.apps.gmm.base.cardmodel.DetailsModel;
import com.google.android.apps.gmm.base.cardmodel.HelperItem;
import com.google.android.apps.gmm.base.distance.DistanceText;
import com.google.android.apps.gmm.base.placemark.AdInfo;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.placemark.PlaceType;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.base.views.photo.PhotoSources;
import com.google.android.apps.gmm.directions.api.DirectionsApi;
import com.google.android.apps.gmm.directions.api.DirectionsOptions;
import com.google.android.apps.gmm.directions.api.DirectionsOptionsBuilder;
import com.google.android.apps.gmm.directions.parking.ParkingUtils;
import com.google.android.apps.gmm.gsashared.common.views.badge.model.BadgeViewModel;
import com.google.android.apps.gmm.gsashared.common.views.factory.BadgeFactory;
import com.google.android.apps.gmm.hotels.api.HotelSearchParams;
import com.google.android.apps.gmm.hotels.tips.HotelSubtitleProvider;
import com.google.android.apps.gmm.hotels.tips.HotelTipBadgedView;
import com.google.android.apps.gmm.hotels.tips.HotelTipView;
import com.google.android.apps.gmm.hotels.tipimpl.HotelTipViewModel;
import com.google.android.apps.gmm.hours.HoursStyle;
import com.google.android.apps.gmm.hours.HoursTextFormatter;
import com.google.android.apps.gmm.hours.OpenState;
import com.google.android.apps.gmm.af.hours.OpenStatus;
import com.google.android.apps.gmm.hours.OpeningHours;
import com.google.android.apps.gmm.map.api.model.IntLatLng;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.location.probability.LocationFix;
import com.google.android.apps.gmm.map.location.probability.LocationFixBuilder;
import com.google.android.apps.gmm.map.routing.trip.InsertType;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.map.routing.trip.WaypointInsertion;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlaceCollection;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore;
import com.google.android.apps.gmm.personalplaces.constellations.save2.SaveButtonPresenter;
import com.google.android.apps.gmm.personalplaces.constellations.save2.SaveButtonPresenterFactory;
import com.google.android.apps.gmm.personalscore.api.PersonalScoreController;
import com.google.android.apps.gmm.personalscore.api.PersonalScoreState;
import com.google.android.apps.gmm.place.attributes.AttributeTextFormatter;
import com.google.android.apps.gmm.place.actions2.CallActionHandler;
import com.google.android.apps.gmm.place.evinfo.parameters.RequestFactoryHolder;
import com.google.android.apps.gmm.place.evinfo.evport.EvInfoViewModelImpl;
import com.google.android.apps.gmm.place.api.PageFlags;
import com.google.android.apps.gmm.place.heroimage.model.HeroImageWithListener;
import com.google.android.apps.gmm.place.heroimage.impl.DefaultHeroImage;
import com.google.android.apps.gmm.place.heroimage.impl.HeroImageProviders;
import com.google.android.apps.gmm.place.heroimage.impl.PlaceHeroImage;
import com.google.android.apps.gmm.place.hotelamenities.model.AmenityColumnsModel;
import com.google.android.apps.gmm.place.hotelamenities.impl.AmenityColumnsImpl;
import com.google.android.apps.gmm.place.personal.cards.PersonalCard;
import com.google.android.apps.gmm.search.api.SearchService;
import com.google.android.apps.gmm.search.detour.DetourTextFormatter;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.android.apps.gmm.shared.util.text.DistanceFormatter;
import com.google.android.apps.gmm.shared.util.text.FormattedText;
import com.google.android.apps.gmm.shared.util.time.SpannableHelper;
import com.google.android.apps.gmm.util.webimageview.ImageSource;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.az;
import com.google.android.libraries.curvular.bg;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.dm;
import com.google.android.libraries.curvular.dq;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.android.libraries.curvular.drawable.cf;
import com.google.common.a.at;
import com.google.common.base.Optional;
import com.google.common.a.bf;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.common.logging.aq;
import com.google.common.logging.df;
import com.google.maps.fuel.EvChargingInfo;
import com.google.maps.fuel.EvInfoType;
import com.google.maps.fuel.EvPort;
import com.google.maps.proto.Attribute;
import com.google.maps.proto.AttributeGroup;
import com.google.maps.proto.ContactAddressType;
import com.google.maps.proto.ContactsInfo;
import com.google.maps.proto.HotelPriceItem;
import com.google.maps.proto.PlaceSummary;
import com.google.maps.proto.SnippetText;
import com.google.maps.proto.places.AvailabilityLevel;
import com.google.maps.proto.places.ParkingAvailability;
import com.google.maps.proto.places.ParkingInfo;
import com.google.maps.proto.places.facilities.Amenity;
import com.google.maps.proto.routing.RouteOptionType;
import com.google.maps.proto.routing.RouteOptions;
import com.google.maps.proto.routing.RouteOptionsBuilder;
import com.google.protos.gmm.client.AddressInfo;
import com.google.protos.gmm.client.BadgeStyle;
import com.google.protos.gmm.client.DirectionsParameters;
import com.google.protos.gmm.client.DirectionsParametersBuilder;
import com.google.protos.gmm.client.HotelData;
import com.google.protos.gmm.client.Photo;
import com.google.protos.gmm.client.PlaceData;
import com.google.protos.gmm.client.PlaceSheetParameters;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Implements every `DetailsModel` accessor. Many answers depend on `hasHeroPhoto()`, `waypoint`
 * and `placeFlags`, so changing one of those affects price, hotel, title and button output
 * together.
 */
public class PlaceSheetModel implements DetailsModel {

  private static final com.google.common.h.c_2 logger =
      com.google.common.h.c_2.a("com/google/android/apps/gmm/place/ae/r");

  /**
   * Placeholder images for cards without a hero photo; `getImage` picks one by `index` modulo the
   * array length, so neighbouring cards cycle through the three.
   */
  private static final int[] noImageDrawables = new int[] {
      R.drawable.guide_no_image_blue, R.drawable.guide_no_image_green, R.drawable.guide_no_image_yellow
  };

  /**
   * Cached distance in meters, filled by `getDistanceMeters` and cleared by `updateFromPlace`; it
   * stays null, and is retried on every call, when no origin or place position exists.
   */
  @f.a.a_2
  private Float distanceMeters;

  /**
   * Formatted distance filled by `updateSubtitle` on first request from `getDistanceText`,
   * `getDistanceAndRegion` or `showsDistance`.
   */
  @f.a.a_2
  private String subtitleText;

  /**
   * Assigned by `updateSubtitle` only when `bf.a(subtitleText)` is false, so while the distance
   * text fails that check this stays null and the subtitle is recomputed on each request.
   */
  @f.a.a_2
  private String subtitleWithSeparator;

  /**
   * Amenity columns, set in `updateFromPlace` only when both the constructor flag and the place
   * report hotel amenities; null otherwise.
   */
  @f.a.a_2
  private AmenityColumnsModel hotelAmenities;

  /**
   * One hotel model serves as tip, badge and subtitle provider; `getOrCreateHotelInfo` builds it
   * once per place and `updateFromPlace` clears it.
   */
  @f.a.a_2
  private HotelTipViewModel hotelInfo;

  /**
   * Logging params for the highlighted attribute snippet; null whenever `snippetText` is null.
   */
  @f.a.a_2
  private Ue3LoggingParams snippetUe3Params;

  /**
   * Text of the first highlighted attribute that has values, or null when none qualifies.
   */
  @f.a.a_2
  private String snippetText;

  /**
   * Formatted opening hours, cached by `getOpeningHoursText` or `showsOpeningHours` and cleared in
   * `updateFromPlace`.
   */
  @f.a.a_2
  private CharSequence hoursText;

  /**
   * Parking walking-time text; non-null only when `hasParkingWalkTime()` held during the last
   * `updateFromPlace`.
   */
  @f.a.a_2
  private String routeLabel;

  /**
   * Personal card for the current place; null before the first `updateFromPlace`, and the personal
   * text getters throw if it is still null.
   */
  @f.a.a_2
  private PersonalCard personalPlaceInfo;

  /**
   * Secondary hours text built on demand; it remains null when the place has no secondary hours
   * label or hotel amenities are shown.
   */
  @f.a.a_2
  private CharSequence secondaryHoursText;

  /**
   * Logging params for the attribution line; set only when the attribution snippet text passes the
   * `bf.a` check.
   */
  @f.a.a_2
  private Ue3LoggingParams attributionUe3Params;

  /**
   * Popup menu for the "why this ad" header; created per place only when the ad info carries
   * why-this-ad data.
   */
  @f.a.a_2
  private AdBlockingPopupMenu whyThisAdModel;

  /**
   * EV port view models for a single supported charging station, capped at six entries; set to
   * null when the EV feature is disabled.
   */
  @f.a.a_2
  public List<EvInfoViewModelImpl> evPortItems;

  /**
   * Ad badge built lazily by `getAdBadge` and cleared in `updateFromPlace` so it picks up current
   * resources.
   */
  @f.a.a_2
  private BadgeViewModel adBadge;

  /**
   * Route line text: the parking walking time, or a detour summary for interior waypoint
   * insertions; null otherwise.
   */
  @f.a.a_2
  private String routeSummaryText;

  /**
   * This and the following three strings start empty and are assigned by `updateFromPlace`, so
   * accessors never see null before the first update.
   */
  private String addressLine = "";

  private String contactsTitle = "";

  private String addressText = "";

  private String summaryText = "";

  private String attributionText = "";

  /**
   * Shared mutable builder. `updateFromPlace` writes the EV entity token and id into it, and
   * `getEvInfoUe3Params` builds from it, so EV logging reflects the last place that had a single
   * supported station.
   */
  private final ParamsBuilder2 baseUe3Builder;

  /**
   * Notice rows for the place; an empty list when the place has no notices.
   */
  private List<HelperItem> noticeItems;

  private final Activity activity;

  private final ServerParameters serverConfig;

  public final com.google.android.libraries.d.a_2 clock;

  private final boolean isCompact;

  private final DistanceFormatter timeFormatter;

  public final bg viewBinder;

  private final az viewFactory;

  private final SpannableHelper spanFormatter;

  /**
   * Optional card source and factory handed back through the getters; `hasCardSource` reports
   * whether the source was supplied.
   */
  @f.a.a_2
  private final dm<DetailsModel> cardSource;

  @f.a.a_2
  private final dq<di> cardFactory;

  /**
   * Position used to pick the placeholder image and returned by `getIndex`.
   */
  private final int index;

  /**
   * Fallback origin for distance, used whenever `getSearchWaypointLocation` finds no adjacent
   * waypoint location.
   */
  @f.a.a_2
  private final LocationFix searchWaypoint;

  /**
   * When true, amenity columns may be built, and both opening hours and secondary hours are
   * suppressed.
   */
  private final boolean hasHotelAmenities;

  private final boolean showsHours;

  public final boolean hideOpenStatus;

  private final boolean hasRoutes;

  private final boolean showsRating;

  /**
   * Not read by the card itself; it is only passed on in `buildViewModel`.
   */
  private final long timestamp;

  public final boolean isOffline;

  public final boolean isMinimal;

  /**
   * Non-null when the card adds the place to an existing trip. `ATTACH_PARKING` switches button
   * text, icon, logging and walk-time logic; `insertIndex` decides detour and distance handling.
   */
  @f.a.a_2
  private final WaypointInsertion waypoint;

  /**
   * These providers are resolved with `a()` at each point of use rather than in the constructor.
   */
  private final f.b.b_2<DirectionsApi> directionsProvider;

  private final f.b.b_2<SearchService> searchProvider;

  private final f.b.b_2<PersonalPlacesStore> placesProvider;

  private final f.b.b_2<PersonalPlaceCollection> personalPlacesStore;

  private final f.b.b_2<SaveButtonPresenterFactory> constellationsProvider;

  /**
   * Base logging params that `getDirectionsUe3Params` and `getSaveUe3Params` copy before setting
   * their own leaf VE.
   */
  @f.a.a_2
  public final Ue3LoggingParams defaultUe3Params;

  /**
   * Page flags that hide the hero photo, attribution, address, rating or offline action, and
   * supply the list position shown in the title.
   */
  private final PageFlags placeFlags;

  private final f.b.b_2<RequestFactoryHolder> evInfoProvider;

  private final f.b.b_2<HeroImageProviders> heroImageProvider;

  /**
   * Always non-null after construction: either the supplied hero image or a `DefaultHeroImage`
   * built from the providers.
   */
  public final HeroImageWithListener heroImage;

  /**
   * When present, this image counts as a hero photo even if the place has none.
   */
  @f.a.a_2
  private final ImageModel imageCard;

  private final AdBlockingPopupMenuFactory whyThisAdFactory;

  /**
   * Telephony support, checked once at construction; `isCallable` also requires a phone number.
   */
  private final boolean canCall;

  /**
   * Current place; replaced by `updateFromPlace` and read by almost every getter.
   */
  public Place place;

  /**
   * Save button presenter, recreated for each place so icon and description follow it.
   */
  private SaveButtonPresenter constellation;

  public final f.b.b_2<PersonalScoreController> personalScoreProvider;

  private final AdLogger adsLogger;

  private final PlaceSheetEntryFactory placeSheetFactory;

  /**
   * List items created once for the constructor's place; `updateFromPlace` mutates its `place` and
   * `personalCard` instead of recreating it.
   */
  private final PlaceListItems listItems;

  /**
   * Only stores dependencies and builds the hero image, save presenter and list items; no
   * per-place text is derived here, so callers run `updateFromPlace` before reading the card.
   */
  PlaceSheetModel(Activity activity,
      ServerParameters serverConfig,
      com.google.android.libraries.d.a_2 clock,
      Place place,
      @f.a.a_2 dm<DetailsModel> cardSource,
      @f.a.a_2 dq<di> cardFactory,
      int index,
      @f.a.a_2 LocationFix searchWaypoint,
      boolean hasHotelAmenities,
      boolean showsHours,
      boolean showsSubtitle,
      boolean hideOpenStatus,
      boolean isCompact,
      boolean hasRoutes,
      boolean showsRating,
      long timestamp,
      boolean isOffline,
      boolean isMinimal,
      @f.a.a_2 WaypointInsertion waypoint,
      f.b.b_2<DirectionsApi> directionsProvider,
      f.b.b_2<SearchService> searchProvider,
      f.b.b_2<PersonalPlacesStore> placesProvider,
      f.b.b_2<PersonalPlaceCollection> personalPlacesStore,
      f.b.b_2<SaveButtonPresenterFactory> constellationsProvider,
      @f.a.a_2 Ue3LoggingParams baseUe3Params,
      PageFlags placeFlags,
      DistanceFormatter timeFormatter,
      f.b.b_2<RequestFactoryHolder> evInfoProvider,
      f.b.b_2<HeroImageProviders> heroImageProvider,
      @f.a.a_2 HeroImageWithListener heroImage,
      @f.a.a_2 ImageModel imageCard,
      AdBlockingPopupMenuFactory whyThisAdFactory,
      f.b.b_2<PersonalScoreController> personalScoreProvider,
      bg viewBinder,
      az viewFactory,
      AdLogger adsLogger,
      PlaceSheetEntryFactory placeSheetFactory) {
    // The EV logging builder starts with leaf VE `aq.acq`; `updateFromPlace` later adds entity
    // fields to this same instance.
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = aq.acq;
    this.baseUe3Builder = builder;
    this.noticeItems = new ArrayList<>();
    this.activity = activity;
    this.serverConfig = serverConfig;
    this.clock = clock;
    this.isCompact = isCompact;
    this.timeFormatter = timeFormatter;
    this.viewBinder = viewBinder;
    this.viewFactory = viewFactory;
    this.spanFormatter = new SpannableHelper(activity.getResources());
    this.cardSource = cardSource;
    this.cardFactory = cardFactory;
    this.index = index;
    this.searchWaypoint = searchWaypoint;
    this.hasHotelAmenities = hasHotelAmenities;
    this.showsHours = showsHours;
    this.hideOpenStatus = hideOpenStatus;
    this.hasRoutes = hasRoutes;
    this.showsRating = showsRating;
    this.timestamp = timestamp;
    this.isOffline = isOffline;
    this.isMinimal = isMinimal;
    this.waypoint = waypoint;
    this.directionsProvider = directionsProvider;
    this.searchProvider = searchProvider;
    this.placesProvider = placesProvider;
    this.personalPlacesStore = personalPlacesStore;
    this.constellationsProvider = constellationsProvider;
    this.defaultUe3Params = baseUe3Params;
    this.placeFlags = placeFlags;
    this.evInfoProvider = evInfoProvider;
    this.heroImageProvider = heroImageProvider;
    // Without a supplied hero image, a default one is assembled from fourteen provider values,
    // each passed through `checkNotNull` together with its 1-based argument position.
    HeroImageWithListener resolvedHeroImage;
    if (heroImage == null) {
      HeroImageProviders providers = this.heroImageProvider.a();
      resolvedHeroImage = new DefaultHeroImage(
          HeroImageProviders.checkNotNull(providers.firstArgProvider.a(), 1),
          HeroImageProviders.checkNotNull(providers.secondArgProvider.a(), 2),
          HeroImageProviders.checkNotNull(providers.thirdArgProvider.a(), 3),
          HeroImageProviders.checkNotNull(providers.fourthArgProvider.a(), 4),
          HeroImageProviders.checkNotNull(providers.fifthArgProvider.a(), 5),
          HeroImageProviders.checkNotNull(providers.sixthArgProvider.a(), 6),
          HeroImageProviders.checkNotNull(providers.seventhArgProvider.a(), 7),
          HeroImageProviders.checkNotNull(providers.eighthArgProvider.a(), 8),
          HeroImageProviders.checkNotNull(providers.ninthArgProvider.a(), 9),
          HeroImageProviders.checkNotNull(providers.tenthArgProvider.a(), 10),
          HeroImageProviders.checkNotNull(providers.eleventhArgProvider.a(), 11),
          HeroImageProviders.checkNotNull(providers.twelfthArgProvider.a(), 12),
          HeroImageProviders.checkNotNull(providers.thirteenthArgProvider.a(), 13),
          HeroImageProviders.checkNotNull(providers.fourteenthArgProvider.a(), 14));
    } else {
      resolvedHeroImage = heroImage;
    }
    this.heroImage = resolvedHeroImage;
    this.imageCard = imageCard;
    this.whyThisAdFactory = whyThisAdFactory;
    canCall = CallActionHandler.hasTelephony(activity);

    this.place = place;
    this.constellation = constellationsProvider.a().create(place);
    this.personalScoreProvider = personalScoreProvider;
    this.adsLogger = adsLogger;
    this.placeSheetFactory = placeSheetFactory;
    // The list items take the display flags given here; later changes to the place reach them only
    // through the field updates at the end of `updateFromPlace`.
    this.listItems = placeSheetFactory.create(place, false, false, showsRating, showsSubtitle,
        hasRoutes, isMinimal, isOffline);
  }

  /**
   * Recomputes all per-place state. Caches are cleared first so lazy getters rebuild for the new
   * place. Notices, contacts title, address, attribution, ad menu, personal card, amenities, EV
   * ports, summary, route text and snippet are derived in that order; the route step relies on
   * `waypoint` and `hasParkingWalkTime()`.
   */
  public final void updateFromPlace(Place place) {
    // Reset the lazily filled caches so that the hours, hotel tip, badge, distance and ad menu
    // getters recompute for the new place.
    Ue3LoggingParams snippetParams = null;
    distanceMeters = null;
    hotelInfo = null;
    adBadge = null;
    hoursText = null;
    secondaryHoursText = null;
    whyThisAdModel = null;
    List notices;
    // Each notice string of the place data becomes one `TextCardSource` row; a place without
    // notices gets an empty list.
    if (!place.hasNotices()) {
      notices = Collections.emptyList();
    } else {
      eh warnings = en.g();
      for (String warning : place.protoHolder.get((dp) PlaceData.DEFAULT_INSTANCE.a(br.d, null),
          PlaceData.DEFAULT_INSTANCE).noticeTexts) {
        warnings.b(new TextCardSource(warning));
      }
      notices = (en) warnings.a();
    }
    this.noticeItems = notices;

    Context context = this.activity;
    ContactsInfo contactsInfo = place.protoHolder.get((dp) PlaceData.DEFAULT_INSTANCE.a(br.d, null),
        PlaceData.DEFAULT_INSTANCE).contactsInfo;
    // A missing contacts message is replaced by the default instance, so the size switch below
    // sees zero contacts and yields an empty title.
    if (contactsInfo == null) {
      contactsInfo = ContactsInfo.DEFAULT_INSTANCE;
    }
    String title;
    if (contactsInfo != null) {
      int size = contactsInfo.contacts.size();
      // The title depends on the contact count. For example, with four contacts it names the first
      // contact and passes 3 (size minus one) to the three-or-more string.
      switch (size) {
        case 0:
          title = "";
          break;
        case 1: {
          // An address type value of 0 is replaced by the default value, and the switch uses the
          // value minus one: index 0 gives "other", 1 home, 2 work, 3 the contact's custom label,
          // and anything else an empty label.
          int addressType = ContactAddressType.fromValue(contactsInfo.contacts.get(0).addressType);
          if (addressType == 0) {
            addressType = ContactAddressType.DEFAULT_VALUE;
          }
          int typeIndex = addressType - 1;
          if (addressType == 0) {
            throw null;
          }
          String typeLabel;
          switch (typeIndex) {
            case 0:
              typeLabel = context.getString(R.string.ADDRESS_TYPE_OTHER);
              break;
            case 1:
              typeLabel = context.getString(R.string.HOME_LOCATION);
              break;
            case 2:
              typeLabel = context.getString(R.string.WORK_LOCATION);
              break;
            case 3:
              typeLabel = contactsInfo.contacts.get(0).customLabel;
              break;
            default:
              typeLabel = "";
              break;
          }
          // A single contact is titled only when the label passes the `bf.a` check; otherwise the
          // title is empty and `getTitle` falls back to the place name.
          title = !bf.a(typeLabel)
              ? context.getString(R.string.TITLE_FOR_ONE_CONTACT,
                  contactsInfo.contacts.get(0).name, typeLabel)
              : "";
          break;
        }
        case 2:
          title = context.getString(R.string.TITLE_FOR_TWO_CONTACTS, contactsInfo.contacts.get(0).name,
              contactsInfo.contacts.get(1).name);
          break;
        default:
          title = context.getString(R.string.TITLE_FOR_THREE_OR_MORE_CONTACTS,
              contactsInfo.contacts.get(0).name, Integer.valueOf(size - 1));
          break;
      }
    } else {
      title = "";
    }
    this.contactsTitle = title;

    // Address text prefers the place title, then the geocode title when a geocode exists, else
    // empty; `getTitle` shows it ahead of the contacts title.
    this.addressText = !bf.a(place.title)
        ? place.getTitle()
        : (place.getGeocode() != null
            ? place.getGeocodeTitle()
            : "");
    SnippetText description = place.getSnippets().description;
    this.addressLine = (description == null ? SnippetText.DEFAULT_INSTANCE : description).text;
    this.place = place;
    // The save presenter is rebuilt so the save icon and description match the new place.
    this.constellation = constellationsProvider.a().create(place);
    SnippetText attribution = place.getSnippets().attribution;
    String attributionValue = (attribution == null ? SnippetText.DEFAULT_INSTANCE : attribution).text;
    // The attribution text and its logging params are set together; when the text fails the `bf.a`
    // check, both are cleared.
    if (!bf.a(attributionValue)) {
      this.attributionText = attributionValue;
      ParamsBuilder2 actionBuilder = Ue3LoggingParams.builder();
      actionBuilder.clientLeafVe = aq.abV;
      Ue3LoggingParams params = actionBuilder.build();
      // Every logging build in this class repeats this check: an error is reported when `bf.a`
      // holds for both `serverEi` and `serverVed` and no leaf VE is set. The params are still
      // returned.
      if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
        Logger.reportError("Attempted to build invalid UE3 params.");
      }
      this.attributionUe3Params = params;
    } else {
      this.attributionText = "";
      this.attributionUe3Params = null;
    }
    AdInfo adInfo = place.adInfo;
    // The ad menu exists only for ads that carry why-this-ad info; its feedback link is that info.
    if (adInfo == null || adInfo.whyThisAdInfo == null) {
      this.whyThisAdModel = null;
    } else {
      this.whyThisAdModel = this.whyThisAdFactory.create();
      this.whyThisAdModel.feedbackLink = place.adInfo.whyThisAdInfo;
    }
    personalPlaceInfo = PersonalCard.createFromData(place, activity);

    // The amenity list falls back to the default `HotelData` when the place data has none.
    if (hasHotelAmenities && place.hasHotelAmenities()) {
      HotelData hotelData = place.protoHolder.get((dp) PlaceData.DEFAULT_INSTANCE.a(br.d, null),
          PlaceData.DEFAULT_INSTANCE).hotelData;
      ce<Amenity> amenityList = (hotelData == null ? HotelData.DEFAULT_INSTANCE : hotelData).amenities;
      hotelAmenities = new AmenityColumnsImpl(amenityList);
    } else {
      hotelAmenities = null;
    }
    // The EV feature is enabled only when the EV config source supplies both parameters and place
    // sheet parameters with `evInfoEnabled`; a null at either level disables it.
    ServerParameters evInfoConfig =
        (ServerParameters) this.evInfoProvider.a().configSource.a().getParameters();
    boolean evPortStationEnabled;
    if (evInfoConfig != null) {
      PlaceSheetParameters placeSheetParameters = evInfoConfig.getPlaceSheetParameters();
      evPortStationEnabled = placeSheetParameters != null ? placeSheetParameters.evInfoEnabled : false;
    } else {
      evPortStationEnabled = false;
    }
    if (evPortStationEnabled) {
      EvChargingInfo container = place.getEvChargingInfo();
      if (container != null) {
        int infoType = EvInfoType.fromValue(container.infoType);
        // EV ports are shown only when the info type, with 0 mapped to the default, is `SUPPORTED`
        // and there is exactly one station. In that case the summary text is empty, because the
        // ports take its place.
        if ((infoType == 0 ? EvInfoType.DEFAULT_VALUE : infoType) == EvInfoType.SUPPORTED
            && container.stations.size() == 1) {
          this.evPortItems = new ArrayList<>();
          // Writes the EV entity token and id into the shared builder so that `getEvInfoUe3Params`
          // carries this station's identity.
          ParamsBuilder2 evBuilder = this.baseUe3Builder;
          evBuilder.entityToken = container.entityToken;
          evBuilder.entityId = container.entityId;
          List ports;
          // At most the first six ports are kept. For example, a station with nine ports yields
          // six view models.
          if (container.stations.get(0).ports.size() > 6) {
            ports = container.stations.get(0).ports.subList(0, 6);
          } else {
            ports = container.stations.get(0).ports;
          }
          for (int port = 0; port < ports.size(); ++port) {
            List<EvInfoViewModelImpl> items = this.evPortItems;
            if (items == null) {
              throw new NullPointerException();
            }
            items.add(
                new EvInfoViewModelImpl(
                    (EvPort) ports.get(port), this.activity, this.evInfoProvider.a()));
          }
          this.summaryText = "";
        } else {
          this.summaryText = getStarClassText(place, this.activity);
        }
      } else {
        this.summaryText = getStarClassText(place, this.activity);
      }
    } else {
      this.summaryText = getStarClassText(place, this.activity);
      this.evPortItems = null;
    }
    // Parking walk time takes priority. Otherwise, a waypoint insertion strictly inside the trip
    // gets a detour summary. For example, with three waypoints, `insertIndex` 1 or 2 qualifies,
    // while 0 or 3 leave both route fields null.
    if (hasParkingWalkTime()) {
      ParkingInfo parkingInfo = place.getParkingInfo();
      if (parkingInfo == null) {
        throw new NullPointerException();
      }
      // For parking, the same walking-time text serves as both the route label and the route
      // summary.
      this.routeLabel = ParkingUtils.getParkingWalkingTimeText(this.activity, parkingInfo.walkingDetails);
      this.routeSummaryText = this.routeLabel;
    } else if (waypoint != null) {
      int insertIndex = waypoint.insertIndex;
      if (insertIndex > 0 && insertIndex < waypoint.waypoints.length) {
        Optional detourDuration;
        if (place.hasDetourDuration()) {
          Integer duration = place.getDetourDuration();
          detourDuration = Optional.of(duration);
        } else {
          detourDuration = Optional.absent();
        }
        this.routeLabel = null;
        // The detour duration is optional; the formatter's pair is reduced to its first element,
        // and `routeLabel` stays null so the parking address line shows no walk time.
        this.routeSummaryText =
            (String) DetourTextFormatter.format(this.activity, detourDuration, false).first;
      } else {
        this.routeLabel = null;
        this.routeSummaryText = null;
      }
    } else {
      this.routeLabel = null;
      this.routeSummaryText = null;
    }

    AttributeGroup group = place.protoHolder.get((dp) PlaceData.DEFAULT_INSTANCE.a(br.d, null),
        PlaceData.DEFAULT_INSTANCE).attributeGroup;
    String snippet = null;
    if ((group == null ? AttributeGroup.DEFAULT_INSTANCE : group) != null) {
      // Takes the first attribute that is highlighted and has at least one value, then stops;
      // attributes without values are skipped even when highlighted.
      for (Attribute attribute : (group == null ? AttributeGroup.DEFAULT_INSTANCE : group).attributes) {
        if (attribute.highlighted && attribute.values.size() > 0) {
          snippet = AttributeTextFormatter.format(this.activity, attribute).toString();
          break;
        }
      }
    }
    this.snippetText = snippet;
    if (this.snippetText != null) {
      ParamsBuilder2 snippetBuilder = Ue3LoggingParams.builder();
      snippetBuilder.clientLeafVe = aq.abY;
      // When snippets are repressed by server config, the snippet is still logged but flagged as a
      // repressed counterfactual.
      if (serverConfig.getEnableFeatureParameters().snippetsRepressed) {
        snippetBuilder.visibilityFlags.a(df.VISIBILITY_REPRESSED_COUNTERFACTUAL);
      }
      snippetParams = snippetBuilder.build();
      if (bf.a(snippetParams.serverEi) && bf.a(snippetParams.serverVed) && snippetParams.clientLeafVe == null) {
        Logger.reportError("Attempted to build invalid UE3 params.");
      }
    }
    this.snippetUe3Params = snippetParams;
    // The list items were built once for the original place, so their place and personal card are
    // refreshed here to match.
    PlaceListItems items = this.listItems;
    items.place = place;
    items.personalCard = PersonalCard.createFromData(place, items.context);
  }

  /**
   * A `PlaceHeroImage` is updated with the current place on every call, so it always reflects the
   * latest `updateFromPlace`.
   */
  @Override
  public final HeroImageWithListener getHeroImage() {
    if (this.heroImage instanceof PlaceHeroImage) {
      ((PlaceHeroImage) this.heroImage).setPlace(this.place);
    }
    return this.heroImage;
  }

  @Override
  public final Boolean isOfflineMode() {
    return isOffline;
  }

  /**
   * Builds a fresh style and formatter on each call, with yellow warning and orange alert colours;
   * the result is cached by the callers.
   */
  private static CharSequence formatHours(
      Context context, com.google.android.libraries.d.a_2 clock, OpeningHours hoursModel) {
    HoursStyle style =
        HoursStyle.builder(context)
            .setWarningColor(b_2.a(R.color.quantum_yellow900).b(context))
            .setAlertColor(b_2.a(R.color.quantum_orange800).b(context))
            .build();
    HoursTextFormatter formatter = new HoursTextFormatter(context, clock, style);
    return formatter.format(hoursModel);
  }

  /**
   * The order of checks matters: the page flag hides the photo outright; a supplied image card
   * counts as a photo; otherwise the place's hero photo must have bit 0x80 set in its flags. Price
   * and hotel getters branch on this result.
   */
  @Override
  public final Boolean hasHeroPhoto() {
    boolean hasPhoto =
        placeFlags.hidesHeroPhoto
            ? false
            : imageCard != null
                ? true
                : place.getHeroPhoto() != null
                    ? ((place.getHeroPhoto().flags & 0x80) == 128
                        ? true
                        : false)
                    : false;

    return hasPhoto;
  }

  /**
   * Prefers the supplied image card; otherwise builds an image from the place's hero photo URL and
   * sources. It returns null whenever `hasHeroPhoto()` is false.
   */
  @Override
  @f.a.a_2
  public final ImageModel getHeroPhotoImage() {
    ImageModel image;
    if (hasHeroPhoto()) {
      image = this.imageCard;
      if (image == null) {
        Photo photo = place.getHeroPhoto();
        image = new ImageModel(photo.imageUrl, PhotoSources.forPhoto(photo), 0, 250);
      }
    } else {
      image = null;
    }
    return image;
  }

  /**
   * Falls back to a placeholder chosen by `index` modulo three. For example, index 4 gives
   * remainder 1, the green image.
   */
  @Override
  public final ImageModel getImage() {
    ImageModel image = getHeroPhotoImage();
    return image == null
        ? new ImageModel(
            null,
            ImageSource.FULLY_QUALIFIED,
            noImageDrawables[index % noImageDrawables.length],
            250)
        : image;
  }

  /**
   * Both branches use leaf VE `aq.acb`; only a present photo adds its entity id and token.
   */
  @Override
  public final Ue3LoggingParams getHeroPhotoUe3Params() {
    Photo photo = place.getHeroPhoto();
    Ue3LoggingParams params;
    if (photo != null) {
      ParamsBuilder2 actionBuilder = Ue3LoggingParams.builder();
      actionBuilder.clientLeafVe = aq.acb;
      actionBuilder.entityId = photo.entityId;
      actionBuilder.entityToken = photo.entityToken;
      params = actionBuilder.build();
      if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
        Logger.reportError("Attempted to build invalid UE3 params.");
      }
    } else {
      ParamsBuilder2 actionBuilder = Ue3LoggingParams.builder();
      actionBuilder.clientLeafVe = aq.acb;
      params = actionBuilder.build();
      if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
        Logger.reportError("Attempted to build invalid UE3 params.");
      }
    }
    return params;
  }

  /**
   * The variant is fixed on the first call after each place update. With search params and a hero
   * photo, it carries the params and price items; otherwise it is an empty model with all flags
   * false.
   */
  private final HotelTipViewModel getOrCreateHotelInfo() {
    if (hotelInfo == null) {
      if (hasHeroPhoto() && place.getHotelSearchParams() != null) {
        HotelSearchParams searchParams = place.getHotelSearchParams();
        Resources resources = activity.getResources();
        ce<HotelPriceItem> priceItems = searchParams.searchInfo.priceItems;
        hotelInfo = new HotelTipViewModel(resources, serverConfig,
            searchParams, priceItems,
            null, true,
            false, true, true);
      } else {
        hotelInfo = new HotelTipViewModel(activity.getResources(), serverConfig,
            null, en.c(), null,
            false, false, false, false);
      }
    }
    return hotelInfo;
  }

  @Override
  public final Boolean hasHotelTip() {
    // Both conditions must hold; the hotel model is built lazily as a side effect of the second
    // check.
    return hasHotelSearchParams() && getOrCreateHotelInfo().getPriceTip() != null;
  }

  @Override
  public final HotelTipView getHotelTip() {
    return getOrCreateHotelInfo();
  }

  @Override
  public final Boolean hasHotelSearchParams() {
    return hasHeroPhoto() && place.getHotelSearchParams() != null;
  }

  @Override
  public final HotelTipBadgedView getHotelTipBadge() {
    return getOrCreateHotelInfo();
  }

  @Override
  public final Boolean hasHotelSubtitle() {
    return hasHotelSearchParams() && getOrCreateHotelInfo().getSubtitle() != null;
  }

  @Override
  public final HotelSubtitleProvider getHotelSubtitle() {
    return getOrCreateHotelInfo();
  }

  @Override
  @f.a.a_2
  public final String getHotelNote() {
    // The note is read only when the hero photo and hotel search params are both present, the same
    // condition as `hasHotelSearchParams`.
    return (hasHeroPhoto().booleanValue() && place.getHotelSearchParams() != null
            ? place.getHotelSearchParams().searchInfo.hotelNote : null);
  }

  /**
   * Prefixes the list position when it is positive, then appends the address text, the contacts
   * title, or the display name, in that order of preference. For example, position 3 with address
   * "Cafe" gives "3. Cafe".
   */
  @Override
  public final String getTitle() {
    FormattedText builder = new FormattedText(spanFormatter, "");
    int position = placeFlags.listPosition;
    if (position > 0) {
      FormattedText positionText = new FormattedText(spanFormatter, Integer.valueOf(position));
      SpannableStringBuilder withPosition = builder.format("%s");
      withPosition.append(positionText.format("%s"));
      builder.builder = withPosition;
      SpannableStringBuilder withPeriod = builder.format("%s");
      withPeriod.append(". ");
      builder.builder = withPeriod;
    }

    String address = !bf.a(addressText)
        ? addressText
        : bf.a(contactsTitle) ? place.getDisplayName() : contactsTitle;
    SpannableStringBuilder withAddress = builder.format("%s");
    withAddress.append(address);
    builder.builder = withAddress;
    return builder.format("%s").toString();
  }

  /**
   * Checks in order: a description override, the attribution unless hidden, the address line
   * unless attribution is hidden, then the summary text.
   */
  @Override
  public final String getDescription() {
    String contentDescription =
        place.protoHolder.get((dp) PlaceData.DEFAULT_INSTANCE.a(br.d, null),
            PlaceData.DEFAULT_INSTANCE).descriptionOverride;
    if (bf.a(contentDescription)) {
      if (!placeFlags.hidesAttribution && !bf.a(attributionText)) {
        contentDescription = attributionText;
      } else if (!placeFlags.hidesAttribution ? !bf.a(addressLine) : false) {
        contentDescription = placeFlags.hidesAttribution ? "" : addressLine;
      } else {
        contentDescription = summaryText;
      }
    }
    return contentDescription;
  }

  @Override
  public final String getLocality() {
    AddressInfo adr = place.protoHolder.get((dp) PlaceData.DEFAULT_INSTANCE.a(br.d, null),
        PlaceData.DEFAULT_INSTANCE).address;
    return (adr == null ? AddressInfo.DEFAULT_INSTANCE : adr).locality;
  }

  @Override
  public final String getLocalityAndRegion() {
    AddressInfo adr = place.protoHolder.get((dp) PlaceData.DEFAULT_INSTANCE.a(br.d, null),
        PlaceData.DEFAULT_INSTANCE).address;
    String locality = (adr == null ? AddressInfo.DEFAULT_INSTANCE : adr).locality;
    String region = (adr == null ? AddressInfo.DEFAULT_INSTANCE : adr).region;
    // Joins locality and region with a comma when both pass the `bf.a` check. For example,
    // "Springfield" and "IL" give "Springfield, IL"; when one fails, only the other is returned
    // through `bf.b`.
    String localityRegion =
        bf.a(locality)
        ? bf.b(region)
        : (bf.a(region) ? locality : new StringBuilder(String.valueOf(locality).length() + 2 + String.valueOf(region).length()).append(locality).append(", ").append(region).toString());
    return localityRegion;
  }

  @Override
  public final CharSequence getSummaryWithAddress() {
    String summary = this.summaryText;
    String streetAddress;
    // The street address is dropped when addresses are hidden or notices exist, leaving only the
    // summary.
    if (placeFlags.hidesAddress || !noticeItems.isEmpty()) {
      streetAddress = "";
    } else {
      AddressInfo adr = place.protoHolder.get((dp) PlaceData.DEFAULT_INSTANCE.a(br.d, null),
          PlaceData.DEFAULT_INSTANCE).address;
      streetAddress = (adr == null ? AddressInfo.DEFAULT_INSTANCE : adr).streetAddress;
    }
    String text = joinNonEmpty(summary, streetAddress);
    return new FormattedText(spanFormatter, text).format("%s");
  }

  @Override
  public final String getDistanceAndRegion() {
    if (subtitleText == null) {
      updateSubtitle();
    }
    // The subtitle is computed first if needed, then joined with the region from the address.
    String distance = bf.b(subtitleText);
    AddressInfo adr = place.protoHolder.get((dp) PlaceData.DEFAULT_INSTANCE.a(br.d, null),
        PlaceData.DEFAULT_INSTANCE).address;
    return joinNonEmpty(distance, (adr == null ? AddressInfo.DEFAULT_INSTANCE : adr).region);
  }

  /**
   * Joins two strings with a spaced middle dot, or returns whichever one alone passes the `bf.a`
   * check. For example, "Cafe" and "Main St" give "Cafe · Main St". The builder capacity adds 3
   * for the separator.
   */
  private static String joinNonEmpty(@f.a.a_2 String first, @f.a.a_2 String second) {
    String joinedText =
        bf.a(first)
        ? bf.b(second)
        : (bf.a(second)
            ? first
            : new StringBuilder(String.valueOf(first).length() + 3 + String.valueOf(second).length()).append(first).append(" \u00b7 ").append(second).toString());
    return joinedText;
  }

  @Override
  public final Boolean isCallable() {
    return this.canCall && !bf.a(place.getPhoneNumber());
  }

  @Override
  @f.a.a_2
  public final String getAttributionText() {
    // Minimal cards get null, and hidden attribution gives an empty string; otherwise the text set
    // by `updateFromPlace` is returned.
    return (!isMinimal ? placeFlags.hidesAttribution ? ""
        : attributionText
        : null);
  }

  @Override
  @f.a.a_2
  public final Ue3LoggingParams getAttributionUe3Params() {
    return attributionUe3Params;
  }

  @Override
  public final Boolean isSponsored() {
    // The place counts as sponsored when its data carries the sponsored flag, or else when it is
    // an ad.
    boolean sponsored =
        !place.protoHolder.get((dp) PlaceData.DEFAULT_INSTANCE.a(br.d, null),
            PlaceData.DEFAULT_INSTANCE).sponsored ? place.isAd() : true;
    return sponsored;
  }

  @Override
  public final Boolean isAd() {
    return place.isAd();
  }

  @Override
  @f.a.a_2
  public final WhyThisAdHeader getWhyThisAdHeader() {
    return whyThisAdModel;
  }

  @Override
  public final BadgeViewModel getAdBadge() {
    if (adBadge == null) {
      String label = activity.getString(R.string.AD);
      // A badge style value of 0 is mapped to the default style before the badge is created; the
      // badge is then cached until the next place update.
      int style = BadgeStyle.fromValue(serverConfig.getAdsParameters().badgeStyle);
      adBadge = BadgeFactory.create(label,
          style == 0 ? BadgeStyle.DEFAULT_VALUE : style, activity.getResources());
    }
    return adBadge;
  }

  @Override
  @f.a.a_2
  public final Float getRating() {
    float rating = place.getRating();
    // A NaN rating means no rating, so this returns null; `getRatingText` and the review-count
    // strings branch on that.
    return Float.isNaN(rating) ? null : Float.valueOf(rating);
  }

  @Override
  public final String getRatingText() {
    Float rating = getRating();
    // Formats with one decimal in the default locale. For example, 4.16 becomes "4.2"; no rating
    // gives an empty string.
    return rating != null ? String.format(Locale.getDefault(), "%.1f", rating) : "";
  }

  @Override
  public final String getReviewCountText() {
    int count = place.getReviewSummary().reviewCount;
    // The short plural is used when a rating is shown beside the count, the long plural otherwise.
    // Counts of zero or below use the zero-count string.
    int stringId = getRating() != null ? R.plurals.REVIEW_COUNT_SHORT
        : R.plurals.REVIEW_COUNT_LONG;
    return count > 0
        ? activity.getResources().getQuantityString(stringId, count, Integer.valueOf(count))
        : activity.getString(R.string.REVIEW_COUNT_ZERO);
  }

  @Override
  @f.a.a_2
  public final String getReviewCountLongText() {
    int count = place.getReviewSummary().reviewCount;
    boolean hasRating = getRating() != null;
    // Returns null unless there is both a rating and a positive review count.
    return hasRating && count > 0
        ? activity.getResources()
            .getQuantityString(R.plurals.REVIEW_COUNT_LONG, count, Integer.valueOf(count))
        : null;
  }

  @Override
  public final String getPriceText() {
    // With a hero photo the price comes from the review summary, otherwise from the place;
    // `getPriceTextWithSeparator` and `hidesRatingOrPrice` use the same choice.
    return hasHeroPhoto() ? this.place.getReviewSummary().priceText : this.place.getPriceText();
  }

  @Override
  public final String getPriceTextWithSeparator() {
    // Returns the price prefixed by a spaced middle dot, or an empty string when the chosen price
    // fails the `bf.a` check.
    return bf.a(hasHeroPhoto() ? place.getReviewSummary().priceText
        : place.getPriceText())
        ? ""
        : String.valueOf(" \u00b7 ").concat(String.valueOf(hasHeroPhoto() ? place.getReviewSummary().priceText : place.getPriceText()));
  }

  @Override
  public final Integer getIndex() {
    return index;
  }

  @Override
  public final Boolean hasCardSource() {
    return cardSource != null;
  }

  @Override
  @f.a.a_2
  public final dm<DetailsModel> getCardSource() {
    return cardSource;
  }

  @Override
  @f.a.a_2
  public final dq<di> getCardFactory() {
    return cardFactory;
  }

  @Override
  @f.a.a_2
  public final AmenityColumnsModel getHotelAmenities() {
    return hotelAmenities;
  }

  @Override
  @f.a.a_2
  public final List<EvInfoViewModelImpl> getEvPortItems() {
    return evPortItems;
  }

  @Override
  public final Boolean isCategoryShown() {
    // The category is shown for places with categories, parking attachments, geocodes, or whenever
    // ratings are hidden; this also drops separators in `updateSubtitle` and `getRouteSeparator`.
    return !place.categories.isEmpty()
        || waypoint != null && waypoint.insertType == InsertType.ATTACH_PARKING
        || place.getPlaceType() == PlaceType.GEOCODE
        || placeFlags.hidesRating;
  }

  /**
   * Prefers the category label; hotels without categories get a star-class plural, where a missing
   * `HotelData` gives star class 0; other places get their type label.
   */
  private static String getStarClassText(Place place, Activity activity) {
    String text;
    if (!place.categories.isEmpty()) {
      text = place.getCategoryLabel();
    } else if (place.isHotel()) {
      HotelData hotelData = place.protoHolder.get((dp) PlaceData.DEFAULT_INSTANCE.a(br.d, null),
          PlaceData.DEFAULT_INSTANCE).hotelData;
      int starClass = (hotelData == null ? HotelData.DEFAULT_INSTANCE : hotelData).starClass;
      text = activity.getResources()
          .getQuantityString(R.plurals.HOTEL_STAR_CLASS, starClass, Integer.valueOf(starClass));
    } else {
      text = place.getTypeLabel();
    }
    return text;
  }

  /**
   * The distance is measured from the origin chosen by `getSearchWaypointLocation`. No leading
   * separator is used when the rating is hidden and the category is shown.
   */
  private final void updateSubtitle() {
    this.subtitleText = DistanceText.format(getSearchWaypointLocation(),
        place.getLatLng(),
        timeFormatter);
    String separator = hidesRating().booleanValue() && isCategoryShown().booleanValue() ? "" : " \u00b7 ";
    if (!bf.a(subtitleText)) {
      subtitleWithSeparator =
          String.valueOf(separator).concat(String.valueOf(subtitleText));
    }
  }

  @Override
  public final String getDistanceTextWithSeparator() {
    if (subtitleWithSeparator == null) {
      updateSubtitle();
    }
    // `bf.b` is applied to the cached field, which is still null when the distance text failed the
    // `bf.a` check.
    return bf.b(this.subtitleWithSeparator);
  }

  @Override
  public final String getSummaryText() {
    return this.summaryText;
  }

  @Override
  public final String getDistanceText() {
    if (subtitleText == null) {
      updateSubtitle();
    }
    return bf.b(this.subtitleText);
  }

  @Override
  public final String getCallContentDescription() {
    return this.activity.getString(R.string.ACCESSIBILITY_PLACE_CALL, getAddressSummary());
  }

  @Override
  public final dk onCallClicked() {
    // Opens the dialer with a `tel:` URI rather than placing the call. The ad event is logged only
    // for ads with logging enabled and an ad URL.
    String num = String.valueOf(place.getPhoneNumber());
    this.activity.startActivity(new Intent("android.intent.action.DIAL",
        Uri.parse(num.length() != 0 ? "tel: ".concat(num) : new String("tel: "))));
    Place currentPlace = this.place;
    AdInfo adInfo = currentPlace.adInfo;
    String adUrl =
        adInfo != null
        ? adInfo.adUrl
        : null;
    if (currentPlace.isAd() && serverConfig.getAdsParameters().eventLoggingEnabled && adUrl != null) {
      adsLogger.logEvent(adUrl, aq.abK.arJ, 9);
    }
    return dk.a;
  }

  @Override
  public final Boolean showsDirectionsButton() {
    // The button is shown unless the place data hides directions or the card attaches parking.
    boolean shows =
        (!place.protoHolder.get((dp) PlaceData.DEFAULT_INSTANCE.a(br.d, null),
            PlaceData.DEFAULT_INSTANCE).directionsHidden
            ? !(waypoint != null
                && waypoint.insertType == InsertType.ATTACH_PARKING)
            : false);
    return shows;
  }

  @Override
  public final cf getDirectionsButtonText() {
    // Text, icon, accessibility text and logging VE all use the same three-way choice: parking
    // attachment, other waypoint insertion, or plain directions.
    return this.waypoint != null && this.waypoint.insertType == InsertType.ATTACH_PARKING
            ? cf.d(R.string.ADD_PARKING)
        : this.waypoint != null
            ? cf.d(R.string.ADD_STOP)
            : cf.d(R.string.NAVIGATION);
  }

  @Override
  public final ag getDirectionsButtonIcon() {
    int icon =
        this.waypoint != null && this.waypoint.insertType
            == InsertType.ATTACH_PARKING
                ? R.drawable.ic_add_parking : this.waypoint != null
                  ? R.drawable.ic_qu_addplace
            : R.drawable.ic_qu_directions;
    return b_2.a(icon,
        b_2.a(R.color.qu_google_blue_500));
  }

  @Override
  @f.a.a_2
  public final ag getSaveButtonIcon() {
    // Returns null when no place is set; otherwise the save presenter's current icon.
    return place != null
        ? constellation.getIcon()
        : null;
  }

  @Override
  public final String getSaveButtonContentDescription() {
    // The presenter's description is joined with the address summary by ", " for accessibility.
    String constellationDescriptiveText = constellation.getDescription().b(activity);
    return String.valueOf(constellationDescriptiveText).concat(", ").concat(String.valueOf(getAddressSummary()));
  }

  @Override
  public final String getDirectionsContentDescription() {
    String actionStr = getTitle();
    // Insertion cases use the title when it passes the `bf.a` check and the short string
    // otherwise; plain directions always name the address summary.
    return this.waypoint != null && this.waypoint.insertType == InsertType.ATTACH_PARKING
            ? bf.a(actionStr) ? activity.getString(R.string.ACCESSIBILITY_ADD_PARKING)
                : activity.getString(R.string.ACCESSIBILITY_ADD_PARKING_LONG, actionStr)
        : this.waypoint != null
            ? bf.a(actionStr) ? activity.getString(R.string.ACCESSIBILITY_ADD_STOP)
                : activity.getString(R.string.ACCESSIBILITY_ADD_STOP_LONG, actionStr)
            : activity.getString(R.string.ACCESSIBILITY_DIRECTIONS_TO, getAddressSummary());
  }

  @Override
  public final dk onDirectionsClicked() {
    // With a waypoint, the place is added to the current trip. Otherwise, directions start to this
    // single destination, with route options set to `PREFERRED`.
    if (waypoint != null) {
      searchProvider.a().addWaypoint(place.getWaypoint(), null);
    } else {
      DirectionsParametersBuilder parametersBuilder =
          (DirectionsParametersBuilder) (bl) DirectionsParameters.DEFAULT_INSTANCE.a(br.e, null);
      RouteOptionsBuilder optionsBuilder =
          (RouteOptionsBuilder) (bl) RouteOptions.DEFAULT_INSTANCE.a(br.e, null);
      int optionType = RouteOptionType.PREFERRED;
      optionsBuilder.G();
      RouteOptions routeOptions = (RouteOptions) optionsBuilder.b_3;
      if (optionType == 0) {
        throw new NullPointerException();
      }
      // Presence bit 2 of the route options is set together with the option type, and bit 0x1000
      // of the parameters is set together with the route options.
      routeOptions.presenceBits |= 2;
      if (optionType == 0) {
        throw null;
      }
      routeOptions.optionType = optionType;
      parametersBuilder.G();
      DirectionsParameters parameters = (DirectionsParameters) parametersBuilder.b_3;
      parameters.routeOptions = (RouteOptions) (bk) optionsBuilder.L();
      parameters.presenceBits |= 0x1000;
      DirectionsParameters builtParameters = (DirectionsParameters) (bk) parametersBuilder.L();
      DirectionsApi directionsApi = directionsProvider.a();
      DirectionsOptionsBuilder directionsBuilder = DirectionsOptions.builder();
      Waypoint destination = place.getWaypoint();
      // A place without a waypoint starts directions with an empty waypoint list.
      directionsApi.startDirections(directionsBuilder
          .setWaypoints(destination != null ? en.a(destination) : en.c())
          .setParameters(builtParameters != null ? new SerializableProto(builtParameters) : null)
          .build());
    }
    Place currentPlace = this.place;
    AdInfo adInfo = currentPlace.adInfo;
    String adUrl =
        adInfo != null
        ? adInfo.adUrl
        : null;
    // Ad logging mirrors `onCallClicked`, with its own event VE and code.
    if (currentPlace.isAd() && serverConfig.getAdsParameters().eventLoggingEnabled && adUrl != null) {
      adsLogger.logEvent(adUrl, aq.abO.arJ, 11);
    }
    return dk.a;
  }

  @Override
  public final dk onSaveClicked() {
    // Saves the current place through the personal places store with a result callback whose first
    // argument is null.
    if (place != null) {
      placesProvider.a().savePlace(
          new ResultCallback<Place>(
              null,
              this.place,
              true,
              true));
    }
    return dk.a;
  }

  @Override
  @f.a.a_2
  public final Float getDistanceMeters() {
    Float noDistance = null;
    if (distanceMeters == null) {
      Place currentPlace = place;
      LocationFix searchLocation = getSearchWaypointLocation();
      // Converts the place's degrees to fixed-point integers by scaling by 1E06 and truncating.
      // For example, 37.4219999 becomes 37421999. The distance is then measured from the chosen
      // origin.
      distanceMeters = searchLocation != null && currentPlace.getLatLng() != null
          ? Float.valueOf(searchLocation.distanceTo(new IntLatLng(
              (int) (currentPlace.getLatLng().latitude * 1E06),
              (int) (currentPlace.getLatLng().longitude * 1E06))))
          : noDistance;
    }
    return distanceMeters;
  }

  @Override
  @f.a.a_2
  public final String getSnippetText() {
    return snippetText;
  }

  @Override
  @f.a.a_2
  public final Ue3LoggingParams getSnippetUe3Params() {
    return snippetUe3Params;
  }

  @Override
  public final Boolean areSnippetsRepressed() {
    return serverConfig.getEnableFeatureParameters().snippetsRepressed;
  }

  @Override
  public final List<HelperItem> getNoticeItems() {
    List<HelperItem> result;
    // Notices are shown only when snippets are repressed or no snippet text exists, so a visible
    // snippet replaces the notice rows.
    if (serverConfig.getEnableFeatureParameters().snippetsRepressed || bf.a(snippetText)) {
      result = this.noticeItems;
    } else {
      result = Collections.emptyList();
    }
    return result;
  }

  @Override
  @f.a.a_2
  public final Ue3LoggingParams getUe3Params() {
    return defaultUe3Params;
  }

  @Override
  public final Ue3LoggingParams getDirectionsUe3Params() {
    // Copies the default params and sets the leaf VE for parking attachment, stop insertion, or
    // directions.
    aq veType = waypoint != null && waypoint.insertType == InsertType.ATTACH_PARKING
        ? aq.abI : waypoint != null
          ? aq.abJ
        : aq.abO;
    ParamsBuilder2 builder = Ue3LoggingParams.builder(defaultUe3Params);
    builder.clientLeafVe = veType;
    Ue3LoggingParams params = builder.build();
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.reportError("Attempted to build invalid UE3 params.");
    }
    return params;
  }

  @Override
  public final Ue3LoggingParams getSaveUe3Params() {
    ParamsBuilder2 builder = Ue3LoggingParams.builder(defaultUe3Params);
    builder.clientLeafVe = aq.abM;
    Ue3LoggingParams params = builder.build();
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.reportError("Attempted to build invalid UE3 params.");
    }
    return params;
  }

  @Override
  public final CharSequence getOpeningHoursText() {
    if (this.hoursText == null) {
      this.hoursText = formatHours(this.activity, this.clock, place.getOpenHours());
    }
    return this.hoursText;
  }

  @Override
  public final Boolean showsOpeningHours() {
    // Ensures the hours text exists before the null check further down, even though this is not
    // the getter.
    if (this.hoursText == null) {
      this.hoursText = formatHours(this.activity, this.clock, place.getOpenHours());
    }
    // Hours are hidden while the place is currently open, unless open status is not shown.
    boolean notCurrentlyOpen;
    if (this.showsHours) {
      if (!this.hideOpenStatus) {
        // A null status counts as open, which hides the hours; only the five open states listed
        // also hide them.
        OpenStatus status = place.getOpenHours().getStatus(clock);
        if (status != null) {
          OpenState state = status.getState();
          notCurrentlyOpen = state != OpenState.OPEN_FOR_NEXT_24_HOURS
              && state != OpenState.OPEN_NOW_CLOSES_NEXT_DAY
              && state != OpenState.OPEN_NOW_HOURS_UNKNOWN
              && state != OpenState.OPEN_NOW_LAST_INTERVAL
              && state != OpenState.OPEN_NOW_WILL_REOPEN;
        } else {
          notCurrentlyOpen = false;
        }
      } else {
        notCurrentlyOpen = true;
      }
    } else {
      notCurrentlyOpen = true;
    }
    CharSequence hours = this.hoursText;
    if (hours == null) {
      throw new NullPointerException();
    }
    // Hours show only when the text is non-empty, no hotel amenities are displayed, and the place
    // is not in an open state as computed above.
    return hours.length() > 0 && !hasHotelAmenities && notCurrentlyOpen;
  }

  @Override
  public final ActionModel getPrimaryAction() {
    return this.listItems.getPrimaryRow().toAction();
  }

  /**
   * Does nothing when the place lacks a secondary hours label or hotel amenities are shown, so the
   * text stays null and each later getter call retries.
   */
  private final void updateSecondaryHours() {
    if (this.place.getSecondaryHoursLabel() == null || hasHotelAmenities) {
        return;
    }

    // Without intervals only the label is shown; otherwise the label is combined with secondary
    // hours formatted like the main hours.
    this.secondaryHoursText = this.place.getSecondaryHours().intervals == null ?
      this.activity.getString(R.string.SELECTED_SECONDARY_HOURS_ONLY_LABEL, this.place.getSecondaryHoursLabel()) :
      this.activity.getString(R.string.SELECTED_SECONDARY_HOURS,
          this.place.getSecondaryHoursLabel(),
          formatHours(this.activity, this.clock, this.place.getSecondaryHours()));
  }

  @Override
  @f.a.a_2
  public final CharSequence getSecondaryHoursText() {
    if (this.secondaryHoursText == null) {
      updateSecondaryHours();
    }
    return this.secondaryHoursText;
  }

  @Override
  public final Boolean showsSecondaryHours() {
    // Minimal cards never show secondary hours; the check comes before the text is computed.
    if (this.isMinimal) {
      return false;
    }

    if (this.secondaryHoursText == null) {
      updateSecondaryHours();
    }
    return this.secondaryHoursText != null;
  }

  @Override
  @f.a.a_2
  public final String getPersonalPrimaryText() {
    // The personal card is set by `updateFromPlace`; calling this earlier throws.
    PersonalCard card = this.personalPlaceInfo;
    if (card == null) {
      throw new NullPointerException();
    }
    return card.getTitle();
  }

  @Override
  @f.a.a_2
  public final String getPersonalSecondaryTextWithSeparator() {
    PersonalCard card = this.personalPlaceInfo;
    if (card == null) {
      throw new NullPointerException();
    }
    String secondaryInfo = card.getSubtitle();
    // A subtitle that passes the `bf.a` check gets a leading spaced middle dot; otherwise the
    // subtitle is returned unchanged.
    if (!bf.a(secondaryInfo)) {
      secondaryInfo = String.valueOf(" \u00b7 ").concat(String.valueOf(secondaryInfo));
    }
    return secondaryInfo;
  }

  @Override
  public final String getRouteSeparator() {
    // No separator when the rating is hidden and the category is shown, or when the route summary
    // fails the `bf.a` check.
    return (hidesRating().booleanValue() && isCategoryShown().booleanValue()
            || bf.a(bf.b(routeSummaryText)))
        ? ""
        : " \u00b7 ";
  }

  @Override
  public final String getRouteSummaryText() {
    return bf.b(this.routeSummaryText);
  }

  @Override
  public final Boolean hasParkingWalkTime() {
    boolean hasWalkTime = false;
    // True only for a parking attachment whose place data has presence bit 0x1000000 set and whose
    // parking info has bit 0x8 set.
    if (waypoint != null && waypoint.insertType == InsertType.ATTACH_PARKING
        && (place.protoHolder.get((dp) PlaceData.DEFAULT_INSTANCE.a(br.d, null),
            PlaceData.DEFAULT_INSTANCE).presenceBits & 0x1000000) == 16777216) {
      ParkingInfo parkingInfo = place.getParkingInfo();
      if (parkingInfo == null) {
        throw new NullPointerException();
      }
      if ((parkingInfo.presenceBits & 0x8) == 0x8) {
        hasWalkTime = true;
      }
    }
    return hasWalkTime;
  }

  @Override
  public final String getParkingWalkTimeWithAddress() {
    AddressInfo adr = place.protoHolder.get((dp) PlaceData.DEFAULT_INSTANCE.a(br.d, null),
        PlaceData.DEFAULT_INSTANCE).address;
    String streetAddress = (adr == null ? AddressInfo.DEFAULT_INSTANCE : adr).streetAddress;

    String existingAddress = getTitle();
    // The street address is dropped when the title already contains it, ignoring case. For
    // example, the title "12 Main St" with street "12 main st" yields only the walking time.
    return joinNonEmpty(this.routeLabel,
        existingAddress != null && existingAddress.toLowerCase().contains(streetAddress.toLowerCase())
            ? null : streetAddress);
  }

  @Override
  public final String getSummaryWithParkingAvailability() {
    String supplementedSummary = this.summaryText;
    String parkingDetails;
    // Parking availability is read only when place data presence bit 0x1000000 is set.
    if ((place.protoHolder.get((dp) PlaceData.DEFAULT_INSTANCE.a(br.d, null),
        PlaceData.DEFAULT_INSTANCE).presenceBits & 0x1000000) == 16777216) {
      ParkingInfo parkingInfo = place.getParkingInfo();
      if (parkingInfo == null) {
        throw new NullPointerException();
      }
      ParkingAvailability parkingAvail = parkingInfo.availability;
      // A level value of 0 is mapped to the default, and the switch uses the value minus one. For
      // example, a level of 2 gives index 1 and the likely-full text; indexes 2 and 3 give the
      // has-spaces text; others add nothing.
      int level = AvailabilityLevel.fromValue(
          (parkingAvail == null ? ParkingAvailability.DEFAULT_INSTANCE : parkingAvail).level);
      if (level == 0) {
        level = AvailabilityLevel.DEFAULT_VALUE;
      }
      int levelIndex = level - 1;
      if (level == 0) {
        throw null;
      }
      switch (levelIndex) {
        case 1: {
          parkingDetails =
              this.activity.getString(R.string.PARKING_AVAILABILITY_LIKELY_FULL);
          break;
        }
        case 2:
        case 3: {
          parkingDetails =
              this.activity.getString(R.string.PARKING_AVAILABILITY_LIKELY_HAS_SPACES);
          break;
        }
        default: {
          parkingDetails = null;
          break;
        }
      }
    } else {
      parkingDetails = null;
    }

    return joinNonEmpty(supplementedSummary, parkingDetails);
  }

  @Override
  public final Boolean isWaypointInsertion() {
    return waypoint != null;
  }

  @Override
  public final Boolean hasListItems() {
    return this.listItems.hasItems();
  }

  @Override
  public final List<ActionModel> getListItems() {
    return this.listItems.getItems();
  }

  @Override
  public final Boolean showsOfflineAction() {
    // All three must hold: the flag does not hide the action, the place supports it, and the card
    // is offline.
    return !placeFlags.hidesOfflineAction && place.supportsOfflineAction() && isOffline;
  }

  @Override
  public final Boolean hidesRating() {
    // A NaN rating or the page flag hides the rating.
    return Float.isNaN(this.place.getRating())
              || placeFlags.hidesRating;
  }

  @Override
  public final Boolean hidesRatingOrPrice() {
    // Also true when the price, chosen as in `getPriceText`, fails the `bf.a` check.
    return Float.isNaN(this.place.getRating())
        || bf.a(hasHeroPhoto() ? this.place.getReviewSummary().priceText : this.place.getPriceText())
        || placeFlags.hidesRating;
  }

  @Override
  public final Boolean showsDistance() {
    boolean shows = true;
    if (this.subtitleText == null) {
      updateSubtitle();
    }
    // When the distance text fails the `bf.a` check, this returns true. An interior waypoint
    // insertion returns true; otherwise it is true only when the rating or address is hidden by
    // page flags.
    if (!bf.a(bf.b(this.subtitleText))) {
      if (waypoint != null) {
        int insertIndex = waypoint.insertIndex;
        if (insertIndex > 0 && insertIndex < waypoint.waypoints.length) {
          return shows;
        }
      }
      if (!placeFlags.hidesRating && !placeFlags.hidesAddress) {
        shows = false;
      }
    }
    return shows;
  }

  @Override
  public final Boolean shouldShowRating() {
    return this.showsRating;
  }

  /**
   * For insertions at or beyond either end of the trip, the origin is the adjacent waypoint's
   * location. An adjacent waypoint without a location is reported and falls back to
   * `searchWaypoint`, as do interior insertions and plain cards.
   */
  @f.a.a_2
  private final LocationFix getSearchWaypointLocation() {
    if (waypoint != null) {
      int insertIndex = waypoint.insertIndex;
      if (insertIndex <= 0 || insertIndex >= waypoint.waypoints.length) {
        Waypoint adjacent = waypoint.getAdjacentWaypoint();
        if (adjacent != null) {
          LatLng2 latLng = adjacent.latLng;
          if (latLng != null) {
            LocationFixBuilder builder = new LocationFixBuilder().setLatLng(latLng.latitude, latLng.longitude);
            if (builder.latLng == null) {
              throw new IllegalStateException("latitude and longitude must be set");
            }
            return new LocationFix(builder);
          }
          Logger.reportError("The waypoint adjacent to the search waypoint has null latLng");
        }
      }
    }
    return this.searchWaypoint;
  }

  /**
   * The title plus the locality when it passes the `bf.a` check, joined by ", "; used by the
   * accessibility descriptions.
   */
  private final String getAddressSummary() {
    ArrayList lines = new ArrayList<>();
    lines.add(getTitle());

    AddressInfo adr = place.protoHolder.get((dp) PlaceData.DEFAULT_INSTANCE.a(br.d, null),
        PlaceData.DEFAULT_INSTANCE).address;
    String locality = (adr == null ? AddressInfo.DEFAULT_INSTANCE : adr).locality;
    if (!bf.a(locality)) {
      lines.add(locality);
    }
    return new at(", ").a(new StringBuilder(), lines.iterator()).toString();
  }

  @Override
  public final Boolean showsPersonalScore() {
    // Shown only when the server feature is on and the controller reports a good state for this
    // place.
    return serverConfig.getEnableFeatureParameters().personalScoreEnabled
            ? this.personalScoreProvider.a().getState(this.place) == PersonalScoreState.GOOD_STATE
            : false;
  }

  @Override
  public final Ue3LoggingParams getPersonalScoreUe3Params() {
    Ue3LoggingParams params;
    // A good state is logged even with the feature off, flagged as repressed counterfactual. The
    // controller may add its own fields to the builder before the build. Other states return
    // `EMPTY`.
    if (this.personalScoreProvider.a().getState(this.place) == PersonalScoreState.GOOD_STATE) {
      ParamsBuilder2 builder = Ue3LoggingParams.builder();
      builder.clientLeafVe = aq.aca;
      if (!serverConfig.getEnableFeatureParameters().personalScoreEnabled) {
        builder.visibilityFlags.a(df.VISIBILITY_REPRESSED_COUNTERFACTUAL);
      }
      this.personalScoreProvider.a().enableForPlace(this.place, builder);
      params = builder.build();
      if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
        Logger.reportError("Attempted to build invalid UE3 params.");
      }
    } else {
      params = Ue3LoggingParams.EMPTY;
    }
    return params;
  }

  @Override
  public final Integer getPersonalScorePercent() {
    // Rounds the score times 100 without clamping. For example, 0.873 becomes 87; an absent score
    // gives 0.
    return (Integer) this.place.getPersonalScore().a(score -> {
      return Math.round(score.floatValue() * 100.0F);
    }).a(Integer.valueOf(0));
  }

  @Override
  public final String getPersonalScorePercentText() {
    // Clamps the score to the range 0 to 1 before formatting as a percent in the default locale.
    // For example, 1.2 shows as 100%; an absent score shows 0%.
    return NumberFormat.getPercentInstance().format((Float) this.place.getPersonalScore().a(score -> {
      return Math.max(0.0F, Math.min(score.floatValue(), 1.0F));
    }).a(Float.valueOf(0.0F)));
  }

  @Override
  @f.a.a_2
  public final PlaceSummary getPlaceSummary() {
    PlaceSummary summary;
    // Returns the summary, or its default instance, only when bit 0x2 of the summary data presence
    // bits is set; otherwise null.
    if ((this.place.getSummaryData().presenceBits & 0x2) == 2) {
      summary = this.place.getSummaryData().summary;
      if (summary == null) {
        summary = PlaceSummary.DEFAULT_INSTANCE;
      }
    } else {
      summary = null;
    }
    return summary;
  }

  @Override
  public final Boolean isCompactLayout() {
    return this.isCompact;
  }

  @Override
  public final Ue3LoggingParams getEvInfoUe3Params() {
    // Builds from the shared builder that `updateFromPlace` fills with EV entity fields, so the
    // result depends on the last place update.
    Ue3LoggingParams params = this.baseUe3Builder.build();
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.reportError("Attempted to build invalid UE3 params.");
    }
    return params;
  }

  /**
   * Creates a presenter factory with the same dependencies and current place, then copies the
   * display settings held here into its fields.
   */
  public final PlacePagePresenterFactory buildViewModel() {
    PlacePagePresenterFactory result = new PlacePagePresenterFactory(this.activity, this.serverConfig,
        this.clock, this.timeFormatter, this.directionsProvider, this.searchProvider,
        this.placesProvider, this.personalPlacesStore,
        this.constellationsProvider, this.evInfoProvider, this.heroImageProvider,
        this.whyThisAdFactory, this.personalScoreProvider, this.viewFactory,
        this.viewBinder, this.adsLogger, this.placeSheetFactory,
        this.place);
    result.cardSource = this.cardSource;
    result.cardFactory = this.cardFactory;
    result.index = this.index;
    result.searchWaypoint = this.searchWaypoint;
    result.hasHotelAmenities = this.hasHotelAmenities;
    result.showsHours = this.showsHours;
    result.showsRating = this.showsRating;
    result.timestamp = this.timestamp;
    result.hasRoutes = this.hasRoutes;
    result.waypoint = this.waypoint;
    result.baseUe3Params = this.defaultUe3Params;
    result.placeFlags = this.placeFlags;
    result.heroImage = this.heroImage;
    result.isMinimal = Boolean.valueOf(this.isMinimal);
    return result;
  }
}
