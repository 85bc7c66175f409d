/*
 * An empty final class with no members or state.
 */
package com.google.android.apps.gmm.feedback;

public final class FeedbackConfig {
}
