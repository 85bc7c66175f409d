/*
 * Groups the event bus, page loader, application and card cache that StartPageStateSubscriber
 * reads from its payload.
 */
package com.google.android.apps.gmm.startpage;

import android.app.Application;

import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.startpage.cache.CardCache;

import javax.inject.Inject;

public class StartPageDependencies {
    public final Application application;
    public final EventBus eventBus;
    public final PageLoader helper;
    public final CardCache store;

    @Inject
    public StartPageDependencies(EventBus eventBus, PageLoader helper, Application application) {
        // The injected path always builds a new CardCache, so each instance owns its own cache
        // rather than sharing one through injection.
        this(eventBus, new CardCache(), helper, application);
    }

    /**
     * This constructor only assigns fields. It is private, so callers can obtain a cache only
     * through the injected path.
     */
    private StartPageDependencies(EventBus eventBus, CardCache store, PageLoader helper, Application application) {
        this.eventBus = eventBus;
        this.store = store;
        this.helper = helper;
        this.application = application;
    }
}
