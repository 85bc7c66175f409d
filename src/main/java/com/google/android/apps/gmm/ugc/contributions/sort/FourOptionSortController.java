/*
 * Sort controller over four SortOrder values: newest, oldest, most liked and most viewed. The
 * constructor builds one SortOption per order, each with a localized label from the activity and
 * UE3 logging params carrying a distinct client leaf visual element type. It then fixes the option
 * list and selects newest. isEnabled reports true.
 */
package com.google.android.apps.gmm.ugc.contributions.sort;

import android.app.Activity;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.support.ActionPopupMenuFactory;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.logging.aq;
import com.google.maps.proto.ugc.SortOrder;

public final class FourOptionSortController extends AbstractSortController<SortOrder> {
    public FourOptionSortController(Activity activity, ActionPopupMenuFactory actionPopupMenuFactory, SortCallback<SortOrder> sortCallback) {
        // super runs first so that activity, popupFactory and callback are set; the empty list it
        // creates is replaced below.
        super(activity, actionPopupMenuFactory, sortCallback);
        String newestLabel = activity.getString(R.string.CONTRIBUTIONS_SORT_BY_NEWEST);
        SortOrder newestOrder = SortOrder.NEWEST;
        aq newestVeType = aq.alz;
        // Each builder gets only clientLeafVe, so each menu entry logs under its own element type.
        ParamsBuilder2 newestBuilder = Ue3LoggingParams.builder();
        newestBuilder.clientLeafVe = newestVeType;
        Ue3LoggingParams newestParams = newestBuilder.build();
        // The validity check only reports through Logger; construction goes on with these params
        // either way.
        if (Strings.isNullOrEmpty(newestParams.serverEi) && Strings.isNullOrEmpty(newestParams.serverVed) && newestParams.clientLeafVe == null) {
            Logger.reportError("Attempted to build invalid UE3 params.");
        }
        SortOption<SortOrder> newestOption = new SortOption<>(newestLabel, newestOrder, newestParams);
        String oldestLabel = activity.getString(R.string.CONTRIBUTIONS_SORT_BY_OLDEST);
        SortOrder oldestOrder = SortOrder.OLDEST;
        aq oldestVeType = aq.alA;
        ParamsBuilder2 oldestBuilder = Ue3LoggingParams.builder();
        oldestBuilder.clientLeafVe = oldestVeType;
        Ue3LoggingParams oldestParams = oldestBuilder.build();
        if (Strings.isNullOrEmpty(oldestParams.serverEi) && Strings.isNullOrEmpty(oldestParams.serverVed) && oldestParams.clientLeafVe == null) {
            Logger.reportError("Attempted to build invalid UE3 params.");
        }
        SortOption<SortOrder> oldestOption = new SortOption<>(oldestLabel, oldestOrder, oldestParams);
        String mostLikedLabel = activity.getString(R.string.CONTRIBUTIONS_SORT_BY_MOST_LIKED);
        SortOrder mostLikedOrder = SortOrder.MOST_LIKED;
        aq mostLikedVeType = aq.alx;
        ParamsBuilder2 mostLikedBuilder = Ue3LoggingParams.builder();
        mostLikedBuilder.clientLeafVe = mostLikedVeType;
        Ue3LoggingParams mostLikedParams = mostLikedBuilder.build();
        if (Strings.isNullOrEmpty(mostLikedParams.serverEi) && Strings.isNullOrEmpty(mostLikedParams.serverVed) && mostLikedParams.clientLeafVe == null) {
            Logger.reportError("Attempted to build invalid UE3 params.");
        }
        SortOption<SortOrder> mostLikedOption = new SortOption<>(mostLikedLabel, mostLikedOrder, mostLikedParams);
        String mostViewedLabel = activity.getString(R.string.CONTRIBUTIONS_SORT_BY_MOST_VIEWED);
        SortOrder mostViewedOrder = SortOrder.MOST_VIEWED;
        aq mostViewedVeType = aq.aly;
        ParamsBuilder2 mostViewedBuilder = Ue3LoggingParams.builder();
        mostViewedBuilder.clientLeafVe = mostViewedVeType;
        Ue3LoggingParams mostViewedParams = mostViewedBuilder.build();
        if (Strings.isNullOrEmpty(mostViewedParams.serverEi) && Strings.isNullOrEmpty(mostViewedParams.serverVed) && mostViewedParams.clientLeafVe == null) {
            Logger.reportError("Attempted to build invalid UE3 params.");
        }
        // ImmutableList fixes both the menu order (newest, oldest, most liked, most viewed) and
        // the contents; adding to options afterwards throws UnsupportedOperationException.
        this.options = ImmutableList.of(newestOption, oldestOption, mostLikedOption, new SortOption<>(mostViewedLabel, mostViewedOrder, mostViewedParams));
        // Index 0 makes newest the first selection, so before any click getLabel shows the
        // formatted description and the menu checks newest.
        this.selectedOption = this.options.get(0);
    }

    @Override
    public final Boolean isEnabled() {
        return Boolean.valueOf(true);
    }
}
