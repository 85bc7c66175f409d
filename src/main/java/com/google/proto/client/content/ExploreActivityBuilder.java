/*
 * Hands ExploreActivity.DEFAULT_INSTANCE to its superclass; only this package can construct it.
 */
package com.google.proto.client.content;

public final class ExploreActivityBuilder extends com.google.ag.bl<ExploreActivity, ExploreActivityBuilder> implements com.google.ag.dh {
    ExploreActivityBuilder() {
        super(ExploreActivity.DEFAULT_INSTANCE);
    }
}
