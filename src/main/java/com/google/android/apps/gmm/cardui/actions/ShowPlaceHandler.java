/*
 * Card rule that, for actions with bit 0x80000 set, builds a Place from the card key's serviceRef
 * and shows it through PlaceSheetManager; it registers three search modes. It fills a
 * PlaceMarkBuilder with location, feature id and title, and builds a RouteDetails entity through
 * proto builders. The entity gets an alias chain when routeCode has bit 0x10 and a transient
 * marker for one travel mode. The handler then applies that entity, wraps the built place in an
 * ItemReference and sets sheet expansion from the record's direction. Nothing happens unless the
 * CardFragmentFactory reports it is resumed.
 */
package com.google.android.apps.gmm.cardui.actions;

import com.google.ah.messages.CardActionProto;
import com.google.ah.messages.ModeEnum;
import com.google.ah.messages.ProtoDefaults;
import com.google.ah.messages.SearchMode;
import com.google.ah.messages.ServiceRecord;
import com.google.ah.messages.TravelModes;
import com.google.ag.br;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.placedata.PlaceMarkBuilder;
import com.google.android.apps.gmm.base.views.sheet.SheetState;
import com.google.android.apps.gmm.cardui.cards.CardContext;
import com.google.android.apps.gmm.cardui.cards.CardFragmentFactory;
import com.google.android.apps.gmm.cardui.cards.CardRule;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.place.api.PlaceDisplayParams;
import com.google.android.apps.gmm.place.api.PlaceSheetManager;
import com.google.android.apps.gmm.storage.ItemReference;
import com.google.common.base.Strings;
import com.google.maps.geo.GeoPoint;
import com.google.maps.proto.RequestOptionsBuilder;
import com.google.maps.proto.Itinerary4;
import com.google.maps.proto.ItineraryBuilder4;
import com.google.maps.proto.LegacyMessageBuilder;
import com.google.maps.proto.OptionTypes;
import com.google.maps.proto.PlaceSummary;
import com.google.maps.proto.RequestOptions;
import com.google.au.proto.RouteDetails;
import com.google.au.proto.RouteDetailsBuilder;
import dagger.Lazy;
import javax.inject.Inject;

import java.util.Set;

public final class ShowPlaceHandler implements CardRule {

  private final Lazy<CardFragmentFactory> settingsProvider;
  private final Lazy<PlaceSheetManager> placeManagerProvider;

  @Inject
  public ShowPlaceHandler(Lazy<CardFragmentFactory> settingsProvider,
      Lazy<PlaceSheetManager> placeManagerProvider) {
    this.settingsProvider = settingsProvider;
    this.placeManagerProvider = placeManagerProvider;
  }

  @Override
  public final boolean matches(CardActionProto action) {
    return (action.flags & 0x80000) != 0;
  }

  @Override
  public final void setTypes(Set<SearchMode> acceptedTypes) {
    acceptedTypes.add(SearchMode.SHOW_PLACE);
    acceptedTypes.add(SearchMode.SHOW_PLACE_WITH_ALIAS_AND_QUERY);
    acceptedTypes.add(SearchMode.SHOW_PLACE_WITH_OMNIBOX_TITLE);
  }

  @Override
  public final void apply(CardContext context) {
    if (settingsProvider.get().isResumed()) {
      ServiceRecord placeRef = context.getCardKey().serviceRef;
      if (placeRef == null) {
        placeRef = ServiceRecord.DEFAULT_INSTANCE;
      }
      PlaceDisplayParams params = new PlaceDisplayParams();
      // A headline that doesn't parse gives null, which is stored below as an empty feature id.
      FeatureId fid = FeatureId.parseOrNull(placeRef.headline);
      PlaceMarkBuilder place = new PlaceMarkBuilder();
      GeoPoint timestamp = placeRef.timestamp;
      // A missing timestamp uses the default GeoPoint, so the builder's location is never null.
      GeoPoint location = timestamp == null ? GeoPoint.DEFAULT_INSTANCE : timestamp;
      place.builder.location = location;
      place.builder.featureId = fid == null ? "" : fid.asString();
      // The place starts non-transient; the travel-mode switch below may set it to true.
      place.isTransient = false;
      // The entity builder is created up front because both the alias branch and travel-mode case
      // 2 write into it. It is built once at the end even when neither does.
      RouteDetailsBuilder entityBuilder =
          (RouteDetailsBuilder) RouteDetails.DEFAULT_INSTANCE.a(br.e, null);
      // Bit 0x10 of routeCode asks for an alias. The alias type is nested as RequestOptions inside
      // a PlaceSummary inside an Itinerary4, which becomes the entity's waypoint, and the title
      // goes to place.title rather than the builder's name.
      if ((placeRef.routeCode & 0x10) == 16) {
        ItineraryBuilder4 itineraryBuilder =
            (ItineraryBuilder4) Itinerary4.DEFAULT_INSTANCE.a(br.e, null);
        LegacyMessageBuilder summaryBuilder =
            (LegacyMessageBuilder) PlaceSummary.DEFAULT_INSTANCE.a(br.e, null);
        RequestOptionsBuilder optionsBuilder =
            (RequestOptionsBuilder) RequestOptions.DEFAULT_INSTANCE.a(br.e, null);
        ModeEnum modeEnum = ModeEnum.forNumber(placeRef.aliasType);
        OptionTypes optionType;
        // Ordinal 1 gives HOME and ordinal 2 gives WORK. Every other value, including unknown
        // numbers mapped to UNKNOWN_ALIAS_TYPE, gives NICKNAME.
        switch ((modeEnum == null ? ModeEnum.UNKNOWN_ALIAS_TYPE : modeEnum).ordinal()) {
          case 1:
            optionType = OptionTypes.HOME;
            break;
          case 2:
            optionType = OptionTypes.WORK;
            break;
          default:
            optionType = OptionTypes.NICKNAME;
            break;
        }
        // Messages are filled inside out: the options are built into the summary's geometry, the
        // summary into the itinerary's origin, and the itinerary into the entity's waypoint.
        optionsBuilder.G();
        RequestOptions options = (RequestOptions) optionsBuilder.b_3;
        if (optionType == null) {
          throw new NullPointerException();
        }
        // Each nested field assignment is paired with its own bit in the message's flags; here
        // that bit is 1.
        options.flags |= 1;
        options.optionType = optionType.value;
        summaryBuilder.G();
        PlaceSummary summary = (PlaceSummary) summaryBuilder.b_3;
        summary.geometry = (RequestOptions) optionsBuilder.L();
        summary.flags |= 1;
        itineraryBuilder.G();
        Itinerary4 itinerary = (Itinerary4) itineraryBuilder.b_3;
        itinerary.origin = (PlaceSummary) summaryBuilder.L();
        itinerary.flags |= 1;
        entityBuilder.G();
        RouteDetails entity = (RouteDetails) entityBuilder.b_3;
        entity.waypoint = (Itinerary4) itineraryBuilder.L();
        // Bit 0x2000 of presenceFlags is set together with the waypoint assignment.
        entity.presenceFlags |= 0x2000;
        place.title = placeRef.title;
      } else {
        String title = placeRef.title;
        place.builder.name = title;
      }
      // The footer is copied only when non-null and non-empty; otherwise the builder's footer is
      // left as it was.
      if (!Strings.isNullOrEmpty(placeRef.footer)) {
        place.footer = placeRef.footer;
      }
      // A result of 0 is replaced by DEFAULT_VALUE, and that value then decides the switch below.
      int travelMode = TravelModes.forNumber(placeRef.frequency);
      if (travelMode == 0) {
        travelMode = TravelModes.DEFAULT_VALUE;
      }
      // The switch is on travelMode minus 1. A value of 2 only marks the place transient; 3 also
      // flags the entity as transient with bit 0x400000; 4 marks the place persisted; any other
      // value changes nothing.
      switch (travelMode - 1) {
        case 1:
          place.isTransient = true;
          break;
        case 2: {
          place.isTransient = true;
          entityBuilder.G();
          RouteDetails entity = (RouteDetails) entityBuilder.b_3;
          entity.presenceFlags |= 0x400000;
          entity.markedTransient = true;
          break;
        }
        case 3:
          place.persisted = true;
          break;
        default:
          break;
      }

      // The entity is applied after every builder write above, so both the alias waypoint and the
      // transient marker reach the place.
      place.applyEntity((RouteDetails) entityBuilder.L());
      Place where = place.build();

      params.placemark = new ItemReference<>(null, where, true, true);

      // Only an EXPANDED direction expands the sheet. Unknown numbers count as COLLAPSED, and a
      // collapsed direction leaves params at their defaults.
      ProtoDefaults direction = ProtoDefaults.forNumber(placeRef.direction);
      if ((direction == null ? ProtoDefaults.COLLAPSED : direction)
          .equals(ProtoDefaults.EXPANDED)) {
        params.sheetState = SheetState.EXPANDED;
        params.startExpanded = true;
      }

      placeManagerProvider.get().showPlace(params, false, null);
    }
  }
}
