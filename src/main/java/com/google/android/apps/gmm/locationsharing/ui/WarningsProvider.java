/*
 * Abstract dagger.a.c_2 base typed to WarningDialogFragment, declaring no members.
 */
package com.google.android.apps.gmm.locationsharing.ui;

import com.google.android.apps.gmm.locationsharing.ui.warnings.WarningDialogFragment;

public abstract class WarningsProvider extends dagger.a.c_2<WarningDialogFragment> {
}
