/*
 * Holds the fully qualified names of the feedback interfaces as string constants taken from class
 * literals, so each constant follows its class if the class moves. SENDER_FACTORY gets its value
 * from its own initializer and the others from the static block, and both run when the class is
 * initialized. For example, BUILDER_FACTORY becomes
 * com.google.android.libraries.gcoreclient.feedback.BuilderFactory.
 */
package com.google.android.libraries.gcoreclient.feedback.impl;

import com.google.android.libraries.gcoreclient.feedback.AttachmentFactory;
import com.google.android.libraries.gcoreclient.feedback.BuilderFactory;
import com.google.android.libraries.gcoreclient.feedback.ExtendedFeedbackBuilder;
import com.google.android.libraries.gcoreclient.feedback.FeedbackBuilder;
import com.google.android.libraries.gcoreclient.feedback.FeedbackModule;
import com.google.android.libraries.gcoreclient.feedback.ResultFactory;
import com.google.android.libraries.gcoreclient.feedback.SenderFactory;

public final class FeedbackClassNames
{
  public static final String ATTACHMENT_FACTORY;
  public static final String BUILDER_FACTORY;
  public static final String EXTENDED_BUILDER;
  public static final String FEEDBACK_BUILDER;
  public static final String FEEDBACK_MODULE;
  public static final String RESULT_FACTORY;
  public static final String SENDER_FACTORY = SenderFactory.class.getName();
  /**
   * emptyResult is neither final nor assigned here, so it starts as null.
   */
  public static EmptyResult emptyResult;
  
  static
  {
    BUILDER_FACTORY = BuilderFactory.class.getName();
    FEEDBACK_MODULE = FeedbackModule.class.getName();
    FEEDBACK_BUILDER = FeedbackBuilder.class.getName();
    EXTENDED_BUILDER = ExtendedFeedbackBuilder.class.getName();
    ATTACHMENT_FACTORY = AttachmentFactory.class.getName();
    RESULT_FACTORY = ResultFactory.class.getName();
  }
}
