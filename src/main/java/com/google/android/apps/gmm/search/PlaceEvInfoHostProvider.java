/*
 * Abstract subclass of dagger.a.c_2 typed with EvHostFragment; it declares no members.
 */
package com.google.android.apps.gmm.search;

import com.google.android.apps.gmm.place.evinfo.host.EvHostFragment;

public abstract class PlaceEvInfoHostProvider extends dagger.a.c_2<EvHostFragment> {
}
