/*
 * Models the hotel star-rating chip row kept under selection key 2 of a RefinementsModel, one chip
 * per StarRatingLevel in ordinal order. applyRefinement decodes the stored token into a pending
 * and applied level, getColorAt records a tapped level, and commitSelection writes a new token
 * built from the level's minStars, or clears key 2 for ANY. levelChanged links the first two: it
 * marks a stored rating that is not exactly a level's minStars so that the next tap forces a
 * rewrite.
 */
package com.google.android.apps.gmm.search.refinements.filters.hotel;

import android.content.res.Resources;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.dp;
import com.google.ag.q;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.search.refinements.filters.layout.RefinementFilterLayout;
import com.google.android.apps.gmm.search.refinements.filters.api.ChipModel;
import com.google.android.apps.gmm.search.refinements.filters.api.FilterModel;
import com.google.android.apps.gmm.search.refinements.model.RefinementsModel;
import com.google.android.apps.gmm.shared.util.LogUtil;
import com.google.android.apps.gmm.shared.util.proto.ProtoParsers;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.common.a.bf;
import com.google.common.c.ob;
import com.google.maps.fuel.LaneKind;
import com.google.maps.fuel.PlaceMarker;
import com.google.maps.fuel.PlaceMarkerBuilder;
import com.google.maps.fuel.SearchRefinement;
import com.google.maps.fuel.SearchRefinementBuilder;
import com.google.maps.fuel.SelectionMode;

import java.util.Set;

import javax.annotation.Nullable;
import javax.inject.Inject;

public final class StarRatingFilter implements ChipModel, FilterModel {
    @Nullable
    private StarRatingLevel selectedLevel;
    @Nullable
    private StarRatingLevel appliedLevel;
    /**
     * Set when the stored value differs from the chosen level's minStars; cleared by the next tap.
     */
    private boolean levelChanged;
    private final Resources resources;

    @Inject
    public StarRatingFilter(Resources resources) {
        this.resources = resources;
    }

    @Override
    public final void applyRefinement(RefinementsModel model) {
        this.selectedLevel = null;
        this.levelChanged = false;
        Set set = model.selectedTokens.get(2);
        if (set == null) {
            set = ob.a;
        }
        if (set.isEmpty()) {
            this.selectedLevel = StarRatingLevel.ANY;
        } else if (set.size() == 1) {
            // A single token is parsed as a SearchRefinement; a null parse result leaves the level
            // null.
            SearchRefinement searchRefinement = (SearchRefinement) ProtoParsers.parseByteStringOrNull((q) set.iterator().next(),
                    (dp) SearchRefinement.DEFAULT_INSTANCE.a(br.d, null));
            PlaceMarker placeMarker;
            if (searchRefinement != null) {
                int valueCase = searchRefinement.priceLevel;
                // Only a value case of 2 carries a PlaceMarker; any other case leaves the level
                // null.
                if (valueCase != 2) {
                    placeMarker = null;
                } else if (valueCase == 2) {
                    placeMarker = (PlaceMarker) searchRefinement.value;
                } else {
                    placeMarker = PlaceMarker.DEFAULT_INSTANCE;
                }
            } else {
                placeMarker = null;
            }
            if (placeMarker != null) {
                int markerCase = placeMarker.priority;
                if (markerCase == 2) {
                    int ratingValue;
                    // A LaneKind.forNumber result of 0 is replaced with LaneKind.LEFT before
                    // mapping.
                    if (markerCase != 2 || (ratingValue = LaneKind.forNumber(((Integer) placeMarker.marker).intValue())) == 0) {
                        ratingValue = LaneKind.LEFT;
                    }
                    // fromRatingValue returns null outside its ranges, which leaves selectedLevel
                    // null and skips the check below.
                    this.selectedLevel = StarRatingLevel.fromRatingValue(ratingValue);
                    StarRatingLevel starRatingLevel = this.selectedLevel;
                    if (starRatingLevel != null) {
                        // E.g. a stored value of 6 falls in TWO_PLUS's range (5 or 6), so unless
                        // TWO_PLUS's minStars equals 6 the flag is raised.
                        int minStars = starRatingLevel.minStars;
                        int storedValue;
                        if (placeMarker.priority != 2 || (storedValue = LaneKind.forNumber(((Integer) placeMarker.marker).intValue())) == 0) {
                            storedValue = LaneKind.LEFT;
                        }
                        // The stored rating does not match the level's own value exactly.
                        if (minStars != storedValue) {
                            this.levelChanged = true;
                        }
                    }
                }
            }
        }
        // Applied and pending start equal, so commitSelection writes nothing until the user picks
        // another level.
        this.appliedLevel = this.selectedLevel;
    }

    @Override
    public final Boolean isSelectedAt(int i) {
        // Every level index returns true, beyond them false.
        return Boolean.valueOf(i < StarRatingLevel.values().length);
    }

    @Override
    public final void commitSelection(RefinementsModel model) {
        StarRatingLevel starRatingLevel = this.selectedLevel;
        // Writes only when the pending level differs from the applied one; a null pending level is
        // never written.
        if (starRatingLevel != this.appliedLevel && starRatingLevel != null) {
            if (starRatingLevel.minStars != 0) {
                SearchRefinementBuilder createBuilder = (SearchRefinementBuilder) (bl) SearchRefinement.DEFAULT_INSTANCE.a(br.e, null);
                PlaceMarkerBuilder markerBuilder = (PlaceMarkerBuilder) (bl) PlaceMarker.DEFAULT_INSTANCE.a(br.e, null);
                int minStars = starRatingLevel.minStars;
                markerBuilder.G();
                PlaceMarker placeMarker = (PlaceMarker) markerBuilder.b_3;
                if (minStars != 0) {
                    // The marker stores minStars minus one under marker case 2, and the refinement
                    // uses value case 2, the same cases applyRefinement reads back.
                    placeMarker.priority = 2;
                    placeMarker.marker = Integer.valueOf(minStars - 1);
                    createBuilder.G();
                    SearchRefinement searchRefinement = (SearchRefinement) createBuilder.b_3;
                    searchRefinement.value = (bk) markerBuilder.L();
                    searchRefinement.priceLevel = 2;
                    model.select(2, ((SearchRefinement) (bk) createBuilder.L()).F(), SelectionMode.SINGLE);
                    return;
                }
                throw new NullPointerException();
            }
            // ANY, whose minStars is 0, is expressed by clearing key 2 and pruning rather than by
            // a token.
            Set<q> set = model.selectedTokens.get(2);
            if (set != null) {
                set.clear();
            }
            model.pruneUnappliedFilters();
        }
    }

    @Override
    public final void addToLayout2(BindingContext2 context) {
        BindingSpec spec = LayoutFactory.create(new RefinementFilterLayout(), this);
        context.bindings.add(spec);
    }

    @Override
    public final CharSequence getTitle6() {
        return this.resources.getString(R.string.RESTRICTION_USER_RATING);
    }

    @Override
    public final CharSequence getSubtitle() {
        return this.resources.getString(R.string.RESTRICTION_AT_LEAST);
    }

    @Override
    public final Boolean isVisibleAt(int i) {
        // Checked only for the pending level's ordinal.
        return Boolean.valueOf(i < StarRatingLevel.values().length && this.selectedLevel != null && this.selectedLevel.ordinal() == i);
    }

    @Override
    public final Boolean isEnabledAt(int i) {
        // Index 0, ANY, is never enabled; the other level indices are.
        return Boolean.valueOf(i > 0 && i < StarRatingLevel.values().length);
    }

    @Override
    public final CharSequence getTitleAt(int i) {
        // RESTRICTION_ALLOWED_STARS is indexed by level ordinal, so it needs an entry per level.
        return i < StarRatingLevel.values().length ? this.resources.getStringArray(R.array.RESTRICTION_ALLOWED_STARS)[i] : "";
    }

    @Override
    @Nullable
    public final Ue3LoggingParams getActionAt(int i) {
        if (i < StarRatingLevel.values().length) {
            ParamsBuilder2 builder = Ue3LoggingParams.builder();
            // Each level logs its own uiElement code.
            builder.clientLeafVe = StarRatingLevel.values()[i].uiElement;
            Ue3LoggingParams build = builder.build();
            if (bf.a(build.serverEi) && bf.a(build.serverVed) && build.clientLeafVe == null) {
                LogUtil.logMessage("Attempted to build invalid UE3 params.");
            }
            return build;
        }
        return null;
    }

    @Override
    public final CharSequence getLabelAt(int i) {
        // Selected state comes from isVisibleAt, so it follows the pending level.
        return i >= StarRatingLevel.values().length ? "" : this.resources.getString(R.string.RESTRICTION_FILTER_OPTION_DESCRIPTION, this.resources.getStringArray(R.array.RESTRICTION_ALLOWED_STARS_DESCRIPTIONS)[i], isVisibleAt(i).booleanValue() ? this.resources.getString(R.string.RESTRICTION_SELECTED) : this.resources.getString(R.string.RESTRICTION_NOT_SELECTED));
    }

    @Override
    public final DefaultInstanceHolder getColorAt(int i) {
        // Clearing appliedLevel makes the next commit write a token even if the user taps the
        // level already loaded, which replaces a stored value that was not an exact minStars; e.g.
        // loaded TWO_PLUS with levelChanged set, tap TWO_PLUS, and commit sees a null applied
        // level and selects a new token.
        if (this.levelChanged) {
            this.appliedLevel = null;
            this.levelChanged = false;
        }
        // No range check: an index at or beyond the number of levels throws
        // ArrayIndexOutOfBoundsException.
        this.selectedLevel = StarRatingLevel.values()[i];
        CurvularViews.unbind(this);
        return DefaultInstanceHolder.INSTANCE;
    }
}
