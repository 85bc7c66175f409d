/*
 * Builds a declarative view tree for the hotel booking screen and, separately, fills an ordered
 * list of item bindings from a HotelBookingViewModel. The tree method nests property arrays: a
 * root holding a content section, then a loading overlay. The content holds two date-picker
 * variants, a list section with the recycler, and a refresh overlay. Every view-model read in the
 * tree method goes through the lazily resolved u_3 field. The binding method appends layout and
 * view-model pairs to bindings.b in display order, choosing between a no-availability branch and a
 * name, tip and summary branch by hasAvailability().
 */
package com.google.android.apps.gmm.place.hotelbooking.layout;

import android.content.Context;

import com.google.android.apps.gmm.base.components.gmmrecyclerview.GmmRecyclerView;
import com.google.android.apps.gmm.base.layouts.divider.DividerLayout;
import com.google.android.apps.gmm.base.properties.binding.LayoutProperties;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.style.Styles;
import com.google.android.apps.gmm.hotels.datepicker.layout.DatePickerColor;
import com.google.android.apps.gmm.hotels.datepicker.layout.DatePickerLayout;
import com.google.android.apps.gmm.hotels.datepicker.layout.DatePickerWidth;
import com.google.android.apps.gmm.hotels.datepicker.layout.DateRangeLayout;
import com.google.android.apps.gmm.hotels.datepicker.layout.DateRangeWidth;
import com.google.android.apps.gmm.hotels.tips.HotelTipView;
import com.google.android.apps.gmm.place.hotelbooking.viewmodel.HotelBookingViewModel;
import com.google.android.apps.gmm.place.hotelbooking.viewmodel.HotelNameViewModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.bx;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.ca;
import com.google.android.libraries.curvular.ck;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.ac;
import com.google.android.libraries.curvular.node.ag;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class HotelBookingLayout3 extends bs {
    /**
     * Static, so every tree this class builds passes the same instance into the recycler's
     * properties through v.d.
     */
    public static final ck RECYCLER_VIEW_ID = new ck();

    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        m[] rootProperties = new m[4];
        // Boxed once and reused by every property in the tree that takes matchParent.
        Integer matchParent = -1;
        rootProperties[0] = v.B(matchParent);
        rootProperties[1] = v.r(matchParent);
        m[] contentProperties = new m[7];
        // If u_3 is still null, the view-model class is resolved from b(): a ParameterizedType is
        // reduced to its raw class, and a plain type is cast to Class directly. The class is then
        // handed to g.e_2.a. The same guard precedes every later read, so whichever read comes
        // first fills the field and the rest reuse it.
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Boolean loading = ((HotelBookingViewModel) u_3).isLoading();
        Boolean falseValue = false;
        ac loadingState = v.k(falseValue);
        Boolean trueValue = true;
        // Hands the isLoading() flag to cm.a together with ac values built from false and true.
        // The recycler repeats this pattern with isRefreshing().
        contentProperties[0] = cm.a(loading, loadingState, v.k(trueValue));
        contentProperties[1] = v.B(matchParent);
        contentProperties[2] = v.r(matchParent);
        contentProperties[3] = v.J(Integer.valueOf(1));
        m[] fullDatePickerProperties = new m[2];
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Boolean showsFullDatePicker = ((HotelBookingViewModel) u_3).showsFullDatePicker();
        m[] fullConditionProperties = new m[0];
        // Guards the full date picker with showsFullDatePicker(). The empty array attaches no
        // extra properties under the condition.
        fullDatePickerProperties[0] = new ag(showsFullDatePicker, true, fullConditionProperties);
        DatePickerLayout datePickerLayout = new DatePickerLayout(DatePickerColor.WHITE,
                DatePickerWidth.NARROW);
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Binds the white, narrow picker to datePicker() and adds mediumSize through the returned
        // node's a().
        fullDatePickerProperties[1] = v.a(datePickerLayout, ((HotelBookingViewModel) u_3).datePicker(), new m[0])
                .a(new m[]{v.a((Object) Dimensions.mediumSize())});
        contentProperties[4] = v.e(fullDatePickerProperties);
        m[] dateRangeProperties = new m[2];
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The flag is read again rather than reused from above. It feeds cm.a to make the
        // condition for the date-range variant.
        Boolean fullDatePickerShown = ((HotelBookingViewModel) u_3).showsFullDatePicker();
        m[] rangeConditionProperties = new m[0];
        Boolean showsDateRange = cm.a(fullDatePickerShown);
        dateRangeProperties[0] = new ag(showsDateRange, true, rangeConditionProperties);
        DateRangeLayout dateRangeLayout = new DateRangeLayout(DateRangeWidth.NARROW);
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Both variants are bound to datePicker() and get the same mediumSize property. They
        // differ only in the layout and in the condition guarding them.
        dateRangeProperties[1] = v.a(dateRangeLayout, ((HotelBookingViewModel) u_3).datePicker(), new m[0])
                .a(new m[]{v.a((Object) Dimensions.mediumSize())});
        contentProperties[5] = v.e(dateRangeProperties);
        m[] listProperties = new m[4];
        listProperties[0] = v.B(matchParent);
        // Boxed once and reused by the list section and both progress bars.
        Integer wrapContent = -2;
        listProperties[1] = v.r(wrapContent);
        m[] recyclerProperties = new m[3];
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        recyclerProperties[0] = cm.a(((HotelBookingViewModel) u_3).isRefreshing(), v.k(falseValue), v.k(trueValue));
        // The recycler is built from bx(this, 0), RECYCLER_VIEW_ID, the list style, matchParent
        // and the qu_grey_white_1000 colour resource.
        recyclerProperties[1] = GmmRecyclerView.createView(new bx(this, 0), v.d(RECYCLER_VIEW_ID), v.a(Styles.listStyle()), v.B(matchParent),
                v.a((com.google.android.libraries.curvular.j.ag) com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000)));
        recyclerProperties[2] = LayoutProperties.asLayoutParam(v.t(Integer.valueOf(48)));
        listProperties[2] = v.e(recyclerProperties);
        m[] refreshOverlayProperties = new m[4];
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The refresh overlay depends on isRefreshing(), the same flag the recycler passes to cm.a
        // above.
        refreshOverlayProperties[0] = v.s(((HotelBookingViewModel) u_3).isRefreshing());
        m[] progressBarProperties = new m[4];
        progressBarProperties[0] = v.B(matchParent);
        progressBarProperties[1] = v.r(wrapContent);
        Integer center = 17;
        progressBarProperties[2] = v.t(center);
        Integer zero = 0;
        progressBarProperties[3] = v.ad(zero);
        // Uses the shared progress bar layout resource with four properties. The loading overlay
        // below builds an identical property set inline.
        refreshOverlayProperties[1] = v.a(R.layout.viewbinder_gmmprogressbar_internal, progressBarProperties);
        refreshOverlayProperties[2] = v.a(com.google.android.libraries.curvular.j.b_2.a(R.color.white_50));
        refreshOverlayProperties[3] = v.k(trueValue);
        listProperties[3] = v.e(refreshOverlayProperties);
        contentProperties[6] = v.e(listProperties);
        // The content goes into root slot 2 through v.j, and the loading overlay follows it in
        // slot 3. The overlay therefore comes after the whole content in the root's child order.
        rootProperties[2] = v.j(contentProperties);
        m[] loadingOverlayProperties = new m[4];
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The loading overlay depends on isLoading(), the same flag given to cm.a in the content's
        // first slot.
        loadingOverlayProperties[0] = v.s(((HotelBookingViewModel) u_3).isLoading());
        loadingOverlayProperties[1] = v.a(R.layout.viewbinder_gmmprogressbar_internal,
                new m[]{v.B(matchParent), v.r(wrapContent), v.t(center), v.ad(zero)});
        loadingOverlayProperties[2] = v.a(com.google.android.libraries.curvular.j.b_2.a(R.color.white_50));
        loadingOverlayProperties[3] = v.k(trueValue);
        rootProperties[3] = v.e(loadingOverlayProperties);
        return v.e(rootProperties);
    }

    @Override
    protected final void a(int i, di viewModel, Context context, by bindings) {
        // The cast throws ClassCastException for any view model that is not a
        // HotelBookingViewModel.
        HotelBookingViewModel bookingViewModel = (HotelBookingViewModel) viewModel;
        HotelTipView topTip = bookingViewModel.topTip();
        // Both conditions are required, so a null top tip is skipped without error even when
        // showsTopTip() is true. This differs from the bottom tip, where a null value throws.
        if (bookingViewModel.showsTopTip() && topTip != null) {
            HotelTipLayout tipLayout = new HotelTipLayout();
            if (topTip == null) {
                throw new NullPointerException(String.valueOf("Null viewModel provided"));
            }
            ca tipSpec = v.a(tipLayout, topTip);
            bindings.b.add(tipSpec);
            DividerLayout divider = new DividerLayout();
            // Dividers bind to the shared di.T instance rather than to data from the booking view
            // model.
            di dividerViewModel = di.T;
            if (dividerViewModel == null) {
                throw new NullPointerException(String.valueOf("Null viewModel provided"));
            }
            ca dividerSpec = v.a(divider, dividerViewModel);
            bindings.b.add(dividerSpec);
        }
        // Without availability, the name, bottom tip and summary are not added at all.
        if (!bookingViewModel.hasAvailability()) {
            NoAvailabilityLayout noAvailabilityLayout = new NoAvailabilityLayout();
            if (bookingViewModel == null) {
                throw new NullPointerException(String.valueOf("Null viewModel provided"));
            }
            // The whole booking view model is bound here, not a child view model.
            ca noAvailabilitySpec = v.a(noAvailabilityLayout, bookingViewModel);
            bindings.b.add(noAvailabilitySpec);
        } else {
            HotelNameLayout nameLayout = new HotelNameLayout();
            HotelNameViewModel nameViewModel = bookingViewModel.nameViewModel();
            // A null nameViewModel() throws NullPointerException with the "Null viewModel
            // provided" message.
            if (nameViewModel == null) {
                throw new NullPointerException(String.valueOf("Null viewModel provided"));
            }
            ca nameSpec = v.a(nameLayout, nameViewModel);
            bindings.b.add(nameSpec);
            DividerLayout divider = new DividerLayout();
            di dividerViewModel = di.T;
            if (dividerViewModel == null) {
                throw new NullPointerException(String.valueOf("Null viewModel provided"));
            }
            ca dividerSpec = v.a(divider, dividerViewModel);
            bindings.b.add(dividerSpec);
            // Once showsBottomTip() is true, bottomTip() must be non-null or NullPointerException
            // is thrown.
            if (bookingViewModel.showsBottomTip()) {
                HotelItemLayout itemLayout = new HotelItemLayout();
                HotelTipView bottomTip = bookingViewModel.bottomTip();
                if (bottomTip == null) {
                    throw new NullPointerException();
                }
                if (bottomTip == null) {
                    throw new NullPointerException(String.valueOf("Null viewModel provided"));
                }
                ca itemSpec = v.a(itemLayout, bottomTip);
                bindings.b.add(itemSpec);
                DividerLayout itemDivider = new DividerLayout();
                di itemDividerViewModel = di.T;
                if (itemDividerViewModel == null) {
                    throw new NullPointerException(String.valueOf("Null viewModel provided"));
                }
                ca itemDividerSpec = v.a(itemDivider, itemDividerViewModel);
                bindings.b.add(itemDividerSpec);
            }
            // The summary is added through bindings.a rather than bindings.b.add, always as the
            // last entry of the available branch.
            bindings.a(new HotelSummaryLayout(), bookingViewModel.summaryViewModel());
        }
    }
}
