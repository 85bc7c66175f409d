/*
 * Builds the PageComponent for one activity. setDelegate stores a non-null activity and returns
 * this builder for chaining, and build() then creates an ActivityComponentImpl from the app
 * component and this builder. Calling build() before setDelegate throws IllegalStateException.
 */
package com.google.android.apps.gmm.base.app;

import android.support.v7.app.p;

import com.google.android.apps.gmm.base.components2.PageComponent;
import com.google.android.apps.gmm.base.components2.PageComponentBuilder;

final class AppCompatActivityModuleBuilder implements PageComponentBuilder {
    public p activity;
    private final AppComponentImpl appComponent;

    AppCompatActivityModuleBuilder(AppComponentImpl appComponentImpl) {
        this.appComponent = appComponentImpl;
    }

    @Override
    public final PageComponent build() {
        if (this.activity != null) {
            return new ActivityComponentImpl(this.appComponent, this);
        }
        String canonicalName = p.class.getCanonicalName();
        throw new IllegalStateException(new StringBuilder(String.valueOf(canonicalName).length() + 29).append(canonicalName).append(" must be set").toString());
    }

    @Override
    public final PageComponentBuilder setDelegate(p pVar) {
        // Null is rejected here, so a stored activity is never null when build() runs.
        if (pVar == null) {
            throw new NullPointerException();
        }
        this.activity = pVar;
        return this;
    }
}
