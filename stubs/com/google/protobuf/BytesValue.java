// Stand-in for the protocol-buffer runtime: the well-known message BytesValue: one bytes value.
package com.google.protobuf;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

/**
 * Unlike protobuf's BytesValue, this stub has no of(ByteString), newBuilder or parseFrom, and its
 * Builder has no setValue or getValue; only getValue and getDefaultInstance are offered.
 */
public final class BytesValue extends bk<BytesValue, BytesValue.Builder> implements dh {
    private static final BytesValue DEFAULT_INSTANCE;
    private static volatile dp<BytesValue> PARSER;
    private byte memoizedIsInitialized = 2;
    private ByteString value = ByteString.EMPTY;

    private BytesValue() {
    }

    /** The default instance. */
    public static BytesValue getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /** The value. */
    public ByteString getValue() {
        return value;
    }

    /** The builder of BytesValue. */
    public static final class Builder extends bl<BytesValue, Builder> implements dh {
        Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        switch (methodToInvoke) {
            case 1:
                return memoizedIsInitialized;
            case 2:
                memoizedIsInitialized = arg != null ? (byte) 1 : (byte) 0;
                return null;
            case 3:
                return new du(DEFAULT_INSTANCE, "", new Object[0]);
            case 4:
                return new BytesValue();
            case 5:
                return new Builder();
            case 6:
                return DEFAULT_INSTANCE;
            case 7:
                if (PARSER == null) {
                    PARSER = new bm<>(DEFAULT_INSTANCE);
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        DEFAULT_INSTANCE = new BytesValue();
        ag_2.put(BytesValue.class, DEFAULT_INSTANCE);
    }
}
