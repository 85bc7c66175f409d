/*
 * Collects the suggest fragment for a new suggest component. a(Object) must first set a non-null
 * SuggestFragment, and a() then creates a SuggestComponentImpl from the activity component and
 * this builder.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.suggest.SuggestFragment;
import com.google.android.apps.gmm.suggest.SuggestModuleB;

final class SuggestControllerBuilder extends SuggestModuleB {

    private final ActivityComponentImpl component;
    public SuggestFragment suggestController ;

    SuggestControllerBuilder(ActivityComponentImpl component) {
        this.component = component;
    }

    @Override
    public dagger.a.b_2 a() {
        if (suggestController == null) {
            throw new IllegalStateException(
                    SuggestFragment.class.getCanonicalName() + " must be set");
        }
        return new SuggestComponentImpl(component,this);
    }

    @Override
    public void a(Object o) {
        // Casting null succeeds, so null reaches the explicit NullPointerException, while a
        // non-fragment argument fails at the cast.
        SuggestFragment suggestController = (SuggestFragment) o;
        if (suggestController == null) {
            throw new NullPointerException();
        }
        this.suggestController = suggestController;
    }

}
