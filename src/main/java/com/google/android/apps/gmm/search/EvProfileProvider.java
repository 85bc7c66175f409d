/*
 * Abstract subclass of dagger.a.c_2 typed with EvProfileFragment; it declares no members.
 */
package com.google.android.apps.gmm.search;

import com.google.android.apps.gmm.search.evprofile.EvProfileFragment;

public abstract class EvProfileProvider extends dagger.a.c_2<EvProfileFragment> {
}
