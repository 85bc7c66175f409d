/*
 * Empty abstract subclass of dagger's c_2 typed to DeleteItemDialogFragment; adds no members.
 */
package com.google.android.apps.gmm.personalplaces;

import com.google.android.apps.gmm.personalplaces.sync.DeleteItemDialogFragment;

public abstract class PersonalPlacesEditSubcomponent extends dagger.a.c_2<DeleteItemDialogFragment> {}
