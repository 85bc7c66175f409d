/*
 * Holds one shared cx constant typed for String keys and Long values, which ItemRecord.a() hands
 * to du in case 2.
 */
package com.google.ah.items.v2;

import com.google.ag.cx;
import com.google.ag.fq;

final class ItemRecordDefaults {
    public static final cx<String, Long> DEFAULTS =
            new cx(fq.STRING, "", fq.INT64, Long.valueOf(0));
}
