/*
 * Declares an empty abstract dagger.a.c_2 subclass typed to TopListsFragment, with only a public
 * no-argument constructor.
 */
package com.google.android.apps.gmm.modules.provider;

import com.google.android.apps.gmm.toplists.section.TopListsFragment;

public abstract class NavigationComponentProvider extends dagger.a.c_2<TopListsFragment> {
    public NavigationComponentProvider() {
    }
}
