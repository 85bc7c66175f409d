/*
 * Wraps the recipient list stored in FilterResults.values, and later batches are appended to this
 * same list.
 */
package com.google.android.libraries.social.sendkit.ui.autocomplete;

import java.util.List;

final class ResultsHolder {
    public final List<RecipientEntry> items;

    public ResultsHolder(List<RecipientEntry> list) {
        this.items = list;
    }
}
