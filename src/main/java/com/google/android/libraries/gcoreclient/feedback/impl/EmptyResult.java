/*
 * Empty final class; FeedbackClassNames holds a static field of this type.
 */
package com.google.android.libraries.gcoreclient.feedback.impl;

public final class EmptyResult {}
