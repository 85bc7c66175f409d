/*
 * Builds and shows the link-sharing warning from string resources. show() fills a builder with the
 * title, an HTML message, a checkbox layout, and the OK and Cancel texts with their click
 * listeners. It then logs three impressions and keeps the built dialog so dismiss() can close it.
 * The OK and Cancel listeners receive this instance, whose listener and ueLogger fields are
 * public. Each impression's params come from createLoggingParams, which sets only an event code.
 */
package com.google.android.apps.gmm.locationsharing.ui.warnings;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.n;
import android.support.v7.app.o;
import android.text.Html;
import android.text.Spanned;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.common.a.bf;
import com.google.common.logging.aq;

/**
 * An implementation of a warning dialog using
 * {@link n}.
 */
final class AlertWarningDialog implements WarningDialog {

  private final Context context;
  public final WarningListener listener;
  public final com.google.android.apps.gmm.ai.events.EventLogger ueLogger;
  private final boolean persistent;
  @f.a.a_2
  private n dialog;

  AlertWarningDialog(
      Context context,
      com.google.android.apps.gmm.ai.events.EventLogger ueLogger,
      WarningListener listener,
      boolean persistent) {
    this.listener = listener;
    this.ueLogger = ueLogger;
    this.context = context;
    this.persistent = false;
  }

  @Override
  public void show() {
    // The HTML in the chosen string resource is parsed into styled text before it is handed to the
    // builder.
    Spanned message =
        Html.fromHtml(
            context.getString(
                persistent
                    ? R.string.SHARE_VIA_LINK_WARNING_PERSISTENT
                    : R.string.SHARE_VIA_LINK_WARNING));
    o builder = new o(context);
    builder.a.v = builder.a.e.getText(R.string.SHARE_VIA_LINK_WARNING_TITLE);
    builder.a.b = false;
    builder.a.l = message;
    builder
        .a.w = null;
    builder
        .a.x = R.layout.link_share_warning_checkbox;
    // OK is paired with RememberChoiceClickListener and Cancel with DismissClickListener, and both
    // are constructed with this dialog wrapper.
    DialogInterface.OnClickListener clickListener =
        new RememberChoiceClickListener(this);
    builder.a.u = builder.a.e.getText(R.string.OK_BUTTON);
    builder.a.t = clickListener;
    DialogInterface.OnClickListener dismissListener =
        new DismissClickListener(this);
    builder.a.n = builder.a.e.getText(R.string.CANCEL_BUTTON);
    builder.a.m = dismissListener;
    n alert = builder.a();
    // The impressions are logged after the dialog is built and before it is shown. The dialog is
    // stored before show() is called on it.
    ueLogger.logImpression(createLoggingParams(aq.Ay));
    ueLogger.logImpression(createLoggingParams(aq.Az));
    ueLogger.logImpression(createLoggingParams(aq.AA));
    dialog = alert;
    dialog.show();
  }

  @Override
  public void dismiss() {
    // The null check makes a dismiss before show, or a second dismiss, do nothing; clearing the
    // field keeps it that way until the next show.
    if (dialog != null) {
      dialog.dismiss();
      dialog = null;
    }
  }

  /** Builds logging params for the given event code, reporting params that identify nothing. */
  private static Ue3LoggingParams createLoggingParams(aq eventCode) {
    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    paramsBuilder.clientLeafVe = eventCode;
    Ue3LoggingParams params = paramsBuilder.build();
    // An error is logged only when the built params carry no clientLeafVe and both server fields
    // pass the bf.a check. The params are returned either way.
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.logError("Attempted to build invalid UE3 params.");
    }
    return params;
  }

}
