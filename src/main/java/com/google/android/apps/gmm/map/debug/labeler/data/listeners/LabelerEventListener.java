/*
 * Marker interface that adds no members to FragmentComponent.
 */
package com.google.android.apps.gmm.map.debug.labeler.data.listeners;

import com.google.android.apps.gmm.shared.inject.api.FragmentComponent;

public interface LabelerEventListener extends FragmentComponent {
}
