/*
 * Builder for SmartspaceParameters, started from the shared SmartspaceParameters.DEFAULT_INSTANCE
 * passed to its parent constructor.
 */
package com.google.params.proto.client;

public final class SmartspaceParametersBuilder extends com.google.ag.bl<SmartspaceParameters, SmartspaceParametersBuilder> implements com.google.ag.dh {
    SmartspaceParametersBuilder() {
        super(SmartspaceParameters.DEFAULT_INSTANCE);
    }
}
