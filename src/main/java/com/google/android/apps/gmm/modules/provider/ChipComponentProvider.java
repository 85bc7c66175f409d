/*
 * Declares an empty abstract dagger.a.c_2 subclass typed to LocalPostsFragment, with only a public
 * no-argument constructor.
 */
package com.google.android.apps.gmm.modules.provider;

import com.google.android.apps.gmm.localposts.ui.LocalPostsFragment;

public abstract class ChipComponentProvider extends dagger.a.c_2<LocalPostsFragment> {
    public ChipComponentProvider() {
    }
}
