/*
 * Root model for the segment editing screen. It holds an optional current edit model, which is
 * absent when the presenter is constructed, and derives the title, history model and edit model
 * from it, with fallbacks when it is absent. The constructor also builds the toolbar config: a
 * blank title, no shadow, and a navigation listener built from the TimelineMenuBuilder.
 * sendEditRequest must run on the UI thread and applies an empty Choice to a route, but only when
 * the current model is a ChooserEditingModel.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.segments.editing;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.android.apps.gmm.base.viewmodels.ToolbarViewModel;
import com.google.android.apps.gmm.base.views.header.ToolbarBuilder;
import com.google.android.apps.gmm.base.views.header.ToolbarConfig;
import com.google.android.apps.gmm.mapsactivity.menu.FragmentCommitClickListener;
import com.google.android.apps.gmm.mapsactivity.menu.TimelineMenuBuilder;
import com.google.android.apps.gmm.mapsactivity.api.SegmentCard;
import com.google.android.apps.gmm.mapsactivity.locationhistory.common.HistoryItemModel;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.HistoryModel;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.libraries.curvular.drawable.ac;
import com.google.au.proto.RouteDetails;
import com.google.common.base.Optional;
import com.google.common.flogger.GoogleLogger;
import com.google.maps.proto.Choice;
import com.google.maps.proto.ChoiceBuilder;
import com.google.maps.proto.EmptyChoiceValue;

import javax.annotation.Nullable;
import javax.inject.Inject;

public class SegmentEditingPresenter implements SegmentCard, SegmentEditingRootModel {
    public static final GoogleLogger TAG = GoogleLogger.forInjectedClassName("com/google/android/apps/gmm/mapsactivity/locationhistory/segments/editing/s");
    public final DataSource dataSource;
    public final SeriesPoint parent;
    public final ToolbarViewModel listState;
    /**
     * Starts absent. While it is absent, getTitle and getEditModel return null and getHistoryModel
     * returns HistoryModel.EMPTY.
     */
    public Optional<? extends BaseSegmentEditingModel> viewModel;

    @Inject
    public SegmentEditingPresenter(SeriesPoint seriesPoint, DataSource dataSource, TimelineMenuBuilder timelineMenuBuilder) {
        this.parent = seriesPoint;
        this.dataSource = dataSource;
        this.viewModel = Optional.absent();
        ToolbarBuilder toolbarBuilder = new ToolbarBuilder();
        // The title is a single non-breaking space, so it is not empty but shows no visible text.
        toolbarBuilder.title = "\u00a0";
        toolbarBuilder.navigationListener = new FragmentCommitClickListener(timelineMenuBuilder);
        toolbarBuilder.backgroundColor = new ac(0);
        toolbarBuilder.hasShadow = false;
        ToolbarConfig toolbarConfig = new ToolbarConfig(toolbarBuilder);
        this.listState = new ToolbarViewModel(toolbarConfig);
    }

    @Override
    @Nullable
    public final com.google.android.libraries.curvular.j.v getTitle() {
        // TitleExtractor returns the same cached style background color as
        // BaseSegmentEditingModel.getTitle. The result is null when no model is present.
        return (com.google.android.libraries.curvular.j.v) this.viewModel.transform(TitleExtractor.INSTANCE).orNull();
    }

    @Override
    public final HistoryModel getHistoryModel() {
        HistoryModel historyModel;
        if (this.viewModel.isPresent()) {
            HistoryItemModel history = this.viewModel.get().history;
            // This is the same lazy create-and-cache as BaseSegmentEditingModel.getHistoryModel,
            // done directly on the shared history item.
            if (history.historyModel == null) {
                history.historyModel = history.createHistoryModel();
            }
            historyModel = history.historyModel;
        } else {
            historyModel = HistoryModel.EMPTY;
        }
        return historyModel;
    }

    public final void sendEditRequest(RouteDetails routeDetails) {
        // Checks that the call is on the UI thread before the model is read or edited.
        ThreadType.UI_THREAD.assertOnThread(true);
        // The instanceof test is false for an absent model and for any other subclass, so in those
        // cases no edit is applied and nothing is reported.
        if (this.viewModel.orNull() instanceof ChooserEditingModel) {
            ChooserEditingModel chooserEditingModel = (ChooserEditingModel) this.viewModel.get();
            // A Choice builder is made from the default instance, and its value is set to the
            // default EmptyChoiceValue, with valueCase 2, before it is built.
            ChoiceBuilder toBuilder = (ChoiceBuilder) (bl) Choice.DEFAULT_INSTANCE.a(br.e, null);
            EmptyChoiceValue emptyValue = EmptyChoiceValue.DEFAULT_INSTANCE;
            toBuilder.G();
            Choice instance = (Choice) toBuilder.b_3;
            if (emptyValue == null) {
                throw new NullPointerException();
            }
            instance.value = emptyValue;
            instance.valueCase = 2;
            Choice choice = (Choice) (bk) toBuilder.L();
            chooserEditingModel.segmentEditor.applyEdit(routeDetails, choice);
        }
    }

    @Override
    @Nullable
    public final SegmentEditingModel getEditModel() {
        // Returns null when no model is present; otherwise it returns the current model as its
        // SegmentEditingModel interface.
        return (BaseSegmentEditingModel) this.viewModel.orNull();
    }
}
