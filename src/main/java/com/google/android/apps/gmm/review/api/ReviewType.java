/*
 * Abstract Parcelable type whose one member reports the ConversionMethod of a review.
 */
package com.google.android.apps.gmm.review.api;

import android.os.Parcelable;

import com.google.android.apps.gmm.util.metrics.ConversionMethod;

public abstract class ReviewType implements Parcelable {
    public abstract ConversionMethod getReviewType();

}
