/*
 * Turns a card action into either a place page or a search. apply reads the action's trip record
 * and logging ids, builds a UserActionEvent from them and calls dispatchCard, which
 * CardActionFactoryImpl.addCard also calls directly. dispatchCard packs everything into an
 * ActionRequest and picks one of four outcomes: show a place at once, post an
 * ActionRequestRunnable that starts a search on the UI thread, show a place by feature id, or call
 * into the supplied fragment manager. showPlace builds a Place with logging params and alias
 * naming and hands it to the place presenter.
 */
package com.google.android.apps.gmm.cardui.actions;

import com.google.ag.br;
import com.google.ag.q;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.model.PendingPlacemark;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.placedata.PlaceMarkBuilder;
import com.google.android.apps.gmm.base.placemarks.PlacemarkFilter;
import com.google.android.apps.gmm.cardui.cards.CardContext;
import com.google.android.apps.gmm.cardui.cards.CardRule;
import com.google.android.apps.gmm.cardui.data.CardMapUtils;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.place.api.PlaceLaunchParamsBuilder;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.suggest.session.SuggestAction;
import com.google.common.a.bf;
import com.google.common.logging.proto.ActionInfo;
import com.google.geo.schema.proto.types.FeatureIdProto;
import com.google.geo.schema.proto.types.PointProto;
import com.google.maps.geo.GeoPoint;
import com.google.maps.geo.GeoPointBuilder;
import com.google.maps.proto.OptionTypes;
import com.google.maps.proto.ServerInfo;
import com.google.maps.proto.UserActionEvent;
import com.google.maps.proto.UserActionEventBuilder;
import com.google.ah.messages.CardActionProto;
import com.google.ah.messages.ModeEnum;
import com.google.ah.messages.SearchMode;
import com.google.ah.messages.TripRecord;
import com.google.au.proto.TripDetails;
import com.google.au.proto.TripDetailsBuilder;

import java.util.Set;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Handles search card actions by starting a search or showing the selected place.
 */
public final class PlaceCardAction implements CardRule {
  private final dagger.Lazy<com.google.android.apps.gmm.place.api.PlacePresenter> placeProvider;
  /**
   * Public because ActionRequestRunnable reads it to decide whether to start its search.
   */
  public final BaseFragmentActivity fragmentHost;
  private final com.google.android.apps.gmm.ai.events.EventLogger searchAiEvents;
  private final dagger.Lazy<com.google.android.apps.gmm.search.api.SearchService> searchProvider;
  private final dagger.Lazy<Object> cardProvider;
  private final dagger.Lazy<com.google.android.apps.gmm.ugc.hashtags.config.HashtagFlags> hashtagProvider;
  private final com.google.android.apps.gmm.shared.util.threading.ExecutorProvider threadPolicy;

  @Inject
  public PlaceCardAction(BaseFragmentActivity mapView, dagger.Lazy<com.google.android.apps.gmm.place.api.PlacePresenter> instance, dagger.Lazy<com.google.android.apps.gmm.search.api.SearchService> searchProvider, dagger.Lazy<Object> cardProvider, dagger.Lazy<com.google.android.apps.gmm.ugc.hashtags.config.HashtagFlags> provider, com.google.android.apps.gmm.ai.events.EventLogger eventManagerRef, com.google.android.apps.gmm.shared.util.threading.ExecutorProvider executorRef) {
    this.fragmentHost = mapView;
    this.placeProvider = instance;
    this.searchAiEvents = eventManagerRef;
    this.searchProvider = searchProvider;
    this.cardProvider = cardProvider;
    this.hashtagProvider = provider;
    this.threadPolicy = executorRef;
  }

  @Override
  public final boolean matches(CardActionProto action) {
    // Tests only the lowest bit of the action's first bit field; because CardActionFactoryImpl
    // registers this rule first, it wins over any later rule that also matches.
    return (action.bitField0 & 1) != 0;
  }

  @Override
  public final void setTypes(Set<SearchMode> types) {
    types.add(SearchMode.SEARCH);
    types.add(SearchMode.SEARCH_NAVIGATIONAL);
  }

  @Override
  public final void apply(CardContext context) {
    TripRecord tripRecord = context.getCardKey().tripRecord;
    if (tripRecord == null) {
      tripRecord = TripRecord.DEFAULT_INSTANCE;
    }
    // Each of the three ids below is copied into the event only when non-null, setting its own
    // presence bit (4 for eventId, 2 for elementId, 8 for label); the builder is then built once
    // into proto.
    com.google.android.apps.gmm.ai.logging.UeEventBuilder ueEvent = new com.google.android.apps.gmm.ai.logging.UeEventBuilder();

    String value = context.getData().eventId;
    if (value != null) {
      UserActionEventBuilder builder = ueEvent.builder;
      builder.G();
      UserActionEvent event = (UserActionEvent) builder.b_3;
      event.bitField0 |= 4;
      event.eventId = value;
    }

    value = context.getData().elementId;
    if (value != null) {
      UserActionEventBuilder builder = ueEvent.builder;
      builder.G();
      UserActionEvent event = (UserActionEvent) builder.b_3;
      event.bitField0 |= 2;
      event.elementId = value;
    }

    value = tripRecord.label;
    if (value != null) {
      UserActionEventBuilder builder = ueEvent.builder;
      builder.G();
      UserActionEvent event = (UserActionEvent) builder.b_3;
      event.bitField0 |= 8;
      event.label = value;
    }

    UserActionEvent proto = (UserActionEvent) ueEvent.builder.L();
    // The query comes from the trip record's address label; dispatchCard later decides from it
    // whether to search.
    String oldValue = CardMapUtils.getAddressLabel(tripRecord);
    FeatureId requiredInstanceState;
    // Optional trip fields are read only when their presence bit is set: 4 for the feature id, 512
    // for the title, 1024 for the alias type and 64 for the point; otherwise each stays null.
    if ((tripRecord.bitField0 & 4) == 4) {
      FeatureIdProto featureId = tripRecord.featureId;
      requiredInstanceState =
          FeatureId.fromProto(featureId == null ? FeatureIdProto.DEFAULT_INSTANCE : featureId);
    } else {
      requiredInstanceState = null;
    }

    q result = tripRecord.entityId;
    String title =
        (tripRecord.bitField0 & 512) == 512 ? tripRecord.title : null;
    ModeEnum aliasType;
    if ((tripRecord.bitField0 & 1024) == 1024) {
      // An alias number unknown to ModeEnum becomes UNKNOWN_ALIAS_TYPE rather than null, and
      // showPlace then names the place as if there were no alias.
      aliasType = ModeEnum.forNumber(tripRecord.aliasType);
      if (aliasType == null) {
        aliasType = ModeEnum.UNKNOWN_ALIAS_TYPE;
      }
    } else {
      aliasType = null;
    }

    BaseFragmentActivity fragmentActivity = fragmentHost;
    boolean value1 = tripRecord.openDirectly;
    boolean zero = tripRecord.fromCache;
    LatLng2 priorExternalState;
    if ((tripRecord.bitField0 & 64) == 64) {
      PointProto point = tripRecord.point;
      if (point == null) {
        point = PointProto.DEFAULT_INSTANCE;
      }
      if (point != null) {
        int latE7 = point.latE7;
        int lngE7 = point.lngE7;
        // Coordinates are stored as degrees times 10^7, so latE7 = 515000000 gives 51.5 degrees.
        priorExternalState = new LatLng2(latE7 * 1e-07, lngE7 * 1e-07);
      } else {
        priorExternalState = null;
      }
    } else {
      priorExternalState = null;
    }
    // The host activity is passed as the fragment argument, and openDirectly and fromCache come
    // straight from the trip record.
    dispatchCard(oldValue, requiredInstanceState, result, title, aliasType, proto, fragmentActivity, value1, zero, priorExternalState);
  }

  /**
   * Branches are tried in order and exactly one runs: openDirectly with a valid feature id or a
   * point shows the place; else a query that passes the bf.a test starts a search; else a valid
   * feature id shows the place; else the fragment manager call runs, and a null fragment throws. A
   * null entityID throws before any branch.
   */
  public final void dispatchCard(@Nullable String query, @Nullable FeatureId featureID, q entityID, @Nullable String title, @Nullable ModeEnum modeEnum, UserActionEvent proto, @Nullable android.support.v4.app.s supportFragmentManager, boolean intent, boolean start, @Nullable LatLng2 deferred) {
    ActionRequest action = new ActionRequest();
    action.query = query;
    action.latLngRef = featureID;
    if (entityID == null) {
      throw new NullPointerException();
    }

    action.entityId = entityID;
    action.title = bf.b(title);
    action.aliasType = modeEnum;
    action.proto = proto;
    action.fragment = supportFragmentManager;
    action.openDirectly = intent;
    action.fromCache = start;
    action.latLng = deferred;
    action.eventManager = searchAiEvents;
    action.searchProvider = searchProvider;
    action.cardProvider = cardProvider;
    action.dispatcher = threadPolicy;
    if (action.openDirectly && (FeatureId.isValid(action.latLngRef) || action.latLng != null)) {
      showPlace(action);
    } else if (!bf.a(action.query)) {
      hashtagProvider.get();

      UserActionEvent eventData = action.proto;
      // The search message gets the query (bit 1), the entity id (bit 0x2000) and the event (bit
      // 0x1000000); if any of the three is null, NullPointerException is thrown before anything is
      // posted.
      TripDetailsBuilder entryMessage =
          (TripDetailsBuilder) TripDetails.DEFAULT_INSTANCE.a(br.e, null);

      String value = action.query;
      entryMessage.G();
      TripDetails details = (TripDetails) entryMessage.b_3;
      if (value == null) {
        throw new NullPointerException();
      }
      details.bitField0 |= 1;
      details.query = value;

      q entityValue = action.entityId;
      entryMessage.G();
      details = (TripDetails) entryMessage.b_3;
      if (entityValue == null) {
        throw new NullPointerException();
      }
      details.bitField0 |= 0x2000;
      details.entityId = entityValue;

      entryMessage.G();
      details = (TripDetails) entryMessage.b_3;
      if (eventData == null) {
        throw new NullPointerException();
      }
      details.event = eventData;
      details.bitField0 |= 0x1000000;

      PlacemarkFilter searchOptions = new PlacemarkFilter();

      // Only HOME and WORK carry over into the filter; any other alias, UNKNOWN_ALIAS_TYPE
      // included, is not copied.
      ModeEnum aliasType = action.aliasType;
      if (aliasType != null) {
        if (aliasType == ModeEnum.HOME) {
          searchOptions.aliasType = OptionTypes.HOME;
        } else if (action.aliasType == ModeEnum.WORK) {
          searchOptions.aliasType = OptionTypes.WORK;
        }
      }

      if (eventData != null) {
        ActionInfo actionInfo = eventData.actionInfo;
        if (((actionInfo == null ? ActionInfo.DEFAULT_INSTANCE : actionInfo).bitField0 & 8) == 8) {
          ActionInfo info = eventData.actionInfo;
          int inputMethod = (info == null ? ActionInfo.DEFAULT_INSTANCE : info).inputMethod;
          int speechInputMethod = SuggestAction.SPEECH_RECOGNITION.inputMethod.number;
        }
      }

      searchOptions.enabled = true;

      String description = action.title;
      searchOptions.description = description;

      // A new log entry is created and recorded, and its name becomes the filter's category name.
      com.google.android.apps.gmm.ai.events.EventLogger eventManager = action.eventManager;
      com.google.android.apps.gmm.ai.logging.ContextEntry contextEntry = eventManager.createEntry();

      eventManager.record(contextEntry);
      String categoryName = contextEntry.getName();
      searchOptions.categoryName = categoryName;

      ActionRequestRunnable requestAction = new ActionRequestRunnable(this, action,
          entryMessage, searchOptions);

      // The search is not started inline but posted to the UI thread through the dispatcher; the
      // runnable then skips it if its host check says so.
      action.dispatcher.execute(requestAction, ThreadType.UI_THREAD);
    } else if (FeatureId.isValid(action.latLngRef)) {
      showPlace(action);
    } else {
      android.support.v4.app.s fragmentManager =
          action.fragment;
      if (fragmentManager == null) {
        throw new NullPointerException();
      }

      // Reached when there is nothing to show or search: no usable query and no valid feature id,
      // and no direct open with a point.
      fragmentManager.a.a.c.c();
    }
  }

  /**
   * Opens a place page: the fragment manager call runs first, then the optional point is converted
   * through WorldPoint into a GeoPoint, logging params are taken from the request's event, and the
   * alias fields decide how the place is named.
   */
  private final void showPlace(ActionRequest action) {
    fragmentHost.fragmentStack.fragmentManager.b(null, 1);

    LatLng2 rawDropTarget = action.latLng;
    WorldPoint dataSnapshot;
    if (rawDropTarget != null) {
      double noSlide = rawDropTarget.latitude;
      double inclusive = rawDropTarget.longitude;
      dataSnapshot = new WorldPoint();
      dataSnapshot.setLatLng(noSlide, inclusive);
    } else {
      dataSnapshot = null;
    }

    ParamsBuilder2 settingsBuilder = Ue3LoggingParams.builder();
    UserActionEvent proto = action.proto;
    settingsBuilder.serverEi = proto.eventId;
    settingsBuilder.label = proto.label;
    ServerInfo serverInfo = proto.serverInfo;
    // A missing server info falls back to the default instance's id, so an event without one does
    // not throw here.
    settingsBuilder.serverId = (serverInfo == null ? ServerInfo.DEFAULT_INSTANCE : serverInfo).id;
    Ue3LoggingParams settings = settingsBuilder.build();

    PlaceMarkBuilder builder = new PlaceMarkBuilder();
    FeatureId featureId = action.latLngRef;
    // A null feature id becomes an empty hex string, as when the first branch of dispatchCard was
    // taken with only a point.
    String value2 = featureId == null ? "" : featureId.toHexString();

    builder.builder.featureIdHex = value2;
    builder.query = action.query;

    PendingPlacemark pending = builder.builder;
    if (dataSnapshot != null) {
      GeoPointBuilder pointBuilder =
          (GeoPointBuilder) GeoPoint.DEFAULT_INSTANCE.a(br.e, null);
      // Inverse Mercator projection of the world y coordinate, in degrees.
      double halfLatitude =
          Math.atan(Math.exp(dataSnapshot.y * 5.8516723170686385e-09)) + -0.7853981633974483;
      pointBuilder.G();
      GeoPoint point = (GeoPoint) pointBuilder.b_3;
      point.flags |= 2;
      // atan(exp(k·y)) − π/4 is half the latitude in radians, so doubling it and multiplying by
      // 180/π gives degrees; the longitude uses WorldPoint's own conversion.
      point.latitude_ = (halfLatitude + halfLatitude) * 57.29577951308232;
      double longitude = WorldPoint.xToLongitude(dataSnapshot.x);
      pointBuilder.G();
      point = (GeoPoint) pointBuilder.b_3;
      point.flags |= 1;
      point.longitude_ = longitude;
      pending.position = (GeoPoint) pointBuilder.L();
    }

    builder.loggingParams = settings;
    builder.enabled = false;
    pending = builder.builder;
    // The placemark is marked cached every time, while hasPhotos takes the request's fromCache
    // flag.
    pending.isCached = true;
    pending.hasPhotos = action.fromCache;

    // A real alias empties the alternate name and uses the title as the alias address; otherwise
    // the title becomes the alternate name.
    if (action.aliasType != null && !action.aliasType
        .equals(ModeEnum.UNKNOWN_ALIAS_TYPE)) {
      builder.builder.altPlaceName = "";
      builder.aliasAddress = action.title;
      // The alias kind is chosen by ordinal, not by constant: ordinal 1 maps to HOME and 2 to
      // WORK, any other ordinal sets no alias type, so reordering ModeEnum changes this mapping.
      switch (action.aliasType.ordinal()) {
        case 1:
          builder.aliasType = OptionTypes.HOME;
          break;
        case 2:
          builder.aliasType = OptionTypes.WORK;
          break;
        default:
          break;
      }
    } else {
      String value3 = action.title;
      builder.builder.altPlaceName = value3;
    }

    Place place = builder.build();

    PlaceLaunchParamsBuilder params = new PlaceLaunchParamsBuilder();
    // The page is opened with the built place, the request's event as its proto, and the dirty
    // flag set.
    params.viewFactory = new ResultCallback<>(null, place, true, true);

    params.placeProto = action.proto;
    params.isDirty = true;
    placeProvider.get().showPage(params, null);
  }
}
