/*
 * Lays out the whole day details card as a GmmLinearLayout and attaches its child bindings. a()
 * builds twelve root nodes and reads the UE3 logging params, the click listener and the long-click
 * listener from the DayDetailsViewModel2 proxy cached in u_3. The second a(...) gets the real view
 * model. It always adds the DaySegmentsBinder binding first. It adds the photos and receipts
 * bindings only when the day is not loading and has that content, so the order in the binding
 * context follows that sequence.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.daydetails;

import android.content.Context;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.linear.GmmLinearLayout;
import com.google.android.apps.gmm.mapsactivity.locationhistory.photos.PhotoListViewModel;
import com.google.android.apps.gmm.mapsactivity.locationhistory.receipts.ReceiptListLayout;
import com.google.android.apps.gmm.mapsactivity.locationhistory.receipts.ReceiptViewModelsSource;
import com.google.android.libraries.curvular.di;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class DayDetailsLayoutBinder extends com.google.android.libraries.curvular.bs {
    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        // Twelve slots, each filled once in index order; the root view class is passed separately
        // to f_2 at the end.
        com.google.android.libraries.curvular.f.m[] nodeArr = new com.google.android.libraries.curvular.f.m[12];
        nodeArr[0] = com.google.android.libraries.curvular.v.B(Integer.valueOf(-1));
        nodeArr[1] = com.google.android.libraries.curvular.v.r(Integer.valueOf(-2));
        nodeArr[2] = com.google.android.libraries.curvular.v.J(Integer.valueOf(1));
        nodeArr[3] = com.google.android.libraries.curvular.v.a(Typography.primaryTextProperty());
        // The view model proxy is resolved lazily from the binder's type argument.
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // u_3 is typed as di, so every read casts it to DayDetailsViewModel2 before calling the
        // accessor.
        Ue3LoggingParams ue3Params = ((DayDetailsViewModel2) u_3).getUe3Params();
        nodeArr[4] = com.google.android.libraries.curvular.cm.a(ViewPropertyKey.UE3_PARAMS, ue3Params,
                com.google.android.libraries.curvular.a_2.e);
        // After the first guard these repeats do nothing, because u_3 is already set and the block
        // is skipped.
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodeArr[5] = com.google.android.libraries.curvular.v.b(((DayDetailsViewModel2) u_3).getClickListener());
        nodeArr[6] = com.google.android.libraries.curvular.v.E(Boolean.valueOf(true));
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Class<GmmLinearLayout> viewClass = GmmLinearLayout.class;
        nodeArr[7] = com.google.android.libraries.curvular.v.g(((DayDetailsViewModel2) u_3).getLongClickListener());
        // mediumSize feeds three nodes, including the child spacing, so changing it moves all
        // three together.
        nodeArr[8] = com.google.android.libraries.curvular.v.u(Dimensions.mediumSize());
        nodeArr[9] = com.google.android.libraries.curvular.v.p(Dimensions.mediumSize());
        nodeArr[10] = GmmLinearLayout.childSpacing(Dimensions.mediumSize());
        // The bx node wraps this binder with index 0; the index parameter of the binding method
        // below is never read.
        nodeArr[11] = com.google.android.libraries.curvular.v.l(new com.google.android.libraries.curvular.bx(this, 0));
        return new com.google.android.libraries.curvular.f.f_2(viewClass, nodeArr);
    }

    @Override
    protected final void a(int i, di viewModel, Context context, com.google.android.libraries.curvular.by bindingContext) {
        DayDetailsViewModel2 dayDetails = (DayDetailsViewModel2) viewModel;
        DaySegmentsBinder segmentsBinder = new DaySegmentsBinder();
        // A null model fails fast with a NullPointerException before any binding is added.
        if (dayDetails == null) {
            throw new NullPointerException(String.valueOf("Null viewModel provided"));
        }
        com.google.android.libraries.curvular.ca binding = com.google.android.libraries.curvular.v.a(segmentsBinder, dayDetails);
        bindingContext.b.add(binding);
        // Photos are bound only after loading has finished and when there is at least one photo
        // item; an empty list adds nothing.
        if (!dayDetails.isLoading() && !dayDetails.getPhotos().getItems().isEmpty()) {
            DayPhotosBinder photosBinder = new DayPhotosBinder();
            PhotoListViewModel photos = dayDetails.getPhotos();
            if (photos == null) {
                throw new NullPointerException(String.valueOf("Null viewModel provided"));
            }
            com.google.android.libraries.curvular.ca photosBinding = com.google.android.libraries.curvular.v.a(photosBinder, photos);
            bindingContext.b.add(photosBinding);
        }
        // Receipts follow the same loading rule but test hasReceipts instead of an item count;
        // when photos and receipts are both present the order is segments, photos, receipts.
        if (!dayDetails.isLoading() && dayDetails.hasReceipts()) {
            ReceiptListLayout receiptListLayout = new ReceiptListLayout();
            ReceiptViewModelsSource receipts = dayDetails.getReceipts();
            if (receipts == null) {
                throw new NullPointerException(String.valueOf("Null viewModel provided"));
            }
            com.google.android.libraries.curvular.ca receiptsBinding = com.google.android.libraries.curvular.v.a(receiptListLayout, receipts);
            bindingContext.b.add(receiptsBinding);
        }
    }
}
