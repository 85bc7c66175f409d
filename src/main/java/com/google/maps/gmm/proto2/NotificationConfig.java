/*
 * Holds a channel id, a title, a body, a list of NotificationItem values, nested
 * NotificationDisplay and NotificationState records, and version, mode and enabled fields. Its
 * a(int, Object) override returns the default instance, new instances and builders, a du built
 * with the NotificationMode verifier, or a lazily created parser. DEFAULT_INSTANCE is registered
 * in bk.ag_2 at class load.
 */
package com.google.maps.gmm.proto2;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class NotificationConfig extends
        bk<NotificationConfig, NotificationConfigBuilder> implements
        dh {
    /**
     * display_ and state_ are left null, and the numbers and enabled_ start at 0 and false. Only
     * the strings and items_ get non-null starting values.
     */
    private NotificationConfig() {
        channelId_ = "";
        title_ = "";
        body_ = "";
        items_ = (ce<NotificationItem>) (ce) dt.b;
    }

    public String channelId_;
    public String title_;
    public String body_;
    public ce<NotificationItem> items_;
    public NotificationDisplay display_;
    public NotificationState state_;
    public int version_;
    public int mode_;
    public boolean enabled_;

    @Override
    protected final Object a(int i, Object obj) {
        dp<NotificationConfig> parser;
        // throw null raises a NullPointerException here, so selector 0 never reaches the switch.
        if (i == 0) {
            throw null;
        }
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = new Object[]{"", "", "", "", "", "", NotificationItem.class, "", "", NotificationMode.getVerifier(), ""};
                return new du(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new NotificationConfig();
            case 4:
                return new NotificationConfigBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                parser = PARSER;
                // The first caller builds the parser under the class lock. The second read of
                // PARSER stops a racing thread from replacing it.
                if (parser == null) {
                    synchronized (NotificationConfig.class) {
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

    public static final NotificationConfig DEFAULT_INSTANCE = new NotificationConfig();

    private static volatile dp<NotificationConfig> PARSER;

    static {
        // Depends on DEFAULT_INSTANCE being declared above this block, so the field is already set
        // when it is registered.
        bk.ag_2.put(NotificationConfig.class, DEFAULT_INSTANCE);
    }
}
