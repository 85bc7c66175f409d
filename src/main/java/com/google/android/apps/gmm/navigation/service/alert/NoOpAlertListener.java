package com.google.android.apps.gmm.navigation.service.alert;

import com.google.android.apps.gmm.navigation.service.alert.api.AlertCallback;

/**
 * An alert callback that does nothing.
 */
final class NoOpAlertListener implements AlertCallback {

}
