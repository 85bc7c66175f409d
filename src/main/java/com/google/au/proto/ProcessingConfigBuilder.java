/*
 * Builder for ProcessingConfig; its package-private constructor passes
 * ProcessingConfig.DEFAULT_INSTANCE to base class bl.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ProcessingConfigBuilder extends bl<ProcessingConfig, ProcessingConfigBuilder> implements dh {
    ProcessingConfigBuilder() {
        super(ProcessingConfig.DEFAULT_INSTANCE);
    }
}
