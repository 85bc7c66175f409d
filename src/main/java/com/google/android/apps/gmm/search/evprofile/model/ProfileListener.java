/*
 * Callbacks that ProfilePresenterImpl forwards its banner actions to when a listener is set.
 */
package com.google.android.apps.gmm.search.evprofile.model;

public interface ProfileListener {

  void dismiss();

  void reset();

  void save();

}
