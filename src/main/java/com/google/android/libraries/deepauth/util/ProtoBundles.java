/*
 * Parses a byte array stored under a Bundle key through the given default instance and returns it
 * only if it is an instance of the requested class. A missing key, a parse exception or a wrong
 * type all yield absent, so callers cannot tell these cases apart.
 */
package com.google.android.libraries.deepauth.util;

import android.os.Bundle;

import com.google.ag.cf;
import com.google.ag.df;
import com.google.ag.ew;
import com.google.common.base.Optional;

public final class ProtoBundles {
    public static <T extends df> Optional<T> getProtoFromBundle(Bundle bundle, String str, T defaultInstance, Class<T> cls) {
        byte[] byteArray = bundle.getByteArray(str);
        if (byteArray == null) {
            return (Optional<T>) (Optional) Optional.absent();
        }
        try {
            df message = defaultInstance.I().a(byteArray);
            if (cls.isInstance(message)) {
                return Optional.of(cls.cast(message));
            }
        } catch (cf | ew unused) {
        }
        return (Optional<T>) (Optional) Optional.absent();
    }
}
