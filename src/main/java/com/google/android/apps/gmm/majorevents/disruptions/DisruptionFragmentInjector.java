/*
 * Abstract dagger.a.c_2 subclass typed to MajorEventsFragment, declaring no members.
 */
package com.google.android.apps.gmm.majorevents.disruptions;

public abstract class DisruptionFragmentInjector extends dagger.a.c_2<MajorEventsFragment> {
}
