/*
 * Holds a payloadCase_ and Object-typed payload_ pair, along with frequency, mode and kind
 * numbers, a millisecond timestamp and a tag. Its a(int, Object) override serves the default
 * instance, new instances, builders and a parser cached on first use. It also serves a du whose
 * array carries the NotificationActionType verifier and NotificationPayload.class.
 */
package com.google.maps.gmm.proto2;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class NotificationTrigger extends
        bk<NotificationTrigger, NotificationTriggerBuilder> implements
        dh {
    /**
     * Only tag_ needs a starting value. payload_ starts null and payloadCase_ starts at 0.
     */
    private NotificationTrigger() {
        tag_ = "";
    }

    public int payloadCase_ = 0;
    public Object payload_;
    public int frequency_;
    public int mode_;
    public int kind_;
    public long timestampMillis_;
    public String tag_;

    @Override
    protected final Object a(int i, Object obj) {
        dp<NotificationTrigger> parser;
        // Selector 0 throws a NullPointerException. Selector 5 maps to case 4 and returns a new
        // builder.
        if (i == 0) {
            throw null;
        }
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The NotificationActionType verifier placed here tests indexToValue, so it
                // accepts 0 through 3.
                Object[] objArr = new Object[]{"", "", "", "", NotificationActionType.getVerifier(), NotificationPayload.class, "", "", ""};
                return new du(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new NotificationTrigger();
            case 4:
                return new NotificationTriggerBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                parser = PARSER;
                // Uses double-checked locking on the class object, and volatile makes the
                // published parser visible to other threads.
                if (parser == null) {
                    synchronized (NotificationTrigger.class) {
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

    public static final NotificationTrigger DEFAULT_INSTANCE = new NotificationTrigger();

    private static volatile dp<NotificationTrigger> PARSER;

    static {
        // Relies on DEFAULT_INSTANCE being assigned first, in textual order.
        bk.ag_2.put(NotificationTrigger.class, DEFAULT_INSTANCE);
    }
}
