/*
 * Holds count_, an untyped variant_ and an int variantCase_ and answers the numbered dispatch in
 * a. Case 2 passes NamedValue.class to the du it builds, linking this type to NamedValue. The
 * other cases return the byte 1, null, fresh objects, the default instance or a shared parser.
 */
package com.google.maps.fuel;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class VariantMessage extends bk<VariantMessage, VariantMessageBuilder> implements dh {
    public static final VariantMessage DEFAULT_INSTANCE = new VariantMessage();
    private static volatile dp<VariantMessage> PARSER;
    public int count_ = 0;
    /**
     * Declared as Object with no initializer, so it is null in new instances, while variantCase_
     * is 0.
     */
    public Object variant_;
    public int variantCase_ = 0;

    static {
        bk.ag_2.put(VariantMessage.class, DEFAULT_INSTANCE);
    }

    private VariantMessage() {
    }

    @Override
    protected final Object a(int method, Object arg1) {
        // Any method outside 1 through 7 throws UnsupportedOperationException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[] {"", "", "", NamedValue.class});
            case 3:
                return new VariantMessage();
            case 4:
                return new VariantMessageBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<VariantMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (VariantMessage.class) {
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
