// Stand-in for the protocol-buffer runtime: the full name of bp.
package com.google.ag;

public class ExtensionDescriptor extends bp {
    public ExtensionDescriptor(bw<?> enumTypeMap, int number, fq type) {
        super(enumTypeMap, number, type);
    }
}
