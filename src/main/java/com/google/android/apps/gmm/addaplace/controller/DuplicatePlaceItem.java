/*
 * Presents one possible duplicate place as a list row. The three text lines come from the place
 * proto, and acting on the row uses the parent list model's logger, activity and report navigator.
 */
package com.google.android.apps.gmm.addaplace.controller;

import com.google.android.apps.gmm.addaplace.viewmodel.ListItemModel;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.libraries.curvular.dk;
import com.google.maps.proto.DuplicatePlace;

final class DuplicatePlaceItem implements ListItemModel {

    private final DuplicatePlacesListModel parent;
    private final DuplicatePlace place;

    DuplicatePlaceItem(DuplicatePlacesListModel parent, DuplicatePlace place) {
        this.parent = parent;
        this.place = place;
    }

    @Override
    public final CharSequence getPrimaryText() {
        return this.place.primaryText;
    }

    @Override
    public final CharSequence getSecondaryText() {
        return this.place.secondaryText;
    }

    @Override
    public final CharSequence getTertiaryText() {
        return this.place.tertiaryText;
    }

    @Override
    public final dk getIcon() {
        // Besides returning the result constant, this logs the list VE and then passes this place
        // to applyUpdate on the parent's report navigator.
        this.parent.eventLogger.logParams(DuplicatePlacesListModel.LIST_VE_PARAMS);
        BaseFragmentActivity.from(this.parent.activity).a.a.c.d();
        this.parent.reportMapIssueController.applyUpdate(this.place);
        return dk.a;
    }
}
