/*
 * Holds one shared cx of STRING keys and Detail message values, which Labels puts in its field
 * table.
 */
package com.google.android.libraries.social.contactranking;

import com.google.ag.cx;
import com.google.ag.fq;

final class LabelMap {
    public static final cx<String, Detail> MAP;

    static {
        MAP = new cx<>(fq.STRING, "", fq.MESSAGE, Detail.DEFAULT_INSTANCE);
    }
}
