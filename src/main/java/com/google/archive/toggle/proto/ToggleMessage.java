/*
 * Defines a fieldless message type with one default instance stored in bk.ag_2 under
 * ToggleMessage.class when the class loads. By passing integer codes to a, the superclass obtains
 * new ToggleMessage and ToggleMessageBuilder objects, the default, a du over an empty array, and a
 * bm built once.
 */
package com.google.archive.toggle.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class ToggleMessage extends bk<ToggleMessage, ToggleMessageBuilder> implements dh {
    private static volatile dp<ToggleMessage> PARSER;
    public static final ToggleMessage DEFAULT_INSTANCE;

    static {
        ToggleMessage toggleMessage = new ToggleMessage();
        DEFAULT_INSTANCE = toggleMessage;
        bk.ag_2.put(ToggleMessage.class, toggleMessage);
    }

    private ToggleMessage() {
    }

    @Override // com.google.ag.bk
    protected final Object a(int i, Object obj) {
        // Codes map to cases by subtracting one, so code 7 reaches the bm case; code 0 throws
        // NullPointerException instead.
        int i2 = i - 1;
        if (i != 0) {
            switch (i2) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    return new du(DEFAULT_INSTANCE, "", new Object[0]);
                case 3:
                    return new ToggleMessage();
                case 4:
                    return new ToggleMessageBuilder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    dp responseMessage = PARSER;
                    if (responseMessage != null) {
                        return responseMessage;
                    }
                    // Re-checking PARSER under the class lock means a bm already stored by another
                    // thread is returned rather than overwritten.
                    synchronized (ToggleMessage.class) {
                        dp responseMessage2 = PARSER;
                        if (responseMessage2 != null) {
                            return responseMessage2;
                        }
                        bm bmVar = new bm<>(DEFAULT_INSTANCE);
                        PARSER = bmVar;
                        return bmVar;
                    }
                default:
                    throw new UnsupportedOperationException();
            }
        } else {
            throw null;
        }
    }
}
