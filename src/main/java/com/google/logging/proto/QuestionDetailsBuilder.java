/*
 * Seeds bl with QuestionDetails.DEFAULT_INSTANCE; the package-private constructor limits creation
 * to this package.
 */
package com.google.logging.proto;

public final class QuestionDetailsBuilder extends com.google.ag.bl<QuestionDetails, QuestionDetailsBuilder> implements com.google.ag.dh {
    QuestionDetailsBuilder() {
        super(QuestionDetails.DEFAULT_INSTANCE);
    }
}
