/*
 * Holds a flags int and a value string as a message type with a default instance that is built and
 * registered under its class when the class loads. The numbered dispatch in a yields new
 * instances, NamedItemBuilder objects seeded with the default, the default itself, or one shared
 * parser created on first request.
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class NamedItem extends bk<NamedItem, NamedItemBuilder> implements dh {
    private static volatile dp<NamedItem> PARSER;
    public static final NamedItem defaultInstance;
    public int flags;
    public String value;

    static {
        defaultInstance = new NamedItem();
        ag_2.put(NamedItem.class, defaultInstance);
    }

    private NamedItem() {
        // value starts as an empty string in every instance, so reads on a fresh message never see
        // null.
        this.value = "";
    }

    // Performs the message operation selected by the given number.
    @Override
    protected final Object a(int operation, Object argument) {
        Object result = null;
        // Operation numbers start at 1; operation 6 maps to case 5 and returns the default
        // instance.
        int index = operation - 1;
        if (operation == 0) {
            throw null;
        }
        switch (index) {
            case 0:
                result = (byte) 1;
                break;
            case 1:
                break;
            case 2: {
                Object[] fieldInfo = {"", ""};
                NamedItem namedItem = defaultInstance;
                result = new du(namedItem, "", fieldInfo);
                break;
            }
            case 3:
                result = new NamedItem();
                break;
            case 4:
                result = new NamedItemBuilder();
                break;
            case 5:
                result = defaultInstance;
                break;
            case 6:
                result = PARSER;
                // Skips the lock once a parser is published.
                if (result == null) {
                    synchronized (NamedItem.class) {
                        result = PARSER;
                        if (result == null) {
                            bm parser = new bm<>(defaultInstance);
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
}
