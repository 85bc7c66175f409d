package com.google.android.apps.gmm.place.malls;

import com.google.android.apps.gmm.shared.inject.api.FragmentComponent;

/** Malls extension of {@link FragmentComponent}. */
public interface MallsListener extends FragmentComponent {
}
