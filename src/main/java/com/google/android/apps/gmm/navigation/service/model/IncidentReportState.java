/*
 * Abstract state for reporting an incident, which exposes an optional promo type and whether a
 * cool-off is active.
 */
package com.google.android.apps.gmm.navigation.service.model;

import com.google.common.base.Optional;
import com.google.maps.entity.PromoType;

public abstract class IncidentReportState {
    public IncidentReportState() {
    }

    public abstract Optional<PromoType> getTypeOptional();

    public abstract boolean isCooloffActive();
}
