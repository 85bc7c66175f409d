/*
 * Adapts a caller's FeedbackDetails to the a_2 type: a() passes the extra pairs through unchanged,
 * and b() turns the attachments into FileTeleporters in the same order.
 */
package com.google.android.libraries.gcoreclient.feedback.impl;

import android.util.Pair;

import com.google.android.gms.feedback.FileTeleporter;
import com.google.android.gms.feedback.a_2;
import com.google.android.libraries.gcoreclient.feedback.Attachment;
import com.google.android.libraries.gcoreclient.feedback.FeedbackDetails;

import java.util.ArrayList;
import java.util.List;

final class FeedbackDetailsAdapter
  extends a_2
{
  private final FeedbackDetails details;
  
  FeedbackDetailsAdapter(FeedbackDetails paramFeedbackDetails)
  {
    this.details = paramFeedbackDetails;
  }
  
  @Override
  public final List<Pair<String, String>> a()
  {
    return this.details.getExtraPairs();
  }
  
  @Override
  public final List<FileTeleporter> b()
  {
    // A null attachment list stays null instead of becoming an empty list, while an empty list
    // gives an empty result; three attachments give three teleporters.
    List<Attachment> attachments = this.details.getAttachments();
    List<FileTeleporter> teleporters;
    if (attachments != null)
    {
      int size = attachments.size();
      teleporters = new ArrayList<>(size);
      int i = 0;
      while (i < size)
      {
        // Each attachment must be a FileAttachmentImpl, the type AttachmentFactoryImpl creates;
        // any other Attachment makes this cast throw ClassCastException.
        teleporters.add(((FileAttachmentImpl)attachments.get(i)).teleporter);
        i += 1;
      }
    }
    else
    {
      teleporters = null;
    }
    return teleporters;
  }
}
