/*
 * Holds one static extension value that pairs ProtoRequest with CardMessage, built once at class
 * load from both default instances; the first read also forces both classes to initialize.
 */
package com.google.android.apps.gsa.protos;

import com.google.ag.bk;
import com.google.ag.bq;
import com.google.ag.fq;

public final class CardExtensions {
    public static final bq<ProtoRequest, CardMessage> extension;

    static {
        extension = bk.a(ProtoRequest.DEFAULT_INSTANCE,
                               CardMessage.defaultInstance,
                               CardMessage.defaultInstance,
                               null,
                               192822762,
                               fq.MESSAGE);
    }
}
