/*
 * Builder for Constraints messages, seeded through its superclass with
 * Constraints.DEFAULT_INSTANCE.
 */
package com.google.au.proto;

public final class ConstraintsBuilder extends com.google.ag.bl<Constraints, ConstraintsBuilder> implements com.google.ag.dh {
    ConstraintsBuilder() {
        super(Constraints.DEFAULT_INSTANCE);
    }
}
