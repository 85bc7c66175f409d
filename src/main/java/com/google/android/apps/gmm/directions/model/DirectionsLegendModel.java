/*
 * Radio group model that adds a color per position and a selection flag.
 */
package com.google.android.apps.gmm.directions.model;

import com.google.android.apps.gmm.base.cardmodel.RadioGroupModel;

public interface DirectionsLegendModel extends RadioGroupModel {

    Integer getColorAt2(int position);

    Boolean isSelected();
}
