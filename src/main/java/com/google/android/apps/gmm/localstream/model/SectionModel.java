/*
 * Padded view model wrapping a single SectionContent.
 */
package com.google.android.apps.gmm.localstream.model;

import com.google.android.apps.gmm.localstream.library.ui.PaddingModel;

public interface SectionModel extends PaddingModel {
    SectionContent getContent();
}
