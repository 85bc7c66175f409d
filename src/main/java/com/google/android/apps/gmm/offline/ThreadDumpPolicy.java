/*
 * Empty final class; OfflineTaskManager passes a new instance to StackTraceUtil.
 */
package com.google.android.apps.gmm.offline;

final class ThreadDumpPolicy {
}
