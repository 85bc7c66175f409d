/*
 * Empty marker interface, implemented by FeedbackModuleImpl.
 */
package com.google.android.libraries.gcoreclient.feedback;

public abstract interface FeedbackModule {}
