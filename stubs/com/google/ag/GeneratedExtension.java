// Stand-in for the protocol-buffer runtime: the full name of bq.
package com.google.ag;

public class GeneratedExtension<C extends df, T> extends bq<C, T> {
    public GeneratedExtension(C containingTypeDefaultInstance, T defaultValue, df messageDefaultInstance,
            bp descriptor) {
        super(containingTypeDefaultInstance, defaultValue, messageDefaultInstance, descriptor);
    }
}
