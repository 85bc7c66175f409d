/*
 * Supplies extra key-value string pairs and a list of attachments for a feedback report, and both
 * getters carry the RuntimeMarker annotation.
 */
package com.google.android.libraries.gcoreclient.feedback;

import android.util.Pair;

import f.meta.RuntimeMarker;

import java.util.List;

public abstract interface FeedbackDetails
{
  @RuntimeMarker
  public abstract List<Pair<String, String>> getExtraPairs();
  
  @RuntimeMarker
  public abstract List<Attachment> getAttachments();
}
