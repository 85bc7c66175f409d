/*
 * Holds version, trigger and count numbers plus a payloadCase_ and payload_ pair, where payload_
 * is typed Object. Its a(int, Object) override supplies the default instance, new instances,
 * builders and a parser created once. It also supplies a du built with the NotificationTriggerType
 * and TravelModes verifiers and NotificationLocationRef.class.
 */
package com.google.maps.gmm.proto2;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class NotificationPayload extends
        bk<NotificationPayload, NotificationPayloadBuilder> implements
        dh {
    private NotificationPayload() {}

    /**
     * payloadCase_ starts at 0 and payload_ starts at null. Readers of payload_ must cast it,
     * since it is declared as Object.
     */
    public int payloadCase_ = 0;
    public Object payload_;
    public int version_;
    public int trigger_;
    public int count_;

    @Override
    protected final Object a(int i, Object obj) {
        dp<NotificationPayload> parser;
        // throw null makes selector 0 fail with a NullPointerException.
        if (i == 0) {
            throw null;
        }
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = new Object[]{"", "", "", "", NotificationTriggerType.getVerifier(), TravelModes.getVerifier(), NotificationLocationRef.class, ""};
                return new du(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new NotificationPayload();
            case 4:
                return new NotificationPayloadBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                parser = PARSER;
                // The lock is taken only while PARSER is null, and the inner check stops a second
                // bm from being built.
                if (parser == null) {
                    synchronized (NotificationPayload.class) {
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

    public static final NotificationPayload DEFAULT_INSTANCE = new NotificationPayload();

    private static volatile dp<NotificationPayload> PARSER;

    static {
        // Works only because DEFAULT_INSTANCE is initialized above this block, in textual order.
        bk.ag_2.put(NotificationPayload.class, DEFAULT_INSTANCE);
    }
}
