/*
 * Declares an empty interface that only extends FragmentComponent and adds no members.
 */
package com.google.android.apps.gmm.personalplaces.debug;

import com.google.android.apps.gmm.shared.inject.api.FragmentComponent;

public interface DebugModule extends FragmentComponent {
}
