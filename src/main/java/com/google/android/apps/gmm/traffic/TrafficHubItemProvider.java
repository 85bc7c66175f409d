package com.google.android.apps.gmm.traffic;

import com.google.android.apps.gmm.traffic.hub.InspectionFragment;

/**
 * Dagger base class bound to {@link InspectionFragment}.
 */
public abstract class TrafficHubItemProvider extends dagger.a.c_2<InspectionFragment> {
}
