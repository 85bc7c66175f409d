/*
 * Abstract dagger.a.c_2 base typed to EditSharesFragment, declaring no members.
 */
package com.google.android.apps.gmm.locationsharing.ui;

import com.google.android.apps.gmm.locationsharing.ui.editshares.EditSharesFragment;

public abstract class EditSharesProvider extends dagger.a.c_2<EditSharesFragment> {
}
