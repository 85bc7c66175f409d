/*
 * Package-private builder whose constructor hands AccessibilityInfo.DEFAULT_INSTANCE to the bl
 * superclass.
 */
package com.google.maps.proto;

public final class AccessibilityInfoBuilder extends com.google.ag.bl<AccessibilityInfo, AccessibilityInfoBuilder> implements com.google.ag.dh {
    AccessibilityInfoBuilder() {
        super(AccessibilityInfo.DEFAULT_INSTANCE);
    }
}
