/*
 * Builder for SelectionConfig; the package-private constructor hands
 * SelectionConfig.DEFAULT_INSTANCE to base class bl.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class SelectionConfigBuilder extends bl<SelectionConfig, SelectionConfigBuilder> implements dh {
    SelectionConfigBuilder() {
        super(SelectionConfig.DEFAULT_INSTANCE);
    }
}
