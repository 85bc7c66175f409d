/*
 * Row for list binding, with title, subtitle, icon, click and long-click callbacks typed to
 * ItemModel, logging and impression params, and expandable, expanded, clickable and selectable
 * flags; RowsModel lists these and CommuteSetupDetailStepModel extends it.
 */
package com.google.android.apps.gmm.directions.commute.setup.viewmodel;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelViewCallback;
import com.google.android.libraries.curvular.drawable.DrawableValue;

/** Information about a list item. */
public interface ItemModel extends ViewModel {

    CharSequence getTitle();

    CharSequence getSubtitle();

    @f.a.a_2
    ViewModelViewCallback<ItemModel> getCallback();

    /**
     * Long-click gets its own callback, separate from getCallback.
     */
    @f.a.a_2
    ViewModelViewCallback<ItemModel> getLongClickCallback();

    @f.a.a_2
    DrawableValue getIcon();

    Ue3LoggingParams getLoggingParams();

    /**
     * Gives the item a DismissListener to hold.
     */
    void setDismissListener(@f.a.a_2 DismissListener listener);

    /**
     * Whether the row can expand is kept apart from whether it is expanded now.
     */
    Boolean isExpandable();

    Boolean isExpanded();

    Boolean isClickable();

    Boolean isSelectable();

    Ue3LoggingParams getImpressionParams();
}
