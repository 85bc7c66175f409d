/*
 * TAG is PayloadSinkFactory's qualified name; cache stays null until something assigns it.
 */
package com.google.android.libraries.social.sendkit.dependencies.clearcut;

public final class LogHolder {

  public static final String TAG = PayloadSinkFactory.class.getName();
  public static LogConstants cache;

}
