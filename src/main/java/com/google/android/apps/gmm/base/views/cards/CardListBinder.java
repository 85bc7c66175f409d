/*
 * Builds the list of event handlers used when views are bound through the app-compat factory,
 * putting app-specific handlers ahead of the ones the superclass contributes. The injected
 * constructor delegates to the deprecated one and passes the same fragment-manager object both as
 * the context and as the stored manager. The event logger and preference store given at
 * construction are shared by the view-attribute binder and by the element logger that each
 * addEventHandlers call creates.
 */
package com.google.android.apps.gmm.base.views.cards;

import android.content.Context;
import android.support.v4.app.s;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.badges.view.BadgeViewKey;
import com.google.android.apps.gmm.badges.view.ProgressCircleBinder;
import com.google.android.apps.gmm.base.listeners.ViewAttributeBinder;
import com.google.android.apps.gmm.modules.provider.ViewBinderRegistry;
import com.google.android.apps.gmm.modules.ue3.Ue3ElementLogger;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.libraries.curvular.EventHandler;
import com.google.android.libraries.curvular.LayoutRegistry;
import com.google.android.libraries.curvular.bindings.material.MaterialAttributeHandler;
import com.google.android.libraries.curvular.percent.PercentPropertySetter;
import com.google.android.libraries.curvular.percent.PercentSetterFactory;
import com.google.android.libraries.curvular.v7support.AppCompatFactory;
import com.google.common.base.Optional;

import f.provide.Inject;

import java.util.List;

public class CardListBinder extends AppCompatFactory {
    /**
     * Passed, together with preferences, to both ViewAttributeBinder and Ue3ElementLogger on each
     * addEventHandlers call.
     */
    private final EventLogger featureFlags;
    private final PreferenceStore preferences;
    private final s fragmentManager;
    @Inject
    public CardListBinder(
            s fragmentManager,
            LayoutRegistry layoutRegistry,
            EventLogger featureFlags,
            PreferenceStore preferences) {
        this(fragmentManager, fragmentManager, layoutRegistry, featureFlags, preferences);
    }
    @Deprecated
    public CardListBinder(
            Context context,
            s fragmentManager,
            LayoutRegistry layoutRegistry,
            EventLogger featureFlags,
            PreferenceStore preferences) {
        super(context, layoutRegistry, true, false);
        this.fragmentManager = fragmentManager;
        this.featureFlags = featureFlags;
        this.preferences = preferences;
    }
    @Override
    public void addEventHandlers(List<EventHandler> handlers) {
        s fragmentManager = this.fragmentManager;
        // The null check throws before anything is added, so a missing fragment manager never
        // leaves the caller's list partly filled.
        if (fragmentManager == null) {
            throw new NullPointerException();
        }
        // The wrapper is built only for its side effects; the instance is not kept.
        Optional.of(fragmentManager);
        // The logger and all six handlers below are new instances on every call, so two calls
        // never share handler objects.
        Ue3ElementLogger ue3ElementLogger = new Ue3ElementLogger(this.featureFlags, this.preferences);
        // These six handlers are appended before super.addEventHandlers runs, so they come before
        // anything the superclass adds to the same list.
        handlers.add(new NullBindingRule());
        handlers.add(new ViewAttributeBinder(this.featureFlags, this.preferences));
        handlers.add(new MaterialAttributeHandler());
        handlers.add(new ViewBinderRegistry(ue3ElementLogger));
        handlers.add(new ProgressCircleBinder(new BadgeViewKey()));
        handlers.add(new PercentPropertySetter(new PercentSetterFactory()));
        super.addEventHandlers(handlers);
    }
}
