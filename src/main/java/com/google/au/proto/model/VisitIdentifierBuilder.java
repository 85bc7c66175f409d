package com.google.au.proto.model;

/**
 * Gives the superclass VisitIdentifier.DEFAULT_INSTANCE; the package-private constructor limits
 * creation to this package.
 */
public final class VisitIdentifierBuilder extends com.google.ag.bl<VisitIdentifier, VisitIdentifierBuilder> implements com.google.ag.dh {
    VisitIdentifierBuilder() {
        super(VisitIdentifier.DEFAULT_INSTANCE);
    }
}
