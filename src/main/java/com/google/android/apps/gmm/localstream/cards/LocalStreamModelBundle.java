/*
 * Groups the list-model factory and the FollowManagementModel into one injectable value; the
 * second is exposed under the field name dependencies.
 */
package com.google.android.apps.gmm.localstream.cards;

import f.provide.a_2;

public final class LocalStreamModelBundle {
    public final LocalStreamModelFactory modelFactory;
    public final FollowManagementModel dependencies;

    @a_2
    public LocalStreamModelBundle(LocalStreamModelFactory modelFactory, FollowManagementModel followManagementModel) {
        this.modelFactory = modelFactory;
        this.dependencies = followManagementModel;
    }
}
