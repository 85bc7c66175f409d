/*
 * Builds the layout for one square grid tile that shows the camera drawable above a text label and
 * carries its bound item's click handler. The single override first resolves the bound item into
 * the inherited u_3 field, then prepares UE3 logging params, then assembles a
 * FixedAspectRatioLayout whose child views read the label and click handler from u_3.
 * PhotoUploadPage creates one instance for each PhotoItemUriVariant in a section and binds it to
 * that item.
 */
package com.google.android.apps.gmm.photo.upload;

import android.widget.ImageView;

import com.google.android.apps.gmm.base.views.layout.FixedAspectRatioLayout;
import com.google.android.apps.maps.R;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Square photo tile presenting a camera icon above a short label.
 */
public class CameraTileBinder extends com.google.android.libraries.curvular.bs<PhotoItemUri> {
  /**
   * Returns a fresh layout description on each call; u_3 must be set before the label and click
   * handler are read further down, which is why the resolution step comes first.
   */
  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a()
  {
    // Resolve the view model lazily from the generic type argument.
    if (u_3 == null) {
      // b() supplies the type argument recorded for this binder; when it is parameterized only its
      // raw class is passed on, because the lookup is handed a Class.
      Type type = b();
      // The lookup result is cast to PhotoItemUri, so a class that resolves to some other type
      // fails here with ClassCastException.
      u_3 = (PhotoItemUri) com.google.android.libraries.curvular.g.e_2.a(
          type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // A fresh builder is made on every call, so each layout carries its own UeParams instance.
    com.google.android.apps.gmm.ai.params.UeParamsBuilder tileParamsBuilder =
        com.google.android.apps.gmm.ai.params.UeParams.builder();
    // The visual element type is the only field set here; the event and element ids are not set.
    tileParamsBuilder.veType = com.google.common.logging.aq.akq;
    com.google.android.apps.gmm.ai.params.UeParams tileParams = tileParamsBuilder.build();
    // Logs, without throwing, when both ids pass bf.a and no visual element type is present; the
    // params are attached to the tile either way.
    if (com.google.common.a.bf.a(tileParams.eventId) && com.google.common.a.bf.a(tileParams.elementId)
        && tileParams.veType == null) {
      com.google.android.apps.gmm.shared.util.Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    // The root is a FixedAspectRatioLayout with ASPECT_RATIO set to 1.0, holding the click handler
    // and the UE3 params. Its child group holds the camera image, built from ic_qu_camera and
    // qu_grey_white_1000 with CENTER_CROP, and then the label text, which uses
    // PhotoUploadPage.tinyInset and the same color. Each dimension argument picks, by the boolean
    // from o.a_2.a on its first figure, between a_2.a(second figure, HALF_EVEN) masked to 24 bits,
    // shifted left 8 and ORed with 0x11, or the fixed constant.
    return new com.google.android.libraries.curvular.f.f_2(
        FixedAspectRatioLayout.class,
        new com.google.android.libraries.curvular.f.m[] {
            com.google.android.libraries.curvular.cm.a(
                com.google.android.apps.gmm.base.bindings.ViewPropertyKey.ASPECT_RATIO,
                Double.valueOf(1.0),
                com.google.android.libraries.curvular.a_2.e),
            com.google.android.libraries.curvular.v.a(new com.google.android.libraries.curvular.j.ac(-6974059)),
            com.google.android.libraries.curvular.v.j(new com.google.android.libraries.curvular.f.m[] {
                com.google.android.libraries.curvular.v.B(Integer.valueOf(-1)),
                com.google.android.libraries.curvular.v.r(Integer.valueOf(-2)),
                com.google.android.libraries.curvular.v.t(Integer.valueOf(16)),
                com.google.android.libraries.curvular.v.J(Integer.valueOf(1)),
                com.google.android.libraries.curvular.v.i(
                    com.google.android.libraries.curvular.v.b(
                        (com.google.android.libraries.curvular.j.af) new com.google.android.libraries.curvular.j.a_2(
                            !com.google.common.o.a_2.a(22.0)
                                ? ((com.google.common.o.a_2.a(2816.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8) | 0x11
                                : 5633)),
                    com.google.android.libraries.curvular.v.a(
                        (com.google.android.libraries.curvular.j.af) new com.google.android.libraries.curvular.j.a_2(
                            !com.google.common.o.a_2.a(22.0)
                                ? ((com.google.common.o.a_2.a(2816.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8) | 0x11
                                : 5633)),
                    com.google.android.libraries.curvular.v.p(
                        new com.google.android.libraries.curvular.j.a_2(
                            !com.google.common.o.a_2.a(5.0)
                                ? ((com.google.common.o.a_2.a(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8) | 0x11
                                : 1281)),
                    com.google.android.libraries.curvular.v.t(Integer.valueOf(81)),
                    com.google.android.libraries.curvular.v.l(
                        com.google.android.libraries.curvular.j.b_2.a(
                            R.drawable.ic_qu_camera,
                            com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000))),
                    com.google.android.libraries.curvular.v.a(ImageView.ScaleType.CENTER_CROP)),
                com.google.android.libraries.curvular.v.z(new com.google.android.libraries.curvular.f.m[] {
                    com.google.android.libraries.curvular.v.B(Integer.valueOf(-2)),
                    com.google.android.libraries.curvular.v.r(Integer.valueOf(-2)),
                    com.google.android.libraries.curvular.v.u(
                        new com.google.android.libraries.curvular.j.a_2(
                            !com.google.common.o.a_2.a(5.0)
                                ? ((com.google.common.o.a_2.a(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8) | 0x11
                                : 1281)),
                    com.google.android.libraries.curvular.v.t(Integer.valueOf(49)),
                    com.google.android.libraries.curvular.v.A(PhotoUploadPage.tinyInset),
                    com.google.android.libraries.curvular.v.Z(Integer.valueOf(1)),
                    com.google.android.libraries.curvular.v.c(
                        com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000)),
                    com.google.android.libraries.curvular.v.d(u_3.getLabel()),
                    com.google.android.libraries.curvular.v.X(4)
                })
            }),
            com.google.android.libraries.curvular.v.b(u_3.getClickHandler()),
            com.google.android.libraries.curvular.cm.a(
                com.google.android.apps.gmm.base.bindings.ViewPropertyKey.UE3_PARAMS,
                tileParams,
                com.google.android.libraries.curvular.a_2.e)
        });
  }
}
