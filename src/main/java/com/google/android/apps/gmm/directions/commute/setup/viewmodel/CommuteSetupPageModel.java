package com.google.android.apps.gmm.directions.commute.setup.viewmodel;

/** A commute setup page that holds a day selector. */
public interface CommuteSetupPageModel extends CommuteSetupFooterModel {

    /**
     * Model for the day selector.
     */
    DaySelectorModel getDaySelector();
}
