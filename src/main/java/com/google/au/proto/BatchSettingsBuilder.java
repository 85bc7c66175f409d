/*
 * Package-private builder; gives bl the BatchSettings.DEFAULT_INSTANCE and is made by request 5.
 */
package com.google.au.proto;

public final class BatchSettingsBuilder extends com.google.ag.bl<BatchSettings, BatchSettingsBuilder> implements com.google.ag.dh {
    BatchSettingsBuilder() {
        super(BatchSettings.DEFAULT_INSTANCE);
    }
}
