/*
 * Holds a preference as two ints, preferenceType and level. a() dispatches by index, and the du
 * made for index 3 includes PreferenceType's verifier, which accepts only 0, 1 and 2.
 * DEFAULT_INSTANCE, registered in bk.ag_2 at class initialization, seeds builders and the parser
 * created on first request.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Preference4 extends bk<Preference4, PreferenceBuilder3> implements dh {
    public int preferenceType;
    public int level;
    public static final Preference4 DEFAULT_INSTANCE = new Preference4();
    private static volatile dp<Preference4> PARSER;

    private Preference4() {}

    // Dispatches the generated-message operations by index.
    @Override
    protected final Object a(int methodToInvoke, Object arg0) {
        // Index 0 is invalid, and throw null raises NullPointerException.
        if (methodToInvoke == 0) {
            throw null;
        }
        // After subtracting one, a(1, x) returns byte 1 with no memo and a(7, x) returns the
        // parser; out-of-range indices throw UnsupportedOperationException.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", PreferenceType.getVerifier()});
            case 3:
                return new Preference4();
            case 4:
                return new PreferenceBuilder3();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking means concurrent first callers end up with the same
                // parser in the volatile PARSER.
                dp<Preference4> parser = PARSER;
                dp<Preference4> parser2 = parser;
                if (parser == null) {
                    synchronized (Preference4.class) {
                        dp<Preference4> parser3 = PARSER;
                        parser2 = parser3;
                        if (parser3 == null) {
                            dp<Preference4> responseMessage = new bm<>(DEFAULT_INSTANCE);
                            parser2 = responseMessage;
                            PARSER = responseMessage;
                        }
                    }
                }
                return parser2;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        bk.ag_2.put(Preference4.class, DEFAULT_INSTANCE);
    }
}
