/*
 * Turns one photo-names entry, keyed by photo index, into a pair of that photo's place feature id
 * and its name count. The presenter uses these pairs as per-place totals in the thanks request.
 */
package com.google.android.apps.gmm.ugc.photo;

import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.common.base.Function;

import java.util.Collection;
import java.util.Map;

final class EntryToCountFunction implements Function {
    private final PhotoContributionPresenter presenter;

    @Override
    public final Object apply(Object obj) {
        FeatureId id;
        PhotoContributionPresenter presenter = this.presenter;
        Map.Entry entry = (Map.Entry) obj;
        Integer num = (Integer) entry.getKey();
        PhotoContributionState state = presenter.contribution;
        int index = num;
        // The key must be a valid index into contribution.photos, or get throws.
        id = state.photos.get(index).getPlace().getFeatureId();
        return new com.google.common.a.be(id, Integer.valueOf(((Collection) entry.getValue()).size()));
    }

    EntryToCountFunction(PhotoContributionPresenter presenter) {
        this.presenter = presenter;
    }
}
