/*
 * Message with two int fields, both 0 on a new instance, whose a method switches on the operation
 * number minus one. It returns a constant state byte, message info containing the verifier from
 * TravelMode3.getVerifier(), a new SizeProto or SizeProtoBuilder, the shared DEFAULT_INSTANCE, or
 * the parser cached after its first creation. The static block registers DEFAULT_INSTANCE in ag_2
 * when the class initializes.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class SizeProto extends bk<SizeProto, SizeProtoBuilder> implements dh {
    private static volatile dp<SizeProto> PARSER;
    public static final SizeProto DEFAULT_INSTANCE = new SizeProto();
    public int width;
    public int height;

    // Generated-message operations, selected by a 1-based operation number.
    @Override
    protected final Object a(int methodToInvoke, Object argument) {
        Object result = null;
        // For example, methodToInvoke 4 gives index 3 and a new SizeProto. methodToInvoke 0 would
        // give -1, but the check below rejects it.
        int index = methodToInvoke - 1;
        if (methodToInvoke == 0) {
            throw null;
        }
        switch (index) {
            case 0: // memoized is-initialized state
                result = (byte) 1;
                break;
            case 1: // set memoized is-initialized state
                break;
            case 2: // message info
                {
                    Object[] objects = {"", "", com.google.maps.proto.TravelMode3.getVerifier()};
                    SizeProto defaultProtoType = DEFAULT_INSTANCE;
                    result = new du(defaultProtoType, "", objects);
                    break;
                }
            case 3:
                result = new SizeProto();
                break;
            case 4:
                result = new SizeProtoBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6: // parser, created once on first use
                result = PARSER;
                if (result == null) {
                    synchronized (SizeProto.class) {
                        result = PARSER;
                        if (result == null) {
                            // The parser is built only inside the lock, after the second null
                            // check, so racing threads end up sharing one parser.
                            bm parser = new bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        ag_2.put(SizeProto.class, DEFAULT_INSTANCE);
    }

    private SizeProto() {
    }
}
