/*
 * Builds the image variant of the transit error card for an ErrorCardData view model. a() fills a
 * four-slot property array with two size values, the model's getCardStyle params under UE3_PARAMS,
 * and an error card. ErrorCardFactory makes that card from fixed title, subtitle and button
 * strings, the img_error_transit drawable, the model's action and its getLoggingParams.
 * CardLayouts.buildDefaultCard then wraps these around the view model.
 */
package com.google.android.apps.gmm.home.cards.transit.error;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.drawables.IconDrawable;
import com.google.android.apps.gmm.home.cards.CardLayouts;
import com.google.android.apps.gmm.home.cards.CardViewModel;
import com.google.android.apps.gmm.home.cards.shared.errorcard.ErrorCardData;
import com.google.android.apps.gmm.home.cards.shared.errorcard.ErrorCardFactory;
import com.google.android.apps.gmm.shared.picture.DefaultOptions;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class TransitErrorImageCardLayout extends bs<ErrorCardData> {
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
    // -1 and -2 are the values the schematic map layouts name matchParent and wrapContent.
    properties[0] = v.B(Integer.valueOf(-1));
    properties[1] = v.r(Integer.valueOf(-2));
    // Each read of u_3 repeats the lazy guard; after the first block it acts only if u_3 is still
    // null, so moving a property build earlier still finds a model.
    if (this.u_3 == null) {
      Type type = b();
      this.u_3 = (ErrorCardData) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Ue3LoggingParams cardUe3Params = this.u_3.getCardStyle();
    properties[2] = cm.a(ViewPropertyKey.UE3_PARAMS, cardUe3Params,
        com.google.android.libraries.curvular.a_2.e);
    CharSequence title = cm.a(Integer.valueOf(R.string.HOME_NO_TRANSIT_DATA_ERROR_TITLE));
    CharSequence subtitle = cm.a(Integer.valueOf(R.string.HOME_NO_TRANSIT_DATA_ERROR_SUBTITLE));
    DefaultOptions options = DefaultOptions.DEFAULT;
    // The resource id goes both inside the Object[] and as its own argument, paired with
    // DefaultOptions.DEFAULT.
    IconDrawable image = new IconDrawable(new Object[] {R.raw.img_error_transit, options},
        R.raw.img_error_transit, options);
    CharSequence buttonText = cm.a(Integer.valueOf(R.string.HOME_NO_TRANSIT_DATA_ERROR_SEARCH_BUTTON));
    if (this.u_3 == null) {
      Type type = b();
      this.u_3 = (ErrorCardData) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // With a TransitErrorCardModel as u_3, this call runs its startDirections request while the
    // layout is built; only the returned dk is kept and passed on.
    dk action = this.u_3.getAction();
    if (this.u_3 == null) {
      Type type = b();
      this.u_3 = (ErrorCardData) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Card-level UE3 params come from getCardStyle, while the factory gets getLoggingParams, so
    // with TransitErrorCardModel the card carries aq.tY and its error content aq.tZ.
    properties[3] = ErrorCardFactory.createErrorCard(title, subtitle, image, buttonText, action,
        this.u_3.getLoggingParams());
    return CardLayouts.buildDefaultCard(viewModel, properties);
  }
}
