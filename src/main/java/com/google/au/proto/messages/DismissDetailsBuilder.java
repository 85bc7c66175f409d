/*
 * Builder for DismissDetails; its constructor passes the shared DismissDetails default to the
 * superclass.
 */
package com.google.au.proto.messages;

public final class DismissDetailsBuilder extends com.google.ag.bl<DismissDetails, DismissDetailsBuilder> implements com.google.ag.dh {
    DismissDetailsBuilder() {
        super(DismissDetails.DEFAULT_INSTANCE);
    }
}
