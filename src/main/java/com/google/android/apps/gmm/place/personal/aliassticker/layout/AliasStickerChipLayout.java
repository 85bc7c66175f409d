/*
 * Builds the node tree for one sticker chip from an AliasStickerCardModel and gathers it into one
 * v.e call. The tree holds visibility, two equal values from the same a_2 expression, click
 * handling, UE3 logging parameters, a content description picked by selection state, a selection
 * background group and an icon group. The model is resolved into u_3 once at the top and then read
 * through the local viewModel, so later steps need no more null checks. AliasStickerListLayout
 * binds each sticker to a new instance of this layout.
 */
package com.google.android.apps.gmm.place.personal.aliassticker.layout;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.place.personal.aliassticker.model.AliasStickerCardModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class AliasStickerChipLayout extends bs<AliasStickerCardModel> {
  @Override
  protected final h_2 a() {
    // Resolve the view model lazily from the layout's type argument.
    if (this.u_3 == null) {
      Type type = b();
      this.u_3 = (AliasStickerCardModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    AliasStickerCardModel viewModel = this.u_3;
    // Nine slots, all filled below; adding a property means growing the array, since a slot left
    // unset stays null when the array is handed to v.e.
    m[] properties = new m[9];
    properties[0] = v.s(viewModel.isVisible());
    properties[1] = v.b((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(88.0)
        ? (com.google.common.o.a_2.a(11264.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 22529));
    properties[2] = v.a((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(88.0)
        ? (com.google.common.o.a_2.a(11264.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 22529));
    properties[3] = v.a(viewModel.getClickListener());
    properties[4] = v.k(viewModel.isClickable());
    Ue3LoggingParams ue3Params = viewModel.getUe3Params();
    properties[5] = cm.a(ViewPropertyKey.UE3_PARAMS, ue3Params,
        com.google.android.libraries.curvular.a_2.e);
    // Both descriptions are fetched from the model on every call, whatever isSelected returns,
    // because Java evaluates all arguments before cm.a runs.
    properties[6] = cm.a(viewModel.isSelected(),
        v.a((CharSequence) viewModel.getSelectedContentDescription()),
        v.a((CharSequence) viewModel.getUnselectedContentDescription()));

    // Selection background, shown only while selected.
    m[] selectionProperties = new m[4];
    // isSelected is read a second time here, so the background group and the content description
    // above follow the same model flag.
    selectionProperties[0] = v.s(viewModel.isSelected());
    Integer matchParent = -1;
    selectionProperties[1] = v.B(matchParent);
    selectionProperties[2] = v.r(matchParent);
    selectionProperties[3] = v.l(com.google.android.libraries.curvular.j.b_2.a(R.drawable.ic_qu_fab_shadow,
        com.google.android.libraries.curvular.j.b_2.a(R.color.qu_google_blue_100)));
    properties[7] = v.i(selectionProperties);

    // Icon.
    properties[8] = v.i(v.B(matchParent), v.r(matchParent),
        v.a((Object) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(12.0)
            ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073)),
        v.l(viewModel.getIcon()));
    return v.e(properties);
  }
}
