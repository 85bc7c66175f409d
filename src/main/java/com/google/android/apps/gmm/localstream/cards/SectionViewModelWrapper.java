/*
 * Adapts a SectionContent to SectionModel by returning it from getContent and inheriting
 * everything else from DefaultPaddingModel. The content is stored as given, without a null check.
 */
package com.google.android.apps.gmm.localstream.cards;

import com.google.android.apps.gmm.localstream.library.ui.DefaultPaddingModel;
import com.google.android.apps.gmm.localstream.model.SectionContent;
import com.google.android.apps.gmm.localstream.model.SectionModel;

public final class SectionViewModelWrapper extends DefaultPaddingModel implements SectionModel {
    private final SectionContent section;

    public SectionViewModelWrapper(SectionContent section) {
        this.section = section;
    }

    @Override
    public SectionContent getContent() {
        return this.section;
    }
}
