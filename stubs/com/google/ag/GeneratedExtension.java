// Stand-in for the protocol-buffer runtime: the full name of bq.
package com.google.ag;

public class GeneratedExtension<C extends df, T> extends bq<C, T> {
    /** The full name of a. */
    public final C containingTypeDefaultInstance;
    /** The full name of c. */
    public final ExtensionDescriptor descriptor;

    public GeneratedExtension(C containingTypeDefaultInstance, T defaultValue, df messageDefaultInstance,
            bp descriptor) {
        super(containingTypeDefaultInstance, defaultValue, messageDefaultInstance, full(descriptor));
        this.containingTypeDefaultInstance = containingTypeDefaultInstance;
        this.descriptor = (ExtensionDescriptor) c;
    }

    /** descriptor under its full name. */
    private static ExtensionDescriptor full(bp descriptor) {
        return descriptor instanceof ExtensionDescriptor ? (ExtensionDescriptor) descriptor
            : new ExtensionDescriptor(descriptor.a, descriptor.d, descriptor.e, descriptor.f, descriptor.g);
    }
}
