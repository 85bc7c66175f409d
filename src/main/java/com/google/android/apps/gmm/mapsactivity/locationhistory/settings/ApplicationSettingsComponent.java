/*
 * Adds one member-injection method to the application component, so a ReceiptOptOutDialogListener
 * gets its fields from that graph.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.settings;

import com.google.android.apps.gmm.shared.inject.api.ApplicationComponent;

/**
 * Injects the dependencies of {@link ReceiptOptOutDialogListener}.
 */
public interface ApplicationSettingsComponent extends ApplicationComponent {
  void inject(ReceiptOptOutDialogListener recipient);
}
