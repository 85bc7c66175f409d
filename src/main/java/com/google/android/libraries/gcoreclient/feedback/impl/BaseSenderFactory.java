/*
 * Abstract SenderFactory base that leaves createSender to subclasses such as SenderFactoryImpl;
 * its constructor creates a DisplayDensity.
 */
package com.google.android.libraries.gcoreclient.feedback.impl;

import com.google.android.libraries.gcoreclient.common.api.result.DisplayDensity;
import com.google.android.libraries.gcoreclient.feedback.SenderFactory;

public abstract class BaseSenderFactory
  implements SenderFactory
{
  public BaseSenderFactory()
  {
    new DisplayDensity();
  }
}
