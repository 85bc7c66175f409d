package com.google.android.apps.gmm.traffic;

import com.google.android.apps.gmm.traffic.incident.IncidentFragment;

/**
 * Dagger base class bound to {@link IncidentFragment}.
 */
public abstract class TrafficIncidentProvider extends dagger.a.c_2<IncidentFragment> {
}
