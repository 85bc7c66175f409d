/*
 * Passes BlankMessage.DEFAULT_INSTANCE to bl, and BlankMessage.a case 4 returns a new one.
 */
package com.google.contacts.model;

import com.google.ag.bl;
import com.google.ag.dh;

public final class BlankMessageBuilder extends bl<BlankMessage, BlankMessageBuilder> implements dh {
    BlankMessageBuilder() {
        super(BlankMessage.DEFAULT_INSTANCE);
    }
}
