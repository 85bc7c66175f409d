/*
 * Takes a shortlist and works out the current account's id. It keeps only the per-account entities
 * whose key PlanSharingManager.differsFrom reports as different from that id, then returns the
 * shortlist with those entities added. Throws NullPointerException when there is no current
 * account, and UnsupportedOperationException when the account id is null. When the entity map is a
 * kn, its existing filter and the new entry filter are joined in a bk over the kn's underlying
 * map, so the result is built in one pass.
 */
package com.google.android.apps.gmm.personalplaces.planning.shortlist;

import com.google.android.apps.gmm.personalplaces.planning.list.PlanningList;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.common.a.ao;
import com.google.common.a.bf;
import com.google.common.a.bi;
import com.google.common.a.bk;
import com.google.common.a.bl;
import com.google.common.c.ev;
import com.google.common.c.kn;
import com.google.common.c.ko;
import com.google.common.c.kt;
import com.google.common.c.ky;
import com.google.maps.entity.lists.TripMember;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * A function that filters the shortlist's entities by their keys against the current account's
 * id and sets the remaining ones on the shortlist.
 */
public final class BuildPlaceMapFunction implements ao {

  private final PlanSharingManager manager;

  public BuildPlaceMapFunction(PlanSharingManager manager) {
    this.manager = manager;
  }

  @Override
  public Object a(Object o) {
    PlanningList shortlist = (PlanningList) o;
    AccountId account = manager.accountManager.getCurrentAccount();
    if (account == null) {
      throw new NullPointerException();
    }
    String id = account.id;
    if (id == null) {
      throw new UnsupportedOperationException();
    }
    String accountId;
    // A placeholder id gives a null accountId, which goes to bf.b as is. A real id loses a leading
    // "accountId=" prefix, so "accountId=123" becomes "123", because substring(10) skips exactly
    // the ten characters of that prefix.
    if (!AccountId.isPlaceholderId(id)) {
      accountId = account.id;
      if (accountId == null) {
        throw new UnsupportedOperationException();
      }
      if (accountId.startsWith("accountId=")) {
        accountId = accountId.substring(10);
      }
    } else {
      accountId = null;
    }
    String selfLink = bf.b(accountId);
    ev<String, TripMember> entities = shortlist.getEntitiesByAccount();
    // keyFilter tests a key on its own, and entryFilter applies the same test to an entry through
    // its key.
    bi keyFilter = (bi<String>) placeId -> PlanSharingManager.differsFrom(selfLink, placeId);
    bl entryFilter = new bl<>(keyFilter, ko.KEY);
    Map filtered;
    if ((Object) entities instanceof kn) {
      // Combines the existing filter with the new one instead of filtering twice.
      kn filteredMap = (kn) (Object) entities;
      Map unfiltered = filteredMap.b;
      bi existingFilter = filteredMap.a;
      if (existingFilter == null) {
        throw new NullPointerException();
      }
      List filters = Arrays.asList(new bi[]{existingFilter, (bi) entryFilter});
      bk combinedFilter = new bk<>(filters);
      filtered = new kt<>(unfiltered, combinedFilter);
    } else {
      if (entities == null) {
        throw new NullPointerException();
      }
      filtered = new ky<>((Map) entities, keyFilter, entryFilter);
    }
    return shortlist.addEntities(filtered.values());
  }
}
