/*
 * When a ViewStub inflates, removes that stub's id from the layout's pendingStubIds set of pending
 * stubs.
 */
package com.google.android.apps.gmm.base.layout;

import android.view.View;
import android.view.ViewStub;

final class StubInflateRemover implements ViewStub.OnInflateListener {
    private final ManualLayoutViewGroup layout;
    private final ViewStub stub;

    StubInflateRemover(ManualLayoutViewGroup manualLayoutViewGroup, ViewStub viewStub) {
        this.layout = manualLayoutViewGroup;
        this.stub = viewStub;
    }

    @Override
    public final void onInflate(ViewStub viewStub, View view) {
        // Uses the stub captured at construction rather than the callback argument. The id is
        // boxed, so removal is by value.
        this.layout.pendingStubIds.remove(Integer.valueOf(this.stub.getId()));
    }
}
