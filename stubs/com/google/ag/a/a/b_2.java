// Stand-in for the protocol-buffer runtime's Android helpers: a message carried in a Parcel or
// Bundle as its bytes.
package com.google.ag.a.a;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.ag.cf;
import com.google.protobuf.GeneratedMessageLite;

public final class b_2<T extends GeneratedMessageLite<T, ?>> implements Parcelable {
    public static final Parcelable.Creator<b_2<?>> CREATOR = new Parcelable.Creator<b_2<?>>() {
        @Override
        public b_2<?> createFromParcel(Parcel in) {
            return new b_2<>(in.createByteArray(), null);
        }

        @Override
        public b_2<?>[] newArray(int size) {
            return new b_2<?>[size];
        }
    };

    private final byte[] data;
    private final T message;

    /** Holds message, or, when it is null, the bytes data of one. */
    public b_2(byte[] data, T message) {
        this.data = data;
        this.message = message;
    }

    /** The message held, read as defaultInstance's type when only its bytes are. */
    @SuppressWarnings("unchecked")
    public <M extends GeneratedMessageLite<M, ?>> M a(M defaultInstance) throws cf {
        if (message != null) {
            return (M) message;
        }
        return GeneratedMessageLite.a(defaultInstance, data);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeByteArray(message != null ? message.toByteArray() : data);
    }
}
