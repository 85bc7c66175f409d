/*
 * Factory interface whose newBuilder call supplies a FeedbackBuilder to configure.
 */
package com.google.android.libraries.gcoreclient.feedback;

public abstract interface BuilderFactory
{
  public abstract FeedbackBuilder newBuilder();
}
