/*
 * Contract for the child-visit list: the row models, the add button's label and click action, and
 * the logging parameters for that button.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.childvisits;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;
import com.google.common.c.en;

public interface ChildVisitViewModel extends ViewModel {

  en<ChildVisitRowModel> getChildVisitRows();

  CharSequence getAddButtonText();

  DefaultInstanceHolder onAddClicked();

  Ue3LoggingParams getLoggingParams();
}
