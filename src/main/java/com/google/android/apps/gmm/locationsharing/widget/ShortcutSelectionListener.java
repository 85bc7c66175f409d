/*
 * Called when a person row is selected, with the account that row was built for and the chosen
 * sharer.
 */
package com.google.android.apps.gmm.locationsharing.widget;

import com.google.android.apps.gmm.locationsharing.model.LocationSharer;
import com.google.android.apps.gmm.shared.account.AccountId;

public abstract interface ShortcutSelectionListener {

   public abstract void onSelected(@f.a.a_2 AccountId account, LocationSharer sharer);
}
