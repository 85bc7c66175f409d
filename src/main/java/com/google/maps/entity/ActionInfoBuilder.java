/*
 * Its package-private constructor passes ActionInfo.DEFAULT_INSTANCE to bl.
 */
package com.google.maps.entity;

public final class ActionInfoBuilder extends com.google.ag.bl<ActionInfo, ActionInfoBuilder> implements com.google.ag.dh {
    ActionInfoBuilder() {
        super(ActionInfo.DEFAULT_INSTANCE);
    }
}
