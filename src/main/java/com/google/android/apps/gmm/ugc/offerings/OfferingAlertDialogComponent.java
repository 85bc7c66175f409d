/*
 * Injector interface for OfferingAlertDialogFragment; the fragment casts its located
 * FragmentComponent to this and injects itself.
 */
package com.google.android.apps.gmm.ugc.offerings;

import com.google.android.apps.gmm.shared.inject.api.FragmentComponent;

public interface OfferingAlertDialogComponent extends FragmentComponent {

  void inject(OfferingAlertDialogFragment component);
}
