/*
 * Declares an empty abstract subclass of dagger.a.c_2 typed on CommuteBoardFragment.
 */
package com.google.android.apps.gmm.directions;

public abstract class ContactInfoFactory extends dagger.a.c_2<CommuteBoardFragment> {
}
