/*
 * Declares one static extension that pairs ProtoRequest with ActionRequest, created once at class
 * initialization; the first access also initializes ActionRequest, so its default instance is
 * ready.
 */
package com.google.android.apps.gsa.protos;

import com.google.ag.bk;
import com.google.ag.bq;
import com.google.ag.fq;

public final class SearchExtensions {
    public static final bq<ProtoRequest, ActionRequest> extension;

    static {
        extension = bk.a(ProtoRequest.DEFAULT_INSTANCE,
                               ActionRequest.defaultInstance,
                               ActionRequest.defaultInstance,
                               null,
                               166792025,
                               fq.MESSAGE);
    }
}
