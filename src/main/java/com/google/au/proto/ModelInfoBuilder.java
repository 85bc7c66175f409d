/*
 * Builds ModelInfo values, starting from the shared ModelInfo.DEFAULT_INSTANCE handed to bl.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ModelInfoBuilder extends bl<ModelInfo, ModelInfoBuilder> implements dh {
    ModelInfoBuilder() {
        super(ModelInfo.DEFAULT_INSTANCE);
    }
}
