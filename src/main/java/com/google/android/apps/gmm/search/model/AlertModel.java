/*
 * Extends the alert view model with a boxed flag for its enabled state.
 */
package com.google.android.apps.gmm.search.model;

import com.google.android.apps.gmm.place.alert.AlertViewModel;

public interface AlertModel extends AlertViewModel {

    Boolean isEnabled();
}
