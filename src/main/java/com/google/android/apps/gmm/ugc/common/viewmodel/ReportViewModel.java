/*
 * Lists every value ReportLayout reads to draw and wire a report header row, plus a few it does
 * not read, such as getRightIcon, getMaxLines and isSelected.
 */
package com.google.android.apps.gmm.ugc.common.viewmodel;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DrawableValue;

import javax.annotation.Nullable;

public interface ReportViewModel extends ViewModel {
    @Nullable
    String getTitle();
    ColorValue2 getHeaderStyle();
    ColorValue2 getPrimaryTextStyle();
    ColorValue2 getSecondaryTextStyle();
    Boolean isVisible();
    @Nullable
    ColorValue2 getIcon();
    Boolean isEnabled();
    @Nullable
    DrawableValue getRightIcon();
    Integer getMaxLines();

    /**
     * Bound as the close image's click action in ReportLayout. ReportViewModelImpl returns the
     * shared DefaultInstanceHolder instance and does nothing else.
     */
    DefaultInstanceHolder getNoOpAction();
    @Nullable
    DrawableValue getLeadingIconOrNull();
    DefaultInstanceHolder onSubmit();
    Boolean isInteractive();
    @Nullable
    Ue3LoggingParams getUe3Params();
    String getAnalyticsName();
    String getAnalyticsLabel();
    /**
     * Controls the title's visibility and the analytics name's top padding in ReportLayout.
     */
    Boolean isHideable();
    Boolean isVisibleByDefault();
    Boolean isSelected();
    @Nullable
    Ue3LoggingParams getOptionalUe3Params();
}
