/*
 * Builds one row of the schematic maps card for a SchematicMapsItem as a node of twelve
 * properties. It carries size values, four dimension values of 20, 20, 14 and 14, the item's UE
 * params and getOnClick value, and typography. It also holds a content row with a circular icon
 * and the item's stops, and a thumbnail of nested rounded frames around the item's web image.
 * Every dimension is packed with the same two-branch expression, and u_3 is created lazily before
 * each read of the model.
 */
package com.google.android.apps.gmm.home.cards.transit.schematicmaps;

import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.mod.curvular.ModSpacing;
import com.google.android.apps.gmm.base.mod.views.ViewComponentFactory;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.linear.CircularMaskedLinearLayout;
import com.google.android.apps.gmm.base.views.linear.RoundedFrameLayout;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.directions.views.DirectionsView;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

class TransitSchematicMapsItemLayout extends bs<SchematicMapsItem> {
  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    m[] properties = new m[12];
    Integer matchParent = -1;
    properties[0] = v.B(matchParent);
    Integer wrapContent = -2;
    properties[1] = v.r(wrapContent);
    // Dimensions are packed as dp values, with the unit in the low byte.
    properties[2] = v.t(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(20.0)
        ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121));
    // Same packing for 20 as the line above: one branch masks the value a_2.a returns for 2560.0
    // (20 × 128) to 24 bits, shifts it left 8 and ORs in 0x11; the other is the constant 5121,
    // which is 20 << 8 | 0x01.
    properties[3] = v.q(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(20.0)
        ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121));
    // The 14 pair follows the same scheme: 1792 is 14 × 128, and the constant 3585 is 14 << 8 |
    // 0x01.
    properties[4] = v.u(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(14.0)
        ? (com.google.common.o.a_2.a(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3585));
    properties[5] = v.p(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(14.0)
        ? (com.google.common.o.a_2.a(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3585));
    // u_3 is resolved lazily from b() before its first read; the same guard precedes each later
    // read, so no read depends on the one before it.
    if (u_3 == null) {
      Type type = b();
      u_3 = (SchematicMapsItem) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Row-level UE3 params come from the item's getUeParams, not from the group's getCardStyle
    // used on the card.
    Ue3LoggingParams itemUe3Params = u_3.getUeParams();
    properties[6] = cm.a(ViewPropertyKey.UE3_PARAMS, itemUe3Params,
        com.google.android.libraries.curvular.a_2.e);
    properties[7] = v.k(Boolean.valueOf(true));
    if (u_3 == null) {
      Type type = b();
      u_3 = (SchematicMapsItem) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The getOnClick value is read once, at build time, and stored in slot 8.
    properties[8] = v.b(u_3.getOnClick());
    properties[9] = v.a(Typography.primaryTextProperty());
    // contentProperties is nested as properties[10]; it holds v.c(1.0F), v.B(0), the icon frame at
    // index 4 and the text node at index 5.
    m[] contentProperties = new m[6];
    contentProperties[0] = v.c(Float.valueOf(1.0F));
    contentProperties[1] = v.B(Integer.valueOf(0));
    contentProperties[2] = v.r(wrapContent);
    Integer centerVertical = 16;
    contentProperties[3] = v.t(centerVertical);
    m[] iconFrameProperties = new m[3];
    // 16 packs as 2048 (16 × 128) in one branch and 4097 (16 << 8 | 0x01) in the other.
    iconFrameProperties[0] = v.f(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
        ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
    if (u_3 == null) {
      Type type = b();
      u_3 = (SchematicMapsItem) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // getVisualElement is read twice: here wrapped in cm.a for the frame, and below as the icon
    // drawable itself.
    iconFrameProperties[1] = v.r(cm.a(u_3.getVisualElement()));
    m[] iconProperties = new m[2];
    iconProperties[0] = v.a(com.google.android.libraries.curvular.j.b_2.a(R.color.google_blue50));
    if (u_3 == null) {
      Type type = b();
      u_3 = (SchematicMapsItem) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    ag icon = u_3.getVisualElement();
    // The icon style pairs a packed 6 (768 = 6 × 128, or 1537 = 6 << 8 | 0x01) with
    // google_blue600.
    m[] iconStyle = {v.a((Object) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(6.0)
        ? (com.google.common.o.a_2.a(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537)),
        v.f(com.google.android.libraries.curvular.j.b_2.a(R.color.google_blue600))};
    // The icon drawable, a ModSpacing.createIcon32 value and iconStyle become iconProperties[1],
    // which sits after the google_blue50 color inside a CircularMaskedLinearLayout.
    iconProperties[1] = ViewComponentFactory.buildCircularMaskedRowPrimary(icon, ModSpacing.createIcon32(),
        iconStyle);
    iconFrameProperties[2] = CircularMaskedLinearLayout.newFactory(iconProperties);
    contentProperties[4] = v.e(iconFrameProperties);
    m[] textProperties = new m[6];
    textProperties[0] = v.B(matchParent);
    textProperties[1] = v.r(wrapContent);
    textProperties[2] = v.t(centerVertical);
    textProperties[3] = v.a(com.google.android.libraries.curvular.j.b_2.e(R.style.TextAppearance_GoogleMaterial_SubtitleAlt1));
    textProperties[4] = v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.google_grey900));
    if (u_3 == null) {
      Type type = b();
      u_3 = (SchematicMapsItem) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The stops text comes from DirectionsView.createStopsNode over getStops, alongside the
    // SubtitleAlt1 appearance and google_grey900 color set just above.
    textProperties[5] = DirectionsView.createStopsNode(u_3.getStops());
    contentProperties[5] = v.z(textProperties);
    properties[10] = v.j(contentProperties);
    // The outer thumbnail frame gets 50 for both packed sizes (6400 = 50 × 128, or 12801 = 50 << 8
    // | 0x01), a google_grey200 color and a createRoundedFrame value of 6.
    m[] thumbnailFrameProperties = new m[5];
    thumbnailFrameProperties[0] = v.b((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(50.0)
        ? (com.google.common.o.a_2.a(6400.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12801));
    thumbnailFrameProperties[1] = v.a((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(50.0)
        ? (com.google.common.o.a_2.a(6400.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12801));
    thumbnailFrameProperties[2] = v.a(com.google.android.libraries.curvular.j.b_2.a(R.color.google_grey200));
    thumbnailFrameProperties[3] = RoundedFrameLayout.createRoundedFrame(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(6.0)
        ? (com.google.common.o.a_2.a(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537));
    m[] thumbnailProperties = new m[5];
    // The inner frame is 48 on both sizes (6144 = 48 × 128, or 12289 = 48 << 8 | 0x01), two less
    // than the outer 50, with a createRoundedFrame value of 5 (640, or 1281).
    thumbnailProperties[0] = v.b((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(48.0)
        ? (com.google.common.o.a_2.a(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289));
    thumbnailProperties[1] = v.a((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(48.0)
        ? (com.google.common.o.a_2.a(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289));
    thumbnailProperties[2] = RoundedFrameLayout.createRoundedFrame(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(5.0)
        ? (com.google.common.o.a_2.a(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1281));
    thumbnailProperties[3] = v.t(Integer.valueOf(17));
    m[] imageProperties = new m[4];
    imageProperties[0] = v.b((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(48.0)
        ? (com.google.common.o.a_2.a(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289));
    imageProperties[1] = v.a((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(48.0)
        ? (com.google.common.o.a_2.a(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289));
    if (u_3 == null) {
      Type type = b();
      u_3 = (SchematicMapsItem) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The image matches the inner frame's 48 and 48, loads from getImageModel and is scaled with
    // CENTER_CROP.
    imageProperties[2] = WebImageView.createWebImage(u_3.getImageModel());
    imageProperties[3] = v.a(ImageView.ScaleType.CENTER_CROP);
    thumbnailProperties[4] = WebImageView.createWebImageLayout(imageProperties);
    thumbnailFrameProperties[4] = RoundedFrameLayout.createRoundedFrameLayout(thumbnailProperties);
    properties[11] = RoundedFrameLayout.createRoundedFrameLayout(thumbnailFrameProperties);
    // All twelve properties go to one v.j node; the content row is index 10 and the thumbnail
    // frame index 11, so the thumbnail comes after the content in the array.
    return v.j(properties);
  }
}
