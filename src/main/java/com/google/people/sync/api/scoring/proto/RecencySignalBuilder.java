/*
 * Builder for RecencySignal, started from the shared RecencySignal.DEFAULT_INSTANCE by its parent
 * constructor.
 */
package com.google.people.sync.api.scoring.proto;

public final class RecencySignalBuilder extends com.google.ag.bl<RecencySignal, RecencySignalBuilder> implements com.google.ag.dh {
    RecencySignalBuilder() {
        super(RecencySignal.DEFAULT_INSTANCE);
    }
}
