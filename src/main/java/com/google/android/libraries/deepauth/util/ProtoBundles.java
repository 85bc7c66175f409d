package com.google.android.libraries.deepauth.util;

import android.os.Bundle;

import com.google.ag.cf;
import com.google.ag.df;
import com.google.ag.ew;
import com.google.common.a.a_2;
import com.google.common.a.bb;
import com.google.common.a.bv;

public final class ProtoBundles {
    /**
     * Returns the empty result a_2.a when the key has no bytes, when parsing throws cf or ew, or
     * when the parsed message is not an instance of cls.
     */
    public static <T extends df> bb<T> getProtoFromBundle(Bundle bundle, String str, T defaultInstance, Class<T> cls) {
        byte[] byteArray = bundle.getByteArray(str);
        if (byteArray == null) {
            return (bb<T>) (bb) a_2.a;
        }
        try {
            df message = defaultInstance.I().a(byteArray);
            if (cls.isInstance(message)) {
                return new bv<>(cls.cast(message));
            }
        } catch (cf | ew unused) {
        }
        return (bb<T>) (bb) a_2.a;
    }
}
