/*
 * Listener given to requestSound; AlertController2 resumes pending playback through it.
 */
package com.google.android.apps.gmm.navigation.service.alert;

public interface AlertDoneListener {

  void onAlertDone();
}
