/*
 * Padded view model for a text and the callback run with its view; ClickableText implements it.
 */
package com.google.android.apps.gmm.localstream.model;

import com.google.android.apps.gmm.localstream.library.ui.PaddingModel;
import com.google.android.libraries.curvular.ViewModelViewCallback;

public interface ClickableTextModel extends PaddingModel {
    CharSequence getText();

    ViewModelViewCallback<? super ClickableTextModel> getClickListener();
}
