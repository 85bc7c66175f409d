/*
 * Empty class with an annotated no-argument constructor; CommuteRequestFactory obtains it through
 * a provider.
 */
package com.google.android.apps.gmm.directions.commute.schedule;

public final class StateModule {
    @f.b.a_2
    public StateModule() {
    }
}
