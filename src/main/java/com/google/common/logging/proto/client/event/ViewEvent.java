/*
 * Message type with int tilt and zoom fields and a bounds field of type as, built through
 * ViewEventBuilder. Its hook a returns, by ordinal, a flag byte, null, a du over DEFAULT_INSTANCE
 * with a three-entry array, a new ViewEvent or builder, the default instance, or a lazily created,
 * shared bm.
 */
package com.google.common.logging.proto.client.event;

import com.google.ag.as;
import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class ViewEvent extends bk<ViewEvent, ViewEventBuilder> implements dh {
    public static final ViewEvent DEFAULT_INSTANCE;
    private static volatile dp<ViewEvent> PARSER;
    public int tilt;
    /**
     * Left null by the constructor, so DEFAULT_INSTANCE and each new ViewEvent start without
     * bounds.
     */
    public as bounds;
    public int zoom;

    private ViewEvent() {
    }

    static {
        DEFAULT_INSTANCE = new ViewEvent();
        // Follows the assignment so that ag_2.put receives the constructed default.
        ag_2.put(ViewEvent.class, DEFAULT_INSTANCE);
    }

    // Runtime hook of the message; the operation is selected by its 1-based ordinal.
    @Override
    protected final Object a(int method, Object arg0) {
        dp<ViewEvent> parser;
        Object[] objArr;
        // Ordinal 0 is rejected: throw null raises a NullPointerException.
        if (method == 0) {
            throw null;
        }
        // Ordinal 1 maps to case 0; a(7, x) reaches case 6 and yields the bm, and larger ordinals
        // throw UnsupportedOperationException. arg0 is ignored.
        switch (method - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                objArr = new Object[]{"", "", ""};
                return new du(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ViewEvent();
            case 4:
                return new ViewEventBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                parser = PARSER;
                // PARSER is re-read under the ViewEvent class lock, so at most one bm is stored;
                // volatile makes it visible to unlocked readers.
                if (parser == null) {
                    synchronized (ViewEvent.class) {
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
