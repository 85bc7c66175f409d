package com.google.au.a.a.messages;

/**
 * Every instance starts from LookupTarget.DEFAULT_INSTANCE, passed to the superclass constructor.
 */
public final class LookupTargetBuilder extends com.google.ag.bl<LookupTarget, LookupTargetBuilder> implements com.google.ag.dh {
    LookupTargetBuilder() {
        super(LookupTarget.DEFAULT_INSTANCE);
    }
}
