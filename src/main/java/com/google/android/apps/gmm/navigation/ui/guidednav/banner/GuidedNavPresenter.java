/*
 * Panel model for the maneuver display. It builds its own DirectionsSummary from the given
 * dependencies and exposes it, together with a list of summary sections and an optional maneuver
 * view model, through the panel interface. The getters return the live fields, so a later change
 * to the entries or to maneuverViewModel shows on the next call.
 */
package com.google.android.apps.gmm.navigation.ui.guidednav.banner;

import android.content.Context;
import android.content.res.Resources;

import com.google.android.apps.gmm.directions.avoidance.SummarySection;
import com.google.android.apps.gmm.directions.model.RouteSectionModel;
import com.google.android.apps.gmm.directions.model.SummarySectionModel;
import com.google.android.apps.gmm.navigation.ui.guidednav.viewmodels.ManeuverPanelModel;
import com.google.android.apps.gmm.navigation.ui.guidednav.viewmodels.ManeuverViewModel;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.util.time.SpanStyles;
import com.google.android.apps.gmm.shared.util.time.SpannableHelper;
import com.google.android.libraries.curvular.ViewModel;
import com.google.common.h.c_2;

import java.util.ArrayList;
import java.util.List;

public class GuidedNavPresenter implements ManeuverPanelModel {
    public static final c_2 TAG = c_2.a("com/google/android/apps/gmm/navigation/ui/guidednav/h/v");
    public final Context context;
    public final DirectionsSummary summary;
    /**
     * getSteps hands out this same list, so anything added here later is visible to its callers.
     */
    public final List<SummarySection> entries = new ArrayList<>();
    public final ViewModel binder;
    @f.a.a_2
    public ManeuverViewModel maneuverViewModel;

    public GuidedNavPresenter(Context context, EventBus eventbus, Resources resources,
                              SpannableHelper settings, SpanStyles config, ViewModel viewModel) {
        this.context = context;
        // The null checks happen inside DirectionsSummary, so a null eventbus, resources,
        // settings, config or context makes this constructor throw NullPointerException.
        this.summary = new DirectionsSummary(this.context, eventbus, resources, settings, config);
        this.binder = viewModel;
    }

    @Override
    @f.a.a_2
    public final RouteSectionModel getSummary() {
        return this.summary;
    }

    @Override
    public final List<? extends SummarySectionModel> getSteps() {
        return this.entries;
    }

    @Override
    @f.a.a_2
    public final ManeuverViewModel getManeuverViewModel() {
        // Stays null until the field is assigned.
        return this.maneuverViewModel;
    }
}
