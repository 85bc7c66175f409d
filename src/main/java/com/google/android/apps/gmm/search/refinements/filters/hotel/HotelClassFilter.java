/*
 * Single-choice hotel class filter that reads the refinement token stored under key 4, offers the
 * four HotelClass choices as options and writes the chosen mask back. applyRefinement sets both
 * selectedClass and appliedClass from the model, clicks change only selectedClass, and
 * commitSelection writes only when the two differ. ANY is committed by clearing key 4's tokens
 * rather than by storing a zero mask.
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
import com.google.android.apps.gmm.search.refinements.filters.api.ChipModel;
import com.google.android.apps.gmm.search.refinements.filters.api.FilterModel;
import com.google.android.apps.gmm.search.refinements.filters.layout.RefinementFilterLayout;
import com.google.android.apps.gmm.search.refinements.model.RefinementsModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.proto.ProtoParsers;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.common.a.bf;
import com.google.common.c.ob;
import com.google.common.logging.EventCode;
import com.google.maps.fuel.HotelClassLevel;
import com.google.maps.fuel.HotelClassRefinement;
import com.google.maps.fuel.HotelClassRefinementBuilder;
import com.google.maps.fuel.RefinementSelectMode;
import com.google.maps.fuel.SearchRefinement;
import com.google.maps.fuel.SearchRefinementBuilder;

import java.util.List;
import java.util.Set;

public final class HotelClassFilter implements FilterModel, ChipModel {
    /**
     * Has the n low bits set for n HotelClassLevel values, i.e. 2^n - 1, the upper bound fromMask
     * accepts.
     */
    public static final int ALL_CLASSES_MASK = ((1 << HotelClassLevel.allValues().length) - 1);
    @f.a.a_2
    private HotelClass appliedClass;
    /**
     * True while the stored mask was mapped to a wider class; onOptionClicked clears it together
     * with appliedClass.
     */
    private boolean changed;
    @f.a.a_2
    private HotelClass selectedClass;
    private final Resources resources;

    @f.b.a_2
    public HotelClassFilter(Resources resources2) {
        this.resources = resources2;
    }

    @Override
    public final void applyRefinement(RefinementsModel refinementsModel) {
        // Reset first so a token failing any check below, or two or more tokens, leaves no
        // selection.
        this.selectedClass = null;
        this.changed = false;
        Set set = refinementsModel.selectedTokens.get(4);
        if (set == null) {
            set = ob.a;
        }
        if (set.isEmpty()) {
            this.selectedClass = HotelClass.ANY;
        } else if (set.size() == 1) {
            SearchRefinement searchRefinement = (SearchRefinement) ProtoParsers.parseByteStringOrNull((q) set.iterator().next(), (dp) SearchRefinement.DEFAULT_INSTANCE.a(br.d, null));
            // The refinement's priceLevel field selects the payload: only 4 marks a
            // HotelClassRefinement, the value commitSelection writes.
            HotelClassRefinement hotelClassRefinement = (searchRefinement != null && searchRefinement.priceLevel == 4) ? (HotelClassRefinement) searchRefinement.value : null;
            // valueCase 1 marks the int mask payload.
            if (hotelClassRefinement != null && hotelClassRefinement.valueCase == 1) {
                int mask = ((Integer) hotelClassRefinement.value).intValue();
                // A mask outside 1..ALL_CLASSES_MASK gives null, so no option shows as selected.
                this.selectedClass = HotelClass.fromMask(mask);
                // The stored mask does not match a class exactly, so the next click replaces it.
                if (this.selectedClass != null && this.selectedClass.mask != mask) {
                    this.changed = true;
                }
            }
        }
        // Matching applied to selected makes an untouched filter commit nothing.
        this.appliedClass = this.selectedClass;
    }

    @Override
    public final Boolean isOptionVisible(int i) {
        // One option per HotelClass, indices 0 to 3 in declaration order.
        return Boolean.valueOf(i < HotelClass.values().length);
    }

    @Override
    public final CharSequence getHeaderText() {
        return this.resources.getString(R.string.RESTRICTION_HOTEL_CLASS);
    }

    @Override
    public final CharSequence getSubheaderText() {
        return this.resources.getString(R.string.RESTRICTION_AT_LEAST);
    }

    @Override
    public final Boolean isOptionSelected(int i) {
        boolean z = false;
        if (i < HotelClass.values().length && this.selectedClass != null) {
            // Option index equals enum ordinal, so index 2 is selected when FOUR_PLUS is.
            z = this.selectedClass.ordinal() == i;
        }
        return Boolean.valueOf(z);
    }

    @Override
    @f.a.a_2
    public final Ue3LoggingParams getOptionLoggingParams(int i) {
        Ue3LoggingParams params;
        if (i < HotelClass.values().length) {
            // Each option logs with its class's event code as the client leaf; indices past the
            // last class return null.
            EventCode eventCode = HotelClass.values()[i].label;
            ParamsBuilder2 builder = Ue3LoggingParams.builder();
            builder.clientLeafVe = eventCode;
            params = builder.build();
            if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
                Logger.warn("Attempted to build invalid UE3 params.");
            }
        } else {
            params = null;
        }
        return params;
    }

    @Override
    public final Boolean isOptionDisabled(int i) {
        return Boolean.valueOf(false);
    }

    @Override
    public final CharSequence getOptionLabel(int i) {
        // The string array is indexed by ordinal too, so its entries must follow the enum order.
        return i >= HotelClass.values().length ? "" : this.resources.getStringArray(R.array.RESTRICTION_HOTEL_CLASSES)[i];
    }

    @Override
    public final CharSequence getOptionContentDescription(int i) {
        if (i >= HotelClass.values().length) {
            return "";
        }
        boolean booleanValue = isOptionSelected(i).booleanValue();
        String string = booleanValue ? this.resources.getString(R.string.RESTRICTION_SELECTED) : this.resources.getString(R.string.RESTRICTION_NOT_SELECTED);
        Resources resources2 = this.resources;
        Object[] objArr = new Object[2];
        objArr[0] = this.resources.getStringArray(R.array.RESTRICTION_HOTEL_CLASSES_DESCRIPTIONS)[i];
        objArr[1] = string;
        return resources2.getString(R.string.RESTRICTION_FILTER_OPTION_DESCRIPTION, objArr);
    }

    @Override
    public final DefaultInstanceHolder onOptionClicked(int i) {
        // Dropping appliedClass makes commitSelection write even when the user taps the class
        // already shown, so an approximated mask such as 4, read as THREE_PLUS, is rewritten as
        // 28.
        if (this.changed) {
            this.appliedClass = null;
            this.changed = false;
        }
        // i must lie in 0..3; any other value makes the array access throw.
        this.selectedClass = HotelClass.values()[i];
        CurvularViews.unbind(this);
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final void commitSelection(RefinementsModel refinementsModel) {
        // After a multi-token read both fields are null, so the model's tokens stay as they are.
        if (this.selectedClass == this.appliedClass || this.selectedClass == null) {
            return;
        }
        // A nonzero mask means THREE_PLUS, FOUR_PLUS or FIVE, stored as a fresh single-class
        // token.
        if (this.selectedClass.mask != 0) {
            SearchRefinementBuilder refinementBuilder = (SearchRefinementBuilder) (bl) SearchRefinement.DEFAULT_INSTANCE.a(br.e, null);
            HotelClassRefinementBuilder hotelClassBuilder = (HotelClassRefinementBuilder) (bl) HotelClassRefinement.DEFAULT_INSTANCE.a(br.e, null);
            int mask = this.selectedClass.mask;
            hotelClassBuilder.G();
            HotelClassRefinement hotelClassRefinement = (HotelClassRefinement) hotelClassBuilder.b_3;
            hotelClassRefinement.valueCase = 1;
            hotelClassRefinement.value = mask;
            refinementBuilder.G();
            SearchRefinement searchRefinement = (SearchRefinement) refinementBuilder.b_3;
            searchRefinement.value = (bk) hotelClassBuilder.L();
            searchRefinement.priceLevel = 4;
            // The serialized refinement is selected under key 4 with DEFAULT mode, in the shape
            // applyRefinement parses back.
            refinementsModel.select(4, ((SearchRefinement) (bk) refinementBuilder.L()).F(), RefinementSelectMode.DEFAULT);
            return;
        }
        // ANY (mask 0) is stored as the absence of tokens, matching how applyRefinement maps an
        // empty set to ANY.
        Set set = (Set) refinementsModel.selectedTokens.get(4);
        if (set != null) {
            set.clear();
        }
        refinementsModel.pruneUnappliedFilters();
    }

    @Override
    public final void addToLayout2(BindingContext2 bindingContext2) {
        List<BindingSpec> list = bindingContext2.bindings;
        // Binds a RefinementFilterLayout with this filter as its data source.
        list.add(LayoutFactory.bindingWithSource(new RefinementFilterLayout(), this));
    }
}
