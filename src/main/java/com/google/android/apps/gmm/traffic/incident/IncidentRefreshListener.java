/*
 * Hooks an incident card action to the fragment so that it reloads its incidents.
 */
package com.google.android.apps.gmm.traffic.incident;

import com.google.android.apps.gmm.traffic.incident.card.ActionCallback;

final class IncidentRefreshListener implements ActionCallback {
    private final IncidentFragment fragment;

    IncidentRefreshListener(IncidentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAction() {
        this.fragment.refreshIncidents();
    }
}
