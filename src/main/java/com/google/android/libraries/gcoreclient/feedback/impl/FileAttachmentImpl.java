/*
 * Wraps the attachment's bytes, MIME type and file name in a FileTeleporter at construction;
 * FeedbackDetailsAdapter reads the teleporter field when it converts attachments.
 */
package com.google.android.libraries.gcoreclient.feedback.impl;

import com.google.android.gms.feedback.FileTeleporter;
import com.google.android.libraries.gcoreclient.feedback.Attachment;

final class FileAttachmentImpl
  implements Attachment
{
  public final FileTeleporter teleporter;
  
  FileAttachmentImpl(byte[] paramArrayOfByte, String paramMimeType, String paramFileName)
  {
    this.teleporter = new FileTeleporter(paramArrayOfByte, paramMimeType, paramFileName);
  }
}
