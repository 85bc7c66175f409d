/*
 * Builds the child-visit list model from a parent segment. Each child proto becomes a
 * SegmentViewModel and is wrapped in ChildVisitModelImpl. The automatic flag is worked out once,
 * in the constructor, from the segment's tier.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.childvisits;

import com.google.android.apps.gmm.mapsactivity.locationhistory.common.SegmentViewModel;
import com.google.au.proto.ActionResponse;
import com.google.au.proto.ActivitySegment;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.maps.entity.Tier2;

public final class ChildVisitsListModelImpl implements ChildVisitsListModel {
    private final en<ChildVisitModel> visits;
    private final boolean automatic;

    public ChildVisitsListModelImpl(SegmentViewModel model) {
        eh vb = en.g();

        // Children keep their proto order, and each one is built with the parent's factory,
        // context and options.
        for (ActionResponse resp : en.a(model.proto.children)) {
            SegmentViewModel segment = model.factory.create(resp, model.context, model.options);
            vb.b((new ChildVisitModelImpl(segment)));
        }

        this.visits = (en<ChildVisitModel>) vb.a();

        ActionResponse proto = model.proto;
        // The tier is Tier2.forNumber of startIndex, read from the default ActivitySegment when
        // dataCase is not 7. A result of 0 counts as TIER_ONE, and the list is automatic only when
        // the result equals TIER_THREE.
        int tier = Tier2.forNumber((proto.dataCase == 7 ? (ActivitySegment) proto.data : ActivitySegment.DEFAULT_INSTANCE).startIndex);
        this.automatic = (tier == 0 ? Tier2.TIER_ONE : tier) == Tier2.TIER_THREE;
    }

    @Override
    public final en<ChildVisitModel> getVisits() {
        return this.visits;
    }

    @Override
    public final Boolean isAutomatic() {
        return this.automatic;
    }
}
