/*
 * Reads and updates the user's followed-places list and builds the protos that identify a followed
 * place. A static block builds one base list request for place items of the starred list in the
 * local-following dimension. setListVisibility wraps that request with the chosen visibility,
 * sends it through the request client and chains the reply into the caller's callback.
 * buildEntityForPlace stores a place's feature-id proto as the anchor id, and findFollowForPlace
 * matches cached items against that same proto, so the two must agree on anchor case 2.
 */
package com.google.android.apps.gmm.place.follow.list;

import android.app.Activity;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore2;
import com.google.android.apps.gmm.personalplaces.api.PlaceException;
import com.google.android.apps.gmm.personalplaces.api.PlaceListRepository;
import com.google.android.apps.gmm.personalplaces.corpus.EntityList;
import com.google.android.apps.gmm.personalplaces.corpus.SavedItem;
import com.google.android.apps.gmm.personalplaces.corpus.SavedItemBuilder;
import com.google.android.apps.gmm.shared.entitylist.EntityListCallback;
import com.google.android.apps.gmm.shared.entitylist.EntityListCallbackWrapper;
import com.google.android.apps.gmm.shared.entitylist.EntityListInfoFunction;
import com.google.android.apps.gmm.shared.entitylist.NoOpCallbackThird;
import com.google.android.apps.gmm.shared.entitylist.PlaceIdExtractor;
import com.google.android.apps.gmm.shared.entitylist.RequestClient;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.threading.ResultCallback;
import com.google.android.apps.gmm.util.help.HelpContext;
import com.google.android.apps.gmm.util.help.HelpLinkSpan;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.au.proto.RouteDetails;
import com.google.common.base.Optional;
import com.google.common.logging.y;
import com.google.common.util.a.ax;
import com.google.common.util.a.bb;
import com.google.common.util.a.bj;
import com.google.common.util.a.bl;
import com.google.common.util.a.cc;
import com.google.common.util.a.s;
import com.google.maps.fuel.EtaRecord;
import com.google.maps.fuel.EtaRecordBuilder;
import com.google.maps.fuel.SearchRequestOptions;
import com.google.maps.fuel.SearchRequestOptionsBuilder;
import com.google.maps.proto.PlaceEntry;
import com.google.maps.proto.PlaceEntryBuilder;
import com.google.maps.proto.TrafficInfo;
import com.google.maps.proto.UserActionEvent;
import com.google.maps.proto.UserActionEventBuilder;
import com.google.maps.proto.entity.Anchor;
import com.google.maps.proto.entity.AnchorBuilder;
import com.google.maps.entity.Dimensions;
import com.google.maps.proto.entity.EntityListInfo;
import com.google.maps.proto.entity.EntityListType;
import com.google.maps.proto.entity.EntityListVisibility;
import com.google.maps.proto.entity.EntityRef;
import com.google.maps.proto.entity.EntityRefBuilder;
import com.google.maps.proto.entity.ItemReference;
import com.google.maps.proto.entity.ItemReferenceBuilder;
import com.google.maps.proto.entity.ItemReferenceType;
import com.google.maps.entity.LatLngPoint;
import com.google.maps.entity.Leg;
import com.google.maps.entity.LegBuilder;
import com.google.maps.entity.Provenance;
import com.google.maps.proto.entity.ProvenanceBuilder;
import com.google.maps.entity.TimeRange;
import com.google.maps.proto.entity.TravelMode;
import com.google.maps.entity.Trip;

/**
 * An object which provides access to the set of places the user has followed.
 */
public class FollowedPlacesManager {

  /**
   * Built once when the class loads and reused by every setListVisibility call as the origin of
   * its request.
   */
  private static final Leg baseListRequest;

  static {
    // Set the list type to the starred entity list and mark the field in flags with bit 2.
    LegBuilder legBuilder = (LegBuilder) Leg.DEFAULT_INSTANCE.a(br.e, null);
    EntityListType listType = EntityListType.STARRED_ENTITY_LIST;
    legBuilder.G();
    Leg leg = (Leg) legBuilder.b_3;
    if (listType == null) {
      throw new NullPointerException();
    }
    leg.flags |= 2;
    leg.duration = listType.number;
    // The request covers one kind of item: place entity list items, added as a single item
    // reference.
    ItemReferenceBuilder itemReferenceBuilder =
        (ItemReferenceBuilder) ItemReference.DEFAULT_INSTANCE.a(br.e, null);
    ItemReferenceType referenceType = ItemReferenceType.PLACE_ENTITY_LIST_ITEM;
    itemReferenceBuilder.G();
    ItemReference itemReference = (ItemReference) itemReferenceBuilder.b_3;
    if (referenceType == null) {
      throw new NullPointerException();
    }
    itemReference.flags |= 1;
    itemReference.type = referenceType.number;
    legBuilder.G();
    Leg leg2 = (Leg) legBuilder.b_3;
    if (!leg2.items.a()) {
      leg2.items = bk.a(leg2.items);
    }
    leg2.items.add((ItemReference) itemReferenceBuilder.L());
    // Limit the request to the local-following dimension, marked in flags with bit 4.
    Dimensions dimensions = Dimensions.LOCAL_FOLLOWING;
    legBuilder.G();
    Leg leg3 = (Leg) legBuilder.b_3;
    if (dimensions == null) {
      throw new NullPointerException();
    }
    leg3.flags |= 4;
    leg3.sequence = dimensions.number;
    Leg result = (Leg) legBuilder.L();
    baseListRequest = result;
    SearchRequestOptionsBuilder searchRequestOptionsBuilder =
        (SearchRequestOptionsBuilder) SearchRequestOptions.DEFAULT_INSTANCE.a(br.e, null);
    searchRequestOptionsBuilder.G();
    SearchRequestOptions searchRequestOptions = (SearchRequestOptions) searchRequestOptionsBuilder.b_3;
    if (result == null) {
      throw new NullPointerException();
    }
    searchRequestOptions.timeOfDay = result;
    searchRequestOptions.bitField0 |= 2;
    int mode = TravelMode.DEFAULT;
    searchRequestOptionsBuilder.G();
    SearchRequestOptions searchRequestOptions2 = (SearchRequestOptions) searchRequestOptionsBuilder.b_3;
    if (mode == 0) {
      throw new NullPointerException();
    }
    searchRequestOptions2.bitField0 |= 4;
    searchRequestOptions2.travelMode = mode - 1;
    searchRequestOptionsBuilder.L();
  }

  public final PersonalPlacesStore2 placesStore;
  /**
   * Repository of the followed list. Every lookup in this class goes through its cached list or
   * its per-item queries.
   */
  private final PlaceListRepository followedPlacesStore;
  private final Activity activity;
  /**
   * Handed to each HelpLinkSpan that buildLearnMoreText creates.
   */
  private final HelpContext linkListener;
  /**
   * Sends the visibility-change request built in setListVisibility.
   */
  private final RequestClient taskDispatcher;

  @f.b.a_2
  public FollowedPlacesManager(
      Activity activity,
      ServerParameters serverParam,
      RequestClient requestClient,
      HelpContext linkListener,
      PersonalPlacesStore2 placesStore,
      PlaceListRepository followedPlacesStore) {
    this.activity = activity;
    this.taskDispatcher = requestClient;
    this.linkListener = linkListener;
    this.placesStore = placesStore;
    this.followedPlacesStore = followedPlacesStore;
  }

  /**
   * Converts a place into the SavedItem form used to store it in, or look it up in, the followed
   * list. The feature-id proto becomes both the anchor id, under case 2, and the entity
   * reference's feature id; findFollowForPlace compares the anchor id later. Name, address,
   * headsign and entity id are copied in, and location only when the place has one. A null
   * feature-id proto, name, address, headsign or entity id throws NullPointerException.
   */
  public static SavedItem buildEntityForPlace(Place place) {
    TimeRange timeRange = place.getFeatureId().toProto();

    AnchorBuilder anchorBuilder = (AnchorBuilder) Anchor.DEFAULT_INSTANCE.a(br.e, null);
    ItemReferenceBuilder itemReferenceBuilder =
        (ItemReferenceBuilder) ItemReference.DEFAULT_INSTANCE.a(br.e, null);
    // The anchor refers to a place entity list item, the same item type that baseListRequest asks
    // for.
    ItemReferenceType referenceType = ItemReferenceType.PLACE_ENTITY_LIST_ITEM;
    itemReferenceBuilder.G();
    ItemReference itemReference = (ItemReference) itemReferenceBuilder.b_3;
    if (referenceType == null) {
      throw new NullPointerException();
    }
    itemReference.flags |= 1;
    itemReference.type = referenceType.number;
    ItemReference itemReference1 = (ItemReference) itemReferenceBuilder.L();
    anchorBuilder.G();
    Anchor anchor = (Anchor) anchorBuilder.b_3;
    anchor.itemReference = itemReference1;
    anchor.flags |= 1;
    anchorBuilder.G();
    Anchor anchor1 = (Anchor) anchorBuilder.b_3;
    if (timeRange == null) {
      throw new NullPointerException();
    }
    anchor1.id = timeRange;
    // Case 2 marks the id as a TimeRange. findFollowForPlace reads the id back only when idCase is
    // 2, so changing this case breaks matching.
    anchor1.idCase = 2;

    EntityRefBuilder entityRefBuilder = (EntityRefBuilder) EntityRef.DEFAULT_INSTANCE.a(br.e, null);
    entityRefBuilder.G();
    EntityRef entityRef = (EntityRef) entityRefBuilder.b_3;
    if (timeRange == null) {
      throw new NullPointerException();
    }
    entityRef.featureId = timeRange;
    entityRef.flags |= 1;

    String placeName = place.getName();
    entityRefBuilder.G();
    EntityRef entityRef2 = (EntityRef) entityRefBuilder.b_3;
    if (placeName == null) {
      throw new NullPointerException();
    }
    entityRef2.flags |= 8;
    entityRef2.name = placeName;

    String address = place.getAddress(true);
    entityRefBuilder.G();
    EntityRef entityRef3 = (EntityRef) entityRefBuilder.b_3;
    if (address == null) {
      throw new NullPointerException();
    }
    entityRef3.flags |= 4;
    entityRef3.address = address;

    // The headsign is read from the place's details parsed as RouteDetails, with
    // RouteDetails.DEFAULT_INSTANCE passed as the fallback. Only a null result throws below.
    dp parser = (dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null);
    String headsign = place.detailsProto.parseValue(parser, RouteDetails.DEFAULT_INSTANCE).headsign;
    entityRefBuilder.G();
    EntityRef entityRef4 = (EntityRef) entityRefBuilder.b_3;
    if (headsign == null) {
      throw new NullPointerException();
    }
    entityRef4.flags |= 0x10;
    entityRef4.headsign = headsign;

    // Location is optional. Without coordinates the entity reference gets no location and its flag
    // bit 2 stays clear.
    if (place.getLatLng() != null) {
      LatLngPoint latLng = place.getLatLng().toProto();
      entityRefBuilder.G();
      EntityRef entityRef5 = (EntityRef) entityRefBuilder.b_3;
      if (latLng == null) {
        throw new NullPointerException();
      }
      entityRef5.location = latLng;
      entityRef5.flags |= 2;
    }

    EntityRef entityRef6 = (EntityRef) entityRefBuilder.L();

    ProvenanceBuilder provenanceBuilder = (ProvenanceBuilder) Provenance.DEFAULT_INSTANCE.a(br.e, null);
    String eid = place.getEntityId();
    provenanceBuilder.G();
    Provenance provenance = (Provenance) provenanceBuilder.b_3;
    if (eid == null) {
      throw new NullPointerException();
    }
    provenance.flags |= 8;
    provenance.entityId = eid;
    // The anchor is finished only here, after the entity id is set. It then goes into the
    // provenance together with the entity reference, which is stored under case 2.
    Anchor anchor2 = (Anchor) anchorBuilder.L();
    provenanceBuilder.G();
    Provenance provenance2 = (Provenance) provenanceBuilder.b_3;
    provenance2.anchor = anchor2;
    provenance2.flags |= 1;
    provenanceBuilder.G();
    Provenance provenance3 = (Provenance) provenanceBuilder.b_3;
    provenance3.entityRef = entityRef6;
    provenance3.entityRefCase = 2;
    Provenance provenance4 = (Provenance) provenanceBuilder.L();

    // Wrap the provenance in a PlaceEntry, which SavedItemBuilder turns into the returned item.
    PlaceEntryBuilder placeEntryBuilder = (PlaceEntryBuilder) PlaceEntry.DEFAULT_INSTANCE.a(br.e, null);
    placeEntryBuilder.G();
    PlaceEntry placeEntry = (PlaceEntry) placeEntryBuilder.b_3;
    if (provenance4 == null) {
      throw new NullPointerException();
    }
    placeEntry.provenance = provenance4;
    placeEntry.flags |= 1;
    PlaceEntry placeEntry1 = (PlaceEntry) placeEntryBuilder.L();

    SavedItem temp = (SavedItem) new SavedItemBuilder(placeEntry1).build();
    return temp;
  }

  /**
   * Asks the server to mark the followed list readable or private, and passes the resulting
   * EntityListInfo to futureCallback. The request is an EtaRecord whose origin is baseListRequest,
   * whose extra field holds the visibility number and whose destination carries a fixed user
   * action code. The reply passes through EntityListCallbackWrapper and then
   * EntityListInfoFunction, and futureCallback is paired with the result of that chain.
   */
  public final void setListVisibility(boolean isReadable, bj<EntityListInfo> futureCallback) {
    RequestClient dispatcher = this.taskDispatcher;
    Leg leg = baseListRequest;
    // true selects READABLE_ENTITY_LIST and false selects PRIVATE_ENTITY_LIST. isListReadable
    // reads the same enum back from the cached list.
    EntityListVisibility entityListVisibility =
        (isReadable) ? EntityListVisibility.READABLE_ENTITY_LIST : EntityListVisibility.PRIVATE_ENTITY_LIST;
    EtaRecordBuilder etaRecordBuilder = (EtaRecordBuilder) EtaRecord.DEFAULT_INSTANCE.a(br.e, null);
    etaRecordBuilder.G();
    EtaRecord etaRecord = (EtaRecord) etaRecordBuilder.b_3;
    if (leg == null) {
      throw new NullPointerException();
    }
    etaRecord.origin = leg;
    etaRecord.flags |= 1;
    etaRecordBuilder.G();
    EtaRecord etaRecord2 = (EtaRecord) etaRecordBuilder.b_3;
    if (entityListVisibility == null) {
      throw new NullPointerException();
    }
    etaRecord2.priority = 2;
    etaRecord2.extra = entityListVisibility.number;
    y level = y.W;
    UserActionEventBuilder userActionEventBuilder =
        (UserActionEventBuilder) UserActionEvent.defaultInstance.a(br.e, null);
    int code = level.dU;
    userActionEventBuilder.G();
    UserActionEvent userActionEvent = (UserActionEvent) userActionEventBuilder.b_3;
    userActionEvent.flags |= 0x40;
    userActionEvent.durationMs = code;
    UserActionEvent userActionEvent1 = (UserActionEvent) userActionEventBuilder.L();
    etaRecordBuilder.G();
    EtaRecord etaRecord3 = (EtaRecord) etaRecordBuilder.b_3;
    if (userActionEvent1 == null) {
      throw new NullPointerException();
    }
    etaRecord3.destination = userActionEvent1;
    etaRecord3.flags |= 8;
    EtaRecord etaRecord4 = (EtaRecord) etaRecordBuilder.L();

    bb fetchFuture = bb.c(
        dispatcher.sendRequest(
            dispatcher.metadataService, etaRecord4, PlaceIdExtractor.INSTANCE,
            NoOpCallbackThird.INSTANCE));

    ResultCallback callback = EntityListCallback.INSTANCE;
    EntityListCallbackWrapper wrapper = new EntityListCallbackWrapper(callback);
    bb apply = (bb) s.a(fetchFuture, wrapper, ax.INSTANCE);

    EntityListInfoFunction function = EntityListInfoFunction.INSTANCE;
    cc transform = (bb) s.a(apply, function, ax.INSTANCE);

    bl input = new bl<>(transform, futureCallback);
    transform.a(input, ax.INSTANCE);
  }

  /**
   * Reports whether the cached followed list is readable, and returns false when nothing is
   * cached. Otherwise it parses the cached entity as TrafficInfo and takes the visibility from its
   * trip's fare, using default instances when the trip or fare is missing. A visibility number
   * that fromNumber does not recognise counts as private, so an unknown value gives false. Only
   * READABLE_ENTITY_LIST gives true.
   */
  public final boolean isListReadable() {
    com.google.common.base.Optional<EntityList> allCached = this.followedPlacesStore.getAllCached();
    boolean readable = false;
    if (allCached.isPresent()) {
      dp parser = (dp) TrafficInfo.DEFAULT_INSTANCE.a(br.d, null);
      TrafficInfo trafficInfo = allCached.get().entity.parseValue(parser, TrafficInfo.DEFAULT_INSTANCE);
      Trip trip = trafficInfo.trip;
      if (trip == null) {
        trip = Trip.DEFAULT_INSTANCE;
      }
      EntityListInfo entityListInfo = trip.fare;
      if (entityListInfo == null) {
        entityListInfo = EntityListInfo.DEFAULT_INSTANCE;
      }
      EntityListVisibility visibility = EntityListVisibility.fromNumber(entityListInfo.visibility);
      if (visibility == null) {
        visibility = EntityListVisibility.PRIVATE_ENTITY_LIST;
      }
      if (visibility == EntityListVisibility.READABLE_ENTITY_LIST) {
        readable = true;
      }
    }
    return readable;
  }

  /**
   * Asks the repository for a stored item matching savedItem and reports whether one came back.
   */
  public final boolean hasFollowedEntity(SavedItem savedItem) {
    // A failing store counts as not followed.
    try {
      com.google.common.base.Optional<SavedItem> item = this.followedPlacesStore.getByPlace(savedItem);
      boolean present = item.isPresent();
      return present;
    } catch (PlaceException e) {
      return false;
    }
  }

  public final boolean removeFollowedEntity(SavedItem savedItem) {
    try {
      return this.followedPlacesStore.hasPlace(savedItem);
    } catch (PlaceException e) {
      return false;
    }
  }

  /**
   * Builds the given resource string with a "Learn more" part that links to the follow
   * businesses help.
   */
  public final SpannableStringBuilder buildLearnMoreText(int textResId) {
    // The Learn more text is the format argument of the resource string, so the resource must have
    // one argument slot where that text is placed. The first occurrence of the text in the result
    // then gets the help link. For example, if the formatted text is "Follow to get updates. Learn
    // more", start is 23 and the span covers 23 to 33.
    SpannableStringBuilder builder = new SpannableStringBuilder();
    String learnMore = activity.getString(R.string.LEARN_MORE);
    builder.append(activity.getString(textResId, learnMore));

    HelpContext helpContext = this.linkListener;
    int colorId = R.color.qu_google_blue_500;
    // Resolve the color resource against the activity into a plain color int, which the span uses
    // to draw the link.
    int googleBlue = AndroidResource.cachedColor(colorId).resolveColor(activity);
    // The span opens the follow_businesses help topic through linkListener.
    HelpLinkSpan span = new HelpLinkSpan(helpContext, "follow_businesses", googleBlue);

    String str = builder.toString();
    int start = str.indexOf(learnMore);
    builder.setSpan(span, start, start + learnMore.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

    return builder;
  }

  /**
   * Finds the cached followed item for the given feature.
   */
  public final com.google.common.base.Optional<SavedItem> findFollowForPlace(FeatureId featureId) {
    // Scans the cached followed list in order and returns the first item whose anchor id equals
    // the proto of featureId, read the way buildEntityForPlace writes it. An item with no
    // provenance or anchor falls back to default instances. An anchor whose case is not 2 compares
    // as TimeRange.DEFAULT_INSTANCE. With no cached list, or no match, the result is absent.
    com.google.common.base.Optional<EntityList> allCached = this.followedPlacesStore.getAllCached();
    if (allCached.isPresent()) {
      TimeRange expectedTimeRange = featureId.toProto();
      for (SavedItem item : allCached.get().items) {
        dp parser = (dp) PlaceEntry.DEFAULT_INSTANCE.a(br.d, null);
        Provenance provenance = item.item.parseValue(
            parser, PlaceEntry.DEFAULT_INSTANCE).provenance;
        Anchor anchor = provenance == null ? Provenance.DEFAULT_INSTANCE.anchor : provenance.anchor;
        if (anchor == null) {
          anchor = Anchor.DEFAULT_INSTANCE;
        }
        TimeRange timeRange = anchor.idCase == 2
            ? (TimeRange) anchor.id : TimeRange.DEFAULT_INSTANCE;
        if (timeRange.equals(expectedTimeRange)) {
          if (item == null) {
            throw new NullPointerException();
          }
          return Optional.of(item);
        }
      }
    }
    // The double cast only changes the generic type of absent(); the value itself is unchanged.
    return (com.google.common.base.Optional<SavedItem>) (com.google.common.base.Optional) Optional.absent();
  }
}
