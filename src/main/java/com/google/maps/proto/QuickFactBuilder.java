/*
 * Constructor seeds the bl superclass with QuickFact.DEFAULT_INSTANCE; nothing more is declared.
 */
package com.google.maps.proto;

public final class QuickFactBuilder extends com.google.ag.bl<QuickFact, QuickFactBuilder> implements com.google.ag.dh {
    QuickFactBuilder() {
        super(QuickFact.DEFAULT_INSTANCE);
    }
}
