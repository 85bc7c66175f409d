/*
 * Empty marker type that AttachmentFactory.createAttachment returns and FeedbackDetails lists.
 */
package com.google.android.libraries.gcoreclient.feedback;

public abstract interface Attachment {}
