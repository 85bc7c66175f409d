/*
 * Factory whose generic newResult call hands out a PendingResult typed by the caller.
 */
package com.google.android.libraries.gcoreclient.feedback;

public abstract interface ResultFactory
{
  public abstract <O> PendingResult<O> newResult();
}
