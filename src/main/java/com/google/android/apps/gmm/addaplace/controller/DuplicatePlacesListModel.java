/*
 * Backs the duplicate place list. It wraps each DuplicatePlace in a DuplicatePlaceItem once, at
 * construction, and formats a title and subtitle from the number of places. The public navigator,
 * logger and activity fields are read by those items through their parent reference.
 */
package com.google.android.apps.gmm.addaplace.controller;

import android.a.b.b_2;
import android.app.Activity;
import android.content.Context;

import com.google.android.apps.gmm.addaplace.viewmodel.ItemListModel;
import com.google.android.apps.gmm.addaplace.viewmodel.ListItemModel;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.reportmapissue.model.ReportMapIssueNavigator;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.common.a.bf;
import com.google.common.logging.aq;
import com.google.maps.proto.DuplicatePlace;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * View model for the list of possible duplicate places.
 */
public final class DuplicatePlacesListModel implements ItemListModel {
    /**
     * Logging params that each item sends when it is acted on; built once in the static block.
     */
    public static final Ue3LoggingParams LIST_VE_PARAMS;

    private final List<DuplicatePlace> duplicatePlaces;
    private final List<ListItemModel> placeItems;
    public final ReportMapIssueNavigator reportMapIssueController;
    public final EventLogger eventLogger;
    public final Activity activity;
    private Context context;

    public DuplicatePlacesListModel(ReportMapIssueNavigator reportMapIssueNavigator, EventLogger eventLogger, Activity activity, List<DuplicatePlace> duplicatePlaces, Context context) {
        this.reportMapIssueController = reportMapIssueNavigator;
        this.eventLogger = eventLogger;
        this.activity = activity;
        this.duplicatePlaces = duplicatePlaces;
        this.context = context;
        // Items are built here, so later changes to the passed list do not show in getItems.
        // getTitle and getSubtitle, however, read the list's current size.
        placeItems = new ArrayList<>();
        // An empty list gives no items and a count of 0 in the title and subtitle.
        for (DuplicatePlace place : this.duplicatePlaces) {
            this.placeItems.add(new DuplicatePlaceItem(this, place));
        }
    }

    @Override
    public final List<ListItemModel> getItems() {
        return this.placeItems;
    }

    @Override
    public final CharSequence getTitle() {
        // The resource text, the default locale, and the pair places_count with the list size (for
        // example, 3 for three places) are passed together to b_2.a.
        return b_2.a(Locale.getDefault(), this.context.getResources().getString(R.string.AAP_DUPLICATE_DETECTION_DIALOG_TITLE), new Object[]{"places_count", Integer.valueOf(this.duplicatePlaces.size())});
    }

    @Override
    public final CharSequence getSubtitle() {
        return b_2.a(Locale.getDefault(), this.context.getResources().getString(R.string.AAP_DUPLICATE_DETECTION_DIALOG_CHOOSE_DUPLICATE_SUBHEADER), new Object[]{"places_count", Integer.valueOf(this.duplicatePlaces.size())});
    }

    static {
        // Uses the same single leaf VE pattern as the dialog's params; the check only logs.
        aq event = aq.au_2;
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = event;
        Ue3LoggingParams event_ve_params = builder.build();
        if (bf.a(event_ve_params.serverEi) && bf.a(event_ve_params.serverVed) && event_ve_params.clientLeafVe == null) {
            Logger.logMessage("Attempted to build invalid UE3 params.");
        }
        LIST_VE_PARAMS = event_ve_params;
    }
}
