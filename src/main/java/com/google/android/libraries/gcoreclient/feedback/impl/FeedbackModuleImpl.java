/*
 * FeedbackModule whose constructor creates a g_2 and keeps no reference to it.
 */
package com.google.android.libraries.gcoreclient.feedback.impl;

import com.google.android.gms.feedback.g_2;
import com.google.android.libraries.gcoreclient.feedback.FeedbackModule;

public final class FeedbackModuleImpl
  implements FeedbackModule
{
  public FeedbackModuleImpl()
  {
    new g_2();
  }
}
