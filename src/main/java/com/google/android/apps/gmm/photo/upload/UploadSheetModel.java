/*
 * Top-level sheet model with a toolbar. It hands out the header and text models and the three
 * action models: expand, upload and dismiss.
 */
package com.google.android.apps.gmm.photo.upload;

import com.google.android.apps.gmm.base.viewmodels.api.HasToolbar;

public interface UploadSheetModel extends HasToolbar {
    UploadCountModel getCountModel();

    UploadTextModel getTextModel();

    UploadActionModel getExpandAction();

    UploadActionModel getUploadAction();

    UploadActionModel getDismissAction();
}
