package com.google.android.apps.gmm.directions.model;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;
import com.google.common.logging.aq;

import java.util.List;

/**
 * The items, the current selection and one list action.
 */
public interface DirectionsListModel extends ViewModel {

    /**
     * Returns the full list of items.
     */
    List<DirectionsListItemModel> getItems();

    /**
     * Returns the currently selected item.
     */
    DirectionsListItemModel getSelectedItem();

    /**
     * Returns the action of this list.
     */
    DefaultInstanceHolder getAction();


    /**
     * The location is computed per clickType argument, so a list can log differently for each
     * click type.
     */
    Ue3LoggingParams getLoggingLocation(aq clickType);

    /**
     * Returns the optional footer.
     */
    @f.a.a_2
    DirectionsActionRowModel getFooter();
}
