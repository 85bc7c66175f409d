/*
 * Defines a message type with six data fields and a presence bitmask. The single a(int, Object)
 * switch answers every structural request: the default instance, new instances, a builder and the
 * parser. The default instance is registered in bk.ag_2 when the class loads.
 */
package com.google.android.apps.gmm.photo;

import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class UploadOptionsProto extends com.google.ag.bk<UploadOptionsProto, UploadOptionsProtoBuilder>
        implements dh {
    public static final UploadOptionsProto DEFAULT_INSTANCE;
    /**
     * Declared volatile so the double-checked locking in case 6 publishes a fully built parser to
     * other threads.
     */
    private static volatile dp<UploadOptionsProto> parser;
    public int bitField0;
    public long createdAtMillis;
    public int maxSize;
    public int quality;
    public int sourceKind;
    /**
     * tag is the only field given an initial value, so it is never null; the builder's setTag also
     * refuses null.
     */
    public String tag = "";
    public long updatedAtMillis;

    private UploadOptionsProto() {
    }

    static {
        UploadOptionsProto defaultInstance = new UploadOptionsProto();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.ag.bk.ag_2.put(UploadOptionsProto.class, defaultInstance);
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg1) {
        Object result = null;
        // Cases are numbered methodToInvoke − 1, so methodToInvoke 7 reaches case 6, the parser; 0
        // throws NullPointerException through throw null.
        int intValue = methodToInvoke - 1;
        if (methodToInvoke == 0) {
            throw null;
        }
        switch (intValue) {
            case 0:
                result = (byte) 1;
                break;
            case 1:
                break;
            case 2: {
                Object[] objArr2 = {"", "", "", "", "", "", ""};
                UploadOptionsProto uploadOptionsProto = DEFAULT_INSTANCE;
                result = new du(uploadOptionsProto,
                        "", objArr2);
                break;
            }
            case 3:
                result = new UploadOptionsProto();
                break;
            case 4:
                result = new UploadOptionsProtoBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = parser;
                if (result == null) {
                    // The second read inside the lock stops two threads that both saw null from
                    // each creating a parser.
                    synchronized (UploadOptionsProto.class) {
                        result = parser;
                        if (result == null) {
                            bm defaultInstanceBasedParser = new bm<>(DEFAULT_INSTANCE);
                            result = defaultInstanceBasedParser;
                            parser = defaultInstanceBasedParser;
                        }
                    }
                }
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }
}
