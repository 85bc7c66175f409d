/*
 * Takes a cached PlanningList, looks up the current account through the manager, turns it into a
 * TripMember with PlanProtoHelper.toProto and returns the list that addEntities builds from the
 * old entities plus that member. Throws NullPointerException when there is no current account.
 */
package com.google.android.apps.gmm.personalplaces.planning.shortlist;

import com.google.android.apps.gmm.personalplaces.planning.list.PlanProtoHelper;
import com.google.android.apps.gmm.personalplaces.planning.list.PlanningList;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.common.a.ao;
import com.google.common.c.ef;
import com.google.common.c.ii;
import com.google.maps.entity.lists.TripMember;

import java.util.List;

/** A function that adds the current account as an entity to the shortlist. */
public final class AppendAccountEntityFunction implements ao {

  private final PlanSharingManager manager;

  public AppendAccountEntityFunction(PlanSharingManager manager) {
    this.manager = manager;
  }

  @Override
  public Object a(Object o) {
    PlanningList cached = (PlanningList) o;
    AccountId account = manager.accountManager.getCurrentAccount();
    if (account == null) {
      throw new NullPointerException();
    }
    TripMember creator = PlanProtoHelper.toProto(account);
    // The creator is appended after every existing per-account entity, so addEntities receives the
    // old members first and the current account last.
    List entities = ii.a(((ef) cached.getEntitiesByAccount().values()).f());
    entities.add(creator);
    return cached.addEntities(entities);
  }
}
