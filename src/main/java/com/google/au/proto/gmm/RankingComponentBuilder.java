/*
 * Seeds the bl superclass with RankingComponent.DEFAULT_INSTANCE. The package-private constructor
 * keeps direct creation inside this package.
 */
package com.google.au.proto.gmm;

public final class RankingComponentBuilder extends com.google.ag.bl<RankingComponent, RankingComponentBuilder> implements com.google.ag.dh {
    RankingComponentBuilder() {
        super(RankingComponent.DEFAULT_INSTANCE);
    }
}
