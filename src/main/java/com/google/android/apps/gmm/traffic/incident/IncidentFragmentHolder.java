/*
 * Carries an incident fragment as an event payload.
 */
package com.google.android.apps.gmm.traffic.incident;

final class IncidentFragmentHolder {
    public final IncidentFragment fragment;

    IncidentFragmentHolder(IncidentFragment fragment) {
        this.fragment = fragment;
    }
}
