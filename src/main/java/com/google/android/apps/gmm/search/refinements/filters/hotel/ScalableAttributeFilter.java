/*
 * Tracks the multi-select "More Options" attribute chips kept under selection key 15 of a
 * RefinementsModel. applyRefinement must run first: it rebuilds the option list from the
 * SCALABLE_ATTRIBUTE refinement and seeds the three option sets from tokens already in the model.
 * Tapping a chip reaches getColorAt, which toggles the option in selectedOptions and then calls
 * CurvularViews.unbind on this model. commitSelection later pushes the difference into the model.
 */
package com.google.android.apps.gmm.search.refinements.filters.hotel;

import com.google.ag.q;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.search.refinements.filters.api.ChipModel;
import com.google.android.apps.gmm.search.refinements.filters.api.FilterModel;
import com.google.android.apps.gmm.search.refinements.model.RefinementsModel;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.common.c.en;
import com.google.common.c.ob;
import com.google.maps.fuel.FilterOption;
import com.google.maps.fuel.RefinementType;
import com.google.maps.fuel.RouteBatch;
import com.google.maps.fuel.SelectionMode;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.annotation.Nullable;
import javax.inject.Inject;

public final class ScalableAttributeFilter implements ChipModel, FilterModel {
    private Set<FilterOption> appliedOptions = new HashSet();
    /**
     * Options the model held at the last load or commit; commitSelection deselects any of these
     * that are no longer in selectedOptions.
     */
    private Set<FilterOption> committedOptions = new HashSet();
    /**
     * Pending chip choices, changed by each tap in getColorAt.
     */
    private Set<FilterOption> selectedOptions = new HashSet();
    private List<FilterOption> options = new ArrayList();

    @Inject
    public ScalableAttributeFilter() {
    }

    @Override
    public final void applyRefinement(RefinementsModel model) {
        this.appliedOptions = new HashSet();
        this.committedOptions = new HashSet();
        this.selectedOptions = new HashSet();
        this.options = new ArrayList();
        RouteBatch refinement = model.getRefinement(RefinementType.SCALABLE_ATTRIBUTE);
        this.options = refinement != null ? refinement.routes : en.c();
        // Key 15 holds this filter's chosen tokens; ob.a is used when the model has no entry for
        // it.
        Set set = model.selectedTokens.get(15);
        if (set == null) {
            set = ob.a;
        }
        if (!set.isEmpty()) {
            for (FilterOption option : this.options) {
                // Only options present in the refinement can be marked, so a token in the model
                // with no matching option is ignored here.
                if (set.contains(option.token)) {
                    this.committedOptions.add(option);
                    this.selectedOptions.add(option);
                    this.appliedOptions.add(option);
                }
            }
        }
    }

    @Override
    public final Boolean isSelectedAt(int i) {
        return Boolean.valueOf(i < this.options.size());
    }

    @Override
    public final void commitSelection(RefinementsModel model) {
        // With nothing selected, every key-15 token is cleared from the model, not only the ones
        // this filter knows, before pruning.
        if (this.selectedOptions.isEmpty()) {
            Set<q> set = model.selectedTokens.get(15);
            if (set != null) {
                set.clear();
            }
            model.pruneUnappliedFilters();
        }
        // Drops tokens that were committed before but untoggled since; e.g. committed {A, B} and
        // selected {B} deselects A.
        for (FilterOption option : this.committedOptions) {
            if (!this.selectedOptions.contains(option)) {
                model.deselect(15, option.token);
            }
        }
        for (FilterOption option : this.selectedOptions) {
            model.select(15, option.token, SelectionMode.MULTIPLE);
        }
        // From here the three fields share one set object, so later toggles in getColorAt also
        // change committedOptions and appliedOptions.
        this.committedOptions = this.selectedOptions;
        this.appliedOptions = this.selectedOptions;
    }

    @Override
    public final void addToLayout2(BindingContext2 context) {
    }

    @Override
    public final CharSequence getTitle6() {
        return "More Options";
    }

    @Override
    public final CharSequence getSubtitle() {
        return "";
    }

    @Override
    public final Boolean isVisibleAt(int i) {
        // A chip shows as checked only when its option is in the pending selection.
        return Boolean.valueOf(i < this.options.size() && this.selectedOptions.contains(this.options.get(i)));
    }

    @Override
    public final Boolean isEnabledAt(int i) {
        return false;
    }

    @Override
    public final CharSequence getTitleAt(int i) {
        return i < this.options.size() ? this.options.get(i).label : "";
    }

    @Override
    public final CharSequence getLabelAt(int i) {
        return "";
    }

    @Override
    public final DefaultInstanceHolder getColorAt(int i) {
        if (i < this.options.size()) {
            FilterOption option = this.options.get(i);
            // Toggles the option: adding fails when it is already selected.
            if (!this.selectedOptions.add(option)) {
                this.selectedOptions.remove(option);
            }
            CurvularViews.unbind(this);
        }
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    @Nullable
    public final Ue3LoggingParams getActionAt(int i) {
        return null;
    }
}
