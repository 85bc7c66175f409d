package com.google.android.apps.gmm.localstream.model;

import com.google.android.apps.gmm.localstream.library.ui.PaddingModel;

/** Holder for a details model. */
public interface LocalStreamDetails extends PaddingModel {

    LocalStreamDetailsModel getContent();
}
