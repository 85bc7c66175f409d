/*
 * Empty final class with no members or behaviour of its own.
 */
package com.google.android.apps.gmm.ugc.tasks.status;

public final class TaskStatusOuterClass {
}
