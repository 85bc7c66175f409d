/*
 * Keeps a SuggestPresenter, then produces a members injector. a(Object) stores a non-null
 * presenter, and a() throws IllegalStateException until one has been stored. Unlike the Street
 * View builders, it passes itself to SuggestFragmentMembersInjector along with the activity
 * component, so the injector receives the builder that holds the presenter.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.suggest.SuggestFragmentComponentBuilder;
import com.google.android.apps.gmm.suggest.SuggestPresenter;

final class SuggestFragmentModule
extends SuggestFragmentComponentBuilder {
    private final ActivityComponentImpl activityComponent;
    public SuggestPresenter presenter;

    @Override
    public final dagger.a.b_2 a() {
        if (this.presenter == null) {
            throw new IllegalStateException(SuggestPresenter.class.getCanonicalName() + " must be set");
        }
        return new SuggestFragmentMembersInjector(this.activityComponent, this);
    }

    @Override
    public final void a(Object instance) {
        // A wrong type fails at this cast; null passes it and is rejected just below.
        SuggestPresenter suggestPresenter = (SuggestPresenter) instance;
        if (suggestPresenter == null) {
            throw new NullPointerException();
        }
        this.presenter = suggestPresenter;
    }

    SuggestFragmentModule(ActivityComponentImpl activityComponentImpl) {
        this.activityComponent = activityComponentImpl;
    }
}
