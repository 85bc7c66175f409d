/*
 * Activity entry for a tile list, with tile details, title, subtitle, icon, content description,
 * visible and enabled flags, an expand setter and a callback; StationPickerViewModel lists these.
 */
package com.google.android.apps.gmm.directions.commute.setup.viewmodel;

import com.google.android.apps.gmm.base.views.header.IconConfig;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelViewCallback;
import com.google.maps.proto.TileDetails;

public interface ActivityModel extends ViewModel {

    TileDetails getTileDetails();

    String getTitle();

    String getSubtitle();

    void setExpanded(boolean blah);

    @f.a.a_2
    IconConfig getIconConfig();

    ViewModelViewCallback<ActivityModel> getCallback();

    Boolean isVisible();

    String getContentDescription();

    Boolean isEnabled();
}
