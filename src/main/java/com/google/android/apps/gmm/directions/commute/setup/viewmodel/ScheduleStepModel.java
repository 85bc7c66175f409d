package com.google.android.apps.gmm.directions.commute.setup.viewmodel;

import android.animation.ValueAnimator;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelViewCallback;
import com.google.maps.entity.DayOfWeek;
import com.google.maps.proto.SizeMessage;

/** Information about one step in a {@link SetupScreenModel}. */
public interface ScheduleStepModel extends ViewModel {

    /** Returns the name of the schedule step. */
    String getTitle();

    /**
     * Returns text describing the step.
     */
    CharSequence getText();

    /**
     * Returns which day of the week this step corresponds to.
     */
    DayOfWeek getDayOfWeek();

    /**
     * Returns whether this step is enabled.
     */
    Boolean isEnabled();

    /**
     * Whether the step may collapse, as opposed to isExpanded, which reports its current state.
     */
    Boolean isCollapsible();

    /**
     * Returns the expand callback.
     */
    ViewModelViewCallback<ScheduleStepModel> getExpandCallback();

    /**
     * Returns the collapse callback.
     */
    ViewModelViewCallback<ScheduleStepModel> getCollapseCallback();

    /**
     * Start and end sizes come in pairs; each setter takes the same SizeMessage type its getter
     * returns.
     */
    void setEndSize(SizeMessage size);

    void setStartSize(SizeMessage size);

    SizeMessage getEndSize();

    SizeMessage getStartSize();

    ValueAnimator getAnimator();

    void setVisible(boolean visible);

    /**
     * Two separate parameter sets, one for general logging and one for impressions.
     */
    Ue3LoggingParams getLoggingParams();

    Ue3LoggingParams getImpressionParams();

    void setSelected(boolean selected);

    void setEnabled(boolean enabled);

    void clear();

    Boolean isExpanded();
}
