/*
 * Opaque handle for a built request; FeedbackRequestImpl holds the FeedbackOptions behind it.
 */
package com.google.android.libraries.gcoreclient.feedback;

public abstract interface FeedbackRequest {}
