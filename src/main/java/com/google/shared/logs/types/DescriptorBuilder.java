/*
 * Creates builders for Descriptor. The package-private constructor seeds each one from
 * Descriptor.DEFAULT_INSTANCE.
 */
package com.google.shared.logs.types;

public final class DescriptorBuilder extends com.google.ag.bl<Descriptor, DescriptorBuilder> implements com.google.ag.dh {
    DescriptorBuilder() {
        super(Descriptor.DEFAULT_INSTANCE);
    }
}
