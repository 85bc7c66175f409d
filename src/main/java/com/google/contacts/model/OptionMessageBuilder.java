/*
 * Passes OptionMessage.DEFAULT_INSTANCE to bl, and OptionMessage.a case 4 returns a new one.
 */
package com.google.contacts.model;

import com.google.ag.bl;
import com.google.ag.dh;

public final class OptionMessageBuilder extends bl<OptionMessage, OptionMessageBuilder> implements dh {
    OptionMessageBuilder() {
        super(OptionMessage.DEFAULT_INSTANCE);
    }
}
