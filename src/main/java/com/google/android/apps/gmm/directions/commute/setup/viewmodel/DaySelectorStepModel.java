package com.google.android.apps.gmm.directions.commute.setup.viewmodel;

/** A commute setup step that holds a day selector. */
public interface DaySelectorStepModel extends StepModel {

    /**
     * Reuses the DaySelectorModel type that CommuteSetupPageModel exposes for whole pages.
     */
    DaySelectorModel getStepDaySelector();
}
