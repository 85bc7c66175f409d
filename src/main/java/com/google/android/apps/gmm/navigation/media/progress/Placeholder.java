/*
 * Generic type with no members besides its injectable no-argument constructor.
 */
package com.google.android.apps.gmm.navigation.media.progress;

import com.google.android.libraries.curvular.ViewModel;

import javax.inject.Inject;

public final class Placeholder<T extends ViewModel> {
    @Inject
    public Placeholder() {}
}
