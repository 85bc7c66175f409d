/*
 * Backs a top-lists panel that shows at most three items plus a link to more lists. The
 * constructor prepares a builder for the link, with its label text, enabled flag and UE3 logging
 * params, and binds it to this panel. updateFromResponse then replaces the items from a server
 * response and sets the link's click runnable, and getMoreLink builds the link item from that
 * builder. getItems returns the live list, which each update clears and refills.
 */
package com.google.android.apps.gmm.gsashared.module.toplists.impl;

import android.app.Activity;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.cardmodel.ExtendedItem;
import com.google.android.apps.gmm.base.defaults.ViewModelBuilder;
import com.google.android.apps.gmm.base.defaults.ViewModelBuilderBase;
import com.google.android.apps.gmm.gsashared.module.toplists.model.TopListItemModel;
import com.google.android.apps.gmm.gsashared.module.toplists.model.TopListsPanelModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;
import com.google.maps.fuel.TopListsResponse;

import java.util.ArrayList;
import java.util.List;

public class TopListsPanelImpl implements TopListsPanelModel {

    private final Activity activity;
    private final List<TopListItemModel> items = new ArrayList<>();
    private boolean truncated = false;
    private final ViewModelBuilder moreLinkBuilder;

    public TopListsPanelImpl(Activity activity) {
        this.activity = activity;
        ViewModelBuilderBase builder = new ViewModelBuilder();
        builder.subtitle = activity.getString(R.string.TOP_LISTS_MORE_LISTS_LINK);
        ViewModelBuilderBase builderWithEnabled = (ViewModelBuilder) builder;
        builderWithEnabled.enabled = true;
        ViewModelBuilderBase builderWithParams = (ViewModelBuilder) builderWithEnabled;
        EventCode eventCode = EventCode.TOP_LISTS_MORE_LISTS_LINK;
        ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
        paramsBuilder.clientLeafVe = eventCode;
        Ue3LoggingParams loggingParams = paramsBuilder.build();
        // Logs a warning, without throwing, when the params carry neither server ids nor a client
        // leaf event code.
        if (Strings.isNullOrEmpty(loggingParams.serverEi) && Strings.isNullOrEmpty(loggingParams.serverVed)
                && loggingParams.clientLeafVe == null) {
            Logger.warn("Attempted to build invalid UE3 params.");
        }
        builderWithParams.loggingParams = loggingParams;
        this.moreLinkBuilder = (ViewModelBuilder) ((ViewModelBuilder) builderWithParams).setViewModel(this);
    }

    public final void updateFromResponse(TopListsResponse response, Runnable runnable) {
        this.items.clear();
        // For example, 5 entries give 3 items and truncated true, exactly 3 give 3 items and
        // false, and an empty response gives no items and false.
        this.truncated = response.entries.size() > 3;
        for (int i = 0; i < response.entries.size() && i < 3; i++) {
            this.items.add(new TopListItemImpl(this.activity, response.entries.get(i)));
        }
        // The link's click runnable is replaced on every update, so the one passed last is used.
        this.moreLinkBuilder.setClickRunnable(runnable);
    }

    @Override
    public final List<TopListItemModel> getItems() {
        return this.items;
    }

    @Override
    public final Boolean isTruncated() {
        return this.truncated;
    }

    @Override
    public final ExtendedItem getMoreLink() {
        return this.moreLinkBuilder.buildItem();
    }
}
