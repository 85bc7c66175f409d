/*
 * Package-private builder that gives Selection2.DEFAULT_INSTANCE to the com.google.ag.bl
 * superclass constructor.
 */
package com.google.proto.records;

public final class SelectionBuilder extends com.google.ag.bl<Selection2, SelectionBuilder> implements com.google.ag.dh {

    SelectionBuilder() {
        super(Selection2.DEFAULT_INSTANCE);
    }
}
