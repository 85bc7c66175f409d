/*
 * Component interface from which ResourceTracker.getInstance obtains the tracker when none is
 * cached.
 */
package com.google.android.apps.gmm.shared.attribution;

import com.google.android.apps.gmm.shared.inject.components.ApplicationComponent;

public interface TrackerProvider extends ApplicationComponent {
  ResourceTracker getTracker();
}
