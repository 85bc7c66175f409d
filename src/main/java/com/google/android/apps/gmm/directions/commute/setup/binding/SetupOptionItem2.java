/*
 * Row model for one commute route option. It holds the route badges, an optional label,
 * description and accessibility text, a click callback and a logging event code, all set once by
 * the constructor. Only the selected flag and the logging index change later, through setSelected
 * and setCount. getLoggingParams builds new logging parameters from the event code and the current
 * logging index on every call.
 */
package com.google.android.apps.gmm.directions.commute.setup.binding;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.directions.commute.setup.viewmodel.ScheduleRowModel;
import com.google.android.apps.gmm.directions.model.DirectionsBadgeModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.libraries.curvular.ViewModelViewCallback;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;

import java.util.List;

public final class SetupOptionItem2 implements ScheduleRowModel {
    private final List<DirectionsBadgeModel> routes;
    @f.a.a_2
    private final String label;
    @f.a.a_2
    private final String description;
    /**
     * Always false right after construction, whatever the arguments; only setSelected changes it.
     */
    private boolean selected;
    /**
     * Fixed display index returned by getCount; it is separate from loggingIndex, which setCount
     * changes.
     */
    private final int index;
    private final ViewModelViewCallback<ScheduleRowModel> clickListener;
    private final EventCode loggingType;
    /**
     * Starts from the constructor argument and is the index written into the logging params.
     */
    private int loggingIndex;
    @f.a.a_2
    private final String contentDescription;

    /**
     * Lists the routes to show in this route item.
     */
    public final List<DirectionsBadgeModel> getRoutes() {
        return this.routes;
    }

    @f.a.a_2
    public final String getLabel() {
        return this.label;
    }

    @f.a.a_2
    public final String getDescription() {
        return this.description;
    }

    /**
     * The primitive field is boxed on return.
     */
    public final Boolean isSelected() {
        return this.selected;
    }

    public final void setSelected(boolean isSelected) {
        this.selected = isSelected;
    }

    /**
     * Returns the text to be announced for this View.
     */
    @f.a.a_2
    public final CharSequence getContentDescription() {
        // May be null when no content description was given.
        return this.contentDescription;
    }

    /**
     * Returns the listener that is called when the View is pressed.
     */
    public final ViewModelViewCallback<ScheduleRowModel> getClickListener() {
        return this.clickListener;
    }

    /**
     * Returns the index of this item.
     */
    public final int getCount() {
        // Returns the constructor's index, not the value most recently passed to setCount.
        return this.index;
    }

    /**
     * Returns the logging parameters of this item.
     */
    public final Ue3LoggingParams getLoggingParams() {
        // A fresh builder on each call, so a changed loggingIndex shows up in the next result.
        ParamsBuilder2 builder2 = Ue3LoggingParams.builder();
        builder2.clientLeafVe = this.loggingType;
        builder2.visualElementParams.setIndex(this.loggingIndex);
        Ue3LoggingParams params = builder2.build();
        // The params are returned even when this check logs an error.
        if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
            Logger.error("Attempted to build invalid UE3 params.");
        }

        return params;
    }

    /**
     * Sets the index used for logging.
     */
    @Override
    public final void setCount(int count) {
        // Changes only loggingIndex; getCount keeps returning the constructor's index.
        loggingIndex = count;
    }

    /**
     * selected is forced to false; label, description and contentDescription may be null.
     */
    public SetupOptionItem2(List<DirectionsBadgeModel> routes, @f.a.a_2 String label, @f.a.a_2 String description, int index, ViewModelViewCallback<ScheduleRowModel> clickListener, EventCode loggingType, int loggingIndex, @f.a.a_2 String contentDescription) {
        this.selected = false;
        this.routes = routes;
        this.label = label;
        this.description = description;
        this.index = index;
        this.clickListener = clickListener;
        this.loggingType = loggingType;
        this.loggingIndex = loggingIndex;
        this.contentDescription = contentDescription;
    }
}
