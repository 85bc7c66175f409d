/*
 * Builds a card for an ExtendedItem: a container sized by height and width that holds an image
 * frame and a text row, with the item's click listener and UE3 logging params attached. The short
 * constructor derives width and margin and delegates to the full one, which stores the values a()
 * reads. In a(), u_3 is filled lazily at the first null check and then read for the listener, icon
 * and text. Property arrays are built innermost first: the image goes into the frame, the frame
 * and text go into the container, and the container goes into the card.
 */
package com.google.android.apps.gmm.base.placecarousel.layout;

import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.cardmodel.ExtendedItem;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.layouts.PlaceItemViewBinder;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.util.cardui.CardLayouts;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.a_2;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.v;
import com.google.common.a.bf;
import com.google.common.logging.aq;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/** Layout of a place carousel item with an image area and a text below it. */
public class PlaceCarouselContainerLayout extends bs<ExtendedItem> {

  /**
   * height and width size the container, innerHeight sizes only the image frame, and margin fills
   * the card's first two slots.
   */
  private final a_2 height;
  private final a_2 width;
  private final a_2 innerHeight;
  private final a_2 margin;
  /**
   * Becomes the clientLeafVe of the UE3 params built on each a() call.
   */
  private final aq eventCode;

  /**
   * Width comes from PlaceItemViewBinder.defaultSize.value and margin from 0.0. Where the test on
   * the value holds, it packs as (int) value << 8 | 1, so 3 gives 769 and 0.0 gives 1. Otherwise
   * value × 128 (2.5 gives 320.0) goes to a_2.a with HALF_EVEN, is masked to 24 bits, shifted left
   * 8 and ORed with 0x11.
   */
  public PlaceCarouselContainerLayout(
      a_2 height, a_2 innerHeight, aq eventCode, @f.a.a_2 Object... deps) {
    this(
        height,
        new a_2(!com.google.common.o.a_2.a(PlaceItemViewBinder.defaultSize.value)
            ? (com.google.common.o.a_2.a(PlaceItemViewBinder.defaultSize.value * 128.0,
                RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : ((int) PlaceItemViewBinder.defaultSize.value & 0xffffff) << 8 | 1),
        innerHeight,
        new a_2(!com.google.common.o.a_2.a(0.0)
            ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1),
        eventCode,
        deps);
  }

  public PlaceCarouselContainerLayout(
      a_2 height,
      a_2 width,
      a_2 innerHeight,
      a_2 margin,
      aq eventCode,
      @f.a.a_2 Object... deps) {

    super(height, width, innerHeight, margin, deps);
    this.height = height;
    this.width = width;
    this.innerHeight = innerHeight;
    this.margin = margin;
    this.eventCode = eventCode;
  }

  @Override
  public h_2 a() {
    // Each property array is sized to exactly the slots filled (4 here, then 8, 4, 5 and 12
    // below), so adding a property means growing its array.
    m[] cardProperties = new m[4];
    cardProperties[0] = v.i(margin);
    cardProperties[1] = v.f(margin);

    m[] containerProperties = new m[8];
    containerProperties[0] = v.a((af) height);
    containerProperties[1] = v.b((af) width);
    Integer three = 3;
    containerProperties[2] = v.s(three);
    containerProperties[3] = v.a(Typography.primaryTextProperty());
    // u_3 is set only while it is null. It takes the raw class when b() returns a parameterized
    // type, else the type itself, and the two later checks reuse it.
    if (u_3 == null) {
      Type type = b();
      u_3 = (ExtendedItem) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    containerProperties[4] = v.b(u_3.getClickListener());

    // Logging parameters of the item.
    aq eventCode = this.eventCode;
    ViewPropertyKey ue3ParamsKey = ViewPropertyKey.UE3_PARAMS;
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = eventCode;
    Ue3LoggingParams params = builder.build();
    // The check only logs an error; params are attached at slot 5 either way.
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.logError("Attempted to build invalid UE3 params.");
    }
    containerProperties[5] = cm.a(ue3ParamsKey, params, com.google.android.libraries.curvular.a_2.e);

    // Frame holding the image.
    m[] imageFrameProperties = new m[4];
    Integer matchParent = -1;
    imageFrameProperties[0] = v.B(matchParent);
    imageFrameProperties[1] = v.a((af) innerHeight);
    imageFrameProperties[2] = v.a(Typography.quantumBlueBackground());
    m[] imageProperties = new m[5];
    // 4608 is 36 × 128 and the literal 9217 is 36 << 8 | 1, the same two branches as the
    // constructor's packing; both image sides use this value.
    imageProperties[0] = v.b((af) new a_2(!com.google.common.o.a_2.a(36.0)
        ? (com.google.common.o.a_2.a(4608.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 9217));
    imageProperties[1] = v.a((af) new a_2(!com.google.common.o.a_2.a(36.0)
        ? (com.google.common.o.a_2.a(4608.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 9217));
    imageProperties[2] = v.t(Integer.valueOf(17));
    imageProperties[3] = v.a(ImageView.ScaleType.FIT_XY);
    if (u_3 == null) {
      Type type = b();
      u_3 = (ExtendedItem) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    imageProperties[4] = v.l(u_3.getIcon());
    imageFrameProperties[3] = v.i(imageProperties);
    containerProperties[6] = v.e(imageFrameProperties);

    // Text of the item.
    m[] textProperties = new m[12];
    textProperties[0] = v.B(matchParent);
    textProperties[1] = v.r(matchParent);
    textProperties[2] = v.X(5);
    textProperties[3] = v.k(Integer.valueOf(48));
    textProperties[4] = v.s(three);
    // Three sides share 11.0 (1408 = 11 × 128, or 2817 = 11 << 8 | 1); the fourth uses 5.0 (640,
    // or 1281).
    textProperties[5] = v.u(new a_2(!com.google.common.o.a_2.a(11.0)
        ? (com.google.common.o.a_2.a(1408.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2817));
    textProperties[6] = v.t(new a_2(!com.google.common.o.a_2.a(11.0)
        ? (com.google.common.o.a_2.a(1408.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2817));
    textProperties[7] = v.q(new a_2(!com.google.common.o.a_2.a(11.0)
        ? (com.google.common.o.a_2.a(1408.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2817));
    textProperties[8] = v.p(new a_2(!com.google.common.o.a_2.a(5.0)
        ? (com.google.common.o.a_2.a(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1281));
    textProperties[9] = Typography.body1Style();
    textProperties[10] = Typography.black87Color();
    if (u_3 == null) {
      Type type = b();
      u_3 = (ExtendedItem) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    textProperties[11] = v.d(u_3.getText());
    containerProperties[7] = v.z(textProperties);

    cardProperties[2] = v.a(R.layout.viewbinder_containerlinearlayout_internal, containerProperties);
    // Slot 3 takes -2, the wrap-content value, where the item layout's card uses matchParent.
    cardProperties[3] = v.B(Integer.valueOf(-2));
    return CardLayouts.createCardLayout(cardProperties);
  }
}
