/*
 * Shared cx pairing fq.STRING with an empty default and fq.MESSAGE with
 * TransitSampleLog.DEFAULT_INSTANCE; TransitRouteMap passes it to du.
 */
package com.google.android.apps.gmm.transit.proto;

import com.google.ag.cx;
import com.google.ag.fq;

final class PayloadMapEntry {
        public static final cx<String, TransitSampleLog> ENTRY_DEFINITION = new cx<>(fq.STRING, "", fq.MESSAGE, TransitSampleLog.DEFAULT_INSTANCE);
    }
