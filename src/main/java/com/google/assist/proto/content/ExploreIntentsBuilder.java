/*
 * Constructor hands ExploreIntents.DEFAULT_INSTANCE to bl; case 4 of ExploreIntents.a calls it.
 */
package com.google.assist.proto.content;

public final class ExploreIntentsBuilder extends com.google.ag.bl<ExploreIntents, ExploreIntentsBuilder> implements com.google.ag.dh {
    ExploreIntentsBuilder() {
        super(ExploreIntents.DEFAULT_INSTANCE);
    }
}
