/*
 * FeedbackBuilder subtype that adds no members and is implemented by ExtendedFeedbackBuilderImpl.
 */
package com.google.android.libraries.gcoreclient.feedback;

public abstract interface ExtendedFeedbackBuilder
  extends FeedbackBuilder
{}
