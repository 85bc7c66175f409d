/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.google.android.apps.gmm.shared.util.time;

class Placeholder {
}
