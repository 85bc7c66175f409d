/*
 * Declares an empty abstract dagger.a.c_2 subclass typed to LocalPostFragment, with only a public
 * no-argument constructor.
 */
package com.google.android.apps.gmm.modules.provider;

import com.google.android.apps.gmm.localposts.ui.LocalPostFragment;

public abstract class EngineComponentProvider extends dagger.a.c_2<LocalPostFragment> {
    public EngineComponentProvider() {
    }
}
