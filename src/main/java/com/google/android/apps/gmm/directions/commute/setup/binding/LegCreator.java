package com.google.android.apps.gmm.directions.commute.setup.binding;

import com.google.android.apps.gmm.directions.commute.setup.viewmodel.ItemModel;

interface LegCreator {
    ItemModel getLeg();

    /**
     * Callers insert the returned leg into the list and attach it themselves.
     */
    TransitSetupModel createLeg(boolean offerPark, boolean addFirst);
}
