/*
 * Default FeedbackBuilder that writes each setting straight into the e_2 held in the builder field
 * and wraps the FeedbackOptions from its a() call in a FeedbackRequestImpl. The field is public
 * and not final, and ExtendedFeedbackBuilderImpl replaces it in its constructor, before any setter
 * can run.
 */
package com.google.android.libraries.gcoreclient.feedback.impl;

import android.graphics.Bitmap;

import com.google.android.gms.common.data.BitmapTeleporter;
import com.google.android.gms.feedback.e_2;
import com.google.android.libraries.gcoreclient.feedback.FeedbackBuilder;
import com.google.android.libraries.gcoreclient.feedback.FeedbackDetails;
import com.google.android.libraries.gcoreclient.feedback.FeedbackRequest;

public class FeedbackBuilderImpl
  implements FeedbackBuilder
{
  public e_2 builder = new e_2();
  
  @Override
  public final FeedbackBuilder setScreenshot(Bitmap paramBitmap)
  {
    e_2 optionsBuilder = this.builder;
    // A null screenshot is ignored, which leaves any screenshot set earlier in place.
    if (paramBitmap != null) {
      optionsBuilder.b = new BitmapTeleporter(paramBitmap);
    }
    return this;
  }
  
  @Override
  public final FeedbackBuilder setDescription(String paramString)
  {
    this.builder.c = paramString;
    return this;
  }
  
  @Override
  public final FeedbackBuilder setDetails(FeedbackDetails paramFeedbackDetails)
  {
    // The caller's details are wrapped in a FeedbackDetailsAdapter, which reads the pairs and the
    // attachments from that object.
    FeedbackDetailsAdapter adapter = new FeedbackDetailsAdapter(paramFeedbackDetails);
    e_2 optionsBuilder = this.builder;
    optionsBuilder.a(false);
    optionsBuilder.h = adapter;
    return this;
  }
  
  @Override
  public final FeedbackBuilder setCategory(String paramString)
  {
    this.builder.f = paramString;
    return this;
  }
  
  @Override
  public FeedbackRequest build()
  {
    return new FeedbackRequestImpl(this.builder.a());
  }
  
  /**
   * withDefaults sets nothing and returns the builder unchanged.
   */
  @Override
  public final FeedbackBuilder withDefaults()
  {
    return this;
  }
}
