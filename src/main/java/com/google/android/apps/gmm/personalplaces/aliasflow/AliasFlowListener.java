/*
 * Marker interface that adds no members to FragmentComponent.
 */
package com.google.android.apps.gmm.personalplaces.aliasflow;

import com.google.android.apps.gmm.shared.inject.api.FragmentComponent;

public interface AliasFlowListener extends FragmentComponent {
}
