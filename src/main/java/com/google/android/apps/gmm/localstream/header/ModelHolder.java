/*
 * Wraps a CardStreamTransition so that it can travel as an event payload.
 */
package com.google.android.apps.gmm.localstream.header;

public final class ModelHolder {
    public final CardStreamTransition model;

    ModelHolder(CardStreamTransition model) {
        this.model = model;
    }
}
