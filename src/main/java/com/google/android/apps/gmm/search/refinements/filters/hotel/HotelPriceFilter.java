/*
 * Max-price hotel filter driven by a slider. applyRefinement scans the offered price options for
 * the largest MaxPrice amount, reads any committed max price from the tokens under key 7 and keeps
 * a currency code; PriceSliderListener then updates sliderValue, and commitSelection writes it
 * back as a new token or clears key 7. The value max(1, maxPrice * 5 / 4) serves throughout as the
 * no-limit sentinel: for a maxPrice of 200 it is 250, and for a maxPrice of 0 it is 1.
 */
package com.google.android.apps.gmm.search.refinements.filters.hotel;

import android.content.res.Resources;
import android.widget.SeekBar;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.dp;
import com.google.ag.q;
import com.google.android.apps.common.format.PriceFormatOptions;
import com.google.android.apps.common.format.PriceFormatter;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.search.RefinementsModuleParameters;
import com.google.android.apps.gmm.search.refinements.filters.api.FilterModel;
import com.google.android.apps.gmm.search.refinements.filters.api.RangeFilterModel;
import com.google.android.apps.gmm.search.refinements.filters.api.SingleChoiceFilter;
import com.google.android.apps.gmm.search.refinements.filters.layout.FilterSliderLayout;
import com.google.android.apps.gmm.search.refinements.model.RefinementsModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.proto.ProtoParsers;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.common.base.Optional;
import com.google.common.a.bf;
import com.google.common.c.en;
import com.google.common.c.ob;
import com.google.common.logging.EventCode;
import com.google.geo.Waypoint;
import com.google.geo.WaypointBuilder;
import com.google.maps.fuel.MaxPrice;
import com.google.maps.fuel.MaxPriceBuilder;
import com.google.maps.fuel.PriceRangeRefinement;
import com.google.maps.fuel.PriceRangeRefinementBuilder;
import com.google.maps.fuel.RefinementOption;
import com.google.maps.fuel.RefinementSelectMode;
import com.google.maps.fuel.RefinementType;
import com.google.maps.fuel.RouteBatch;
import com.google.maps.fuel.SearchRefinement;
import com.google.maps.fuel.SearchRefinementBuilder;

import java.util.List;
import java.util.Locale;
import java.util.Set;

public class HotelPriceFilter implements FilterModel, RangeFilterModel, SingleChoiceFilter {
    /**
     * Used by PriceSliderListener to log drags.
     */
    public final EventLogger eventLogger;
    /**
     * Holds a currency code, not formatted text; formatPrice returns absent whenever this is
     * absent.
     */
    private Optional<String> formattedPrice = (Optional<String>) (Optional) Optional.absent();
    /**
     * Largest MaxPrice amount among offered options; keeps its previous value (0 initially) when
     * no option carries one.
     */
    private int maxPrice;
    private final Resources resources;
    /**
     * Committed max price from the model, or the sentinel when nothing is committed.
     */
    private int selectedPrice;
    private final SeekBar.OnSeekBarChangeListener sliderListener = new PriceSliderListener(this);
    /**
     * Live slider position; applyRefinement resets it to selectedPrice and PriceSliderListener
     * moves it.
     */
    public int sliderValue;
    public final DefaultBase view;

    @f.b.a_2
    public HotelPriceFilter(Resources resources2, DefaultBase defaultBase, EventLogger eventLogger2) {
        this.resources = resources2;
        this.view = defaultBase;
        this.eventLogger = eventLogger2;
    }

    @Override
    public final String getMinLabel() {
        boolean z = true;
        Resources resources2 = this.resources;
        int i = RefinementsModuleParameters.RESTRICTION_HOTEL_PRICE_SLIDER_TITLE;
        Object[] objArr = new Object[1];
        // At the sentinel the title uses the '+' value label instead of the raw amount.
        if (this.sliderValue == Math.max(1, (this.maxPrice * 5) / 4)) {
            z = false;
        }
        String str;
        if (z) {
            // Needs a currency code: Guava's Optional.get throws IllegalStateException when it is
            // absent.
            str = (String) formatPrice(Integer.valueOf(this.sliderValue)).get();
        } else {
            str = getValueLabel();
        }
        objArr[0] = str;
        return resources2.getString(i, objArr);
    }

    @Override
    public final Integer getProgress() {
        // Reports the sentinel value, not the slider position.
        return Integer.valueOf(Math.max(1, (this.maxPrice * 5) / 4));
    }

    @Override
    public final String getMaxLabel() {
        // Formats an amount of 0 as the other end label, or empty without a currency.
        return formatPrice(Integer.valueOf(0)).isPresent() ? (String) formatPrice(Integer.valueOf(0)).get() : "";
    }

    @Override
    public final String getValueLabel() {
        // Sentinel formatted and suffixed with '+', e.g. the formatted 250 followed by '+'; empty
        // without a currency.
        return !formatPrice(Integer.valueOf(Math.max(1, (this.maxPrice * 5) / 4))).isPresent() ? "" : String.valueOf((String) formatPrice(Integer.valueOf(Math.max(1, (this.maxPrice * 5) / 4))).get()).concat("+");
    }

    @Override
    public final SeekBar.OnSeekBarChangeListener getSeekListener() {
        return this.sliderListener;
    }

    @Override
    public final Integer getMax() {
        // Returns the committed price, not the sentinel.
        return Integer.valueOf(this.selectedPrice);
    }

    @Override
    public final void applyRefinement(RefinementsModel refinementsModel) {
        List options;
        Optional currencyCode;
        // Offered options come from the HOTEL_PRICE batch's routes list.
        RouteBatch refinement = refinementsModel.getRefinement(RefinementType.HOTEL_PRICE);
        if (refinement != null) {
            options = refinement.routes;
        } else {
            options = en.c();
        }
        // Committed price tokens live under key 7, the key commitSelection writes.
        Set set = refinementsModel.selectedTokens.get(7);
        if (set == null) {
            set = ob.a;
        }
        Optional priceRange = Optional.absent();
        // i starts at 0, so only positive amounts count; options of 100, 200 and 150 leave i at
        // 200 and priceRange at the 200 option.
        int i = 0;
        for (RefinementOption option : (List<RefinementOption>) options) {
            Optional<PriceRangeRefinement> range = findPriceRange(option.token);
            if (range.isPresent() && range.get().rangeCase == 1) {
                PriceRangeRefinement rangeValue = range.get();
                MaxPrice maxPriceValue = rangeValue.rangeCase == 1 ? (MaxPrice) rangeValue.range : MaxPrice.DEFAULT_INSTANCE;
                // Bit 1 of bitField0 marks the amount as set; an unset amount is skipped.
                if ((maxPriceValue.bitField0 & 1) != 0 && maxPriceValue.amount > i) {
                    i = maxPriceValue.amount;
                    priceRange = range;
                }
            }
        }
        if (priceRange.isPresent()) {
            // Without any qualifying option maxPrice keeps its last value, and so does the
            // sentinel.
            this.maxPrice = i;
        }
        if (!set.isEmpty()) {
            // Only the first committed token is read; its range replaces the scanned one, so the
            // currency below comes from the committed token.
            priceRange = findPriceRange((q) set.iterator().next());
            if (priceRange.isPresent() && ((PriceRangeRefinement) priceRange.get()).rangeCase == 1) {
                PriceRangeRefinement selectedRange = (PriceRangeRefinement) priceRange.get();
                MaxPrice selectedMax = selectedRange.rangeCase == 1 ? (MaxPrice) selectedRange.range : MaxPrice.DEFAULT_INSTANCE;
                // If the token lacks a MaxPrice amount, selectedPrice keeps whatever it held
                // before.
                if ((selectedMax.bitField0 & 1) != 0) {
                    this.selectedPrice = selectedMax.amount;
                }
            }
        } else {
            // No committed price means no limit: the sentinel, 250 for a maxPrice of 200.
            this.selectedPrice = Math.max(1, (this.maxPrice * 5) / 4);
        }
        // Resetting the slider discards any uncommitted drag, so commitSelection sees no change
        // until the slider moves again.
        this.sliderValue = this.selectedPrice;
        // An unreadable committed token leaves priceRange absent here, dropping the currency even
        // when the offered options carried one.
        if (priceRange.isPresent()) {
            PriceRangeRefinement rangeValue = (PriceRangeRefinement) priceRange.get();
            // Bit 8 marks the currency as set; an unset or empty code leaves prices unformattable.
            if (rangeValue == null || (rangeValue.bitField0 & 8) != 8 || rangeValue.currencyCode.isEmpty()) {
                currencyCode = Optional.absent();
            } else {
                String str = rangeValue.currencyCode;
                if (str == null) {
                    throw new NullPointerException();
                }
                currencyCode = Optional.of(str);
            }
        } else {
            currencyCode = Optional.absent();
        }
        this.formattedPrice = currencyCode;
    }

    private static Optional<PriceRangeRefinement> findPriceRange(q token) {
        // A null parse result or a priceLevel other than 6 gives absent; 6 marks a
        // PriceRangeRefinement payload.
        SearchRefinement searchRefinement = (SearchRefinement) ProtoParsers.parseByteStringOrNull(token, (dp) SearchRefinement.DEFAULT_INSTANCE.a(br.d, null));
        if (searchRefinement != null && searchRefinement.priceLevel == 6) {
            PriceRangeRefinement priceRange = searchRefinement.priceLevel == 6 ? (PriceRangeRefinement) searchRefinement.value : PriceRangeRefinement.DEFAULT_INSTANCE;
            if (priceRange != null) {
                return Optional.of(priceRange);
            }
            throw new NullPointerException();
        }
        return (Optional<PriceRangeRefinement>) (Optional) Optional.absent();
    }

    private final Optional<String> formatPrice(Integer num) {
        if (this.formattedPrice.isPresent()) {
            // Amount and currency are packed into a Waypoint message (currencyCode, units), the
            // type passed to PriceFormatter.format below.
            WaypointBuilder waypointBuilder = (WaypointBuilder) (bl) Waypoint.DEFAULT_INSTANCE.a(br.e, null);
            String currency = this.formattedPrice.get();
            waypointBuilder.G();
            Waypoint waypoint = (Waypoint) waypointBuilder.b_3;
            if (currency == null) {
                throw new NullPointerException();
            }
            waypoint.currencyCode = currency;
            int intValue = num;
            waypointBuilder.G();
            ((Waypoint) waypointBuilder.b_3).units = intValue;
            // Compact style in the device's default locale.
            String a = PriceFormatter.format((Waypoint) (bk) waypointBuilder.L(), PriceFormatOptions.builder(Locale.getDefault()).setCompact(true).build());
            if (a != null) {
                return Optional.of(a);
            }
            throw new NullPointerException();
        }
        return (Optional<String>) (Optional) Optional.absent();
    }

    @Override
    public final void commitSelection(RefinementsModel refinementsModel) {
        // No drag since the last applyRefinement, or a drag back to the committed value, writes
        // nothing.
        if (this.selectedPrice == this.sliderValue) {
            return;
        }
        // Any slider value other than the sentinel becomes a max-price token; at the sentinel the
        // committed price is cleared instead.
        if (this.sliderValue != Math.max(1, (this.maxPrice * 5) / 4)) {
            // Without a currency code no token is built and the drag is dropped without writing.
            if (this.formattedPrice.isPresent()) {
                PriceRangeRefinementBuilder rangeBuilder = (PriceRangeRefinementBuilder) (bl) PriceRangeRefinement.DEFAULT_INSTANCE.a(br.e, null);
                String str = (String) this.formattedPrice.get();
                rangeBuilder.G();
                PriceRangeRefinement rangeValue = (PriceRangeRefinement) rangeBuilder.b_3;
                if (str != null) {
                    // Sets bit 8 so applyRefinement sees the currency as present.
                    rangeValue.bitField0 |= 8;
                    rangeValue.currencyCode = str;
                    MaxPriceBuilder maxPriceBuilder = (MaxPriceBuilder) (bl) MaxPrice.DEFAULT_INSTANCE.a(br.e, null);
                    int i = this.sliderValue;
                    maxPriceBuilder.G();
                    MaxPrice maxPriceValue = (MaxPrice) maxPriceBuilder.b_3;
                    // Bit 1 marks the amount as set, the check applyRefinement applies before
                    // reading it back.
                    maxPriceValue.bitField0 |= 1;
                    maxPriceValue.amount = i;
                    MaxPrice maxPriceMessage = (MaxPrice) (bk) maxPriceBuilder.L();
                    rangeBuilder.G();
                    PriceRangeRefinement rangeValue2 = (PriceRangeRefinement) rangeBuilder.b_3;
                    if (maxPriceMessage != null) {
                        rangeValue2.range = maxPriceMessage;
                        rangeValue2.rangeCase = 1;
                        PriceRangeRefinement rangeMessage = (PriceRangeRefinement) (bk) rangeBuilder.L();
                        SearchRefinementBuilder refinementBuilder = (SearchRefinementBuilder) (bl) SearchRefinement.DEFAULT_INSTANCE.a(br.e, null);
                        refinementBuilder.G();
                        SearchRefinement searchRefinement = (SearchRefinement) refinementBuilder.b_3;
                        if (rangeMessage != null) {
                            searchRefinement.value = rangeMessage;
                            // priceLevel 6 selects the price-range payload that findPriceRange
                            // expects.
                            searchRefinement.priceLevel = 6;
                            // The serialized token is selected under key 7; selectedPrice itself
                            // changes only when applyRefinement reads the model again.
                            refinementsModel.select(7, ((SearchRefinement) (bk) refinementBuilder.L()).F(), RefinementSelectMode.DEFAULT);
                            return;
                        }
                        throw new NullPointerException();
                    }
                    throw new NullPointerException();
                }
                throw new NullPointerException();
            }
            return;
        }
        // The sentinel means no limit, stored as an empty token set under key 7, which
        // applyRefinement maps back to the sentinel.
        Set set = (Set) refinementsModel.selectedTokens.get(7);
        if (set != null) {
            set.clear();
        }
        refinementsModel.pruneUnappliedFilters();
    }

    @Override
    public final void addToLayout(BindingContext2 bindingContext2) {
        List<BindingSpec> list = bindingContext2.bindings;
        // Both layout hooks add the same FilterSliderLayout binding with this filter as source.
        list.add(LayoutFactory.bindingWithSource(new FilterSliderLayout(), this));
    }

    @Override
    public final void addToLayout2(BindingContext2 bindingContext2) {
        List<BindingSpec> list = bindingContext2.bindings;
        list.add(LayoutFactory.bindingWithSource(new FilterSliderLayout(), this));
    }

    @Override
    public final String getTitle() {
        // A committed sentinel shows the plain price title; any other value shows the formatted
        // limit, which needs a currency code or get() throws.
        if (this.selectedPrice == Math.max(1, (this.maxPrice * 5) / 4)) {
            return this.resources.getString(R.string.RESTRICTION_PRICE);
        }
        Resources resources2 = this.resources;
        int i = R.string.RESTRICTION_UNDER_MAX_HOTEL_PRICE;
        Object[] objArr = new Object[1];
        objArr[0] = formatPrice(Integer.valueOf(this.selectedPrice)).get();
        return resources2.getString(i, objArr);
    }

    @Override
    public final boolean isActive() {
        // Active only when a real limit is committed; slider drags alone do not count.
        return this.selectedPrice != Math.max(1, (this.maxPrice * 5) / 4);
    }

    @Override
    public final Ue3LoggingParams getColor() {
        // Logging params tagged HOTEL_PRICE_SLIDER; PriceSliderListener attaches them to every
        // drag event it logs.
        EventCode eventCode = EventCode.HOTEL_PRICE_SLIDER;
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = eventCode;
        Ue3LoggingParams params = builder.build();
        if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
            Logger.warn("Attempted to build invalid UE3 params.");
        }
        return params;
    }
}
