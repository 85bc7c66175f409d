/*
 * Declares an empty abstract dagger.a.c_2 subclass typed to MenuPageFragment, with only a public
 * no-argument constructor.
 */
package com.google.android.apps.gmm.modules.provider;

import com.google.android.apps.gmm.place.menu.MenuPageFragment;

public abstract class MapComponentProvider extends dagger.a.c_2<MenuPageFragment> {
    public MapComponentProvider() {
    }
}
