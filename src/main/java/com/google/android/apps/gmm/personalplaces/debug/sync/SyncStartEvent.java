/*
 * Declares an empty interface that only extends FragmentComponent, with no members.
 */
package com.google.android.apps.gmm.personalplaces.debug.sync;

import com.google.android.apps.gmm.shared.inject.api.FragmentComponent;

public interface SyncStartEvent extends FragmentComponent {
}
