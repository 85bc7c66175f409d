/*
 * Passes AddressFeedbackResponse.DEFAULT_INSTANCE to its superclass; only same-package code, such
 * as AddressFeedbackResponse.a, can construct it.
 */
package com.google.maps.fuel;

public final class AddressFeedbackResponseBuilder extends com.google.ag.bl<AddressFeedbackResponse, AddressFeedbackResponseBuilder> implements com.google.ag.dh {
    AddressFeedbackResponseBuilder() {
        super(AddressFeedbackResponse.DEFAULT_INSTANCE);
    }
}
