/*
 * Contract for being told when a selection step starts and when it ends.
 */
package com.google.android.apps.gmm.reportmissingroad.ui;

public interface ReportStepController {

  void onSelectionStart();

  void onSelectionEnd();
}
