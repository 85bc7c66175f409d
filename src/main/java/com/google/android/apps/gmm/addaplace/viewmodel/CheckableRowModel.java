/*
 * Describes a row with primary and secondary text, an icon and a checked flag. The resolver pairs
 * it with PhotoOnlyToggleLayout.
 */
package com.google.android.apps.gmm.addaplace.viewmodel;

import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.ViewModel;

public interface CheckableRowModel extends ViewModel {

  CharSequence getPrimaryText();

  CharSequence getSecondaryText();

  dk getIcon();

  Boolean isChecked();
}
