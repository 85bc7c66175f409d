package com.google.android.apps.gmm.traffic;

import com.google.android.apps.gmm.traffic.hub.TrafficHubFragment;

/**
 * Dagger base class bound to {@link TrafficHubFragment}.
 */
public abstract class TrafficHubProvider extends dagger.a.c_2<TrafficHubFragment> {
}
