/*
 * Integer codes for the outcome of one recognition result: show the prompt, cancel it, or do
 * nothing.
 */
package com.google.android.apps.gmm.navigation.service.detection;

public final class DetectionAction {

  public static final int PROMPT = 0x1;
  public static final int CANCEL = 0x2;
  public static final int NONE = 0x3;

}
