/*
 * Declares an empty final class with no members.
 */
package com.google.android.apps.gmm.review;

public final class ReviewAtAPlaceHelper {
}
