/*
 * An unchecked submission failure that carries no message or cause.
 */
package com.google.android.apps.gmm.ugc.offerings.upload;

public final class SubmissionException extends RuntimeException {
    public SubmissionException() {
    }
}
