/*
 * Holds a PartnerAppsHelper so the event callback can reach it and lock it.
 */
package com.google.android.apps.gmm.shared.util.partnerapps;

final class OwnerHolder {
    public final PartnerAppsHelper owner;

    OwnerHolder(PartnerAppsHelper partnerAppsHelper) {
        this.owner = partnerAppsHelper;
    }
}
