/*
 * AlignmentSpec holds two int fields, alignment and size, and serves all requests through the
 * dispatcher a. Depending on the code, a returns the DEFAULT_INSTANCE, a fresh instance, an
 * AlignmentSpecBuilder, a du, or a PARSER object that is built once.
 */
package com.google.geo.proto;

import com.google.ag.bk;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class AlignmentSpec extends bk<AlignmentSpec, AlignmentSpecBuilder> implements dh {
    public static final AlignmentSpec DEFAULT_INSTANCE = new AlignmentSpec();
    private static volatile dp<AlignmentSpec> PARSER;
    public int alignment;
    public int size;

    static {
        bk.defaultInstanceMap.put(AlignmentSpec.class, DEFAULT_INSTANCE);
    }

    private AlignmentSpec() {
    }

    @Override // com.google.ag.bk
    protected final Object a(int i, Object obj) {
        // a(1, x) reaches case 0 and a(7, x) reaches case 6; 0, negative codes and codes above 7
        // throw UnsupportedOperationException.
        switch (i - 1) {
            case 0:
                // No memoized flag is kept, so case 0 always reports 1 and case 1 ignores obj.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Alignment's verifier accepts only the indices 0, 1 and 2.
                Object[] objArr = {"", "", Alignment.getVerifier()};
                AlignmentSpec alignmentSpec = DEFAULT_INSTANCE;
                return new du(alignmentSpec, "", objArr);
            case 3:
                return new AlignmentSpec();
            case 4:
                return new AlignmentSpecBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking keeps PARSER to a single instance even when several
                // threads make the first call at once.
                dp<AlignmentSpec> responseMessage = PARSER;
                if (responseMessage == null) {
                    synchronized (AlignmentSpec.class) {
                        responseMessage = PARSER;
                        if (responseMessage == null) {
                            responseMessage = new com.google.ag.bm(DEFAULT_INSTANCE);
                            PARSER = responseMessage;
                        }
                    }
                }
                return responseMessage;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
