/*
 * Value form of UpdateMetadata that holds its two flags in final fields, with equals, hashCode and
 * toString over both.
 */
package com.google.android.apps.gmm.passiveassist.api;

final class UpdateMetadataImpl extends UpdateMetadata {
    private final boolean contextChange;
    private final boolean forceDestructiveUpdate;

    UpdateMetadataImpl(boolean forceDestructiveUpdate, boolean contextChange) {
        this.forceDestructiveUpdate = forceDestructiveUpdate;
        this.contextChange = contextChange;
    }

    @Override
    public final boolean isForceDestructiveUpdate() {
        return this.forceDestructiveUpdate;
    }

    @Override
    public final boolean isContextChange() {
        return this.contextChange;
    }

    @Override
    public final String toString() {
        boolean forceDestructiveUpdate = this.forceDestructiveUpdate;
        boolean contextChange = this.contextChange;
        // The capacity 65 is 55 characters of fixed text plus 5 for each boolean at its longest,
        // "false".
        return new StringBuilder(65).append("UpdateMetadata{forceDestructiveUpdate=").append(forceDestructiveUpdate).append(", contextChange=").append(contextChange).append("}").toString();
    }

    @Override
    public final boolean equals(Object o) {
        boolean equal = true;
        if (o != this) {
            // Any UpdateMetadata with the same two flags is equal, whatever class implements it.
            if (o instanceof UpdateMetadata) {
                UpdateMetadata updateMetadata = (UpdateMetadata) o;
                if (this.forceDestructiveUpdate != updateMetadata.isForceDestructiveUpdate() || this.contextChange != updateMetadata.isContextChange()) {
                    equal = false;
                }
            } else {
                equal = false;
            }
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        // Each flag maps to 1231 for true or 1237 for false, as Boolean.hashCode does; contextHash
        // starts at the true value and is switched when the flag is false. For example, both flags
        // false gives ((1000003 ^ 1237) * 1000003) ^ 1237.
        int contextHash = 1231;
        int forceHash = this.forceDestructiveUpdate ? 1231 : 1237;
        if (!this.contextChange) {
            contextHash = 1237;
        }
        return ((1000003 ^ forceHash) * 1000003) ^ contextHash;
    }
}
