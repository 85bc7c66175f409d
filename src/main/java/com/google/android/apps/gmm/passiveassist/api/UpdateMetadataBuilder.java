/*
 * Fluent builder for UpdateMetadata; UpdateCallback builds from the controller's builder and
 * resets both flags after each delivery.
 */
package com.google.android.apps.gmm.passiveassist.api;

public abstract class UpdateMetadataBuilder {
    public abstract UpdateMetadataBuilder setForceDestructiveUpdate(boolean forceDestructiveUpdate);

    public abstract UpdateMetadataBuilder setContextChange(boolean contextChange);

    public abstract UpdateMetadata build();
}
