/*
 * Immutable value implementation of IncidentReportState for an incident report with no location,
 * which holds an optional promo type and a cool-off flag and gives value-based toString, equals
 * and hashCode.
 */
package com.google.android.apps.gmm.navigation.service.model;

import com.google.common.base.Optional;
import com.google.maps.entity.PromoType;

public final class ReportIncidentWithoutLocationEvent extends IncidentReportState {
    private final Optional<PromoType> typeOptional;
    private final boolean cooloffActive;

    /**
     * The Optional itself must be non-null or a NullPointerException is thrown, but an absent
     * Optional is accepted.
     */
    public ReportIncidentWithoutLocationEvent(Optional<PromoType> typeOptional, boolean cooloffActive) {
        if (typeOptional != null) {
            this.typeOptional = typeOptional;
            this.cooloffActive = cooloffActive;
            return;
        }
        throw new NullPointerException("Null typeOptional");
    }

    @Override
    public final Optional<PromoType> getTypeOptional() {
        return this.typeOptional;
    }

    @Override
    public final boolean isCooloffActive() {
        return this.cooloffActive;
    }

    @Override
    public final String toString() {
        String typeText = String.valueOf(this.typeOptional);
        boolean isCooloffActive = this.cooloffActive;
        // Builder capacity is the 65 characters of fixed text, plus 5 for "false", plus the length
        // of the Optional's string form.
        return new StringBuilder((String.valueOf(typeText).length() + 70)).append("ReportIncidentWithoutLocationEvent{typeOptional=").append(typeText).append(", cooloffActive=").append(isCooloffActive).append("}").toString();
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equal = true;
        if (obj != this) {
            // Compares against any IncidentReportState through its getters, and Optional equality
            // decides the type part, so two absent Optionals count as equal.
            if (obj instanceof IncidentReportState) {
                IncidentReportState incidentReportState = (IncidentReportState) obj;
                if (!this.typeOptional.equals(incidentReportState.getTypeOptional()) || this.cooloffActive != incidentReportState.isCooloffActive()) {
                    equal = false;
                }
            } else {
                equal = false;
            }
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        // Mixes the Optional's hash with 1000003, then XORs in 1231 when the cool-off is active or
        // 1237 when it is not.
        return ((this.typeOptional.hashCode() ^ 1000003) * 1000003) ^ (this.cooloffActive ? 1231 : 1237);
    }
}
