/*
 * Callback the presenter fires after a flow step gets an answer.
 */
package com.google.android.apps.gmm.ugc.offerings.controller;

public interface ChangeListener {
  void onChange();
}
