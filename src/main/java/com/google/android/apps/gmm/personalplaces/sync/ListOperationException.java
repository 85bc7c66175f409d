/*
 * An unchecked exception with no message or fields of its own.
 */
package com.google.android.apps.gmm.personalplaces.sync;

public final class ListOperationException extends RuntimeException {
}
