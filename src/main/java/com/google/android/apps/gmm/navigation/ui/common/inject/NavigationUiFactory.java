/*
 * Abstract subclass of c_2, typed on PhotoTakenModule, that adds no members of its own.
 */
package com.google.android.apps.gmm.navigation.ui.common.inject;

import com.google.android.apps.gmm.navigation.ui.common.PhotoTakenModule;
import dagger.a.c_2;

public abstract class NavigationUiFactory extends c_2<PhotoTakenModule> {
}
