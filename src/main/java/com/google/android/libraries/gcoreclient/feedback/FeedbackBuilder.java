/*
 * Fluent builder for a feedback request: withDefaults and the setters for screenshot, description,
 * category and details all return the builder for chaining, and build turns the collected values
 * into a FeedbackRequest.
 */
package com.google.android.libraries.gcoreclient.feedback;

import android.graphics.Bitmap;

public abstract interface FeedbackBuilder
{
  public abstract FeedbackBuilder withDefaults();
  
  public abstract FeedbackBuilder setScreenshot(Bitmap paramBitmap);
  
  public abstract FeedbackBuilder setDescription(String paramString);
  
  public abstract FeedbackBuilder setCategory(String paramString);
  
  public abstract FeedbackBuilder setDetails(FeedbackDetails paramFeedbackDetails);
  
  public abstract FeedbackRequest build();
}
