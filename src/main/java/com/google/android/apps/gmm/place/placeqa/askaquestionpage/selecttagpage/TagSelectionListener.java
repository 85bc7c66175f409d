/*
 * Declares an empty interface that only extends FragmentComponent, adding no members.
 */
package com.google.android.apps.gmm.place.placeqa.askaquestionpage.selecttagpage;

import com.google.android.apps.gmm.shared.inject.api.FragmentComponent;

public interface TagSelectionListener extends FragmentComponent {
}
