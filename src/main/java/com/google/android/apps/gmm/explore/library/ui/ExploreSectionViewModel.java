/*
 * Model for one explore section, read by ExploreListLayout2: its text items, an optional header
 * title and icon image, and logging parameters.
 */
package com.google.android.apps.gmm.explore.library.ui;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.libraries.curvular.ViewModel;

import java.util.List;

import javax.annotation.Nullable;

public interface ExploreSectionViewModel extends ViewModel {
    List<ExploreCardModel4> items();

    @Nullable
    String title();

    @Nullable
    ImageModel image();

    Ue3LoggingParams loggingParams();
}
