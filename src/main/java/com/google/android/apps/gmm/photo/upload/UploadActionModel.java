/*
 * Contract for one sheet button: its label, the UE3 logging params bound to it, and the result of
 * a click.
 */
package com.google.android.apps.gmm.photo.upload;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.ActionResult;

public interface UploadActionModel extends com.google.android.libraries.curvular.ViewModel {
    String getText();

    Ue3LoggingParams getUe3Params();

    ActionResult onClick();
}
