/*
 * Supplies the explanation text and the two button actions that PermissionDialogLayout binds to.
 */
package com.google.android.apps.gmm.permission;

import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;

/**
 * Data model class for a permission dialog.
 */
public interface PermissionDialogModel extends ViewModel {
  CharSequence getImpactText();
  DefaultInstanceHolder getAllowButton();
  DefaultInstanceHolder getDenyButton();
}
