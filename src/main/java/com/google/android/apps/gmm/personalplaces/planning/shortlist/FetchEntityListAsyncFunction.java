/*
 * Async function that treats its input as a list id string and returns the future from the
 * manager's serviceClient.fetchEntries. The request is limited to the social planning list type,
 * writable access, and place items only. A non-String input throws ClassCastException before any
 * request is made.
 */
package com.google.android.apps.gmm.personalplaces.planning.shortlist;

import com.google.common.c.en;
import com.google.common.util.a.ad;
import com.google.common.util.a.cc;
import com.google.maps.entity.lists.EntityListAccess;
import com.google.maps.entity.lists.EntityListItemType;
import com.google.maps.entity.lists.EntityListType;

/** Asynchronously fetches the writable social planning entity list for a key, with place items. */
public final class FetchEntityListAsyncFunction implements ad {

  private final PlanSharingManager manager;

  public FetchEntityListAsyncFunction(PlanSharingManager manager) {
    this.manager = manager;
  }

  @Override
  public cc a(Object o) {
    return manager.serviceClient.fetchEntries(
        (String) o,
        EntityListType.SOCIAL_PLANNING_ENTITY_LIST,
        EntityListAccess.WRITABLE_ENTITY_LIST,
        en.a(EntityListItemType.PLACE_ENTITY_LIST_ITEM));
  }
}
