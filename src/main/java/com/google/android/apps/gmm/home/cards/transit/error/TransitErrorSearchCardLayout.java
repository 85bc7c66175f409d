/*
 * Builds the search variant of the transit error card, picked by TransitErrorCardProvider when
 * searchErrorCardEnabled is set. It fills the same four property slots with the same strings as
 * the image layout. It differs in using the transit_error drawable and adding a search icon tinted
 * google_blue600. The error content comes from ChipErrorCardFactory, and
 * HomeCardLayouts2.buildCard wraps everything.
 */
package com.google.android.apps.gmm.home.cards.transit.error;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.drawables.IconDrawable;
import com.google.android.apps.gmm.home.cards.CardViewModel;
import com.google.android.apps.gmm.home.cards.HomeCardLayouts2;
import com.google.android.apps.gmm.home.cards.shared.errorcard.ChipErrorCardFactory;
import com.google.android.apps.gmm.home.cards.shared.errorcard.ErrorCardData;
import com.google.android.apps.gmm.shared.picture.DefaultOptions;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public final class TransitErrorSearchCardLayout extends bs<ErrorCardData> {
  @Override
  protected final h_2 a() {
    // The view model is created lazily from the layout's type argument.
    if (this.u_3 == null) {
      Type type = b();
      this.u_3 = (ErrorCardData) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    CardViewModel viewModel = this.u_3;
    m[] properties = new m[4];
    // -1 and -2 match the matchParent and wrapContent values named in the schematic map layouts.
    properties[0] = v.B(Integer.valueOf(-1));
    properties[1] = v.r(Integer.valueOf(-2));
    // The guard is repeated before every u_3 read; after the first block it acts only if u_3 is
    // still null.
    if (this.u_3 == null) {
      Type type = b();
      this.u_3 = (ErrorCardData) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Ue3LoggingParams cardUe3Params = this.u_3.getCardStyle();
    // UE3_PARAMS on the card itself come from getCardStyle; the chip content receives
    // getLoggingParams separately at the end.
    properties[2] = cm.a(ViewPropertyKey.UE3_PARAMS, cardUe3Params,
        com.google.android.libraries.curvular.a_2.e);
    CharSequence title = cm.a(Integer.valueOf(R.string.HOME_NO_TRANSIT_DATA_ERROR_TITLE));
    CharSequence subtitle = cm.a(Integer.valueOf(R.string.HOME_NO_TRANSIT_DATA_ERROR_SUBTITLE));
    DefaultOptions options = DefaultOptions.DEFAULT;
    IconDrawable image = new IconDrawable(new Object[] {R.raw.transit_error, options},
        R.raw.transit_error, options);
    // Pairs the quantum_ic_search_black_36 drawable with the google_blue600 color; this icon is
    // the one input the image layout does not build.
    ag searchIcon = com.google.android.libraries.curvular.j.b_2.a(R.drawable.quantum_ic_search_black_36,
        com.google.android.libraries.curvular.j.b_2.a(R.color.google_blue600));
    CharSequence buttonText = cm.a(Integer.valueOf(R.string.HOME_NO_TRANSIT_DATA_ERROR_SEARCH_BUTTON));
    if (this.u_3 == null) {
      Type type = b();
      this.u_3 = (ErrorCardData) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Obtained while building, so with a TransitErrorCardModel this runs startDirections for
    // transit at that point, and the returned dk is what the chip receives as its action.
    dk action = this.u_3.getAction();
    if (this.u_3 == null) {
      Type type = b();
      this.u_3 = (ErrorCardData) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Argument order matters: the search icon sits between the image and the button text, a slot
    // ErrorCardFactory.createErrorCard does not have.
    properties[3] = ChipErrorCardFactory.createChipErrorCard(title, subtitle, image, searchIcon, buttonText,
        action, this.u_3.getLoggingParams());
    // HomeCardLayouts2.buildCard is used here instead of CardLayouts.buildDefaultCard; both
    // receive the same view model and four properties.
    return HomeCardLayouts2.buildCard(viewModel, properties);
  }
}
