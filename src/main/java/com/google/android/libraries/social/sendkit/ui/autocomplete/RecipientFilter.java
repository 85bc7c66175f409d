/*
 * Android Filter that runs recipient searches through the adapter's event handler.
 * performFiltering runs on the Filter worker thread: it registers a FilterResultListener, starts
 * the query and blocks until the first batch arrives. publishResults then installs that list in
 * the adapter on the UI thread and logs it. FilterResultListener and PublishRunnable read the
 * shared fields for later batches of the same query.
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

import java.util.Collections;
import java.util.List;

public final class RecipientFilter extends Filter {
    public final RecipientAdapter adapter;

    /**
     * Volatile because it is written on the worker thread and read by PublishRunnable on the UI
     * thread.
     */
    public volatile CharSequence lastQuery;
    /**
     * Reset to 0 for each query, and FilterResultListener increments it for each late batch.
     */
    public int requestId;

    public ck tokenMatcher;

    public RecipientFilter(RecipientAdapter recipientAdapter) {
        this.adapter = recipientAdapter;
    }

    @Override // android.widget.Filter
    protected final Filter.FilterResults performFiltering(CharSequence charSequence) {
        Filter.FilterResults filterResults;
        // enabledFlag stays true from the start of filtering until publishResults finishes.
        this.adapter.enabledFlag = true;
        // A null query, or a missing event handler, yields empty FilterResults whose values are
        // null.
        if (charSequence != null) {
            this.lastQuery = charSequence;
            if (this.adapter.eventHandler != null) {
                FilterResultListener filterResultListener = new FilterResultListener(this, charSequence.toString());
                // The listener is registered before setQuery, so it is already in place when
                // results for this query are delivered.
                this.adapter.eventHandler.addListener(filterResultListener);
                this.requestId = 0;
                // Candidates are captured once per query and reused when logging every batch of
                // it.
                this.tokenMatcher = this.adapter.avatarLoader.getCandidates();
                this.adapter.eventHandler.setQuery(charSequence.toString());
                filterResults = filterResultListener.awaitResults();
            } else {
                filterResults = new Filter.FilterResults();
            }
        } else {
            filterResults = new Filter.FilterResults();
        }
        return filterResults;
    }

    @Override // android.widget.Filter
    protected final void publishResults(CharSequence charSequence, Filter.FilterResults filterResults) {
        // Null values, from the empty-result paths, become an empty list; the list object itself
        // goes to the adapter, so PublishRunnable can append to it later.
        List<RecipientEntry> list = filterResults.values != null ? ((ResultsHolder) filterResults.values).items : Collections.<RecipientEntry>emptyList();
        RecipientAdapter recipientAdapter = this.adapter;
        recipientAdapter.items = list;
        recipientAdapter.notifyDataSetChanged();
        if (charSequence != null) {
            RecipientAdapter recipientAdapter2 = this.adapter;
            ck ckVar = this.tokenMatcher;
            // This is the current requestId: 0, unless a late batch has already been posted for
            // this query.
            int i = this.requestId;
            int length = charSequence.length();
            int size = list.size();
            int iCountContactSuggestions = AutocompleteFilter.countContactSuggestions(list);
            ConfigVisitor configVisitor = recipientAdapter2.avatarLoader;
            if (configVisitor != null && ckVar != null) {
                ExtendedConfigBuilder extendedConfigBuilder = new ExtendedConfigBuilder();
                extendedConfigBuilder.kind = EventKinds.AUTOCOMPLETE;
                extendedConfigBuilder.level = LevelConstants.RESULTS_SHOWN;
                extendedConfigBuilder.resultCount = size;
                extendedConfigBuilder.style = LoggingStyles.fromStyle(recipientAdapter2.styleProvider.style);
                extendedConfigBuilder.showingPhoneContactsRow = recipientAdapter2.showingPhoneContactsRow;
                extendedConfigBuilder.candidates = ckVar;
                extendedConfigBuilder.queryLength = length;
                extendedConfigBuilder.requestId = i;
                extendedConfigBuilder.contactCount = iCountContactSuggestions;
                configVisitor.visitExtendedConfig(new ExtendedConfig(extendedConfigBuilder));
            }
        }
        this.adapter.enabledFlag = false;
    }
}
