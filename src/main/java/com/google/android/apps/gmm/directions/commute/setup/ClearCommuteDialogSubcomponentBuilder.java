/*
 * Abstract dagger.a.c_2 subclass typed to ClearCommuteDialogFragment, declaring no members.
 */
package com.google.android.apps.gmm.directions.commute.setup;

public abstract class ClearCommuteDialogSubcomponentBuilder extends dagger.a.c_2<ClearCommuteDialogFragment> {
}
