/*
 * Notified when an option, identified by its mid, is shown or hidden.
 */
package com.google.android.apps.gmm.experiences.options;

public interface OptionListener {

  void onOptionShown(String mid, int photoCount);

  void onOptionHidden(String mid, int zIndex);
}
