/*
 * Abstract builder: set enabledContent, then call build() to get a DebuggingConfiguration value.
 */
package com.google.android.apps.gmm.locationsharing.debug;

import com.google.common.c.en;

public abstract class DebuggingConfigurationBuilder {
    public abstract DebuggingConfiguration build();

    public abstract DebuggingConfigurationBuilder setEnabledContent(en<DebugContentType> enabledContent);
}
