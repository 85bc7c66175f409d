/*
 * Holds count_, size_ and message_ and answers the numbered dispatch in a. Case 2 builds a du over
 * DEFAULT_INSTANCE whose object array ends with CategoryType's verifier, tying this type to that
 * number set. Since the constructor is private, new instances come only from DEFAULT_INSTANCE and
 * case 3.
 */
package com.google.maps.fuel;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class LabeledCode extends bk<LabeledCode, LabeledCodeBuilder> implements dh {
    public static final LabeledCode DEFAULT_INSTANCE = new LabeledCode();
    private static volatile dp<LabeledCode> PARSER;
    public int count_;
    public String message_ = "";
    public int size_;

    static {
        bk.ag_2.put(LabeledCode.class, DEFAULT_INSTANCE);
    }

    private LabeledCode() {
    }

    @Override
    protected final Object a(int method, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // CategoryTypeVerifier accepts 0, 1, 2, 3 and 100 and rejects every other number,
                // such as 4 or 101.
                return new du(DEFAULT_INSTANCE, "", new Object[] {"", "", "", CategoryType.getVerifier()});
            case 3:
                return new LabeledCode();
            case 4:
                return new LabeledCodeBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Only the first call, or racing first calls, enter the synchronized block; later
                // calls return the cached PARSER at once.
                dp<LabeledCode> parser = PARSER;
                if (parser == null) {
                    synchronized (LabeledCode.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new bm<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
