/*
 * Passes TagMessage.DEFAULT_INSTANCE to bl, and TagMessage.a case 4 returns a new one.
 */
package com.google.contacts.model;

import com.google.ag.bl;
import com.google.ag.dh;

public final class TagMessageBuilder extends bl<TagMessage, TagMessageBuilder> implements dh {
    TagMessageBuilder() {
        super(TagMessage.DEFAULT_INSTANCE);
    }
}
