/*
 * A builder for AliasSuggestion that starts from the shared default instance and can only be
 * created inside this package.
 */
package com.google.android.apps.gmm.suggest.model;

import com.google.ag.bl;
import com.google.ag.dh;

public final class AliasSuggestionBuilder extends bl<AliasSuggestion, AliasSuggestionBuilder> implements dh {
    AliasSuggestionBuilder() {
        super(AliasSuggestion.defaultInstance);
    }
}
