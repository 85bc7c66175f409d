/*
 * Backs one Your Places overview card for a home, work or nicknamed place, with placeType choosing
 * most branches. Getters build labels, snippet and category from the type plus the nickname,
 * alias, FeatureId and dropped pin given at construction. The overflow menu adds edit and
 * change-icon buttons for home and work and a remove button for any type, each with a logging VE
 * picked by type and by activityController. Outside the constructor only getBadge writes a field,
 * iconLoaded, which getImage and isFavorite read, so getBadge must run first. getPlaceInfo builds
 * a Place carrying type, id and nickname, and a long click resends home or work to the store.
 */
package com.google.android.apps.gmm.personalplaces.yourplaces.overview.actions;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.dp;
import com.google.ag.ds;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.views.header.ActionButtonBuilder;
import com.google.android.apps.gmm.base.views.header.ActionButtonModel;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.base.views.header.OverflowMenu2;
import com.google.android.apps.gmm.base.views.header.OverflowMenuBuilder;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.internal.store.resource.api.ResourceStore;
import com.google.android.apps.gmm.map.internal.store.resource.model.ResourceItem;
import com.google.android.apps.gmm.map.internal.store.resource.model.ResourceResult;
import com.google.android.apps.gmm.mapsactivity.api.TimelineState;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore2;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore4;
import com.google.android.apps.gmm.personalplaces.api.PlaceItemListener;
import com.google.android.apps.gmm.personalplaces.api.PlaceSearchRequest;
import com.google.android.apps.gmm.personalplaces.api.PlaceSearchRequestBuilder;
import com.google.android.apps.gmm.personalplaces.yourplaces.list.YourPlacesItems;
import com.google.android.apps.gmm.personalplaces.yourplaces.overview.model.ViewTypes;
import com.google.android.apps.gmm.personalplaces.yourplaces.util.DistanceTexts;
import com.google.android.apps.gmm.place.personal.aliassticker.util.AliasStickerUrls;
import com.google.android.apps.gmm.shared.picture.DefaultOptions;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.format.DistanceFormatter;
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.dk;
import com.google.common.logging.aq;
import com.google.au.proto.RouteDetails;
import com.google.au.proto.RouteDetailsBuilder;
import com.google.maps.proto.RequestOptionsBuilder;
import com.google.maps.proto.Itinerary4;
import com.google.maps.proto.ItineraryBuilder4;
import com.google.maps.proto.LegacyMessageBuilder;
import com.google.maps.proto.OptionTypes;
import com.google.maps.proto.PlaceSummary;
import com.google.maps.proto.RequestOptions;

/**
 * fragment, used for every string lookup, activityController, used to pick logging VEs, and
 * viewType come from BaseCard.
 */
public class YourPlacesItem extends BaseCard {
  @f.a.a_2
  public final FeatureId location;
  @f.a.a_2
  public final String alias;
  public final PersonalPlacesStore2 placesStore;
  public final Long placeId;
  @f.a.a_2
  public final String nickname;
  /**
   * Drives nearly every branch below: HOME and WORK get fixed labels, edit and change-icon buttons
   * and the sync on long click, while other types get the distance category and the generic remove
   * label.
   */
  public final OptionTypes placeType;
  /**
   * Handed to DistanceTexts.formatDistance for places other than home and work; may be null.
   */
  @f.a.a_2
  public final Integer rank;
  /**
   * Takes the place of location whenever location is not a valid FeatureId: it then supplies the
   * search query, the snippet and the dropped-pin flag.
   */
  @f.a.a_2
  public final LatLng2 dropPin;
  public final f.b.b_2<ResourceStore> resourceProvider;
  public final f.b.b_2<DistanceFormatter> formatterProvider;
  public final f.b.b_2<PersonalPlacesStore4> placesStoreProvider;
  public final YourPlacesPresenter itemActions;
  public final PlaceItemListener itemCallbacks;
  /**
   * False until getBadge obtains a sticker drawable. getBadge rewrites it only when an alias key
   * is present, so with no key it keeps its last value.
   */
  private boolean iconLoaded;
  /**
   * Null, or equal to k_2.a, means no sticker is requested and the stock icon for the type is
   * used.
   */
  @f.a.a_2
  public final com.google.common.q.k_2 aliasKey;

  public YourPlacesItem(BaseFragmentActivity baseFragmentActivity, PersonalPlacesStore2 personalPlacesStore2, ClockProvider clockProvider, TimelineState timelineState, f.b.b_2<ResourceStore> resourceProvider, f.b.b_2<PersonalPlacesStore4> placesStoreProvider, f.b.b_2<DistanceFormatter> formatterProvider, OptionTypes placeTypes, Long placeId, @f.a.a_2 FeatureId location, @f.a.a_2 String nickname, @f.a.a_2 LatLng2 dropPin, @f.a.a_2 String alias, @f.a.a_2 com.google.common.q.k_2 aliasKey, @f.a.a_2 Integer rank, YourPlacesPresenter yourPlacesPresenter, PlaceItemListener itemListener) {
    super(baseFragmentActivity, clockProvider, timelineState);
    this.resourceProvider = resourceProvider;
    placesStore = personalPlacesStore2;
    this.placesStoreProvider = placesStoreProvider;
    this.formatterProvider = formatterProvider;
    this.placeType = placeTypes;
    this.placeId = placeId;
    this.nickname = nickname;
    this.alias = alias;
    this.aliasKey = aliasKey;
    this.location = location;
    this.dropPin = dropPin;
    this.rank = rank;
    itemActions = yourPlacesPresenter;
    itemCallbacks = itemListener;
    // Work items use the ACTION_PAGE view type; home and every other type use STATE_OPEN.
    viewType = placeTypes == OptionTypes.WORK ? ViewTypes.ACTION_PAGE : ViewTypes.STATE_OPEN;
    // Keeps getImage on the blue background until getBadge loads a sticker.
    iconLoaded = false;
  }

  @Override
  public final String getName() {
    // Switches on the enum position, not the constant: ordinal 1 gives the home string, 2 the work
    // string, 4 the alias run through bf.b, and any other ordinal an empty name.
    switch (placeType.ordinal()) {
      case 1:
        return fragment.getString(R.string.HOME_LOCATION);
      case 2:
        return fragment.getString(R.string.WORK_LOCATION);
      case 4:
        return com.google.common.a.bf.b(alias);
      default:
        return "";
    }
  }

  @Override
  public final String getCategory() {
    // Home and work show no category; any other place shows rank formatted by DistanceTexts with
    // the formatter from formatterProvider.
    return placeType == OptionTypes.HOME || placeType == OptionTypes.WORK
        ? ""
        : DistanceTexts.formatDistance(rank, formatterProvider.a());
  }

  @Override
  public final String getSectionTitle() {
    return fragment.getString(R.string.YOUR_PLACES_NICKNAMED_PLACES);
  }

  @Override
  public final ImageModel getBadge() {

    // Determine badge resource ID.
    int imageRes = R.drawable.ic_aliasing_nickname_black_drawable_24dp;
    // WORK and HOME replace the nickname drawable, so a work item ends with ic_qu_work and a
    // nicknamed one keeps the default; HOME is the last case, so no break is needed.
    switch (placeType) {
      case WORK:
        imageRes = R.drawable.ic_qu_work;
        break;
      case HOME:
        imageRes = R.drawable.ic_qu_local_home;
    }

    // Use the alias sticker when one is set and already available.
    com.google.android.libraries.curvular.j.ag sticker = null;
    // requestResource may return null, or a result whose item is null; in both cases sticker stays
    // null and the fallback below is used.
    if (aliasKey != null && !aliasKey.equals(com.google.common.q.k_2.a)) {
      String stickerUrl = AliasStickerUrls.getStickerUrl(aliasKey);
      ResourceResult stickerResult = resourceProvider.a().requestResource(stickerUrl, YourPlacesItem.class.getName(), null);
      if (stickerResult != null) {
        DefaultOptions options = DefaultOptions.DEFAULT;
        ResourceItem item = stickerResult.item;
        if (item != null) {
          sticker = item.toDrawable(options);
        }
      }

      // Written only inside this branch; a later call can set it to true if the request then
      // yields an item.
      iconLoaded = sticker != null;
    }

    if (sticker == null) {
      // Fallback: the drawable chosen above, tinted with qu_grey_white_1000.
      sticker = com.google.android.libraries.curvular.j.b_2.a(imageRes, com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000));
    }

    return new ImageModel(null, FifeImageMode.FULLY_QUALIFIED, sticker, 0);
  }

  @Override
  @f.a.a_2
  public final com.google.android.libraries.curvular.j.v getImage() {
    // Blue background only while no sticker is loaded; once one is, this returns null, so the
    // answer depends on the last getBadge call.
    return !iconLoaded ? com.google.android.libraries.curvular.j.b_2.a(R.color.qu_google_blue_500) : null;
  }

  @Override
  public final dk getLongClickAction() {
    // The long click only runs the home and work sync as a side effect; the returned action is
    // dk.a for every item.
    syncHomeWork();
    return dk.a;
  }

  final void syncHomeWork() {
    // Nicknamed places skip the sync entirely.
    if (placeType == OptionTypes.HOME || placeType == OptionTypes.WORK) {
      PlaceSearchRequestBuilder requestBuilder = PlaceSearchRequest.builder().setType(placeType);
      String query;
      // Worked case: an invalid location with a pin set gives the pin's coordinate string as query
      // and droppedPin true; a valid location, or no pin, gives the nickname through bf.b and
      // droppedPin false.
      if (!FeatureId.isValid(location) && dropPin != null) {
        query = dropPin.toCoordinateString();
      } else {
        query = com.google.common.a.bf.b(nickname);
      }
      // The pin is passed as location in both cases, even when it is null.
      PlaceSearchRequest request = requestBuilder.setQuery(query)
          .setDroppedPin(!FeatureId.isValid(location) ? dropPin != null : false)
          .setLocation(dropPin)
          .build();
      // The request goes to the store from placesStoreProvider, not to placesStore.
      placesStoreProvider.a().editAlias(request);
    }
  }

  @Override
  public final OverflowMenu2 getLayout() {
    // Items with neither a FeatureId nor a pin get an empty menu, and none of the buttons below
    // are built.
    if (location == null && dropPin == null) {
      return new OverflowMenu2();
    }

    OverflowMenuBuilder builder = new OverflowMenuBuilder();
    // Formats getName() into the content-description string, so the name part is empty for types
    // getName does not label.
    builder.title =
        fragment.getString(R.string.YOUR_PLACES_PLACE_ITEM_OVERFLOW_MENU_CONTENT_DESCRIPTION_FORMAT, getName());

    // Home and work add edit and change-icon buttons before remove; every other type gets the
    // remove button only.
    if (placeType == OptionTypes.HOME || placeType == OptionTypes.WORK) {
      int editResourceId;
      if (placeType == OptionTypes.HOME) {
        editResourceId = R.string.YOUR_PLACES_ITEM_OVERFLOW_MENU_EDIT_HOME;
      } else {
        editResourceId = R.string.YOUR_PLACES_ITEM_OVERFLOW_MENU_EDIT_WORK;
      }

      ActionButtonBuilder editBuilder = new ActionButtonBuilder();
      editBuilder.textColorResId = editResourceId;
      editBuilder.title = fragment.getString(editResourceId);

      Ue3LoggingParams editLogParams = Ue3LoggingParams.EMPTY;
      // When activityController is enabled the VE is chosen per type, alW for home and amm for
      // work; otherwise both share alO.
      if (activityController.isEnabled()) {
        switch (placeType) {
          case HOME: {
            ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
            paramsBuilder.clientLeafVe = aq.alW;
            editLogParams = paramsBuilder.build();
            // Warns only when both server ids pass bf.a and no client VE is set.
            if (com.google.common.a.bf.a(editLogParams.serverEi) && com.google.common.a.bf.a(editLogParams.serverVed) && editLogParams.clientLeafVe == null) {
              Logger.logWarning("Attempted to build invalid UE3 params.");
            }
            break;
          }
          case WORK: {
            ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
            paramsBuilder.clientLeafVe = aq.amm;
            editLogParams = paramsBuilder.build();
            if (com.google.common.a.bf.a(editLogParams.serverEi) && com.google.common.a.bf.a(editLogParams.serverVed) && editLogParams.clientLeafVe == null) {
              Logger.logWarning("Attempted to build invalid UE3 params.");
            }
            break;
          }
        }
      } else {
        ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
        paramsBuilder.clientLeafVe = aq.alO;
        editLogParams = paramsBuilder.build();
        if (com.google.common.a.bf.a(editLogParams.serverEi) && com.google.common.a.bf.a(editLogParams.serverVed) && editLogParams.clientLeafVe == null) {
          Logger.logWarning("Attempted to build invalid UE3 params.");
        }
      }

      editBuilder.loggingParams = editLogParams;
      // Each button's listener is built with this item.
      editBuilder.onClick = new EditHomeWorkClickListener(this);
      ActionButtonModel buttonImage = new ActionButtonModel(editBuilder);
      builder.items.add(buttonImage);

      ActionButtonBuilder chooseIconBuilder = new ActionButtonBuilder();
      chooseIconBuilder.textColorResId = R.string.YOUR_PLACES_ITEM_OVERFLOW_MENU_CHANGE_ICON;
      chooseIconBuilder.title = fragment.getString(R.string.YOUR_PLACES_ITEM_OVERFLOW_MENU_CHANGE_ICON);

      Ue3LoggingParams chooseIconLogParams = Ue3LoggingParams.EMPTY;
      // Same two-level choice as for edit: alQ or alS per type when enabled, alR otherwise.
      if (activityController.isEnabled()) {
        switch (placeType) {
          case HOME: {
            ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
            paramsBuilder.clientLeafVe = aq.alQ;
            chooseIconLogParams = paramsBuilder.build();
            if (com.google.common.a.bf.a(chooseIconLogParams.serverEi) && com.google.common.a.bf.a(chooseIconLogParams.serverVed) && chooseIconLogParams.clientLeafVe == null) {
              Logger.logWarning("Attempted to build invalid UE3 params.");
            }
            break;
          }
          case WORK: {
            ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
            paramsBuilder.clientLeafVe = aq.alS;
            chooseIconLogParams = paramsBuilder.build();
            if (com.google.common.a.bf.a(chooseIconLogParams.serverEi) && com.google.common.a.bf.a(chooseIconLogParams.serverVed) && chooseIconLogParams.clientLeafVe == null) {
              Logger.logWarning("Attempted to build invalid UE3 params.");
            }
            break;
          }
        }
      } else {
        ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
        paramsBuilder.clientLeafVe = aq.alR;
        chooseIconLogParams = paramsBuilder.build();
        if (com.google.common.a.bf.a(chooseIconLogParams.serverEi) && com.google.common.a.bf.a(chooseIconLogParams.serverVed) && chooseIconLogParams.clientLeafVe == null) {
          Logger.logWarning("Attempted to build invalid UE3 params.");
        }
      }

      chooseIconBuilder.loggingParams = chooseIconLogParams;
      chooseIconBuilder.onClick = new ChangeIconClickListener(this);
      buttonImage = new ActionButtonModel(chooseIconBuilder);
      builder.items.add(buttonImage);
    }

    // Remove comes last, so home and work menus read edit, change icon, remove.
    addRemoveButton(builder);

    return new OverflowMenu2(builder);
  }

  private final void addRemoveButton(OverflowMenuBuilder builder) {
    int removeResourceId;
    // Home and work have their own remove strings; every other type uses the generic label.
    if (placeType == OptionTypes.HOME) {
      removeResourceId = R.string.YOUR_PLACES_ITEM_OVERFLOW_MENU_REMOVE_HOME;
    } else if (placeType == OptionTypes.WORK) {
      removeResourceId = R.string.YOUR_PLACES_ITEM_OVERFLOW_MENU_REMOVE_WORK;
    } else {
      removeResourceId = R.string.YOUR_PLACES_ITEM_OVERFLOW_MENU_REMOVE_LABEL;
    }

    ActionButtonBuilder removeBuilder = new ActionButtonBuilder();
    removeBuilder.textColorResId = removeResourceId;
    removeBuilder.title = fragment.getString(removeResourceId);

    Ue3LoggingParams removeLogParams;
    // Unlike the edit and icon switches this one has a default, since remove is built for every
    // type: alV home, aml work, alL others when enabled, alN for all types otherwise.
    if (activityController.isEnabled()) {
      switch (placeType) {
        case HOME: {
          ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
          paramsBuilder.clientLeafVe = aq.alV;
          removeLogParams = paramsBuilder.build();
          if (com.google.common.a.bf.a(removeLogParams.serverEi) && com.google.common.a.bf.a(removeLogParams.serverVed) && removeLogParams.clientLeafVe == null) {
            Logger.logWarning("Attempted to build invalid UE3 params.");
          }
          break;
        }
        case WORK: {
          ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
          paramsBuilder.clientLeafVe = aq.aml;
          removeLogParams = paramsBuilder.build();
          if (com.google.common.a.bf.a(removeLogParams.serverEi) && com.google.common.a.bf.a(removeLogParams.serverVed) && removeLogParams.clientLeafVe == null) {
            Logger.logWarning("Attempted to build invalid UE3 params.");
          }
          break;
        }
        default: {
          ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
          paramsBuilder.clientLeafVe = aq.alL;
          removeLogParams = paramsBuilder.build();
          if (com.google.common.a.bf.a(removeLogParams.serverEi) && com.google.common.a.bf.a(removeLogParams.serverVed) && removeLogParams.clientLeafVe == null) {
            Logger.logWarning("Attempted to build invalid UE3 params.");
          }
          break;
        }
      }
    } else {
      ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
      paramsBuilder.clientLeafVe = aq.alN;
      removeLogParams = paramsBuilder.build();
      if (com.google.common.a.bf.a(removeLogParams.serverEi) && com.google.common.a.bf.a(removeLogParams.serverVed) && removeLogParams.clientLeafVe == null) {
        Logger.logWarning("Attempted to build invalid UE3 params.");
      }
    }

    removeBuilder.loggingParams = removeLogParams;
    removeBuilder.onClick = new RemovePlaceClickListener(this);
    ActionButtonModel removeButton = new ActionButtonModel(removeBuilder);
    builder.items.add(removeButton);
  }

  @f.a.a_2
  @Override
  public final Place getPlaceInfo() {
    // createPlaceEntity builds the base Place from nickname, location and pin; a null result makes
    // this method return null before any proto is built.
    Place place = YourPlacesItems.createPlaceEntity(nickname, location, dropPin);
    if (place == null) {
      return null;
    }

    // Both builders start from default instances; the request options are filled first and then
    // nested into the summary.
    LegacyMessageBuilder placeSummaryBuilder = (LegacyMessageBuilder) (bl) PlaceSummary.DEFAULT_INSTANCE.a(br.e, null);
    RequestOptionsBuilder directionsBuilder = (RequestOptionsBuilder) (bl) RequestOptions.DEFAULT_INSTANCE.a(br.e, null);
    OptionTypes type = placeType;
    directionsBuilder.G();
    RequestOptions options = (RequestOptions) directionsBuilder.b_3;
    if (type == null) {
      throw new NullPointerException();
    } else {
      // The lowest bit of kind is set together with index, which holds the type's number, so a
      // WORK item stores OptionTypes.WORK.number.
      options.kind |= 1;
      options.index = type.number;
      // The id is stored as name through toString, so 42L becomes the text 42, with bit 2 of kind
      // set.
      String placeIdString = placeId.toString();
      directionsBuilder.G();
      RequestOptions options1 = (RequestOptions) directionsBuilder.b_3;
      if (placeIdString == null) {
        throw new NullPointerException();
      } else {
        options1.kind |= 2;
        options1.name = placeIdString;
        RequestOptions optionsInstance = (RequestOptions) (bk) directionsBuilder.L();
        placeSummaryBuilder.G();
        PlaceSummary summary = (PlaceSummary) placeSummaryBuilder.b_3;
        if (optionsInstance == null) {
          throw new NullPointerException();
        } else {
          // The finished options become the summary's geometry, with bit 1 of flags set.
          summary.geometry = optionsInstance;
          summary.flags |= 1;
          PlaceSummary summaryInstance = (PlaceSummary) (bk) placeSummaryBuilder.L();
          // Existing route details are parsed from place.detailsProto and a builder is made from
          // them; only waypoint and notes are set below before the result goes back onto the
          // place.
          bk routeDetails = (RouteDetails) place.detailsProto.parseValue((dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE);

          bl detailsBuilder = (bl) routeDetails.a(br.e, null);
          detailsBuilder.G();
          bk instance = detailsBuilder.b_3;
          ds.a.a(instance.getClass()).b(instance, routeDetails);
          RouteDetailsBuilder routeDetailsBuilder = (RouteDetailsBuilder) detailsBuilder;
          RouteDetailsBuilder builder = routeDetailsBuilder;

          ItineraryBuilder4 originBuilder = (ItineraryBuilder4) (bl) Itinerary4.DEFAULT_INSTANCE.a(br.e, null);
          originBuilder.G();
          Itinerary4 itinerary = (Itinerary4) originBuilder.b_3;
          if (summaryInstance == null) {
            throw new NullPointerException();
          } else {
            // The summary becomes the itinerary origin, with bit 1 of count set.
            itinerary.origin = summaryInstance;
            itinerary.count |= 1;
            itinerary = (Itinerary4) (bk) originBuilder.L();
            builder.G();
            RouteDetails details = (RouteDetails) builder.b_3;
            if (itinerary == null) {
              throw new NullPointerException();
            }

            // The itinerary is stored as waypoint, with bit 0x2000 of distanceMeters set.
            details.waypoint = itinerary;
            details.distanceMeters |= 0x2000;
            // The nickname through bf.b becomes notes, with bit 0x100 of durationSeconds set.
            String nicknameString = com.google.common.a.bf.b(nickname);
            builder.G();
            RouteDetails details1 = (RouteDetails) builder.b_3;
            if (nicknameString == null) {
              throw new NullPointerException();
            }

            details1.durationSeconds |= 0x100;
            details1.notes = nicknameString;
            RouteDetails updatedDetails = (RouteDetails) (bk) builder.L();
            // applyEntity on a builder of the place yields a new Place, which replaces the one
            // from createPlaceEntity.
            place = place.toBuilder().applyEntity(updatedDetails).build();

            return place;
          }
        }
      }
    }
  }

  @Override
  public final Ue3LoggingParams getLocation() {
    Ue3LoggingParams logParams;
    // Logging for the card itself: alX, amn or alM by type when activityController is enabled, alP
    // for every type otherwise.
    if (activityController.isEnabled()) {
      switch (placeType) {
        case HOME: {
          ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
          paramsBuilder.clientLeafVe = aq.alX;
          logParams = paramsBuilder.build();
          if (com.google.common.a.bf.a(logParams.serverEi) && com.google.common.a.bf.a(logParams.serverVed) && logParams.clientLeafVe == null) {
            Logger.logWarning("Attempted to build invalid UE3 params.");
          }
          break;
        }
        case WORK: {
          ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
          paramsBuilder.clientLeafVe = aq.amn;
          logParams = paramsBuilder.build();
          if (com.google.common.a.bf.a(logParams.serverEi) && com.google.common.a.bf.a(logParams.serverVed) && logParams.clientLeafVe == null) {
            Logger.logWarning("Attempted to build invalid UE3 params.");
          }
          break;
        }
        default: {
          ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
          paramsBuilder.clientLeafVe = aq.alM;
          logParams = paramsBuilder.build();
          if (com.google.common.a.bf.a(logParams.serverEi) && com.google.common.a.bf.a(logParams.serverVed) && logParams.clientLeafVe == null) {
            Logger.logWarning("Attempted to build invalid UE3 params.");
          }
          break;
        }
      }
    } else {
      ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
      paramsBuilder.clientLeafVe = aq.alP;
      logParams = paramsBuilder.build();
      if (com.google.common.a.bf.a(logParams.serverEi) && com.google.common.a.bf.a(logParams.serverVed) && logParams.clientLeafVe == null) {
        Logger.logWarning("Attempted to build invalid UE3 params.");
      }
    }
    return logParams;
  }

  @Override
  public final Boolean isFavorite() {
    // Mirrors iconLoaded, so it reports whether the last getBadge call loaded a sticker.
    return iconLoaded;
  }

  @f.a.a_2
  @Override
  public final LatLng2 getRoutePoint() {
    // Returned as given to the constructor and may be null.
    return dropPin;
  }

  @Override
  public final CharSequence getSnippet() {
    // Same test as syncHomeWork: an invalid location with a pin shows the dropped-pin string;
    // otherwise the nickname through bf.b.
    return !FeatureId.isValid(location) && dropPin != null
        ? fragment.getString(R.string.DROPPED_PIN)
        : com.google.common.a.bf.b(nickname);
  }
}
