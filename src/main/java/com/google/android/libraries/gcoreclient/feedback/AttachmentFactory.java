/*
 * Creates an Attachment from raw bytes, a MIME type and a file name.
 */
package com.google.android.libraries.gcoreclient.feedback;

public abstract interface AttachmentFactory
{
  public abstract Attachment createAttachment(byte[] paramArrayOfByte, String paramMimeType, String paramFileName);
}
