/*
 * Builder limited to this package; it passes LegacyStatus.DEFAULT_INSTANCE to the bl constructor.
 */
package com.google.cards.layout.messages;

public final class LegacyStatusBuilder extends com.google.ag.bl<LegacyStatus, LegacyStatusBuilder> implements com.google.ag.dh {
    LegacyStatusBuilder() {
        super(LegacyStatus.DEFAULT_INSTANCE);
    }
}
