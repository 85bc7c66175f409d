/*
 * Implements Parcelable.Creator for any SubscriberChain subclass. It rebuilds an instance by
 * calling the type's no-argument constructor reflectively and then filling it from a Bundle read
 * out of the parcel.
 */
package com.google.android.apps.auto.sdk;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.reflect.Array;

public final class ParcelCreator<T extends SubscriberChain> implements Parcelable.Creator<Object> {
    private final Class<T> type;

    public ParcelCreator(Class<T> cls) {
        this.type = cls;
    }

    private final T createInstance(Parcel parcel) {
        T t = null;
        try {
            t = this.type.newInstance();
            // Reading uses the type's class loader so that classes inside the bundle resolve. If
            // construction throws, null is returned; if reading throws, the instance is returned
            // as built so far.
            t.readFromBundle(parcel.readBundle(this.type.getClassLoader()));
        } catch (Exception e) {
            String valueOf = String.valueOf(this.type.getSimpleName());
            if (valueOf.length() == 0) {
                new String("Failed to instantiate ");
            }
        }
        return t;
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return (SubscriberChain[]) Array.newInstance(this.type, i);
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        return createInstance(parcel);
    }
}
