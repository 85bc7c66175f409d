/*
 * Callback run when an alias setting action button is clicked.
 */
package com.google.android.apps.gmm.personalplaces.aliassetting.impl;

public interface AliasSettingAction {
  void onAction();
}
