/*
 * Package-private constructor gives the superclass UgcTaskAction.DEFAULT_INSTANCE, typed on
 * UgcTaskAction and this builder.
 */
package com.google.protos.gmm.client;

public final class UgcTaskActionBuilder extends com.google.ag.bl<UgcTaskAction, UgcTaskActionBuilder> implements com.google.ag.dh {
    UgcTaskActionBuilder() {
        super(UgcTaskAction.DEFAULT_INSTANCE);
    }
}
