/*
 * Event handler that accepts nothing: both handle methods return false for every token and
 * property, so registering it, as CardListBinder does first, never takes over a binding.
 */
package com.google.android.apps.gmm.base.views.cards;

import com.google.android.libraries.curvular.EventHandler;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.android.libraries.curvular.ViewToken;

import f.provide.Inject;

public final class NullBindingRule implements EventHandler {
    @Inject
    public NullBindingRule() {}
    @Override
    public final boolean handle(
            ViewToken childGenerator,
            ViewProperties<?> childProvider) {
        return false;
    }
    @Override
    public final boolean handleWith(
            ViewToken childGenerator,
            Object parentGenerator,
            ViewProperties<?> childProvider) {
        return false;
    }
}
