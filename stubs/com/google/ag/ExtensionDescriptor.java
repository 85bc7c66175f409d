// Stand-in for the protocol-buffer runtime: the full name of bp.
package com.google.ag;

public class ExtensionDescriptor extends bp {
    /** The full name of e. */
    public final fq type;

    public ExtensionDescriptor(bw<?> enumTypeMap, int number, fq type) {
        this(enumTypeMap, number, type, false, false);
    }

    public ExtensionDescriptor(bw<?> enumTypeMap, int number, fq type, boolean isRepeated, boolean isPacked) {
        super(enumTypeMap, number, type, isRepeated, isPacked);
        this.type = type;
    }
}
