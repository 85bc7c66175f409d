/*
 * Passes OpenNewTabWrapper.DEFAULT_INSTANCE to the bl constructor; created by request 5.
 */
package com.google.protos.cardui.messages;

public final class OpenNewTabWrapperBuilder extends com.google.ag.bl<OpenNewTabWrapper, OpenNewTabWrapperBuilder> implements com.google.ag.dh {
    OpenNewTabWrapperBuilder() {
        super(OpenNewTabWrapper.DEFAULT_INSTANCE);
    }
}
