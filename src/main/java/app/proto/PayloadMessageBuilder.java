/*
 * Builder that hands PayloadMessage.DEFAULT_INSTANCE to its base class, loading PayloadMessage
 * first.
 */
package app.proto;

public final class PayloadMessageBuilder extends com.google.ag.bl<PayloadMessage, PayloadMessageBuilder> implements com.google.ag.dh {
    PayloadMessageBuilder() {
        super(PayloadMessage.DEFAULT_INSTANCE);
    }
}
