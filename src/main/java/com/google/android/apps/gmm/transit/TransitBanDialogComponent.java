/*
 * Injection component whose inject method fills a TransitBanDialog's fields; the dialog calls it
 * from injectDependencies.
 */
package com.google.android.apps.gmm.transit;

import com.google.android.apps.gmm.shared.inject.api.FragmentComponent;

public abstract interface TransitBanDialogComponent extends FragmentComponent
{
  public abstract void inject(TransitBanDialog paramTransitBanDialog);
}
