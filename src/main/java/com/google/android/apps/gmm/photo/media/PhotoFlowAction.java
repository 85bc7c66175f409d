/*
 * Choices of action for the photo flow; PhotoFlowOptions.builder defaults to
 * SHOW_FULLY_EXPANDED_PLACESHEET.
 */
package com.google.android.apps.gmm.photo.media;

public enum PhotoFlowAction {
    POP_OUT_OF_PHOTO_UPLOAD_FLOW,
    SHOW_REVIEW_CONTRIBUTIONS_PAGE,
    SHOW_FULLY_EXPANDED_PLACESHEET,
    POP_OUT_OF_PHOTO_UPLOAD_AND_INVOKER_FLOW
}
