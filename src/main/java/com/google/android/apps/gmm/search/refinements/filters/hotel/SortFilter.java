/*
 * Models the single-choice sort chip row stored under selection key 17 of a RefinementsModel. A
 * static block builds the token for the default relevance sort and a map from three transit-kind
 * sort tokens to logging codes; the constructor wraps the default token in a relevance option.
 * applyRefinement lists the default option plus up to two server sort options and restores the
 * current choice, each tap in getColorAt records a pending choice, and commitSelection writes it
 * to the model or clears key 17 for the default.
 */
package com.google.android.apps.gmm.search.refinements.filters.hotel;

import android.content.res.Resources;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.q;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.search.refinements.filters.layout.RefinementFilterLayout;
import com.google.android.apps.gmm.search.refinements.filters.api.ChipModel;
import com.google.android.apps.gmm.search.refinements.filters.api.FilterModel;
import com.google.android.apps.gmm.search.refinements.filters.api.SingleChoiceFilter;
import com.google.android.apps.gmm.search.refinements.model.RefinementsModel;
import com.google.android.apps.gmm.shared.util.LogUtil;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.common.a.ba;
import com.google.common.c.bf;
import com.google.common.c.en;
import com.google.common.c.ev;
import com.google.common.c.ob;
import com.google.common.logging.EventCode;
import com.google.common.logging.UiElementValue;
import com.google.maps.fuel.Coordinates;
import com.google.maps.fuel.CoordinatesBuilder;
import com.google.maps.fuel.FilterOption;
import com.google.maps.fuel.FilterOptionBuilder;
import com.google.maps.fuel.RefinementType;
import com.google.maps.fuel.RouteBatch;
import com.google.maps.fuel.SearchRefinement;
import com.google.maps.fuel.SearchRefinementBuilder;
import com.google.maps.fuel.SelectionMode;
import com.google.maps.fuel.TransitModeKind;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import javax.annotation.Nullable;
import javax.inject.Inject;

public final class SortFilter implements ChipModel, FilterModel, SingleChoiceFilter {
    /**
     * Token of the relevance sort; when it is chosen, commitSelection clears key 17 rather than
     * selecting it.
     */
    private static final q defaultSortKey;
    private static final ev<q, EventCode> sortLogCodes;
    /**
     * Option last written to or read from the model; getTitle shows its label.
     */
    private FilterOption appliedOption;
    private final FilterOption defaultOption;
    @Nullable
    private q selectedKey;
    private FilterOption selectedOption;
    private final Resources resources;
    /**
     * Filled by applyRefinement with defaultOption first and at most three entries in all.
     */
    private List<FilterOption> sortOptions = en.c();

    static {
        // Each of the four blocks below builds a SearchRefinement from a Coordinates message by
        // the same steps, varying only the TransitModeKind; this first one uses WALKING, the same
        // kind as the walking block.
        SearchRefinementBuilder defaultBuilder = (SearchRefinementBuilder) (bl) SearchRefinement.DEFAULT_INSTANCE.a(br.e, null);
        CoordinatesBuilder defaultCoordinatesBuilder = (CoordinatesBuilder) (bl) Coordinates.DEFAULT_INSTANCE.a(br.e, null);
        int defaultKind = TransitModeKind.WALKING;
        defaultCoordinatesBuilder.G();
        Coordinates defaultCoordinates = (Coordinates) defaultCoordinatesBuilder.b_3;
        // A kind of 0 throws before anything is written; longitude stores the kind minus one.
        if (defaultKind == 0) {
            throw new NullPointerException();
        }
        defaultCoordinates.latitude |= 1;
        defaultCoordinates.longitude = defaultKind - 1;
        defaultBuilder.G();
        SearchRefinement defaultRefinement = (SearchRefinement) defaultBuilder.b_3;
        defaultRefinement.value = (bk) defaultCoordinatesBuilder.L();
        defaultRefinement.priceLevel = 10;
        // Its F() result is the token compared with option tokens in applyRefinement,
        // commitSelection, getTitle and isActive.
        defaultSortKey = ((SearchRefinement) (bk) defaultBuilder.L()).F();

        SearchRefinementBuilder walkingBuilder = (SearchRefinementBuilder) (bl) SearchRefinement.DEFAULT_INSTANCE.a(br.e, null);
        CoordinatesBuilder walkingCoordinatesBuilder = (CoordinatesBuilder) (bl) Coordinates.DEFAULT_INSTANCE.a(br.e, null);
        int walkingKind = TransitModeKind.WALKING;
        walkingCoordinatesBuilder.G();
        Coordinates walkingCoordinates = (Coordinates) walkingCoordinatesBuilder.b_3;
        if (walkingKind == 0) {
            throw new NullPointerException();
        }
        walkingCoordinates.latitude |= 1;
        walkingCoordinates.longitude = walkingKind - 1;
        walkingBuilder.G();
        SearchRefinement walkingRefinement = (SearchRefinement) walkingBuilder.b_3;
        walkingRefinement.value = (bk) walkingCoordinatesBuilder.L();
        walkingRefinement.priceLevel = 10;
        q walkingKey = ((SearchRefinement) (bk) walkingBuilder.L()).F();
        EventCode walkingCode = EventCode.SORT_OPTION_WALKING;

        SearchRefinementBuilder drivingBuilder = (SearchRefinementBuilder) (bl) SearchRefinement.DEFAULT_INSTANCE.a(br.e, null);
        CoordinatesBuilder drivingCoordinatesBuilder = (CoordinatesBuilder) (bl) Coordinates.DEFAULT_INSTANCE.a(br.e, null);
        int drivingKind = TransitModeKind.DRIVING;
        drivingCoordinatesBuilder.G();
        Coordinates drivingCoordinates = (Coordinates) drivingCoordinatesBuilder.b_3;
        if (drivingKind == 0) {
            throw new NullPointerException();
        }
        drivingCoordinates.latitude |= 1;
        drivingCoordinates.longitude = drivingKind - 1;
        drivingBuilder.G();
        SearchRefinement drivingRefinement = (SearchRefinement) drivingBuilder.b_3;
        drivingRefinement.value = (bk) drivingCoordinatesBuilder.L();
        drivingRefinement.priceLevel = 10;
        q drivingKey = ((SearchRefinement) (bk) drivingBuilder.L()).F();
        EventCode drivingCode = EventCode.SORT_OPTION_DRIVING;

        SearchRefinementBuilder otherBuilder = (SearchRefinementBuilder) (bl) SearchRefinement.DEFAULT_INSTANCE.a(br.e, null);
        CoordinatesBuilder otherCoordinatesBuilder = (CoordinatesBuilder) (bl) Coordinates.DEFAULT_INSTANCE.a(br.e, null);
        int otherKind = TransitModeKind.OTHER;
        otherCoordinatesBuilder.G();
        Coordinates otherCoordinates = (Coordinates) otherCoordinatesBuilder.b_3;
        if (otherKind == 0) {
            throw new NullPointerException();
        }
        otherCoordinates.latitude |= 1;
        otherCoordinates.longitude = otherKind - 1;
        otherBuilder.G();
        SearchRefinement otherRefinement = (SearchRefinement) otherBuilder.b_3;
        otherRefinement.value = (bk) otherCoordinatesBuilder.L();
        otherRefinement.priceLevel = 10;
        // Only these three tokens get a specific logging code; getActionAt falls back to
        // SORT_OPTION_GENERIC for any other.
        sortLogCodes = ev.a(walkingKey, walkingCode, drivingKey, drivingCode, ((SearchRefinement) (bk) otherBuilder.L()).F(), EventCode.SORT_OPTION_OTHER);
    }

    @Inject
    public SortFilter(Resources resources, DefaultBase defaultBase) {
        this.resources = resources;
        // The option label comes from SEARCH_SORT_RELEVANCE and its token is defaultSortKey; a
        // null label or key throws NullPointerException.
        FilterOptionBuilder createBuilder = (FilterOptionBuilder) (bl) FilterOption.DEFAULT_INSTANCE.a(br.e, null);
        String string = resources.getString(R.string.SEARCH_SORT_RELEVANCE);
        createBuilder.G();
        FilterOption option = (FilterOption) createBuilder.b_3;
        if (string != null) {
            option.bitField |= 1;
            option.label = string;
            q key = defaultSortKey;
            createBuilder.G();
            FilterOption keyedOption = (FilterOption) createBuilder.b_3;
            if (key != null) {
                keyedOption.bitField |= 2;
                keyedOption.token = key;
                this.defaultOption = (FilterOption) (bk) createBuilder.L();
                // Both the applied and pending choice start at the relevance option, so getLabelAt
                // has a non-null selectedOption before applyRefinement.
                this.appliedOption = this.defaultOption;
                this.selectedOption = this.defaultOption;
                return;
            }
            throw new NullPointerException();
        }
        throw new NullPointerException();
    }

    @Override
    public final void applyRefinement(RefinementsModel model) {
        FilterOption[] initialOptions = {this.defaultOption};
        bf.a(1, "arraySize");
        // Rebuilt on every call, starting from defaultOption alone.
        ArrayList<FilterOption> list = new ArrayList<>(6);
        Collections.addAll(list, initialOptions);
        this.sortOptions = list;
        RouteBatch refinement = model.getRefinement(RefinementType.SORT);
        for (FilterOption option : refinement != null ? refinement.routes : en.<FilterOption>c()) {
            // Server options with the default token are skipped so relevance appears only once, at
            // index 0.
            if (!option.token.equals(defaultSortKey)) {
                this.sortOptions.add(option);
            }
            // The size check runs after each item, capping the list at three; e.g. routes A,
            // default, B, C give default, A, B, and C is dropped.
            if (this.sortOptions.size() >= 3) {
                break;
            }
        }
        // Cleared first so that a key-17 set with more than one token, or one token matching no
        // option, leaves selectedKey null while selectedOption and appliedOption keep their
        // earlier values.
        this.selectedKey = null;
        Set set = model.selectedTokens.get(17);
        if (set == null) {
            set = ob.a;
        }
        // No stored sort token means relevance is in effect.
        if (set.isEmpty()) {
            this.selectedOption = this.defaultOption;
            this.appliedOption = this.defaultOption;
            this.selectedKey = defaultSortKey;
        }
        // When exactly one token is stored, the option whose token matches becomes both pending
        // and applied; if several matched, the last wins.
        if (set.size() == 1) {
            q token = (q) set.iterator().next();
            for (FilterOption option : this.sortOptions) {
                if (option.token.equals(token)) {
                    this.selectedOption = option;
                    this.appliedOption = option;
                    this.selectedKey = token;
                }
            }
        }
    }

    @Override
    public final void commitSelection(RefinementsModel model) {
        // When selectedKey is null the model is left as it is.
        q key = this.selectedKey;
        if (key != null) {
            // Relevance is expressed as the absence of a key-17 token, so the set is cleared and
            // the model pruned instead of selecting defaultSortKey.
            if (key.equals(defaultSortKey)) {
                this.appliedOption = this.defaultOption;
                Set<q> set = model.selectedTokens.get(17);
                if (set != null) {
                    set.clear();
                }
                model.pruneUnappliedFilters();
                return;
            }
            // Non-default choices become applied and are selected as the key-17 token.
            this.appliedOption = this.selectedOption;
            model.select(17, key, SelectionMode.SINGLE);
        }
    }

    @Override
    public final void addToLayout(BindingContext2 context) {
        // addToLayout and addToLayout2 add the same binding, a RefinementFilterLayout over this
        // filter.
        BindingSpec spec = LayoutFactory.create(new RefinementFilterLayout(), this);
        context.bindings.add(spec);
    }

    @Override
    public final void addToLayout2(BindingContext2 context) {
        BindingSpec spec = LayoutFactory.create(new RefinementFilterLayout(), this);
        context.bindings.add(spec);
    }

    @Override
    public final String getTitle() {
        // The check is on the pending selectedKey but the label is the applied option's, so after
        // a tap and before commit the chip still names the previously applied sort; with relevance
        // or no key it reads SEARCH_SORT_BY.
        q key = this.selectedKey;
        if (key != null) {
            if (key != null) {
                if (!key.equals(defaultSortKey)) {
                    return this.appliedOption.label;
                }
            } else {
                throw new NullPointerException();
            }
        }
        return this.resources.getString(R.string.SEARCH_SORT_BY);
    }

    @Override
    public final CharSequence getTitle6() {
        return this.resources.getString(R.string.SEARCH_SORT_BY);
    }

    @Override
    public final CharSequence getSubtitle() {
        return "";
    }

    @Override
    public final boolean isActive() {
        // Active only when a non-default sort is pending; a null selectedKey counts as inactive.
        q key = this.selectedKey;
        if (key != null) {
            if (key != null) {
                return !key.equals(defaultSortKey);
            }
            throw new NullPointerException();
        }
        return false;
    }

    @Override
    public final Boolean isVisibleAt(int i) {
        // Indices past the option list are unchecked; otherwise ba.a decides from the option's
        // token and selectedKey.
        return i >= this.sortOptions.size() ? false : Boolean.valueOf(ba.a(this.sortOptions.get(i).token, this.selectedKey));
    }

    @Override
    public final Boolean isSelectedAt(int i) {
        // Every listed option index returns true; larger indices return false.
        return Boolean.valueOf(i < this.sortOptions.size());
    }

    @Override
    public final Boolean isEnabledAt(int i) {
        return false;
    }

    @Override
    public final CharSequence getTitleAt(int i) {
        return i < this.sortOptions.size() ? this.sortOptions.get(i).label : "";
    }

    @Override
    public final CharSequence getLabelAt(int i) {
        if (i >= this.sortOptions.size()) {
            return "";
        }
        // The spoken state compares against selectedOption, the pending choice, rather than
        // selectedKey.
        String state = this.selectedOption.equals(this.sortOptions.get(i))
                ? this.resources.getString(R.string.RESTRICTION_SELECTED)
                : this.resources.getString(R.string.RESTRICTION_NOT_SELECTED);
        return this.resources.getString(R.string.RESTRICTION_FILTER_OPTION_DESCRIPTION,
                i < this.sortOptions.size() ? this.sortOptions.get(i).label : "", state);
    }

    @Override
    public final DefaultInstanceHolder getColorAt(int i) {
        // There is no range check here, so i must be below sortOptions.size() or List.get throws.
        this.selectedOption = this.sortOptions.get(i);
        this.selectedKey = this.selectedOption.token;
        CurvularViews.unbind(this);
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    @Nullable
    public final Ue3LoggingParams getActionAt(int i) {
        if (i >= this.sortOptions.size()) {
            return null;
        }
        Ue3LoggingParams params;
        q key = this.sortOptions.get(i).token;
        // Tokens without a specific code in sortLogCodes are logged as SORT_OPTION_GENERIC.
        if (sortLogCodes.containsKey(key)) {
            EventCode eventCode = sortLogCodes.get(key);
            if (eventCode == null) {
                throw new NullPointerException();
            }
            UiElementValue uiElementValue = (UiElementValue) eventCode;
            ParamsBuilder2 builder = Ue3LoggingParams.builder();
            builder.clientLeafVe = uiElementValue;
            params = builder.build();
            // The check only logs a message; the params are returned either way.
            if (com.google.common.a.bf.a(params.serverEi) && com.google.common.a.bf.a(params.serverVed)
                    && params.clientLeafVe == null) {
                LogUtil.logMessage("Attempted to build invalid UE3 params.");
            }
        } else {
            EventCode fallbackCode = EventCode.SORT_OPTION_GENERIC;
            ParamsBuilder2 builder = Ue3LoggingParams.builder();
            builder.clientLeafVe = fallbackCode;
            params = builder.build();
            if (com.google.common.a.bf.a(params.serverEi) && com.google.common.a.bf.a(params.serverVed)
                    && params.clientLeafVe == null) {
                LogUtil.logMessage("Attempted to build invalid UE3 params.");
            }
        }
        return params;
    }
}
