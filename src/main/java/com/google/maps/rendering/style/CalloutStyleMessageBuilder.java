/*
 * Its package-private constructor gives the bl superclass CalloutStyleMessage.DEFAULT_INSTANCE;
 * CalloutStyleMessage's case 4 creates one.
 */
package com.google.maps.rendering.style;

public final class CalloutStyleMessageBuilder extends com.google.ag.bl<CalloutStyleMessage, CalloutStyleMessageBuilder> implements com.google.ag.dh {
    CalloutStyleMessageBuilder() {
        super(CalloutStyleMessage.DEFAULT_INSTANCE);
    }
}
