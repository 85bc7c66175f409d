/*
 * Passes MarkerMessage.DEFAULT_INSTANCE to bl, and MarkerMessage.a case 4 returns a new one.
 */
package com.google.contacts.model;

import com.google.ag.bl;
import com.google.ag.dh;

public final class MarkerMessageBuilder extends bl<MarkerMessage, MarkerMessageBuilder> implements dh {
    MarkerMessageBuilder() {
        super(MarkerMessage.DEFAULT_INSTANCE);
    }
}
