/*
 * Describes one step row bound to an ItemModel: an icon from the model's label, text from its
 * detail, and a delete row from CommuteSetupLegLayout.buildDeleteLegRow, on a white row with the
 * leg theme colour. The row is the only entry of the content array. That array goes through
 * buildLegContent and then, together with the model, through buildLegRow. CommuteSetupListBinder
 * uses this layout for every item that is not a detail step.
 */
package com.google.android.apps.gmm.directions.commute.setup.layout;

import android.widget.ImageView;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.directions.commute.setup.viewmodel.ItemModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.as;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.ci;
import com.google.android.libraries.curvular.ck;
import com.google.android.libraries.curvular.f_2;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.a_2;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.b_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

class CommuteSetupStepLayout extends bs<ItemModel> {

  /**
   * This key is private to this class and separate from CommuteSetupItemLayout2's key of the same
   * name. It links the text to the icon within one step row.
   */
  private static final ck contentStyleKey = new ck();

  @Override
  protected final h_2 a() {
    // Lazily creates the view model for the bound type.
    if (this.u_3 == null) {
      Type type = b();
      this.u_3 = (ItemModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The snapshot is taken after the model exists, so buildLegRow receives the same instance that
    // every entry reads. Because the field is already set, the later checks are skipped.
    ItemModel viewModel = this.u_3;
    m[] content = new m[1];
    m[] row = new m[8];
    row[0] = v.B(Integer.valueOf(-1));
    Integer wrapContent = -2;
    row[1] = v.r(wrapContent);
    row[2] = v.n(CommuteSetupLegLayout.themeColor);
    // 2048.0 is 16 × 128 and the fallback 4097 is 16 × 256 + 1, packed as in the card.
    row[3] = v.t(new a_2(!com.google.common.o.a_2.a(16.0)
        ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));

    // Icon
    m[] icon = new m[7];
    icon[0] = v.d(contentStyleKey);
    icon[1] = v.b((af) CommuteSetupLegLayout.iconInset);
    icon[2] = v.a((af) CommuteSetupLegLayout.iconInset);
    icon[3] = v.a(new as(f_2.a(20), null), new as(f_2.a(15), null));
    icon[4] = v.a(ImageView.ScaleType.FIT_CENTER);
    if (this.u_3 == null) {
      Type type = b();
      this.u_3 = (ItemModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    icon[5] = v.l(this.u_3.getLabel());
    icon[6] = v.f(b_2.a(R.color.google_grey800));
    row[4] = v.i(icon);

    // Text
    m[] text = new m[9];
    text[0] = v.B(wrapContent);
    text[1] = v.r(wrapContent);
    text[2] = v.i(Dimensions.mediumIconSize());
    // Rule 17 on contentStyleKey links the text to the icon, as in CommuteSetupItemLayout2. Rule
    // 15 has no ref.
    ci[] textRules = new ci[2];
    textRules[0] = new as(f_2.a(17), contentStyleKey);
    textRules[1] = new as(f_2.a(15), null);
    text[3] = v.a(textRules);
    text[4] = v.n(new a_2(!com.google.common.o.a_2.a(24.0)
        ? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145));
    text[5] = v.k(Integer.valueOf(16));
    if (this.u_3 == null) {
      Type type = b();
      this.u_3 = (ItemModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    text[6] = v.d(this.u_3.getDetail());
    text[7] = v.X(5);
    text[8] = v.a(b_2.e(R.style.TextAppearance_GoogleMaterial_SubtitleAlt1));
    row[5] = v.z(text);
    if (this.u_3 == null) {
      Type type = b();
      this.u_3 = (ItemModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The delete row is built from the model itself and fills slot 6, just before the white entry
    // in the last slot.
    row[6] = CommuteSetupLegLayout.buildDeleteLegRow(this.u_3);
    row[7] = v.a(b_2.a(R.color.google_white));
    content[0] = v.p(row);
    // content holds only the row. buildLegContent wraps it, and buildLegRow receives the snapshot
    // model together with that wrapped content.
    return CommuteSetupLegLayout.buildLegRow(viewModel, CommuteSetupLegLayout.buildLegContent(content));
  }
}
