/*
 * Abstract dagger.a.c_2 subclass typed to CommuteNotificationsFragment, declaring no members.
 */
package com.google.android.apps.gmm.directions.commute.setup;

public abstract class CommuteNotificationsSubcomponentBuilder extends dagger.a.c_2<CommuteNotificationsFragment> {
}
