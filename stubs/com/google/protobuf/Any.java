// Stand-in for the protocol-buffer runtime: the well-known message Any: a message of the type named by typeUrl, as its bytes value.
package com.google.protobuf;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

/**
 * Unlike protobuf's Any, this stub has no getTypeUrl, getValue, pack, unpack, is or newBuilder,
 * and its Builder has no setters, so typeUrl and value cannot be read or set through it.
 */
public final class Any extends bk<Any, Any.Builder> implements dh {
    private static final Any DEFAULT_INSTANCE;
    private static volatile dp<Any> PARSER;
    private byte memoizedIsInitialized = 2;
    private String typeUrl = "";
    private ByteString value = ByteString.EMPTY;

    private Any() {
    }

    /** The default instance. */
    public static Any getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /** The builder of Any. */
    public static final class Builder extends bl<Any, Builder> implements dh {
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
                return new Any();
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
        DEFAULT_INSTANCE = new Any();
        ag_2.put(Any.class, DEFAULT_INSTANCE);
    }
}
