/*
 * Abstract dagger.a.c_2 base typed to CreateSharesFragment, with no members of its own.
 */
package com.google.android.apps.gmm.locationsharing.ui;

import com.google.android.apps.gmm.locationsharing.ui.createshares.CreateSharesFragment;

public abstract class CreateSharesProvider extends dagger.a.c_2<CreateSharesFragment> {
}
