/*
 * BuilderFactory that returns a new FeedbackBuilderImpl on every call, so each call gets its own
 * builder state.
 */
package com.google.android.libraries.gcoreclient.feedback.impl;

import com.google.android.libraries.gcoreclient.feedback.BuilderFactory;
import com.google.android.libraries.gcoreclient.feedback.FeedbackBuilder;

public final class BuilderFactoryImpl
  implements BuilderFactory
{
  @Override
  public final FeedbackBuilder newBuilder()
  {
    return new FeedbackBuilderImpl();
  }
}
