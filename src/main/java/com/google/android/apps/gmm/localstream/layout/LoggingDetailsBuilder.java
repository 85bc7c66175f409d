/*
 * Abstract builder that takes a visual element and returns LoggingDetails; subclasses implement
 * both methods.
 */
package com.google.android.apps.gmm.localstream.layout;

import com.google.common.logging.aq;

/** Builder for LoggingDetails. */
public abstract class LoggingDetailsBuilder {

  public abstract LoggingDetailsBuilder setVisualElement(aq visualElement);

  public abstract LoggingDetails build();
}
