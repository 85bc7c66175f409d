/*
 * Builder for AccessibilityParams. Naming AccessibilityParams.DEFAULT_INSTANCE first runs that
 * class's static block if it has not run yet.
 */
package com.google.au.proto;

public final class AccessibilityParamsBuilder extends com.google.ag.bl<AccessibilityParams, AccessibilityParamsBuilder> implements com.google.ag.dh {
    AccessibilityParamsBuilder() {
        super(AccessibilityParams.DEFAULT_INSTANCE);
    }
}
