/*
 * Builder for TransitHint, started from the shared DEFAULT_INSTANCE; TransitHint's dispatcher
 * creates it.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class TransitHintBuilder extends bl<TransitHint, TransitHintBuilder> implements dh {
    TransitHintBuilder() {
        super(TransitHint.DEFAULT_INSTANCE);
    }
}
