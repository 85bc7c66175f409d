package com.google.android.apps.gmm.personalplaces.planning.shortlist;

import android.net.Uri;

import com.google.android.apps.gmm.personalplaces.planning.list.PlanningList;
import com.google.common.a.ao;
import com.google.maps.entity.lists.TripKey;

/** A function that caches the given uri under the id of the current shortlist's key. */
public final class RememberUriFunction implements ao {

  private final PlanSharingManager manager;

  public RememberUriFunction(PlanSharingManager manager) {
    this.manager = manager;
  }

  @Override
  public Object a(Object o) {
    Uri uri = (Uri) o;
    // Unlike CacheUriFunction, caches regardless of the shortlisting parameters; the uri is
    // returned unchanged.
    TripKey key = manager.planOptional.or(PlanningList.EMPTY).getProto().k;
    manager.photoUris.put((key == null ? TripKey.a : key).c, uri);
    return uri;
  }
}
