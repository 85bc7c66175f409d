package com.google.android.apps.gmm.directions.commute.setup.viewmodel;

import java.util.List;

/** Information about a list of transit steps. */
public interface TransitStepsModel extends CommuteSetupFooterModel {

    /**
     * Returns the list of {@link TransitStepModel}s.
     */
    List<TransitStepModel> getSteps();
}
