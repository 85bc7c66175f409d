/*
 * Collects search results for one query and hands them to RecipientFilter. performFiltering blocks
 * in awaitResults until the first usable batch arrives, and that batch becomes the FilterResults.
 * Later batches for the same query are appended on the UI thread through PublishRunnable. Results
 * whose message does not equal the query are ignored, and the listener unregisters from the event
 * handler once a batch reports success.
 */
package com.google.android.libraries.social.sendkit.ui.autocomplete;

import android.widget.Filter;

import com.google.android.libraries.social.sendkit.core.ResultCallback;
import com.google.android.libraries.social.sendkit.core.StatusResult;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

final class FilterResultListener implements ResultCallback {
    public final RecipientFilter filter;
    private final CountDownLatch latch;
    private final String query;
    /**
     * Guarded by its own monitor, so the first-batch and later-batch paths do not interleave.
     */
    private final AtomicReference<Filter.FilterResults> resultRef;

    public FilterResultListener(RecipientFilter recipientFilter, String str) {
        this.filter = recipientFilter;
        this.latch = new CountDownLatch(1);
        this.resultRef = new AtomicReference<>();
        this.query = str;
    }

    @Override // com.google.android.libraries.social.sendkit.core.ResultCallback
    public final void onResult(List<RecipientEntry> list, StatusResult statusResult) {
        if (statusResult.message.equals(this.query)) {
            // For example, [A, B with a parent] becomes [A], while a list in which no entry has a
            // parent is kept as it is.
            List<RecipientEntry> list2 = list;
            // If any entry has a parent, only the entries without one are kept.
            for (RecipientEntry next : list) {
                if (next.contact.getParent() != null) {
                    ArrayList<RecipientEntry> arrayList = new ArrayList<>();
                    for (RecipientEntry recipientEntry : list) {
                        if (recipientEntry.contact.getParent() == null) {
                            arrayList.add(recipientEntry);
                        }
                    }
                    list2 = arrayList;
                    break;
                }
            }
            synchronized (this.resultRef) {
                Filter.FilterResults filterResults = this.resultRef.get();
                if (filterResults != null) {
                    if (!list2.isEmpty()) {
                        List<RecipientEntry> list3 = ((ResultsHolder) filterResults.values).items;
                        RecipientFilter recipientFilter = this.filter;
                        // requestId is reset to 0 for each query, so the first late batch is
                        // numbered 1 and each later batch gets the next number.
                        if (recipientFilter.requestId == 0) {
                            recipientFilter.requestId++;
                        }
                        int i = recipientFilter.requestId;
                        recipientFilter.adapter.activity.runOnUiThread(new PublishRunnable(this, list3, list2, filterResults, i));
                        this.filter.requestId++;
                    }
                } else if (!list2.isEmpty() || statusResult.success) {
                    Filter.FilterResults filterResults2 = new Filter.FilterResults();
                    filterResults2.values = new ResultsHolder(list2);
                    filterResults2.count = list2.size();
                    this.resultRef.set(filterResults2);
                    this.latch.countDown();
                }
            }
            if (statusResult.success) {
                this.filter.adapter.eventHandler.removeListener(this);
            }
        }
    }

    /**
     * Blocks the filtering thread; if the thread is interrupted, this returns whatever is stored,
     * which may be null.
     */
    public final Filter.FilterResults awaitResults() {
        try {
            this.latch.await();
        } catch (InterruptedException e) {
        }
        return this.resultRef.get();
    }
}
