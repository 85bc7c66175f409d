/*
 * Seeds every builder with InputComponent.DEFAULT_INSTANCE; package-private constructor.
 */
package com.google.au.proto.ugc;

public final class InputComponentBuilder extends com.google.ag.bl<InputComponent, InputComponentBuilder> implements com.google.ag.dh {
    InputComponentBuilder() {
        super(InputComponent.DEFAULT_INSTANCE);
    }
}
