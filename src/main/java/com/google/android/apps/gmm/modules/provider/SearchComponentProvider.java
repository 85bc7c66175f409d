/*
 * Declares an empty abstract dagger.a.c_2 subclass typed to MenuFragment, with only a public
 * no-argument constructor.
 */
package com.google.android.apps.gmm.modules.provider;

import com.google.android.apps.gmm.place.menu.MenuFragment;

public abstract class SearchComponentProvider extends dagger.a.c_2<MenuFragment> {
    public SearchComponentProvider() {
    }
}
