/*
 * Sort controller with two KeyType options: capture timestamp under the newest label and view
 * count under the most-viewed label. Each option gets UE3 params carrying only its own client leaf
 * element type, and the first option is selected by default. isEnabled reports false.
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
import com.google.au.proto.KeyType;

public final class TwoOptionSortController extends AbstractSortController<KeyType> {
    public TwoOptionSortController(Activity activity, ActionPopupMenuFactory actionPopupMenuFactory, SortCallback<KeyType> sortCallback) {
        // Calling super first sets the shared fields; the empty options list it creates is
        // replaced below.
        super(activity, actionPopupMenuFactory, sortCallback);
        String newestLabel = activity.getString(R.string.CONTRIBUTIONS_SORT_BY_NEWEST);
        KeyType newestKey = KeyType.CAPTURE_TIMESTAMP;
        aq newestVeType = aq.alk;
        ParamsBuilder2 newestBuilder = Ue3LoggingParams.builder();
        newestBuilder.clientLeafVe = newestVeType;
        Ue3LoggingParams newestParams = newestBuilder.build();
        // An invalid param set is only logged, and the option is still created with it.
        if (Strings.isNullOrEmpty(newestParams.serverEi) && Strings.isNullOrEmpty(newestParams.serverVed) && newestParams.clientLeafVe == null) {
            Logger.reportError("Attempted to build invalid UE3 params.");
        }
        SortOption<KeyType> newestOption = new SortOption<>(newestLabel, newestKey, newestParams);
        String mostViewedLabel = activity.getString(R.string.CONTRIBUTIONS_SORT_BY_MOST_VIEWED);
        KeyType mostViewedKey = KeyType.VIEWCOUNT;
        aq mostViewedVeType = aq.alj;
        ParamsBuilder2 mostViewedBuilder = Ue3LoggingParams.builder();
        mostViewedBuilder.clientLeafVe = mostViewedVeType;
        Ue3LoggingParams mostViewedParams = mostViewedBuilder.build();
        if (Strings.isNullOrEmpty(mostViewedParams.serverEi) && Strings.isNullOrEmpty(mostViewedParams.serverVed) && mostViewedParams.clientLeafVe == null) {
            Logger.reportError("Attempted to build invalid UE3 params.");
        }
        // The immutable list sets the menu order, newest then most viewed, and blocks later
        // additions.
        this.options = ImmutableList.of(newestOption, new SortOption<>(mostViewedLabel, mostViewedKey, mostViewedParams));
        this.selectedOption = this.options.get(0);
    }

    @Override
    public final Boolean isEnabled() {
        // Returns false here, while the four-option controller returns true.
        return Boolean.valueOf(false);
    }
}
