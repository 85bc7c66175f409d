/*
 * Passes ExtensionType.DEFAULT_INSTANCE to its superclass, and reading that field forces
 * ExtensionType's class initialization first.
 */
package com.google.proto.common.extensions.core.types;

public final class ExtensionTypeBuilder extends com.google.ag.bl<ExtensionType, ExtensionTypeBuilder> implements com.google.ag.dh {
    ExtensionTypeBuilder() {
        super(ExtensionType.DEFAULT_INSTANCE);
    }
}
