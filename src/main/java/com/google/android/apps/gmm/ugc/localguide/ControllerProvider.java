package com.google.android.apps.gmm.ugc.localguide;

/**
 * Dagger base class typed on {@link OptInFragment}.
 */
public abstract class ControllerProvider extends dagger.a.c_2<OptInFragment> {
}
