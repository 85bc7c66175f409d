package com.google.android.apps.gmm.navigation.service.alert;

import com.google.android.apps.gmm.navigation.service.alert.model.AlertMessage;

/**
 * A factory for creating new alerts.
 */
public interface AlertFactory {

  /**
   * Creates a new alert for an alert message.
   *
   * @param message The message to create the alert for.
   * @return Alert The new alert, or null.
   */
  @f.a.a_2
  Alert createAlert(AlertMessage message);

  /**
   * Resets the alert factory.
   */
  void reset();

  /**
   * Releases the alert factory.
   */
  void release();
}
