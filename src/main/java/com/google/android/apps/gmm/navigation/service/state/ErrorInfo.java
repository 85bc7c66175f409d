/*
 * Immutable holder for an error's message id, such as the string resource TrafficIncidentState
 * passes, plus the two dk values stored as impressionElement and clickElement.
 */
package com.google.android.apps.gmm.navigation.service.state;

import com.google.common.logging.dk;

/**
 * Represents the information needed to report on an error.
 */
public final class ErrorInfo {
  public final int messageId;
  public final dk impressionElement;
  public final dk clickElement;
  
  public ErrorInfo(int messageId, dk impressionElement,
      dk clickElement) {
    this.messageId = messageId;
    this.impressionElement = impressionElement;
    this.clickElement = clickElement;
  }
}
