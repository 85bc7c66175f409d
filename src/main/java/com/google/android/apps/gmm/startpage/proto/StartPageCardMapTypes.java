/*
 * Map entry description pairing INT32 keys with StartPageCard message values, used by
 * StartPageCardMap's descriptor.
 */
package com.google.android.apps.gmm.startpage.proto;

import com.google.ag.cx;
import com.google.ag.fq;

final class StartPageCardMapTypes {
    public static final cx<Integer, StartPageCard> cardTypeMap =
            new cx<>(fq.INT32, 0, fq.MESSAGE, StartPageCard.DEFAULT_INSTANCE);
}
