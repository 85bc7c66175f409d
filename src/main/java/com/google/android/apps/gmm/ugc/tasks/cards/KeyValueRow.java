/*
 * Pairs a label with a value as one task option; both strings are stored as given, without null
 * checks.
 */
package com.google.android.apps.gmm.ugc.tasks.cards;

import com.google.android.apps.gmm.ugc.tasks.card.TaskOption;

public final class KeyValueRow implements TaskOption {
    private final String key;
    private final String value;

    public KeyValueRow(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final String getLabel() {
        return this.key;
    }

    @Override
    public final String getValue() {
        return this.value;
    }
}
