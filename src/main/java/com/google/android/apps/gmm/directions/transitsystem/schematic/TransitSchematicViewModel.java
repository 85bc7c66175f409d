/*
 * View model for a transit line's schematic list, holding mutable public state that other classes
 * fill in: stop lists, stop items, counts, mode and account. Stop toggles come in through
 * itemToggleListener, which saves the choice, changes selectedCount and calls updateHalfway.
 * updateHalfway and getOnClick unbind this model so bound properties are read again. Selection
 * mirrors whether transit status notifications are enabled, and getOnClick flips that setting.
 */
package com.google.android.apps.gmm.directions.transitsystem.schematic;

import com.google.ag.br;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.directions.departure.DirectionsHistoryStore;
import com.google.android.apps.gmm.directions.departure.ListPair;
import com.google.android.apps.gmm.directions.routing.TransitMode;
import com.google.android.apps.gmm.directions.transitsystem.api.TransitDataSource;
import com.google.android.apps.gmm.directions.transitsystem.viewmodel.TransitLineModel;
import com.google.android.apps.gmm.directions.transitsystem.viewmodel.TransitSegmentModel;
import com.google.android.apps.gmm.directions.transitsystem.viewmodel.TransitStopItemModel;
import com.google.android.apps.gmm.directions.views.DirectionsView;
import com.google.android.apps.gmm.notification.api.NotificationManager3;
import com.google.android.apps.gmm.notification.channel.NotificationType;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.au.proto.TransitStatusUiVariant;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.logging.EventCode;
import com.google.common.logging.directions.LegMode;
import com.google.common.logging.directions.RouteLeg;
import com.google.common.logging.directions.RouteLegBuilder;

import java.util.List;

import javax.annotation.Nullable;

public final class TransitSchematicViewModel implements TransitLineModel {

    public final TransitDataSource transitController;
    public final TransitStepItemFactory viewFactory;
    public final TransitStateHolder stateHolder;
    public final NotificationManager3 preferences;

    private final DirectionsHistoryStore variantRegistry;

    /**
     * The relay holds this instance and changes selectedCount through it, so the counts must stay
     * reachable from the package.
     */
    public final StopToggleListener itemToggleListener = new ItemToggleRelay(this);

    /**
     * Together with totalCount this decides the halfway flag; each toggle moves it by exactly one,
     * and nothing here keeps it within a range.
     */
    public int selectedCount = 0;
    public int totalCount = 0;
    public TransitMode viewMode = TransitMode.VIEW;
    public DirectionsView viewState = new DirectionsView();
    /**
     * The shared empty pair means both stop lists start out empty.
     */
    public ListPair<TransitStopItemModel> transitStops =
            (ListPair<TransitStopItemModel>) (ListPair) ListPair.EMPTY;
    public ImmutableList<TransitStopItem> listeners = ImmutableList.of();

    public Boolean expanded = Boolean.FALSE;
    private boolean halfway = false;

    @Nullable
    public AccountId account = AccountId.NO_ACCOUNT;

    public TransitSchematicViewModel(TransitDataSource transitController,
            TransitStepItemFactory viewFactory,
            TransitStateHolder stateHolder, NotificationManager3 preferences,
            DirectionsHistoryStore variantRegistry) {
        this.transitController = transitController;
        this.preferences = preferences;
        this.viewFactory = viewFactory;
        this.stateHolder = stateHolder;
        this.variantRegistry = variantRegistry;
    }

    @Override
    public final DirectionsView getTitle() {
        return viewState;
    }

    @Override
    public final List<TransitStopItemModel> getStepItems() {
        // When secondList is empty, every stop is shown in the alternate list and this one is
        // empty. For example, first=[A,B] and second=[] give [] here and [A,B] in the alternate
        // list; with second=[C], this list is [A,B] and the alternate list is [C].
        return transitStops.secondList.isEmpty() ? ImmutableList.of() : transitStops.firstList;
    }

    @Override
    public final List<TransitStopItemModel> getAlternateStepItems() {
        return transitStops.secondList.isEmpty() ? transitStops.firstList : transitStops.secondList;
    }

    @Override
    public final Boolean isVisible() {
        return expanded;
    }

    @Override
    public final List<? extends TransitSegmentModel> getSegments() {
        return listeners;
    }

    @Override
    public final TransitMode getLineStyle() {
        return viewMode;
    }

    @Override
    public final Boolean isSelected() {
        // Read from the notification preferences on every call, so it tracks changes made
        // anywhere.
        return preferences.isEnabled(NotificationType.TRANSIT_STATUS);
    }

    @Override
    public final Boolean hasTransfer() {
        return isSelected() && isExpandable();
    }

    @Override
    public final Boolean isExpandable() {
        // Depends only on the static set of enabled variants, so every instance gives the same
        // answer.
        return DirectionsHistoryStore.enabledVariants.contains(
                TransitStatusUiVariant.UNKNOWN_TRANSIT_STATUS_UI_VARIANT);
    }

    @Override
    public final DefaultInstanceHolder getOnClick() {
        // Reading this property flips the notification setting; unbinding afterwards makes views
        // read isSelected and hasTransfer again.
        preferences.setEnabled(NotificationType.TRANSIT_STATUS, !isSelected());
        CurvularViews.unbind(this);
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final Boolean isEnabled() {
        return halfway;
    }

    @Override
    public final DefaultInstanceHolder getOnExpand() {
        // Applies expanded state to each current stop item; with no items it does nothing.
        for (TransitStopItem item : listeners) {
            item.setExpanded(true);
        }
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final DefaultInstanceHolder getOnCollapse() {
        for (TransitStopItem item : listeners)
            item.setExpanded(false);
        return DefaultInstanceHolder.INSTANCE;
    }


    @Override
    public final Ue3LoggingParams getLoggingParams(EventCode visualElement) {
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = visualElement;

        RouteLegBuilder routeLeg = (RouteLegBuilder) RouteLeg.DEFAULT_INSTANCE.a(br.e,
                null);
        // The leg mode is driving while notifications are enabled and transit otherwise.
        int legMode = isSelected() ? LegMode.MODE_DRIVING : LegMode.MODE_TRANSIT;
        routeLeg.G();
        RouteLeg leg = (RouteLeg) routeLeg.b_3;
        if (legMode == 0) {
            throw new NullPointerException();
        }
        leg.bitField0 |= 1;
        int n = legMode - 1;
        if (legMode == 0) {
            throw null;
        }
        leg.legMode = n;
        builder.clientVisualElement = (RouteLeg) routeLeg.L();
        Ue3LoggingParams result = builder.build();
        // Params that lack a server ei, a server ved and a leaf element only cause a logged
        // message, and they are still returned.
        if (Strings.isNullOrEmpty(result.serverEi) && Strings.isNullOrEmpty(result.serverVed)
                && result.clientLeafVe == null) {
            Logger.logMessage("Attempted to build invalid UE3 params.");
        }
        return result;
    }

    /**
     * Updates halfway property and unbinds if different
     */
    final void updateHalfway() {
        boolean previousHalfway = halfway;
        // The flag is true while fewer than half are selected. With totalCount 5, selectedCount 2
        // gives 2 < 3, which is true, and selectedCount 3 gives 3 < 2, which is false.
        halfway = selectedCount < totalCount - selectedCount;
        if (previousHalfway != halfway) {
            CurvularViews.unbind(this);
        }
    }
}
