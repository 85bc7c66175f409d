/*
 * Empty marker interface with no methods, kept separate from Attachment.
 */
package com.google.android.libraries.gcoreclient.feedback;

public abstract interface FileAttachment {}
