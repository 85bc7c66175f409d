/*
 * Seeds every builder with ActionInfo.DEFAULT_INSTANCE; package-private constructor.
 */
package com.google.au.proto.ugc;

public final class ActionInfoBuilder extends com.google.ag.bl<ActionInfo, ActionInfoBuilder> implements com.google.ag.dh {
    ActionInfoBuilder() {
        super(ActionInfo.DEFAULT_INSTANCE);
    }
}
