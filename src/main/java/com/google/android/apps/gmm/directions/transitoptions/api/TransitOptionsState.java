/*
 * Declares the serializable state behind transit options. saveOptions and resetOptions act on the
 * current choices, setResponseSink attaches the host that receives the result, and the two getters
 * expose the sort selector and the vehicle-type list models.
 */
package com.google.android.apps.gmm.directions.transitoptions.api;

import com.google.android.apps.gmm.directions.avoidance.DirectionsOptionsHost;
import com.google.android.apps.gmm.directions.model.DirectionsCountModel;
import com.google.android.apps.gmm.directions.model.DirectionsSubItemsModel;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;

import java.io.Serializable;

public abstract interface TransitOptionsState extends ViewModel, Serializable {
    
    public abstract DefaultInstanceHolder saveOptions();
    public abstract DefaultInstanceHolder resetOptions();

    void setResponseSink(DirectionsOptionsHost responseSink);
    
    public abstract DirectionsCountModel getSortSelector();
    public abstract DirectionsSubItemsModel getOptionsList();
}
