/*
 * Passes ArgumentsWrapper.DEFAULT_INSTANCE to the bl constructor; created by request 5.
 */
package com.google.protos.cardui.messages;

public final class ArgumentsWrapperBuilder extends com.google.ag.bl<ArgumentsWrapper, ArgumentsWrapperBuilder> implements com.google.ag.dh {
    ArgumentsWrapperBuilder() {
        super(ArgumentsWrapper.DEFAULT_INSTANCE);
    }
}
