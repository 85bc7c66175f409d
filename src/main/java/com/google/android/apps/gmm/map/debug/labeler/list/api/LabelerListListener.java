/*
 * Marker interface adding no members beyond those of FragmentComponent.
 */
package com.google.android.apps.gmm.map.debug.labeler.list.api;

import com.google.android.apps.gmm.shared.inject.api.FragmentComponent;

public interface LabelerListListener extends FragmentComponent {
}
