/*
 * Option for selection, with a callback typed to OptionModel, a selected flag, title and subtitle,
 * separate logging and impression params, an icon config and tile details;
 * CommuteSetupDetailStepModel exposes two of these.
 */
package com.google.android.apps.gmm.directions.commute.setup.viewmodel;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.header.IconConfig;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelViewCallback;
import com.google.maps.proto.TileDetails;

/** Information about a selectable option. */
public interface OptionModel extends ViewModel {

    @f.a.a_2
    ViewModelViewCallback<OptionModel> getCallback();

    Boolean isSelected();

    CharSequence getTitle();

    CharSequence getSubtitle();

    Ue3LoggingParams getLoggingParams();
    
    Ue3LoggingParams getImpressionParams();
    
    @f.a.a_2
    IconConfig getIconConfig();
    
    /**
     * Uses the same IconConfig and TileDetails types as ActivityModel.
     */
    @f.a.a_2
    TileDetails getTileDetails();
}
