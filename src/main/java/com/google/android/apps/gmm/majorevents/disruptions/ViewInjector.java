/*
 * Abstract dagger.a.c_2 subclass typed to MajorEventSheetFragment; it declares no members.
 */
package com.google.android.apps.gmm.majorevents.disruptions;

public abstract class ViewInjector extends dagger.a.c_2<MajorEventSheetFragment> {
}
