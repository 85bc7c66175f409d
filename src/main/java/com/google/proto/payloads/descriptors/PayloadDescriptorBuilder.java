/*
 * Builder for PayloadDescriptor, created in-package, with PayloadDescriptor.DEFAULT_INSTANCE
 * handed to its superclass.
 */
package com.google.proto.payloads.descriptors;

public final class PayloadDescriptorBuilder extends com.google.ag.bl<PayloadDescriptor, PayloadDescriptorBuilder> implements com.google.ag.dh {
    PayloadDescriptorBuilder() {
        super(PayloadDescriptor.DEFAULT_INSTANCE);
    }
}
