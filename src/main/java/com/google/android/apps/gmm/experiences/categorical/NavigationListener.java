/*
 * Navigation callbacks for back, close and view-map events.
 */
package com.google.android.apps.gmm.experiences.categorical;

/* Package-protected. */
interface NavigationListener {

    void onBack();

    void onClose();

    void onViewMap();
}
