/*
 * Defines a final class holding an Object value plus two ints, with a shared DEFAULT_INSTANCE
 * registered in ag_2 when the class loads. Requests to a, shifted down by one, yield the byte 1, a
 * du descriptor over the default instance, a new IconReference or IconReferenceBuilder, the
 * default instance, or a parser that is created lazily and then reused.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class IconReference extends bk<IconReference, IconReferenceBuilder> implements dh {
    private static volatile dp<IconReference> PARSER = null;
    public static final IconReference DEFAULT_INSTANCE;
    /**
     * value is typed Object, so any reference fits; on each new instance value is null, flags is 0
     * and valueCase is 0.
     */
    public Object value;
    public int flags;
    public int valueCase = 0;

    static {
        IconReference iconReference = new IconReference();
        DEFAULT_INSTANCE = iconReference;
        ag_2.put(IconReference.class, iconReference);
    }

    private IconReference() {
    }

    // Handles the generated-message operation selected by i; 0 is rejected.
    @Override
    protected final Object a(int i, Object obj) {
        if (i == 0) {
            throw null;
        }
        // With i = 3 the switch reaches case 2 and builds the descriptor; i = 7 reaches case 6,
        // and i = 8 or above falls to UnsupportedOperationException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new IconReference();
            case 4:
                return new IconReferenceBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<IconReference> parser = PARSER;
                // Double-checked creation: PARSER is volatile, so a bm stored inside the lock is
                // seen fully built by threads reading it without the lock.
                if (parser == null) {
                    synchronized (IconReference.class) {
                        parser = PARSER;
                        if (parser == null) {
                            bm newParser = new bm<>(DEFAULT_INSTANCE);
                            PARSER = newParser;
                            parser = newParser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
