/*
 * Builder seeded with ReferencedElement.DEFAULT_INSTANCE; its package-private constructor allows
 * creation only within this package.
 */
package com.google.common.logging.proto;

public final class ReferencedElementBuilder extends com.google.ag.bl<ReferencedElement, ReferencedElementBuilder> implements com.google.ag.dh {
    ReferencedElementBuilder() {
        super(ReferencedElement.DEFAULT_INSTANCE);
    }
}
