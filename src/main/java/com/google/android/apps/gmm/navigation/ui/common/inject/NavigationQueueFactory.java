/*
 * Abstract subclass of c_2, typed on NavigationDialogFragment, that adds no members of its own.
 */
package com.google.android.apps.gmm.navigation.ui.common.inject;

import com.google.android.apps.gmm.navigation.ui.common.NavigationDialogFragment;
import dagger.a.c_2;

public abstract class NavigationQueueFactory extends c_2<NavigationDialogFragment> {
}
