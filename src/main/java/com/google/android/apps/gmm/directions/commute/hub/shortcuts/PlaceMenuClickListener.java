/*
 * Opens the card's popup of home and work entries, but only when the commute view has state. The
 * entries are built on the first such click and cached on the card for later clicks.
 */
package com.google.android.apps.gmm.directions.commute.hub.shortcuts;

import android.view.View;

import com.google.android.apps.gmm.base.support.ActionPopupMenu;
import com.google.android.apps.gmm.directions.commute.hub.state.CommuteHubStateBase;
import com.google.android.apps.gmm.personalplaces.corpus.PersonalPlace;
import com.google.common.c.eh;
import com.google.common.c.en;

final class PlaceMenuClickListener implements View.OnClickListener {
    private final CommuteHubCardBase cardBase;

    @Override
    public final void onClick(View view) {
        CommuteHubCardBase commuteHubCardBase = this.cardBase;
        // Without state the click does nothing, matching isHomeEnabled.
        if (Boolean.valueOf(commuteHubCardBase.commutePlaces.getState() != null).booleanValue()) {
            // Built once per card; later clicks reuse the cached entries without reading the state
            // again.
            if (commuteHubCardBase.cachedMenuItems == null) {
                CommuteHubStateBase state = commuteHubCardBase.commutePlaces.getState();
                en menuItems;
                // The state is read a second time here; if it has become null, an empty list is
                // cached.
                if (state == null) {
                    menuItems = en.c();
                } else {
                    eh builder = en.g();
                    PersonalPlace home = state.getHome();
                    // Home comes first, then work. A missing place yields an add entry that starts
                    // setup; a present one yields an entry that selects that place.
                    builder.b(home == null ? commuteHubCardBase.buildSwitcherItem(CommuteSwitcherItem.forCommuteToHome(commuteHubCardBase.activity)) : commuteHubCardBase.buildPersonalPlaceItem(CommuteSwitcherItem.forCommuteToHome(commuteHubCardBase.activity), home));
                    PersonalPlace work = state.getWork();
                    builder.b(work == null ? commuteHubCardBase.buildSwitcherItem(CommuteSwitcherItem.forCommuteToWork(commuteHubCardBase.activity)) : commuteHubCardBase.buildPersonalPlaceItem(CommuteSwitcherItem.forCommuteToWork(commuteHubCardBase.activity), work));
                    menuItems = (en) builder.a();
                }
                commuteHubCardBase.cachedMenuItems = menuItems;
            }
            // A new popup, anchored to the clicked view, is created on every click.
            ActionPopupMenu popupMenu = commuteHubCardBase.dialogFactory.create(view);
            popupMenu.setItems(commuteHubCardBase.cachedMenuItems);
            popupMenu.show();
        }
    }

    PlaceMenuClickListener(CommuteHubCardBase commuteHubCardBase) {
        this.cardBase = commuteHubCardBase;
    }
}
