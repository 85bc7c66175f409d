/*
 * Bundles the activity-level injection and provider contracts into one interface. A single built
 * instance covers popup states, toolbar binding and view injection, location reporting and
 * sharing, send-kit injection and the free-nav shortcut.
 */
package com.google.android.apps.gmm.base.components2;

import com.google.android.apps.gmm.base.mod.views.appbar.ToolbarBinder;
import com.google.android.apps.gmm.base.transition.popup.PopupStatesProvider;
import com.google.android.apps.gmm.base.mod.views.appbar.ModGmmToolbarViewInjector;
import com.google.android.apps.gmm.locationsharing.reporting.LocationReportingComponent;
import com.google.android.apps.gmm.locationsharing.ui.sendkit.SendKitInjector;
import com.google.android.apps.gmm.locationsharing.ui.sendkit.SendKitActivityInjector;
import com.google.android.apps.gmm.locationsharing.widget.LocationSharingActivityComponent;
import com.google.android.apps.gmm.navigation.ui.freenav.shortcut.FreeNavShortcutInjector;

/**
 * It declares no members of its own; its whole surface is inherited.
 */
public interface ActivityComponent2 extends PopupStatesProvider, ToolbarBinder, ModGmmToolbarViewInjector, LocationReportingComponent, SendKitInjector, SendKitActivityInjector, LocationSharingActivityComponent, FreeNavShortcutInjector {
}
