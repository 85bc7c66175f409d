/*
 * Message class with one int field, size, whose shared default instance is registered with the
 * runtime when the class loads. The runtime reaches everything else through a, which turns a
 * numeric code into a flag, a du, a new instance, a builder, the default instance or a lazily
 * created bm cached in parser.
 */
package com.google.myphonenumbers.consent;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class ListSize extends bk<ListSize, ListSizeBuilder> implements dh {
    public static final ListSize DEFAULT_INSTANCE = new ListSize();
    private static volatile dp<ListSize> parser;
    public int size;

    static {
        // Registers the default instance with the message runtime.
        bk.ag_2.put(ListSize.class, DEFAULT_INSTANCE);
    }

    private ListSize() {
    }

    @Override
    protected final Object a(int method, Object arg1) {
        if (method == 0) {
            throw null;
        }
        // Codes are shifted down by one, so code 1 reaches case 0 and code 7 reaches case 6; any
        // code above 7 or below 0 falls to the default and throws UnsupportedOperationException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[]{""});
            case 3:
                return new ListSize();
            case 4:
                return new ListSizeBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<ListSize> responseMessage = parser;
                if (responseMessage == null) {
                    synchronized (ListSize.class) {
                        responseMessage = parser;
                        if (responseMessage == null) {
                            responseMessage = new bm<>(DEFAULT_INSTANCE);
                            parser = responseMessage;
                        }
                    }
                }
                return responseMessage;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
