/*
 * Passes SourceMessage.DEFAULT_INSTANCE to bl, and SourceMessage.a case 4 returns a new one.
 */
package com.google.contacts.source;

import com.google.ag.bl;
import com.google.ag.dh;

public final class SourceMessageBuilder extends bl<SourceMessage, SourceMessageBuilder> implements dh {
    SourceMessageBuilder() {
        super(SourceMessage.DEFAULT_INSTANCE);
    }
}
