/*
 * Defines the model behind the cancel-saving bar: its status text, its visibility flag and the
 * cancel-dialog click action.
 */
package com.google.android.apps.gmm.offline.management;

import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;

public interface CancelSavingModel extends ViewModel {
   CharSequence getStatusText();

   Boolean isInProgress();

   DefaultInstanceHolder showCancelDialog();
}
