/*
 * Holds the pages, selected index and logging params that a pager view binds to. Both constructors
 * copy the page list and create one PagerPageListener that holds this object, so selections
 * arriving through getPageSelectionListener update selectedIndex and call pageListener through the
 * public fields. The first constructor derives logging params from a client VE code, and the
 * second takes them ready-made. Spacing is a fixed zero dimension, and ready is a public flag that
 * starts false.
 */
package com.google.android.apps.gmm.base.pager;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.viewmodel.item.GroupModel;
import com.google.android.apps.gmm.base.viewmodel.list.ListModel;
import com.google.android.apps.gmm.base.views.pager.PageSelectionListener;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.google.common.logging.EventCode;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;
import java.util.List;

import javax.annotation.Nullable;

/** A {@link ListModel} implementation for pager containers. */
public final class PagerViewModel implements ListModel {

    public boolean ready;

    /**
     * Starts at 0 and is written by PagerPageListener, which may store any position the pager
     * reports.
     */
    public int selectedIndex;

    @Nullable
    public final PageChangeListener pageListener;

    private final Ue3LoggingParams params;

    private final PageSelectionListener pagerPageListener;

    public final List<GroupModel> pages;

    /**
     * When null, PagerPageListener only records positions and neither logs nor calls pageListener.
     */
    @Nullable
    public final EventLogger eventHandler;

    private Dimension spacing;

    public final DefaultBase base;

    public PagerViewModel(
            List<? extends GroupModel> pages, EventCode clientVe, DefaultBase base,
            @Nullable EventLogger eventHandler, @Nullable PageChangeListener pageListener) {
        this(pages, buildParams(clientVe), base, eventHandler, pageListener);
    }

    /**
     * Builds params carrying only the client leaf VE; when the result has no server ei, no server
     * ved and no client VE, it logs a message but still returns the params.
     */
    private static Ue3LoggingParams buildParams(EventCode clientVe) {
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = clientVe;
        Ue3LoggingParams params = builder.build();
        if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed)
                && params.clientLeafVe == null) {
            Logger.logMessage("Attempted to build invalid UE3 params.");
        }
        return params;
    }

    /**
     * 0.0 is a whole number, so spacing is packed as (0 << 8) | 1 = 1.
     */
    public PagerViewModel(
            List<? extends GroupModel> pages, Ue3LoggingParams params, DefaultBase base,
            @Nullable EventLogger eventHandler, @Nullable PageChangeListener pageListener) {
        // 0dp, packed as a complex dimension value
        spacing = new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
                ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1);
        // Lists.newArrayList copies the pages, so later changes to the caller's list do not reach
        // the pager, and the element type widens to GroupModel.
        this.pages = Lists.newArrayList(pages);
        this.eventHandler = eventHandler;
        this.params = params;
        this.base = base;
        this.pageListener = pageListener;
        // The listener keeps this object and reads pages, selectedIndex, eventHandler and
        // pageListener each time a page is selected.
        pagerPageListener = new PagerPageListener(this);
        selectedIndex = 0;
        ready = false;
    }

    @Override
    public final List<GroupModel> getPages() {
        return pages;
    }

    @Override
    public final Integer getSelectedIndex() {
        return selectedIndex;
    }

    @Override
    public final Boolean isReady() {
        return ready;
    }

    @Override
    public final Dimension getSpacing() {
        return spacing;
    }

    @Override
    public final PageSelectionListener getPageSelectionListener() {
        return pagerPageListener;
    }

    @Override
    public final Ue3LoggingParams getLoggingParams() {
        return params;
    }
}
