/*
 * Binds bl to AssistiveContentEntry and starts it from AssistiveContentEntry.DEFAULT_INSTANCE; the
 * constructor is package-private.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class TransitRouteSummaryBuilder extends bl<AssistiveContentEntry, TransitRouteSummaryBuilder> implements dh {

    TransitRouteSummaryBuilder() {
        super(AssistiveContentEntry.DEFAULT_INSTANCE);
	}
    }
