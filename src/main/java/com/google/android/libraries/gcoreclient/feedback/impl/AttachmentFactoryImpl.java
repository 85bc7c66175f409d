/*
 * Default AttachmentFactory that wraps the bytes, the MIME type and the file name in a
 * FileAttachmentImpl.
 */
package com.google.android.libraries.gcoreclient.feedback.impl;

import com.google.android.libraries.gcoreclient.feedback.Attachment;
import com.google.android.libraries.gcoreclient.feedback.AttachmentFactory;

public final class AttachmentFactoryImpl
  implements AttachmentFactory
{
  @Override
  public final Attachment createAttachment(byte[] paramArrayOfByte, String paramMimeType, String paramFileName)
  {
    // The concrete type matters, because FeedbackDetailsAdapter casts each attachment to
    // FileAttachmentImpl to reach its FileTeleporter.
    return new FileAttachmentImpl(paramArrayOfByte, paramMimeType, paramFileName);
  }
}
