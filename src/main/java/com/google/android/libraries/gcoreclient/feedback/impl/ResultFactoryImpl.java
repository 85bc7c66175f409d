/*
 * Every newResult call returns the one PendingResultImpl created with the factory, so all callers
 * of one factory share it.
 */
package com.google.android.libraries.gcoreclient.feedback.impl;

import com.google.android.libraries.gcoreclient.feedback.PendingResult;
import com.google.android.libraries.gcoreclient.feedback.ResultFactory;

public final class ResultFactoryImpl
  implements ResultFactory
{
  private final PendingResultImpl pendingResult = new PendingResultImpl();
  
  @Override
  public final PendingResult newResult()
  {
    return this.pendingResult;
  }
}
