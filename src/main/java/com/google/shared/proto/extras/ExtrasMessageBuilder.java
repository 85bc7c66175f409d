/*
 * Creates builders for ExtrasMessage. The package-private constructor seeds each one from
 * ExtrasMessage.DEFAULT_INSTANCE.
 */
package com.google.shared.proto.extras;

public final class ExtrasMessageBuilder extends com.google.ag.bl<ExtrasMessage, ExtrasMessageBuilder> implements com.google.ag.dh {
    ExtrasMessageBuilder() {
        super(ExtrasMessage.DEFAULT_INSTANCE);
    }
}
