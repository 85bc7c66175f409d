/*
 * Lays out a timeline segment card as a root with four entries: the value 1 passed to v.J, a card
 * block, a divider and an imagery block. The card block binds DayDetailsStopSegmentBinder to
 * getSegmentViewModel and DayDetailsHeaderBinder to getCardStyle. The imagery block's first
 * attribute depends on hasPhotos and hasReceipts. At bind time, the second method adds photo and
 * receipt bindings only for the flags that are true. Both methods need the view model to implement
 * DayDetailsCardViewModel.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.daydetails;

import android.content.Context;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.views.linear.GmmLinearLayout;
import com.google.android.apps.gmm.mapsactivity.locationhistory.photos.PhotoListViewModel;
import com.google.android.apps.gmm.mapsactivity.locationhistory.receipts.ReceiptListLayout;
import com.google.android.apps.gmm.mapsactivity.locationhistory.receipts.ReceiptViewModelsSource;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.di;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class TimelineSegmentCard extends com.google.android.libraries.curvular.bs {
    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        // Index 0 holds the v.J setting, followed by the card block, the divider and the imagery
        // block, in that order.
        com.google.android.libraries.curvular.f.m[] rootAttributes = new com.google.android.libraries.curvular.f.m[4];
        // The same value 1 goes to v.J on the root, on the card block and on the imagery block, so
        // changing it here changes all three.
        Integer vertical = 1;
        rootAttributes[0] = com.google.android.libraries.curvular.v.J(vertical);
        // Card block attributes: background colour, v.u and v.p with the medium size, child
        // spacing, then the two bound children at indices 5 and 6.
        com.google.android.libraries.curvular.f.m[] cardAttributes = new com.google.android.libraries.curvular.f.m[7];
        cardAttributes[0] = com.google.android.libraries.curvular.v.J(vertical);
        cardAttributes[1] = com.google.android.libraries.curvular.v.a(com.google.android.libraries.curvular.j.b_2.a(R.color.maps_activity_timeline_segment_card_background));
        cardAttributes[2] = com.google.android.libraries.curvular.v.u(Dimensions.mediumSize());
        cardAttributes[3] = com.google.android.libraries.curvular.v.p(Dimensions.mediumSize());
        cardAttributes[4] = GmmLinearLayout.childSpacing(Dimensions.mediumSize());
        DayDetailsStopSegmentBinder stopSegmentBinder = new DayDetailsStopSegmentBinder();
        // The view model is resolved lazily from the binder's type argument.
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // A view model that is not a DayDetailsCardViewModel fails at this cast with
        // ClassCastException. The stop-segment row is placed before the header row in the card
        // block.
        cardAttributes[5] = com.google.android.libraries.curvular.v.a(stopSegmentBinder,
                ((DayDetailsCardViewModel) u_3).getSegmentViewModel(),
                new com.google.android.libraries.curvular.f.m[0]);
        DayDetailsHeaderBinder headerBinder = new DayDetailsHeaderBinder();
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The header binder gets only the card style from getCardStyle, not the whole view model.
        cardAttributes[6] = com.google.android.libraries.curvular.v.a(headerBinder,
                ((DayDetailsCardViewModel) u_3).getCardStyle(),
                new com.google.android.libraries.curvular.f.m[0]);
        rootAttributes[1] = new com.google.android.libraries.curvular.f.f_2(GmmLinearLayout.class, cardAttributes);
        TimelineDividerView dividerBinder = new TimelineDividerView();
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The divider is bound to the card's own view model. TimelineDividerView is typed on di
        // and its layout reads nothing from the model.
        rootAttributes[2] = com.google.android.libraries.curvular.v.a(dividerBinder, u_3,
                new com.google.android.libraries.curvular.f.m[0]);
        com.google.android.libraries.curvular.f.m[] imageryAttributes = new com.google.android.libraries.curvular.f.m[7];
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // photosShown, the constant true and hasReceipts are combined through cm into the imagery
        // block's first attribute, so that attribute depends on both flags.
        Boolean photosShown = com.google.android.libraries.curvular.cm.a(((DayDetailsCardViewModel) u_3).hasPhotos());
        Boolean alwaysTrue = com.google.android.libraries.curvular.cm.a(Boolean.valueOf(true));
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        imageryAttributes[0] = com.google.android.libraries.curvular.v.r(com.google.android.libraries.curvular.cm.a(photosShown,
                com.google.android.libraries.curvular.cm.b(alwaysTrue,
                com.google.android.libraries.curvular.cm.a(((DayDetailsCardViewModel) u_3).hasReceipts()))));
        imageryAttributes[1] = com.google.android.libraries.curvular.v.J(vertical);
        imageryAttributes[2] = com.google.android.libraries.curvular.v.u(Dimensions.mediumSize());
        imageryAttributes[3] = com.google.android.libraries.curvular.v.p(Dimensions.mediumSize());
        imageryAttributes[4] = GmmLinearLayout.childSpacing(Dimensions.mediumSize());
        imageryAttributes[5] = com.google.android.libraries.curvular.v.a(com.google.android.libraries.curvular.j.b_2.a(R.color.maps_activity_timeline_segment_card_imagery_block_background));
        imageryAttributes[6] = com.google.android.libraries.curvular.v.l(new com.google.android.libraries.curvular.bx(this, 0));
        rootAttributes[3] = new com.google.android.libraries.curvular.f.f_2(GmmLinearLayout.class, imageryAttributes);
        return com.google.android.libraries.curvular.v.j(rootAttributes);
    }

    @Override
    protected final void a(int i, di viewModel, Context viewContext, com.google.android.libraries.curvular.by bindingContext) {
        com.google.android.libraries.curvular.ca bindingSpec;
        DayDetailsCardViewModel viewModelCasted = (DayDetailsCardViewModel) viewModel;
        // Example: hasPhotos true and hasReceipts false gives one DayPhotosBinder spec. Both true
        // gives the photos spec and then the receipts spec, in that order.
        if (viewModelCasted.hasPhotos().booleanValue()) {
            DayPhotosBinder photosBinder = new DayPhotosBinder();
            PhotoListViewModel photos = viewModelCasted.getPhotos();
            // A true flag with a null list throws before that spec is added. If the receipts check
            // fails, the photos spec has already been added.
            if (photos == null) {
                throw new NullPointerException(String.valueOf("Null viewModel provided"));
            }
            bindingSpec = com.google.android.libraries.curvular.v.a(photosBinder, photos);
            bindingContext.b.add(bindingSpec);
        }
        if (viewModelCasted.hasReceipts().booleanValue()) {
            ReceiptListLayout receiptsLayout = new ReceiptListLayout();
            ReceiptViewModelsSource receipts = viewModelCasted.getReceipts();
            if (receipts == null) {
                throw new NullPointerException(String.valueOf("Null viewModel provided"));
            }
            bindingSpec = com.google.android.libraries.curvular.v.a(receiptsLayout, receipts);
            bindingContext.b.add(bindingSpec);
        }
    }
}
