/*
 * Creates the major event card with the HOMESCREEN_DRIVING plan type, which DrivingTabCardProvider
 * adds after the parking and saved routes cards.
 */
package com.google.android.apps.gmm.home.cards.factory;

import com.google.android.apps.gmm.home.cards.majorevent.MajorEventCardFactory;
import com.google.common.a.cu;
import com.google.maps.entity.PlanType;

final class MajorEventDrivingSupplier implements cu {
    private final MajorEventCardFactory cardFactory;

    @Override
    public final Object a() {
        return this.cardFactory.create(PlanType.HOMESCREEN_DRIVING);
    }

    MajorEventDrivingSupplier(MajorEventCardFactory cardFactory) {
        super();
        this.cardFactory = cardFactory;
    }
}
