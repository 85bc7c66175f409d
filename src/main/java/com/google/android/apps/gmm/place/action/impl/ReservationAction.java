/*
 * Builds a reservation or ordering action row from a place and a reservation proto, fixing its
 * title, launch intent, URL, enabled state and logging params once in the constructor. For
 * ORDER_FOOD the enabled state and a visibility entry in the logging params come from the
 * place-sheet server parameters, while every other type is enabled. A click first tries the
 * intent; when there is none or no activity handles it, it falls back to an in-app web view
 * configured in openWebView or to a UrlFragment, chosen by a URL query parameter.
 */
package com.google.android.apps.gmm.place.action.impl;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.google.ag.br;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.fragments.UrlFragment;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.place.action.api.ActionRowViewModel;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.intents.IntentBuilder;
import com.google.android.apps.gmm.shared.webview.api.WebViewManager;
import com.google.android.apps.gmm.shared.webview.api.config.WebViewConfigProto;
import com.google.android.apps.gmm.shared.webview.api.config.WebViewConfigProtoBuilder;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.dk;
import com.google.au.proto.ams;
import com.google.au.proto.fu;
import com.google.au.proto.fv;
import com.google.common.a.bf;
import com.google.common.logging.aq;
import com.google.common.logging.df;
import com.google.maps.proto.aqs;
import com.google.maps.proto.ActionType;
import com.google.maps.proto.td;
import com.google.maps.proto.vh;

import javax.annotation.Nullable;

public final class ReservationAction implements ActionRowViewModel {

  private final BaseFragmentActivity fragmentHost;
  /**
   * Null when the target has no intent, which sends getAction straight to the URL fallbacks.
   */
  private final @Nullable
  Intent intent;
  private final String title;
  private final String url;
  private final boolean enabled;
  private final dagger.Lazy<WebViewManager> webViewProvider;
  private final Ue3LoggingParams loggingParams;

  public ReservationAction(Place place, BaseFragmentActivity fragmentHost, ActionType type,
      td reservation, long featureFingerprint, dagger.Lazy<WebViewManager> webViewProvider,
      ServerParameters serverParameters) {
    this.fragmentHost = fragmentHost;
    this.title = reservation.d;
    this.webViewProvider = webViewProvider;
    // A missing target falls back to vh.a so the bit and field reads below need no null checks.
    vh target = reservation.c == null ? vh.a : reservation.c;
    // An intent is only built when the target carries one.
    this.intent =
        (target.c & 1) != 0
            ? IntentBuilder.buildIntent(
                target.b == null ? com.google.maps.k.y.a : target.b)
            : null;
    this.url = (target.d == null ? aqs.a : target.d).c;

    aq veType;
    // The logged VE depends on the action type.
    switch (type.ordinal()) {
      // Keyed on enum position, not name. Positions 1, 3 and 4 get their own VE and every other
      // position falls to Qc, so reordering ActionType changes what is logged.
      case 1:
        veType = aq.Qf;
        break;
      case 3:
        veType = aq.Qd;
        break;
      case 4:
        veType = aq.Qe;
        break;
      default:
        veType = aq.Qc;
        break;
    }
    // Calls place.getLoggingParams() directly, so place must be non-null, unlike HotelRatesAction,
    // which tolerates a missing place.
    ParamsBuilder2 builder = Ue3LoggingParams.fromVeType(place.getLoggingParams());
    builder.clientLeafVe = veType;
    builder.clickFeatureFingerprint = new com.google.common.q.l(featureFingerprint);

    if (type == ActionType.ORDER_FOOD) {
      // Read once here, so later changes to the server parameters do not alter this row's enabled
      // state or its logged visibility.
      ams disclosureParams =
          serverParameters.getPlaceSheetParameters().i;
      if (disclosureParams == null) {
        disclosureParams = ams.a;
      }
      // When both c and d are set, c wins and the row is disabled and logged as
      // VISIBILITY_REPRESSED_COUNTERFACTUAL; with neither set, it is disabled and logged as
      // hidden.
      if (disclosureParams.c) {
        builder.extraParams.a(df.VISIBILITY_REPRESSED_COUNTERFACTUAL);
        this.enabled = false;
      } else if (disclosureParams.d) {
        builder.extraParams.a(df.VISIBILITY_VISIBLE);
        this.enabled = true;
      } else {
        builder.extraParams.a(df.VISIBILITY_HIDDEN);
        this.enabled = false;
      }
    } else {
      this.enabled = true;
    }

    Ue3LoggingParams params = builder.build();
    // Report parameters that carry neither ids nor extra data.
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.logError("Attempted to build invalid UE3 params.");
    }
    this.loggingParams = params;
  }

  @Override
  public final CharSequence getText() {
    return this.title;
  }

  @Override
  public final Ue3LoggingParams getUeParams() {
    return this.loggingParams;
  }

  @Override
  public final Boolean isEnabled() {
    return this.enabled;
  }

  @Override
  public final dk getAction() {
    if (intent != null) {
      try {
        this.fragmentHost.startActivity(intent);
      } catch (ActivityNotFoundException ex) {
        if (url != null && Uri.parse(url).getQueryParameter("oiwv") != null) {
          openWebView();
        } else {
          openMail();
        }
      }
    } else {
      if (url != null && Uri.parse(url).getQueryParameter("oiwv") != null) {
        openWebView();
      } else {
        openMail();
      }
    }
    return dk.a;
  }

  private final void openMail() {
    final UrlFragment fragment = UrlFragment.newInstance(this.url, "mail");
    this.fragmentHost.showFragment(fragment, fragment.I());
  }

  private final void openWebView() {
    WebViewManager webViewManager = this.webViewProvider.get();
    WebViewConfigProtoBuilder builder =
        (WebViewConfigProtoBuilder) WebViewConfigProto.DEFAULT_INSTANCE
            .a(br.e, (Object) null);
    // getAction checks url for null before calling this, so this guard does not fire on that path.
    String str = this.url;
    if (str == null) {
      throw new NullPointerException();
    }
    // Each setting follows one pattern: call G, set the field's presence bit in bits_, then write
    // the value; the bits used are 1, 2, 4, 16, 64, 128, 256, 512 and 1024.
    builder.G();
    ((WebViewConfigProto) builder.b_3).bits_ |= 1;
    ((WebViewConfigProto) builder.b_3).url_ = str;

    // True only when the url has no allowGuest parameter; any value for it, even an empty one,
    // makes this false.
    boolean allowGuest = Uri.parse(this.url).getQueryParameter("allowGuest") == null;
    builder.G();
    ((WebViewConfigProto) builder.b_3).bits_ |= 2;
    ((WebViewConfigProto) builder.b_3).enabled_ = allowGuest;

    builder.G();
    ((WebViewConfigProto) builder.b_3).bits_ |= 16;
    ((WebViewConfigProto) builder.b_3).closeOnBack_ = true;

    builder.G();
    ((WebViewConfigProto) builder.b_3).bits_ |= 64;
    ((WebViewConfigProto) builder.b_3).prefetch_ = true;

    builder.G();
    ((WebViewConfigProto) builder.b_3).bits_ |= 4;
    ((WebViewConfigProto) builder.b_3).instantApps_ = true;

    // The white color resolved against the host activity is stored in version_ under bit 256.
    int color = com.google.android.libraries.curvular.j.b_2.a(R.color.google_white)
        .b(this.fragmentHost);
    builder.G();
    ((WebViewConfigProto) builder.b_3).bits_ |= 256;
    ((WebViewConfigProto) builder.b_3).version_ = color;

    // A nested options message is built separately, with its fields e and c set to true, then
    // attached under bit 128.
    fv optionsBuilder =
        (fv) fu.a.a(br.e, (Object) null);
    optionsBuilder.G();
    ((fu) optionsBuilder.b_3).b |= 1;
    ((fu) optionsBuilder.b_3).e = true;

    optionsBuilder.G();
    ((fu) optionsBuilder.b_3).b |= 2;
    ((fu) optionsBuilder.b_3).c = true;

    builder.G();
    ((WebViewConfigProto) builder.b_3).options_ = (fu) optionsBuilder.L();
    ((WebViewConfigProto) builder.b_3).bits_ |= 128;

    builder.G();
    ((WebViewConfigProto) builder.b_3).bits_ |= 512;
    ((WebViewConfigProto) builder.b_3).hideToolbar_ = true;

    builder.G();
    ((WebViewConfigProto) builder.b_3).bits_ |= 1024;
    ((WebViewConfigProto) builder.b_3).showTitle_ = true;

    // The config is passed with VE aq.Qc, whatever VE the constructor chose for this row.
    webViewManager.logRequestDismiss((WebViewConfigProto) builder.L(), null, aq.Qc);
  }
}
