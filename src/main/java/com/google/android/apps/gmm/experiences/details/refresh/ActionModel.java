/*
 * Contract shared by the detail actions: an availability flag, a main action and copyPhoneNumber.
 */
package com.google.android.apps.gmm.experiences.details.refresh;

public interface ActionModel {

  Boolean isAvailable();

  void execute();

  void copyPhoneNumber();
}
