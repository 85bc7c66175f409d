/*
 * Builds the post-trip injector in two steps: seedInstance must receive a non-null
 * PostTripFragment before build is called, or build throws. The seeded fragment only gates
 * building, because the injector itself is created from the activity component alone.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.ugc.injection.PostTripInjectorBuilder;
import com.google.android.apps.gmm.ugc.posttrip.PostTripFragment;

import dagger.android.AndroidInjector;

final class PostTripComponentBuilder extends PostTripInjectorBuilder {
    private final ActivityComponentImpl component;
    private PostTripFragment postTripModule;

    PostTripComponentBuilder(ActivityComponentImpl activityComponentImpl) {
        this.component = activityComponentImpl;
    }

    @Override
    public final AndroidInjector build() {
        if (this.postTripModule != null) {
            return new PostTripComponentImpl(this.component);
        }
        // With no seeded fragment, the message is the fragment's canonical class name followed by
        // " must be set".
        throw new IllegalStateException(String.valueOf(PostTripFragment.class.getCanonicalName()).concat(" must be set"));
    }

    @Override
    public final void seedInstance(Object obj) {
        PostTripFragment postTripFragment = (PostTripFragment) obj;
        if (postTripFragment != null) {
            this.postTripModule = postTripFragment;
        } else {
            throw new NullPointerException();
        }
    }
}
