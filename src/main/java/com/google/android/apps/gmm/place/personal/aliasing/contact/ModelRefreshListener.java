/*
 * On each event, replaces the fragment's pageModel with a fresh value from modelSource and then
 * passes the fragment to CurvularViews.unbind. The model is swapped before the unbind call.
 */
package com.google.android.apps.gmm.place.personal.aliasing.contact;

import com.google.android.apps.gmm.transit.go.screenstate.Callback2;
import com.google.android.libraries.curvular.CurvularViews;

final class ModelRefreshListener implements Callback2 {

    private final AliasEditFragment fragment;

    ModelRefreshListener(AliasEditFragment aliasEditFragment) {
        this.fragment = aliasEditFragment;
    }

    @Override
    public final void onEvent() {
        AliasEditFragment aliasEditFragment = this.fragment;
        aliasEditFragment.pageModel = aliasEditFragment.modelSource.get();
        CurvularViews.unbind(aliasEditFragment);
    }
}
