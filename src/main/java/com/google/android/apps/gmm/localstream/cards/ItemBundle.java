/*
 * Injected holder that pairs a CardModuleBundle with a WelcomeAreasItemFactory, so the two can be
 * received as one dependency.
 */
package com.google.android.apps.gmm.localstream.cards;

import javax.inject.Inject;

public final class ItemBundle {
    public final CardModuleBundle stateProvider;
    public final WelcomeAreasItemFactory factories;

    @Inject
    public ItemBundle(CardModuleBundle stateProvider, WelcomeAreasItemFactory factories) {
        this.stateProvider = stateProvider;
        this.factories = factories;
    }
}
