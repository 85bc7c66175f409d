/*
 * Builds a full-width GmmLinearLayout row for one day-details segment. Its padding, divider
 * padding, text style, logging parameters and click and long-click listeners come from a
 * DayDetailsSegmentModel held in u_3. At bind time, an expanded segment gets the stop template. A
 * collapsed segment gets the plain template and, if it has photos, a photos binder. A selected
 * segment also gets its receipt list after either case.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.daydetails;

import android.content.Context;

import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.linear.GmmLinearLayout;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.mapsactivity.locationhistory.photos.DayPhotosViewModel;
import com.google.android.apps.gmm.mapsactivity.locationhistory.receipts.ReceiptListLayout;
import com.google.android.apps.gmm.mapsactivity.locationhistory.receipts.ReceiptListViewModel;
import com.google.android.libraries.curvular.di;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Layout of a single day details segment.
 */
public class DayDetailsViewBinder extends com.google.android.libraries.curvular.bs {

  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    // Twelve slots, filled by index and handed to the layout class at the end.
    com.google.android.libraries.curvular.f.m[] properties =
        new com.google.android.libraries.curvular.f.m[12];
    properties[0] = com.google.android.libraries.curvular.v.B(Integer.valueOf(-1));
    properties[1] = com.google.android.libraries.curvular.v.r(Integer.valueOf(-2));
    properties[2] = com.google.android.libraries.curvular.v.J(Integer.valueOf(1));
    properties[3] = com.google.android.libraries.curvular.v.u(Dimensions.mediumSize());
    properties[4] = com.google.android.libraries.curvular.v.p(Dimensions.mediumSize());
    properties[5] = GmmLinearLayout.dividerPadding(Dimensions.mediumSize());
    properties[6] = com.google.android.libraries.curvular.v.a(Typography.primaryTextProperty());
    // u_3 is declared as di here, so each read below casts it to DayDetailsSegmentModel. A raw
    // class is taken from a parameterized type for the same reason as in the icon spec.
    if (u_3 == null) {
      Type type = b();
      u_3 =
          (di)
              com.google.android.libraries.curvular.g.e_2.a(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    Ue3LoggingParams ue3Params = ((DayDetailsSegmentModel) u_3).getVisualElement();
    properties[7] =
        com.google.android.libraries.curvular.cm.a(
            ViewPropertyKey.UE3_PARAMS, ue3Params, com.google.android.libraries.curvular.a_2.e);
    // Reaching this line means u_3 was non-null at the getVisualElement call, so this check and
    // the one below find it already set.
    if (u_3 == null) {
      Type type = b();
      u_3 =
          (di)
              com.google.android.libraries.curvular.g.e_2.a(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    properties[8] =
        com.google.android.libraries.curvular.v.b(((DayDetailsSegmentModel) u_3).getClickListener());
    properties[9] = com.google.android.libraries.curvular.v.E(Boolean.valueOf(true));
    if (u_3 == null) {
      Type type = b();
      u_3 =
          (di)
              com.google.android.libraries.curvular.g.e_2.a(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    Class<GmmLinearLayout> layoutClass = GmmLinearLayout.class;
    properties[10] =
        com.google.android.libraries.curvular.v.g(
            ((DayDetailsSegmentModel) u_3).getLongClickListener());
    properties[11] =
        com.google.android.libraries.curvular.v.l(new com.google.android.libraries.curvular.bx(this, 0));
    return new com.google.android.libraries.curvular.f.f_2(layoutClass, properties);
  }

  /**
   * Appends child specs in order: first the segment template, then photos when collapsed, then
   * receipts when selected. Expanded segments never get the photos binder.
   */
  @Override
  protected final void a(
      int index,
      di viewModel,
      Context context,
      com.google.android.libraries.curvular.by bindingContext) {
    DayDetailsSegmentModel segment = (DayDetailsSegmentModel) viewModel;
    if (segment.isExpanded()) {
      DayDetailsStopSegmentTemplate expandedTemplate = new DayDetailsStopSegmentTemplate();
      if (segment == null) {
        throw new NullPointerException(String.valueOf("Null viewModel provided"));
      }
      com.google.android.libraries.curvular.ca expandedSpec =
          com.google.android.libraries.curvular.v.a(expandedTemplate, segment);
      bindingContext.b.add(expandedSpec);
    } else {
      DayDetailsSegmentTemplate collapsedTemplate = new DayDetailsSegmentTemplate();
      if (segment == null) {
        throw new NullPointerException(String.valueOf("Null viewModel provided"));
      }
      com.google.android.libraries.curvular.ca collapsedSpec =
          com.google.android.libraries.curvular.v.a(collapsedTemplate, segment);
      bindingContext.b.add(collapsedSpec);

      // An empty photo list adds nothing, so a collapsed segment without photos shows only its
      // template.
      if (!segment.getPhotos().getItems().isEmpty()) {
        DayPhotosBinder photosBinder = new DayPhotosBinder();
        DayPhotosViewModel photos = segment.getPhotos();
        if (photos == null) {
          throw new NullPointerException(String.valueOf("Null viewModel provided"));
        }
        com.google.android.libraries.curvular.ca photoSpec =
            com.google.android.libraries.curvular.v.a(photosBinder, photos);
        bindingContext.b.add(photoSpec);
      }
    }

    // Selection is checked separately from expansion, so receipts follow either template; a null
    // receipt list throws with the message shown.
    if (segment.isSelected()) {
      ReceiptListLayout receiptsLayout = new ReceiptListLayout();
      ReceiptListViewModel receipts = segment.getReceipts();
      if (receipts == null) {
        throw new NullPointerException(String.valueOf("Null viewModel provided"));
      }
      com.google.android.libraries.curvular.ca receiptsSpec =
          com.google.android.libraries.curvular.v.a(receiptsLayout, receipts);
      bindingContext.b.add(receiptsSpec);
    }
  }
}
