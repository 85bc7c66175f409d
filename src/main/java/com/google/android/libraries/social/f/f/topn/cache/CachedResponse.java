/*
 * Holds one immutable snapshot of top-N suggestion results: the affinity context, scoring params,
 * items, notification-target map and person and group lookup maps, together with timing,
 * cache-type and status metadata. The constructor fixes every value, and the CachedSuggestions
 * getters return each one unchanged. equals, hashCode and toString are all built from the same
 * fourteen fields, so two snapshots with matching values compare equal and hash alike.
 */
package com.google.android.libraries.social.f.f.topn.cache;

import com.google.android.libraries.social.people.affinity.InAppNotificationTarget;
import com.google.android.libraries.social.affinity.PersonId;
import com.google.android.libraries.social.affinity.ScoreSnapshot;
import com.google.android.libraries.social.affinity.SyncStatus2;
import com.google.android.libraries.social.autocomplete.convert.CacheSnapshot;
import com.google.android.libraries.social.people.autocomplete.convert.CacheType;
import com.google.android.libraries.social.people.autocomplete.convert.ItemFactory;
import com.google.common.c.en;
import com.google.common.c.ev;
import com.google.common.c.ge;
import f.meta.RuntimeMarker;

import java.util.UUID;

/**
 * Only requestBatchId may be null. equals and hashCode call methods directly on every other object
 * field, so a null in any of them makes those methods throw.
 */
final class CachedResponse extends CachedSuggestions {
  private final ScoreSnapshot affinityContext;

  private final en<ItemFactory> scoringParams;

  private final en<CacheSnapshot> items;

  private final ge<String, InAppNotificationTarget> fieldInAppNotificationTargetMap;

  /**
   * Creation time in milliseconds. It is exposed through getCreatedAtMillis, not through a getter
   * named after the field.
   */
  private final long lastUpdated;

  /**
   * Cache type this snapshot came from. getCacheSize returns it, and ResponseLoader compares its
   * priority against the loader's own type.
   */
  private final CacheType requestType;

  private final long cacheRefreshWindowMsec;

  /**
   * Staleness limit in milliseconds, returned by getStaleAfterMillis. ResponseLoader treats a
   * negative value as never stale; otherwise it compares the value with the age measured from
   * getCreatedAtMillis.
   */
  private final long cacheInvalidateTimeMsec;

  private final SyncStatus2 dataSourceResponseStatus;

  private final boolean containsPartialResults;

  private final ev<PersonId, CacheSnapshot> personMap;

  private final ev<String, CacheSnapshot> groupMap;

  private final boolean emptyResponse;

  private final UUID requestBatchId;

  /**
   * Assigns each argument as given, with no checks or conversion.
   */
  CachedResponse(ScoreSnapshot affinityContext, en<ItemFactory> scoringParams, en<CacheSnapshot> items,
      ge<String, InAppNotificationTarget> fieldInAppNotificationTargetMap, long lastUpdated,
      CacheType requestType, long cacheRefreshWindowMsec, long cacheInvalidateTimeMsec,
      SyncStatus2 dataSourceResponseStatus, boolean containsPartialResults,
      ev<PersonId, CacheSnapshot> personMap, ev<String, CacheSnapshot> groupMap, boolean emptyResponse,
      @RuntimeMarker UUID requestBatchId) {
    this.affinityContext = affinityContext;
    this.scoringParams = scoringParams;
    this.items = items;
    this.fieldInAppNotificationTargetMap = fieldInAppNotificationTargetMap;
    this.lastUpdated = lastUpdated;
    this.requestType = requestType;
    this.cacheRefreshWindowMsec = cacheRefreshWindowMsec;
    this.cacheInvalidateTimeMsec = cacheInvalidateTimeMsec;
    this.dataSourceResponseStatus = dataSourceResponseStatus;
    this.containsPartialResults = containsPartialResults;
    this.personMap = personMap;
    this.groupMap = groupMap;
    this.emptyResponse = emptyResponse;
    this.requestBatchId = requestBatchId;
  }

  @Override
  public final ScoreSnapshot getAffinityContext() {
    return affinityContext;
  }

  @Override
  public final en<ItemFactory> getScoringParams() {
    return scoringParams;
  }

  @Override
  public final en<CacheSnapshot> getItems() {
    return items;
  }

  @Override
  public final ge<String, InAppNotificationTarget> getFieldInAppNotificationTargetMap() {
    return fieldInAppNotificationTargetMap;
  }

  @Override
  public final long getCreatedAtMillis() {
    return lastUpdated;
  }

  @Override
  public final CacheType getCacheSize() {
    return requestType;
  }

  @Override
  public final long getCacheRefreshWindowMsec() {
    return cacheRefreshWindowMsec;
  }

  @Override
  public final long getStaleAfterMillis() {
    return cacheInvalidateTimeMsec;
  }

  @Override
  public final SyncStatus2 getDataSourceResponseStatus() {
    return dataSourceResponseStatus;
  }

  @Override
  public final boolean containsPartialResults() {
    return containsPartialResults;
  }

  @Override
  public final ev<PersonId, CacheSnapshot> getPersonMap() {
    return personMap;
  }

  @Override
  public final ev<String, CacheSnapshot> getGroupMap() {
    return groupMap;
  }

  @Override
  public final boolean isEmptyResponse() {
    return emptyResponse;
  }

  @Override
  @RuntimeMarker
  public final UUID getRequestBatchId() {
    return requestBatchId;
  }

  @Override
  public final String toString() {
    String affinityContextText = String.valueOf(affinityContext);
    String scoringParamsText = String.valueOf(scoringParams);
    String itemsText = String.valueOf(items);
    String targetMapText = String.valueOf(fieldInAppNotificationTargetMap);
    String requestTypeText = String.valueOf(requestType);
    String statusText = String.valueOf(dataSourceResponseStatus);
    String personMapText = String.valueOf(personMap);
    String groupMapText = String.valueOf(groupMap);
    String requestBatchIdText = String.valueOf(requestBatchId);
    // The initial capacity is the sum of the object fields' text lengths plus 347 for the fixed
    // labels and the primitive values, so the builder seldom has to grow.
    StringBuilder builder = new StringBuilder(affinityContextText.length() + 347 + scoringParamsText.length()
        + itemsText.length() + targetMapText.length() + requestTypeText.length() + statusText.length()
        + personMapText.length() + groupMapText.length() + requestBatchIdText.length());
    builder.append("CachedResponse{affinityContext=");
    builder.append(affinityContextText);
    builder.append(", scoringParams=");
    builder.append(scoringParamsText);
    builder.append(", items=");
    builder.append(itemsText);
    builder.append(", fieldInAppNotificationTargetMap=");
    builder.append(targetMapText);
    builder.append(", lastUpdated=");
    builder.append(lastUpdated);
    builder.append(", requestType=");
    builder.append(requestTypeText);
    builder.append(", cacheRefreshWindowMsec=");
    builder.append(cacheRefreshWindowMsec);
    builder.append(", cacheInvalidateTimeMsec=");
    builder.append(cacheInvalidateTimeMsec);
    builder.append(", dataSourceResponseStatus=");
    builder.append(statusText);
    builder.append(", containsPartialResults=");
    builder.append(containsPartialResults);
    builder.append(", personMap=");
    builder.append(personMapText);
    builder.append(", groupMap=");
    builder.append(groupMapText);
    builder.append(", emptyResponse=");
    builder.append(emptyResponse);
    builder.append(", requestBatchId=");
    builder.append(requestBatchIdText);
    builder.append("}");
    return builder.toString();
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any CachedSuggestions can be equal, not only a CachedResponse, because the other side is
    // read through its getters.
    if (o instanceof CachedSuggestions) {
      CachedSuggestions other = (CachedSuggestions) o;
      // Longs and booleans compare with ==. requestBatchId is compared null-safely, so two null
      // ids count as equal.
      return affinityContext.equals(other.getAffinityContext())
          && scoringParams.equals(other.getScoringParams())
          && items.equals(other.getItems())
          && fieldInAppNotificationTargetMap.equals(other.getFieldInAppNotificationTargetMap())
          && lastUpdated == other.getCreatedAtMillis()
          && requestType.equals(other.getCacheSize())
          && cacheRefreshWindowMsec == other.getCacheRefreshWindowMsec()
          && cacheInvalidateTimeMsec == other.getStaleAfterMillis()
          && dataSourceResponseStatus.equals(other.getDataSourceResponseStatus())
          && containsPartialResults == other.containsPartialResults()
          && personMap.equals(other.getPersonMap())
          && groupMap.equals(other.getGroupMap())
          && emptyResponse == other.isEmptyResponse()
          && (requestBatchId != null
              ? requestBatchId.equals(other.getRequestBatchId())
              : other.getRequestBatchId() == null);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Each field is mixed in by multiplying by 1000003 and then xoring in the field's hash, so the
    // result depends on field order.
    int h = 1;
    h *= 1000003;
    h ^= affinityContext.hashCode();
    h *= 1000003;
    h ^= scoringParams.hashCode();
    h *= 1000003;
    h ^= items.hashCode();
    h *= 1000003;
    h ^= fieldInAppNotificationTargetMap.hashCode();
    h *= 1000003;
    // A long is folded by xoring its high and low halves. For example, 0x100000002 gives 1 ^
    // 0x100000002, whose low 32 bits are 3.
    h ^= (int) ((lastUpdated >>> 32) ^ lastUpdated);
    h *= 1000003;
    h ^= requestType.hashCode();
    h *= 1000003;
    h ^= (int) ((cacheRefreshWindowMsec >>> 32) ^ cacheRefreshWindowMsec);
    h *= 1000003;
    h ^= (int) ((cacheInvalidateTimeMsec >>> 32) ^ cacheInvalidateTimeMsec);
    h *= 1000003;
    h ^= dataSourceResponseStatus.hashCode();
    h *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
    h ^= containsPartialResults ? 1231 : 1237;
    h *= 1000003;
    h ^= personMap.hashCode();
    h *= 1000003;
    h ^= groupMap.hashCode();
    h *= 1000003;
    h ^= emptyResponse ? 1231 : 1237;
    h *= 1000003;
    // A null id contributes 0, which agrees with equals treating two null ids as equal.
    h ^= (requestBatchId == null) ? 0 : requestBatchId.hashCode();
    return h;
  }
}
