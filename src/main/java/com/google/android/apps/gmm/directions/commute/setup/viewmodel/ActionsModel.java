package com.google.android.apps.gmm.directions.commute.setup.viewmodel;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.DefaultInstanceHolder;

/** Information about a page with two input fields and a list of rows. */
public interface ActionsModel extends CommuteSetupFooterModel {

    TextFieldModel getStartField();

    TextFieldModel getEndField();

    Ue3LoggingParams getLoggingParams();

    Ue3LoggingParams getImpressionParams();

    /**
     * Visibility of the first and second fields is reported separately.
     */
    Boolean isFirstVisible();

    Boolean isSecondVisible();

    RowsModel getRows();

    DefaultInstanceHolder getHolder();
}
