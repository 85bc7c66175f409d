/*
 * Keeps the participant list shown for a plan. updateParticipants merges incoming collaborators
 * into an insertion-ordered map keyed by account id and can add the signed-in account. Only when
 * the ordered key list changes does it rebuild an immutable visible list, with the signed-in
 * account first, and unbind the views. getItems, getCount and getHeader read that list and show at
 * most five entries once there are more than six.
 */
package com.google.android.apps.gmm.personalplaces.planning.details;

import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.personalplaces.planning.list.PlanProtoHelper;
import com.google.android.apps.gmm.personalplaces.planning.viewmodel.PlanItem;
import com.google.android.apps.gmm.personalplaces.planning.viewmodel.PlanList;
import com.google.android.apps.gmm.personalplaces.planning.viewmodel.SortHeader;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.common.a.ao;
import com.google.common.a.bi;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.common.c.eo;
import com.google.common.c.gb;
import com.google.common.c.gc;
import com.google.common.c.gy;
import com.google.common.c.gz;
import com.google.common.c.ob;
import com.google.common.c.ou;
import com.google.maps.proto.entity.CollaboratorEntity;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

public class PlanningListModel implements PlanList {
    /**
     * Insertion order here sets the order of the visible list; updateParticipants replaces the
     * whole map rather than editing it in place.
     */
    public LinkedHashMap<String, PlanItem> itemsByKey = new LinkedHashMap<>();
    private en<PlanItem> visibleItems = en.c();
    private final SortHeader sortHeader = new CountLabel();
    /**
     * When true, the signed-in account is appended if it is not already a participant.
     */
    public boolean includeCurrentAccount = false;
    private final AccountManager2 accountService;

    @Inject
    public PlanningListModel(DefaultBase binder, AccountManager2 accountService) {
        this.accountService = accountService;
    }

    public final void updateParticipants(Iterable<CollaboratorEntity> participants) {
        // Participants are sorted by accountId, and a null accountId fails in compareTo. Example:
        // existing keys [b, c] with incoming [c, a] give new keys [c, a]: c is kept first from the
        // old map, then a is appended from the sorted list.
        List<CollaboratorEntity> sorted = en.a((first, second) -> first.accountId.compareTo(second.accountId), participants);
        Map<String, PlanItem> updateMap = this.itemsByKey;
        ao keyFunction = ParticipantIdFunction.INSTANCE;
        if (sorted == null) {
            throw new NullPointerException();
        }
        if (keyFunction == null) {
            throw new NullPointerException();
        }
        // Collect the ids of the updated participants into an immutable set.
        Iterable participantIds = new gz(sorted, keyFunction);
        Set updateKeys;
        // Zero, one and several ids take separate branches, but each yields a set that is used
        // only for the contains checks below.
        if (participantIds instanceof Collection) {
            updateKeys = gb.a((Collection) participantIds);
        } else {
            Iterator iterator = participantIds.iterator();
            if (iterator.hasNext()) {
                Object firstId = iterator.next();
                updateKeys = iterator.hasNext() ? (gb) ((gc) ((gc) new gc<>().b(firstId)).a(iterator)).a() : new ou<>(firstId);
            } else {
                updateKeys = ob.a;
            }
        }
        LinkedHashMap<String, PlanItem> newMap = new LinkedHashMap<>();
        // Surviving items keep their existing objects and their old relative order.
        for (Map.Entry<String, PlanItem> entry : updateMap.entrySet()) {
            if (updateKeys.contains(entry.getKey())) {
                newMap.put(entry.getKey(), entry.getValue());
            }
        }
        for (CollaboratorEntity participant : sorted) {
            // Only ids absent from the old map get a new ParticipantItem, so an existing entry is
            // kept even if its entity changed.
            if (!updateMap.containsKey(participant.accountId)) {
                newMap.put(participant.accountId, new ParticipantItem(participant));
            }
        }
        // The key is null when no account is selected or its raw id is a placeholder. Otherwise it
        // is the raw id with the "accountId=" prefix removed; for example, "accountId=42" gives
        // "42", since the prefix is 10 characters.
        AccountId currentAccount = this.accountService.getSelectedAccount();
        String key;
        if (currentAccount != null) {
            String rawId = currentAccount.rawId;
            if (rawId == null) {
                throw new UnsupportedOperationException();
            }
            if (!AccountId.isPlaceholderId(rawId)) {
                key = currentAccount.rawId;
                if (key == null) {
                    throw new UnsupportedOperationException();
                }
                // Participant keys are the bare account id.
                if (key.startsWith("accountId=")) {
                    key = key.substring(10);
                }
            } else {
                key = null;
            }
        } else {
            key = null;
        }
        // Appended last in the map; the visible list still puts it first through the branch below.
        if (this.includeCurrentAccount && currentAccount != null && key != null && !newMap.containsKey(key)) {
            newMap.put(key, new ParticipantItem(PlanProtoHelper.toProto(currentAccount)));
        }
        // The key lists compare in order, so a reordering alone triggers a rebuild, while changed
        // entities under the same keys do not.
        if (!en.a(this.itemsByKey.keySet()).equals(en.a(newMap.keySet()))) {
            this.itemsByKey = newMap;
            eh builder = new eo<>();
            if (key != null && this.itemsByKey.containsKey(key)) {
                // The current account is listed first, followed by everyone else.
                PlanItem account = this.itemsByKey.get(key);
                builder.b(account);
                Collection<PlanItem> items = this.itemsByKey.values();
                // Compares with equals against the account's item so that it is not listed twice.
                bi notAccount = (bi<PlanItem>) other -> !account.equals(other);
                if (items == null) {
                    throw new NullPointerException();
                }
                builder.a(new gy(items, notAccount));
            } else {
                builder.a(this.itemsByKey.values());
            }
            this.visibleItems = (en) builder.a();
            // The new list is in place before CurvularViews.unbind is called.
            CurvularViews.unbind(this);
        }
    }

    @Override
    public final List<PlanItem> getItems() {
        // More than six items are cut to the first five.
        if (this.visibleItems.size() > 6) {
            return this.visibleItems.subList(0, 5);
        }
        return this.visibleItems;
    }

    /**
     * The number of items getItems hides: 7 items give 2 (five shown), and 6 or fewer give 0. Its
     * thresholds must match those in getItems.
     */
    @Override
    public final Integer getCount() {
        return Integer.valueOf(this.visibleItems.size() > 6 ? this.visibleItems.size() - 5 : 0);
    }

    @Override
    public final SortHeader getHeader() {
        // The header is set from the hidden count on every call, so it follows the latest list.
        this.sortHeader.setSortOrder(getCount().intValue());
        return this.sortHeader;
    }

    @Override
    public final Boolean isEmpty() {
        return Boolean.valueOf(!this.itemsByKey.isEmpty());
    }

    @Override
    public final Boolean isLoading() {
        return Boolean.valueOf(this.itemsByKey.size() > 1);
    }
}
