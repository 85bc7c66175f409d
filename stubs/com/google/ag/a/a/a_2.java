// Stand-in for the protocol-buffer runtime's Android helpers: reads a message that b_2 carries
// in a Bundle.
package com.google.ag.a.a;

import android.os.Bundle;
import com.google.ag.ay;
import com.google.ag.cf;
import com.google.protobuf.GeneratedMessageLite;

public final class a_2 {
    private a_2() {
    }

    /** The message of defaultInstance's type stored in bundle under key. */
    public static <M extends GeneratedMessageLite<M, ?>> M a(Bundle bundle, String key, M defaultInstance,
            ay registry) {
        b_2<?> holder = bundle.getParcelable(key);
        try {
            return holder.a(defaultInstance);
        } catch (cf e) {
            throw new IllegalStateException(e);
        }
    }
}
