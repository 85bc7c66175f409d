/*
 * Declares the gas price card as a tree of node arrays: a root with three settings, UE3 logging
 * params, a row of four fuel columns and a staleness warning node. Each column shows the label and
 * price for one FuelType. The price text and content description come from the view model's
 * getPriceText and getPriceContentDescription. The warning reads hasStalePrices and
 * getStalenessWarning. Both methods share the view model field u_3, which is filled on demand
 * before any read.
 */
package com.google.android.apps.gmm.place.gasprices;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.v;
import com.google.maps.fuel.FuelType;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class GasPriceLayout extends bs<GasPriceViewModel> {
  @Override
  protected final h_2 a() {
    m[] rootChildren = new m[6];
    Integer matchParent = -1;
    rootChildren[0] = v.B(matchParent);
    rootChildren[1] = v.d(Dimensions.mediumSize());
    rootChildren[2] = v.J(Integer.valueOf(1));
    // u_3 is set only while still null. The raw class of the type from b() (its raw type if
    // parameterized) is passed to e_2.a and cast to GasPriceViewModel. The same check repeats
    // before every later read, so each read works whichever one runs first.
    if (u_3 == null) {
      Type type = b();
      u_3 = (GasPriceViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The view model's UE3 params are attached to the root under ViewPropertyKey.UE3_PARAMS, so
    // they reflect the last setPlacemark call.
    Ue3LoggingParams ue3Params = u_3.getUe3Params();
    rootChildren[3] = cm.a(ViewPropertyKey.UE3_PARAMS, ue3Params,
        com.google.android.libraries.curvular.a_2.e);

    // Row with one column per fuel type
    m[] rowChildren = new m[7];
    rowChildren[0] = v.B(matchParent);
    Integer wrapContent = -2;
    rowChildren[1] = v.r(wrapContent);
    rowChildren[2] = v.J(Integer.valueOf(0));
    // The call order fixes the column order: regular, midgrade, premium, diesel. Each string
    // resource becomes that column's label.
    rowChildren[3] = buildPriceRow(FuelType.REGULAR_UNLEADED, R.string.PLACE_GAS_PRICE_REGULAR);
    rowChildren[4] = buildPriceRow(FuelType.MIDGRADE, R.string.PLACE_GAS_PRICE_MIDGRADE);
    rowChildren[5] = buildPriceRow(FuelType.PREMIUM, R.string.PLACE_GAS_PRICE_PREMIUM);
    rowChildren[6] = buildPriceRow(FuelType.DIESEL, R.string.PLACE_GAS_PRICE_DIESEL);
    rootChildren[4] = v.j(rowChildren);

    // Staleness warning, shown only when some price is stale
    m[] warningChildren = new m[7];
    warningChildren[0] = v.B(wrapContent);
    warningChildren[1] = v.r(wrapContent);
    warningChildren[2] = v.t(Integer.valueOf(8388613));
    if (u_3 == null) {
      Type type = b();
      u_3 = (GasPriceViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The warning gets hasStalePrices(), which is true once any included price was found stale.
    // Its text uses the same asterisk text that GasPriceViewModelImpl appends to stale prices.
    warningChildren[3] = v.s(u_3.hasStalePrices());
    if (u_3 == null) {
      Type type = b();
      u_3 = (GasPriceViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    warningChildren[4] = v.d(u_3.getStalenessWarning());
    warningChildren[5] = v.Z(2);
    warningChildren[6] = v.u(Dimensions.tinySize());
    rootChildren[5] = v.z(warningChildren);
    return v.j(rootChildren);
  }

  /** Builds the column with the label and the price for one fuel type. */
  private final h_2 buildPriceRow(FuelType type, int stringId) {
    // Slots 0 to 5 hold settings for the column, and slot 6 holds the label node and slot 7 the
    // price node.
    m[] columnChildren = new m[8];
    columnChildren[0] = v.c(Float.valueOf(1.0F));
    columnChildren[1] = v.n(Dimensions.fabSize());
    columnChildren[2] = v.t(Integer.valueOf(80));
    Integer one = 1;
    columnChildren[3] = v.J(one);
    columnChildren[4] = v.k(one);
    columnChildren[5] = v.u(Boolean.valueOf(true));

    m[] labelChildren = new m[5];
    Integer wrapContent = -2;
    labelChildren[0] = v.B(wrapContent);
    labelChildren[1] = v.r(wrapContent);
    // 3dp, packed as a complex dimension value
    labelChildren[2] = v.e(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(3.0)
        ? (com.google.common.o.a_2.a(384.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 769));
    // The label is given the qu_grey_600 color resource and the column's stringId.
    labelChildren[3] = v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_600));
    labelChildren[4] = v.c(com.google.android.libraries.curvular.j.b_2.d(stringId));
    columnChildren[6] = v.z(labelChildren);

    m[] priceChildren = new m[6];
    priceChildren[0] = v.B(wrapContent);
    priceChildren[1] = v.r(wrapContent);
    // The price uses the subhead style and the black87 color, so it is styled apart from the grey
    // label.
    priceChildren[2] = Typography.subheadStyle();
    priceChildren[3] = Typography.black87Color();
    if (u_3 == null) {
      Type t = b();
      u_3 = (GasPriceViewModel) com.google.android.libraries.curvular.g.e_2.a(t instanceof ParameterizedType
          ? (Class) ((ParameterizedType) t).getRawType() : (Class) t);
    }
    // For a fuel type with no stored price, the text and content description come from two
    // different no-data strings in the view model.
    priceChildren[4] = v.d(u_3.getPriceText(type));
    if (u_3 == null) {
      Type t = b();
      u_3 = (GasPriceViewModel) com.google.android.libraries.curvular.g.e_2.a(t instanceof ParameterizedType
          ? (Class) ((ParameterizedType) t).getRawType() : (Class) t);
    }
    priceChildren[5] = v.a((CharSequence) u_3.getPriceContentDescription(type));
    columnChildren[7] = v.z(priceChildren);
    return v.j(columnChildren);
  }
}
