/*
 * Declares an empty public class with no fields, methods or behavior.
 */
package com.google.android.apps.gmm.offline;

public class OfflineStub {
}
