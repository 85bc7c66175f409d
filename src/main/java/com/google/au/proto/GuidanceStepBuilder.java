/*
 * Builder type for GuidanceStep, whose package-private constructor passes
 * GuidanceStep.DEFAULT_INSTANCE to its superclass.
 */
package com.google.au.proto;

import com.google.ag.MessageLiteOrBuilder;
import com.google.ag.bl;

public final class GuidanceStepBuilder extends bl<GuidanceStep, GuidanceStepBuilder> implements MessageLiteOrBuilder {
    GuidanceStepBuilder() {
        super(GuidanceStep.DEFAULT_INSTANCE);
    }
}
