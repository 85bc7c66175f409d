/*
 * Holds a layout number, an icon URL, a color and a priority. Its a(int, Object) override serves
 * the default instance, new instances, builders, a du over DEFAULT_INSTANCE and a cached parser.
 */
package com.google.maps.gmm.proto2;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class NotificationDisplay extends
        bk<NotificationDisplay, NotificationDisplayBuilder> implements
        dh {
    /**
     * Only iconUrl_ needs setting, because the three int fields already default to 0.
     */
    private NotificationDisplay() {
        iconUrl_ = "";
    }

    public int layout_;
    public String iconUrl_;
    public int color_;
    public int priority_;

    @Override
    protected final Object a(int i, Object obj) {
        dp<NotificationDisplay> parser;
        // Selector 0 fails with a NullPointerException from throw null. Selectors 1 to 7 map to
        // cases 0 to 6, so selector 7 returns the parser.
        if (i == 0) {
            throw null;
        }
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = new Object[]{"", "", "", ""};
                return new du(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new NotificationDisplay();
            case 4:
                return new NotificationDisplayBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                parser = PARSER;
                // The unlocked read skips locking once PARSER is set. Because the field is
                // volatile, that read sees the finished bm.
                if (parser == null) {
                    synchronized (NotificationDisplay.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new bm(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final NotificationDisplay DEFAULT_INSTANCE = new NotificationDisplay();

    private static volatile dp<NotificationDisplay> PARSER;

    static {
        // Registers the default instance under NotificationDisplay.class. This block must stay
        // below the DEFAULT_INSTANCE field, because static initializers run top to bottom.
        bk.ag_2.put(NotificationDisplay.class, DEFAULT_INSTANCE);
    }
}
