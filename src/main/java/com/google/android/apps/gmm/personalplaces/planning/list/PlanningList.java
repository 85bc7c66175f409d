/*
 * Holds a trip plan as a Trip proto, whose steps are the planned places and whose stops and stop
 * fields are the collaborators. addItem, removeItem and addEntities obtain a TripBuilder from the
 * current proto and edit its repeated fields. They then rebuild through toBuilder(), so
 * PlanningListBuilder.build recomputes the items, photos and account map from the new proto. Items
 * are matched to steps first by place id and then by the FeatureId of their time range.
 * isTopRanked scores items as upvotes minus downvotes, counting only accounts that are present in
 * the collaborator map.
 */
package com.google.android.apps.gmm.personalplaces.planning.list;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.bt;
import com.google.ag.cn;
import com.google.ag.dq;
import com.google.ag.ds;
import com.google.ag.q;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.common.a.bi;
import com.google.common.c.bx;
import com.google.common.c.en;
import com.google.common.c.ev;
import com.google.common.c.gb;
import com.google.common.c.hd;
import com.google.common.c.ob;
import com.google.maps.entity.AccessLevel;
import com.google.maps.proto.entity.CollaboratorEntity;
import com.google.maps.entity.Dimensions;
import com.google.maps.entity.PlaceDetails;
import com.google.maps.entity.PlaceId;
import com.google.maps.entity.Provenance;
import com.google.maps.entity.ReactionType;
import com.google.maps.entity.Leg;
import com.google.maps.entity.TimeRange;
import com.google.maps.entity.TimeRangeBuilder;
import com.google.maps.proto.entity.EntityListInfo;
import com.google.maps.entity.Timestamp;
import com.google.maps.entity.Trip;
import com.google.maps.entity.TripBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

public abstract class PlanningList {

  // Items are only ordered when at least one of them has bit 0x40 set: by that flag,
  // then by the timestamp fields, then by location.
  public static final Comparator<PlanningItem> ITEM_ORDER = (lhs, rhs) -> {
    // Returns 0 when neither item has bit 64 set, which treats such a pair as equal. Missing
    // timestamps are compared as the default Timestamp. The last tie-break uses the hex-string
    // form of each item's getLocation().
    int out = 0;
    if ((lhs.getProto().bitField0 & 64) == 64 || (rhs.getProto().bitField0 & 64) == 64) {
      bx firstNotNull = bx.a.a(
          (lhs.getProto().bitField0 & 64) == 64, (rhs.getProto().bitField0 & 64) == 64);
      Timestamp lhsTime = lhs.getProto().timestamp;
      Timestamp rhsTime = rhs.getProto().timestamp;
      bx lastColumnNotNull = firstNotNull.a(
          (lhsTime == null ? Timestamp.DEFAULT_INSTANCE : lhsTime).timestampMillis,
          (rhsTime == null ? Timestamp.DEFAULT_INSTANCE : rhsTime).timestampMillis);
      bx lastColumnNotNull1 = lastColumnNotNull.a(
          (lhsTime == null ? Timestamp.DEFAULT_INSTANCE : lhsTime).type,
          (rhsTime == null ? Timestamp.DEFAULT_INSTANCE : rhsTime).type);
      out = lastColumnNotNull1.a(
          lhs.getLocation().toHexString(), rhs.getLocation().toHexString()).a();
    }
    return out;
  };

  /**
   * Built from the default Trip with no extra, so it has no steps, and its collaborator map holds
   * only the default stop entry.
   */
  public static final PlanningList EMPTY = fromProto(Trip.DEFAULT_INSTANCE);

  public abstract Trip getProto();

  public abstract en<PlanningItem> getItems();

  public abstract ev<FeatureId, ResultCallback<Place>> getPhotos();

  public abstract ev<String, CollaboratorEntity> getEntitiesByAccount();

  @f.a.a_2
  public abstract q getExtra();

  public abstract PlanningListBuilder toBuilder();

  /**
   * Lists made here have a null extra. addItem and removeItem also reset extra to null, while
   * addEntities keeps whatever toBuilder carried.
   */
  public static PlanningList fromProto(Trip proto) {
    return new PlanValueBuilder().setProto(proto).setExtra(null).build();
  }

  public static PlanningListBuilder builder() {
    return new PlanValueBuilder();
  }

  /**
   * Adds the item's step, or replaces the step that matches it. It returns this same instance when
   * the matching step already equals the item's proto. Example: appending to 3 steps sets bit 256
   * of version and sets departure to 4, while a replacement in place leaves both untouched.
   */
  public final PlanningList addItem(PlanningItem item) {
    PlaceId placeId = item.getProto().placeId;
    // A FeatureId lookup is only tried when the place id finds nothing, so a place-id match wins
    // even if another step has the same time range.
    int index = indexOfPlaceId(placeId == null ? PlaceId.DEFAULT_INSTANCE : placeId);
    if (index == -1) {
      index = indexOfFeatureId(item.getLocation());
    }
    Trip proto;
    Provenance listValue = item.getProto();
    if (index == -1) {
      bk current = getProto();
      bl copy = (bl) current.a(br.e, null);
      copy.G();
      bk instance = copy.b_3;
      ds.a.a(instance.getClass()).b(instance, current);
      TripBuilder tmpTripBuilder = (TripBuilder) copy;
      tmpTripBuilder.G();
      Trip l = (Trip) tmpTripBuilder.b_3;
      if (listValue == null) {
        throw new NullPointerException();
      }
      if (!l.steps.a()) {
        l.steps = bk.a(l.steps);
      }
      l.steps.add(listValue);
      int j = getProto().steps.size();
      tmpTripBuilder.G();
      Trip yBuilder = (Trip) tmpTripBuilder.b_3;
      yBuilder.version |= 256;
      yBuilder.departure = j + 1;
      proto = (Trip) tmpTripBuilder.L();
    } else if (getProto().steps.get(index).equals(listValue)) {
      return this;
    } else {
      bk current = getProto();
      bl copy = (bl) current.a(br.e, null);
      copy.G();
      bk instance = copy.b_3;
      ds.a.a(instance.getClass()).b(instance, current);
      TripBuilder tmpTripBuilder = (TripBuilder) copy;
      tmpTripBuilder.G();
      Trip tripBuilder = (Trip) tmpTripBuilder.b_3;
      if (listValue == null) {
        throw new NullPointerException();
      }
      if (!tripBuilder.steps.a()) {
        tripBuilder.steps = bk.a(tripBuilder.steps);
      }
      tripBuilder.steps.set(index, listValue);
      proto = (Trip) tmpTripBuilder.L();
    }
    // The item's photo is added, but build() keeps it only if its place's FeatureId equals the
    // FeatureId of some step's time range.
    PlanningList planningList = toBuilder()
        .setProto(proto)
        .addPhoto(item.getPhoto())
        .setExtra(null)
        .build();
    return planningList;
  }

  /**
   * The matching step is found as in addItem, and this is returned when none matches. departure
   * becomes the old step count minus one, e.g. 3 steps give 2.
   */
  public final PlanningList removeItem(PlanningItem item) {
    PlaceId placeId = item.getProto().placeId;
    int index = indexOfPlaceId(placeId == null ? PlaceId.DEFAULT_INSTANCE : placeId);
    if (index == -1) {
      index = indexOfFeatureId(item.getLocation());
    }
    if (index == -1) {
      return this;
    }
    bk current = getProto();
    bl copy = (bl) current.a(br.e, null);
    copy.G();
    bk instance = copy.b_3;
    ds.a.a(instance.getClass()).b(instance, current);
    TripBuilder tmpTripBuilder = (TripBuilder) copy;
    tmpTripBuilder.G();
    Trip l = (Trip) tmpTripBuilder.b_3;
    if (!l.steps.a()) {
      l.steps = bk.a(l.steps);
    }
    l.steps.remove(index);
    int j = getProto().steps.size();
    tmpTripBuilder.G();
    Trip yBuilder = (Trip) tmpTripBuilder.b_3;
    yBuilder.version |= 256;
    yBuilder.departure = j - 1;
    // No photo is removed here. build() rebuilds the photo map from the remaining steps only, so
    // the removed step's photo drops out there.
    PlanningList planningList = toBuilder()
        .setProto((Trip) tmpTripBuilder.L())
        .setExtra(null)
        .build();
    return planningList;
  }

  // Replaces the collaborators of the list with the given ones.
  public final PlanningList addEntities(Collection<CollaboratorEntity> entities) {
    // The stop field is left as it is, so build() still adds it to the collaborator map next to
    // the new stops. extra is kept from toBuilder.
    PlanningListBuilder builderE = toBuilder();
    bk current = getProto();
    bl copy = (bl) current.a(br.e, null);
    copy.G();
    bk instance = copy.b_3;
    ds.a.a(instance.getClass()).b(instance, current);
    TripBuilder tmpTripBuilder = (TripBuilder) copy;
    tmpTripBuilder.G();
    ((Trip) tmpTripBuilder.b_3).stops = Trip.O();
    tmpTripBuilder.G();
    Trip l = (Trip) tmpTripBuilder.b_3;
    if (!l.stops.a()) {
      l.stops = bk.a(l.stops);
    }
    List entityResolvers = l.stops;
    // A null entity aborts the refill: entities added so far are removed again, and the exception
    // reports the null's index, e.g. "Element at index 0 is null." when the first entity is null.
    bt.a(entities);
    if (entities instanceof cn) {
      List<?> lazyEntity = ((cn) entities).c();
      cn entityResolverKeys = (cn) entityResolvers;
      int size = entityResolvers.size();
      for (Object entity : lazyEntity) {
        if (entity == null) {
          int latchedEntity = entityResolverKeys.size();
          String message = new StringBuilder(37).append("Element at index ").append(latchedEntity - size)
              .append(" is null.").toString();
          // Roll back what was added before the null element.
          for (int i = entityResolverKeys.size() - 1; i >= size; i--) {
            entityResolverKeys.remove(i);
          }
          throw new NullPointerException(message);
        }
        if (entity instanceof q) {
          entityResolverKeys.a((q) entity);
          continue;
        }
        entityResolverKeys.add((String) entity);
      }
    } else if (entities instanceof dq) {
      entityResolvers.addAll(entities);
    } else {
      if (entityResolvers instanceof ArrayList) {
        ((ArrayList) entityResolvers).ensureCapacity(entityResolvers.size() + entities.size());
      }
      int size = entityResolvers.size();
      for (CollaboratorEntity entity : entities) {
        if (entity == null) {
          int latchedEntity = entityResolvers.size();
          String message = new StringBuilder(37).append("Element at index ").append(latchedEntity - size)
              .append(" is null.").toString();
          // Roll back what was added before the null element.
          for (int i = entityResolvers.size() - 1; i >= size; i--) {
            entityResolvers.remove(i);
          }
          throw new NullPointerException(message);
        }
        entityResolvers.add(entity);
      }
    }
    PlanningList result = builderE.setProto((Trip) tmpTripBuilder.L()).build();
    return result;
  }

  /**
   * FeatureId.ZERO never matches and gives -1. Otherwise each step's time range is compared with a
   * TimeRange whose startTime is featureId.high and whose endTime is featureId.low. A missing time
   * range, or details that are not case 2, counts as the default. The result of hd.b is used as
   * the step index, with -1 meaning no match in addItem and removeItem.
   */
  public final int indexOfFeatureId(FeatureId featureId) {
    if (featureId.equals(FeatureId.ZERO)) {
      return -1;
    }
    Iterable<Provenance> stepsIter = getProto().steps;
    bi<Provenance> iter = (bi<Provenance>) input -> {
      TimeRange timeRange =
          (input.detailsCase == 2 ? (PlaceDetails) input.details : PlaceDetails.DEFAULT_INSTANCE)
              .timeRange;

      TimeRange descriptor = timeRange == null ? TimeRange.DEFAULT_INSTANCE : timeRange;
      TimeRangeBuilder candidateBuilder =
          (TimeRangeBuilder) (bl) TimeRange.DEFAULT_INSTANCE.a(br.e, null);
      long high = featureId.high;
      candidateBuilder.G();
      TimeRange start = (TimeRange) candidateBuilder.b_3;
      start.bitField |= 1;
      start.startTime = high;
      long low = featureId.low;
      candidateBuilder.G();
      TimeRange end = (TimeRange) candidateBuilder.b_3;
      end.bitField |= 2;
      end.endTime = low;
      TimeRange candidate = (TimeRange) candidateBuilder.L();
      return descriptor.equals(candidate);
    };
    return hd.b(stepsIter.iterator(), iter);
  }

  /**
   * The default PlaceId never matches, so items without a place id fall through to the FeatureId
   * lookup. Steps with no place id are compared as the default instance and so never match a real
   * id.
   */
  public final int indexOfPlaceId(PlaceId placeId) {
    if (placeId.equals(PlaceId.DEFAULT_INSTANCE)) {
      return -1;
    }
    Iterable<Provenance> stepsIter = getProto().steps;
    bi<Provenance> iter = (bi<Provenance>) input -> (input.placeId == null
        ? PlaceId.DEFAULT_INSTANCE : input.placeId).equals(placeId);
    return hd.b(stepsIter.iterator(), iter);
  }

  /**
   * Returns true only when the route's sequence maps to SOCIAL_PLANNING_ENTITY_LIST and the fare's
   * visibility maps to WRITABLE_ENTITY_LIST. Unknown numbers fall back to the unknown namespace
   * and to PRIVATE_ENTITY_LIST, and both fallbacks give false.
   */
  public final boolean isWritableSocial() {
    Leg route = getProto().route;
    Dimensions namespace =
        Dimensions.forNumber((route == null ? Leg.DEFAULT_INSTANCE : route).sequence);
    if (!(namespace == null ? Dimensions.UNKNOWN_ENTITY_LIST_NAMESPACE : namespace)
        .equals(Dimensions.SOCIAL_PLANNING_ENTITY_LIST)) {
      return false;
    }
    EntityListInfo fare = getProto().fare;
    AccessLevel access =
        AccessLevel.forNumber((fare == null ? EntityListInfo.DEFAULT_INSTANCE : fare).visibility);
    if (!(access == null ? AccessLevel.PRIVATE_ENTITY_LIST : access)
        .equals(AccessLevel.WRITABLE_ENTITY_LIST)) {
      return false;
    }
    return true;
  }

  /**
   * mostVotes starts at 0, so items with a negative score never enter topItems. Example: with
   * scores 2, 2 and 0, mostVotes is 2 and topItems holds two items. Because 2 < min(3, 4), the
   * item is looked up among those two.
   */
  public final boolean isTopRanked(PlanningItem item) {
    en<PlanningItem> items = getItems();
    List<PlanningItem> topItems = new LinkedList<>();
    int mostVotes = 0;
    for (PlanningItem i : items) {
      // Only reactions from accounts in the collaborator map count toward an item's score.
      gb accountIds = (gb) getEntitiesByAccount().keySet();
      int count = i.countReactions(ReactionType.UPVOTE, accountIds) - i.countReactions(
          ReactionType.DOWNVOTE, accountIds);
      if (count > mostVotes) {
        mostVotes = count;
        topItems.clear();
      }
      if (count == mostVotes) {
        topItems.add(i);
      }
    }
    // When no item scores above 0, or the tied top group has at least min(item count, 4) members,
    // the lookup runs against ob.a instead of the top group.
    Set<?> topRanked = (mostVotes <= 0 || topItems.size() >= Math.min(items.size(), 4))
        ? ob.a : gb.a(topItems);
    return topRanked.contains(item);
  }

  /**
   * A null account gives false, and a null rawId throws UnsupportedOperationException. Placeholder
   * ids give false without any lookup. Other ids lose a leading "accountId=" of 10 characters
   * before the lookup, so "accountId=abc" is looked up as "abc".
   */
  public final boolean hasAccount(@f.a.a_2 AccountId account) {
    if (account == null) {
      return false;
    }
    String id = account.rawId;
    if (id == null) {
      throw new UnsupportedOperationException();
    }
    String accountId = null;
    if (!AccountId.isPlaceholderId(id)) {
      accountId = account.rawId;
      if (accountId == null) {
        throw new UnsupportedOperationException();
      }
      if (accountId.startsWith("accountId=")) {
        accountId = accountId.substring(10);
      }
    }
    return accountId != null
        && getEntitiesByAccount().containsKey(accountId);
  }

  @Override
  public final boolean equals(@f.a.a_2 Object o) {
    if (this == o) {
      return true;
    }
    if (o instanceof PlanningList) {
      PlanningList other = (PlanningList) o;
      return getProto().equals(other.getProto())
          && getEntitiesByAccount().equals(other.getEntitiesByAccount());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return Arrays.hashCode(new Object[]{getProto(), getEntitiesByAccount()});
  }
}
