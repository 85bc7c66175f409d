/*
 * Builds the offline error card from three nodes: a marker tag, the card's UE3 params and a
 * chip-style error body from ChipErrorCardFactory. HomeCardLayouts2.buildCard wraps them into the
 * card. The body combines the no-internet title and subtitle, the offline illustration, a refresh
 * icon tinted google_blue600, a try-again label, and the retry action with its own logging params.
 * viewModel() creates the model once from the layout's type argument and caches it in u_3.
 */
package com.google.android.apps.gmm.home.cards.shared.errorcard;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.drawables.IconDrawable;
import com.google.android.apps.gmm.home.cards.CardViewModel;
import com.google.android.apps.gmm.home.cards.HomeCardLayouts2;
import com.google.android.apps.gmm.shared.picture.DefaultOptions;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/** Layout View for Offline error cards in Home cards */
public final class OfflineErrorCardLayout extends bs<ErrorCardData> {

  @Override
  protected final h_2 a() {
    CardViewModel viewModel = viewModel();
    // Exactly three top-level nodes; index 2 holds the whole chip error body.
    m[] nodes = new m[3];
    nodes[0] =
        cm.a(
            ViewPropertyKey.MARKER_TAG,
            Integer.valueOf(R.id.home_error_tag),
            com.google.android.libraries.curvular.a_2.e);
    // These card-level params go on the card itself. The retry chip gets separate params further
    // down.
    Ue3LoggingParams cardUe3Params = viewModel().getUe3Params();
    nodes[1] =
        cm.a(
            ViewPropertyKey.UE3_PARAMS,
            cardUe3Params,
            com.google.android.libraries.curvular.a_2.e);
    // The action and its params are fetched once, during construction, and both go to
    // createChipErrorCard. The retry chip therefore logs with getLoggingParams rather than with
    // the card-level params.
    dk retryAction = viewModel().getAction();
    Ue3LoggingParams retryUe3Params = viewModel().getLoggingParams();
    CharSequence title = cm.a(Integer.valueOf(R.string.HOME_NO_INTERNET_CONNECTION_ERROR_TITLE));
    CharSequence subtitle =
        cm.a(Integer.valueOf(R.string.HOME_NO_INTERNET_CONNECTION_ERROR_SUBTITLE));
    // DEFAULT options are used for the offline_error illustration. They go to IconDrawable both
    // inside the Object[] and as separate arguments, next to the raw resource id.
    DefaultOptions options = DefaultOptions.DEFAULT;
    nodes[2] =
        ChipErrorCardFactory.createChipErrorCard(
            title,
            subtitle,
            new IconDrawable(
                new Object[] {R.raw.offline_error, options}, R.raw.offline_error, options),
            com.google.android.libraries.curvular.j.b_2.a(
                R.drawable.quantum_ic_refresh_black_24,
                com.google.android.libraries.curvular.j.b_2.a(R.color.google_blue600)),
            cm.a(Integer.valueOf(R.string.HOME_NO_INTERNET_CONNECTION_TRY_AGAIN_BUTTON)),
            retryAction,
            retryUe3Params);
    // HomeCardLayouts2.buildCard takes the cached model and all three nodes.
    return HomeCardLayouts2.buildCard(viewModel, nodes);
  }

  /** Returns the bound view model, creating it from the layout's type argument on first use. */
  private ErrorCardData viewModel() {
    // Only the first call creates the model; later calls return the cached u_3.
    if (this.u_3 == null) {
      Type type = b();
      // A parameterized type is reduced to its raw class before the call, because g.e_2.a takes a
      // Class.
      this.u_3 =
          (ErrorCardData)
              com.google.android.libraries.curvular.g.e_2.a(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    return this.u_3;
  }
}
