/*
 * Builder for SelectionController seeded with SelectionController.DEFAULT_INSTANCE;
 * SelectionController.a returns a new one for code 5.
 */
package com.google.mobile.proto.client;

public final class SelectionControllerBuilder extends com.google.ag.bl<SelectionController, SelectionControllerBuilder> implements com.google.ag.dh {
    SelectionControllerBuilder() {
        super(SelectionController.DEFAULT_INSTANCE);
    }
}
