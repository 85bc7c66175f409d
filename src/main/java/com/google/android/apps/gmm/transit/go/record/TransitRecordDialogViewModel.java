/*
 * Declares what the consent dialog's check box binds to: its checked-change listener and the
 * logging params attached to it.
 */
package com.google.android.apps.gmm.transit.go.record;

import android.widget.CompoundButton;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.ViewModel;

public interface TransitRecordDialogViewModel extends ViewModel {

  CompoundButton.OnCheckedChangeListener getOnCheckedChangeListener();
  
  Ue3LoggingParams getNeverAskAgainCheckBoxUe3Params();
  
}
