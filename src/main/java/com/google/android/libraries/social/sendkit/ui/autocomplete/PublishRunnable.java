/*
 * Runs on the UI thread to add a late batch of search results to a list that has already been
 * published, and to log that batch. FilterResultListener posts it with the list held in the first
 * FilterResults, which publishResults also assigned to the adapter. Appending here therefore
 * changes what the adapter shows before notifyDataSetChanged.
 */
package com.google.android.libraries.social.sendkit.ui.autocomplete;

import android.widget.Filter;

import com.google.android.libraries.social.sendkit.config.ConfigVisitor;
import com.google.android.libraries.social.sendkit.config.EventKinds;
import com.google.android.libraries.social.sendkit.config.ExtendedConfig;
import com.google.android.libraries.social.sendkit.config.ExtendedConfigBuilder;
import com.google.android.libraries.social.sendkit.config.LevelConstants;
import com.google.android.libraries.social.sendkit.core.AutocompleteFilter;
import com.google.android.libraries.social.sendkit.ui.LoggingStyles;
import com.google.common.a.ck;

import java.util.List;

final class PublishRunnable implements Runnable {
    private final FilterResultListener listener;
    private final List<RecipientEntry> newItems;
    private final List<RecipientEntry> items;
    private final Filter.FilterResults results;
    /**
     * Number that FilterResultListener assigned to this batch; it is logged so that batches of one
     * query can be told apart.
     */
    private final int requestId;

    PublishRunnable(FilterResultListener filterResultListener, List<RecipientEntry> list, List<RecipientEntry> list2, Filter.FilterResults filterResults, int i) {
        this.listener = filterResultListener;
        this.items = list;
        this.newItems = list2;
        this.results = filterResults;
        this.requestId = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        FilterResultListener filterResultListener = this.listener;
        List<RecipientEntry> list = this.items;
        List<RecipientEntry> list2 = this.newItems;
        Filter.FilterResults filterResults = this.results;
        int i = this.requestId;
        list.addAll(list2);
        // Keeps the count in step with the grown list.
        filterResults.count = list.size();
        filterResultListener.filter.adapter.notifyDataSetChanged();
        RecipientFilter recipientFilter = filterResultListener.filter;
        RecipientAdapter recipientAdapter = recipientFilter.adapter;
        ck ckVar = recipientFilter.tokenMatcher;
        // The query length is taken from the filter's lastQuery when the runnable runs.
        int length = recipientFilter.lastQuery.length();
        // resultCount and contactCount describe only this batch, not the whole list.
        int size = list2.size();
        int iCountContactSuggestions = AutocompleteFilter.countContactSuggestions(list2);
        ConfigVisitor configVisitor = recipientAdapter.avatarLoader;
        // Without the config visitor or the filter's candidates nothing is logged, but the list
        // has already been updated.
        if (configVisitor == null || ckVar == null) {
            return;
        }
        ExtendedConfigBuilder extendedConfigBuilder = new ExtendedConfigBuilder();
        extendedConfigBuilder.kind = EventKinds.AUTOCOMPLETE;
        extendedConfigBuilder.level = LevelConstants.RESULTS_SHOWN;
        extendedConfigBuilder.resultCount = size;
        extendedConfigBuilder.style = LoggingStyles.fromStyle(recipientAdapter.styleProvider.style);
        extendedConfigBuilder.showingPhoneContactsRow = recipientAdapter.showingPhoneContactsRow;
        extendedConfigBuilder.candidates = ckVar;
        extendedConfigBuilder.queryLength = length;
        extendedConfigBuilder.requestId = i;
        extendedConfigBuilder.contactCount = iCountContactSuggestions;
        configVisitor.visitExtendedConfig(new ExtendedConfig(extendedConfigBuilder));
    }
}
