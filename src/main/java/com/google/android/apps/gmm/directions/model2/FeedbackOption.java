/*
 * Enumerates the feedback choices offered for a route, binding each one to a view id, title and
 * hint identifiers, and a logging code. All four values are set once per constant, so callers read
 * the public fields directly. FeedbackSelection wraps one of these constants to carry the user's
 * state for that choice.
 */
package com.google.android.apps.gmm.directions.model2;

import com.google.android.apps.gmm.directions.DirectionsPlaceholder;
import com.google.android.apps.maps.R;
import com.google.common.logging.aq;
import com.google.common.logging.dk;

public enum FeedbackOption {
    WRONG_NAME(R.id.direction_feedback_option_wrong_name, DirectionsPlaceholder.DIRECTION_FEEDBACK_WRONG_NAME,
            DirectionsPlaceholder.DIRECTION_FEEDBACK_WRONG_NAME_HINT, aq.nW),
    CLOSED(R.id.direction_feedback_option_closed, DirectionsPlaceholder.DIRECTION_FEEDBACK_CLOSED, DirectionsPlaceholder.DIRECTION_FEEDBACK_CLOSED_HINT,
            aq.nN),
    ONE_WAY(R.id.direction_feedback_option_one_way, DirectionsPlaceholder.DIRECTION_FEEDBACK_ONE_WAY, DirectionsPlaceholder.DIRECTION_FEEDBACK_ONE_WAY_HINT,
            aq.nR),
    RESTRICTED(R.id.direction_feedback_option_restricted, DirectionsPlaceholder.DIRECTION_FEEDBACK_RESTRICTED,
            DirectionsPlaceholder.DIRECTION_FEEDBACK_RESTRICTED_HINT, aq.nT),
    NOT_FIT_WALKING(R.id.direction_feedback_option_not_fit_walking, DirectionsPlaceholder.DIRECTION_FEEDBACK_NOT_FIT_WALKING,
            DirectionsPlaceholder.DIRECTION_FEEDBACK_NOT_FIT_WALKING_HINT, aq.nQ),
    NOT_FIT_BIKING(R.id.direction_feedback_option_not_fit_biking, DirectionsPlaceholder.DIRECTION_FEEDBACK_NOT_FIT_BIKING,
            DirectionsPlaceholder.DIRECTION_FEEDBACK_NOT_FIT_BIKING_HINT, aq.nP),
    OTHER(R.id.direction_feedback_option_other, DirectionsPlaceholder.DIRECTION_FEEDBACK_OTHER, DirectionsPlaceholder.DIRECTION_FEEDBACK_OTHER_HINT, aq.nS);

    /**
     * Resource id of the view that represents this option in the layout.
     */
    public final int optionId;
    /**
     * Identifiers taken from DirectionsPlaceholder for the option's title and the hint shown
     * alongside it.
     */
    public final int titleId;
    public final int hintId;
    /**
     * Logging code recorded for this option, taken from the constants in aq.
     */
    public final dk logCode;

    FeedbackOption(int optionId, int titleId, int hintId, dk logCode) {
        this.optionId = optionId;
        this.titleId = titleId;
        this.hintId = hintId;
        this.logCode = logCode;
    }
}
