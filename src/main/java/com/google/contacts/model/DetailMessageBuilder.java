/*
 * Passes DetailMessage.DEFAULT_INSTANCE to bl, and DetailMessage.a case 4 returns a new one.
 */
package com.google.contacts.model;

import com.google.ag.bl;
import com.google.ag.dh;

public final class DetailMessageBuilder extends bl<DetailMessage, DetailMessageBuilder> implements dh {
    DetailMessageBuilder() {
        super(DetailMessage.DEFAULT_INSTANCE);
    }
}
