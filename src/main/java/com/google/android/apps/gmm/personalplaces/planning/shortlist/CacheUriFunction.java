package com.google.android.apps.gmm.personalplaces.planning.shortlist;

import android.net.Uri;

import com.google.android.apps.gmm.personalplaces.planning.list.PlanningList;
import com.google.common.a.ao;
import com.google.maps.entity.lists.TripKey;

/**
 * A function that, when enabled, caches the given uri under the id of the current shortlist's key.
 */
public final class CacheUriFunction implements ao {

  private final PlanSharingManager manager;

  public CacheUriFunction(PlanSharingManager manager) {
    this.manager = manager;
  }

  @Override
  public Object a(Object o) {
    Uri uri = (Uri) o;
    // Same check as ResolveUriAsyncFunction; when it is off, the uri passes through uncached.
    if (manager.networkRequester.getSocialPlanningShortlistingParameters().d) {
      TripKey key = manager.planOptional.or(PlanningList.EMPTY).getProto().k;
      // With no cached plan the id comes from EMPTY's key, so all such uris share one entry.
      manager.photoUris.put((key == null ? TripKey.a : key).c, uri);
    }
    return uri;
  }
}
