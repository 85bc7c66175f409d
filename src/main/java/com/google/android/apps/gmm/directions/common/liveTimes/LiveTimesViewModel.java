/*
 * Builds the text and icon for a live departure-times indicator. The constructor reads two boolean
 * suppliers into liveEnabled and fallbackEnabled. It builds both possible texts once, and builds
 * the realtime icon only when params is given. refresh re-reads the suppliers and then passes this
 * model to ed.a. getText and getIcon only read the cached flags, so their answers change only
 * after construction or a refresh.
 */
package com.google.android.apps.gmm.directions.common.liveTimes;

import android.content.Context;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import com.google.android.apps.gmm.base.views.drawables.LargeScreenDrawable;
import com.google.android.apps.gmm.directions.common.model.LiveTimesModel;
import com.google.android.apps.gmm.directions.departure.RealtimeStatus;
import com.google.android.apps.gmm.directions.views.DepartureViewParams;
import com.google.android.apps.gmm.directions.views.RealtimeStatusLabel;
import com.google.android.apps.gmm.shared.util.time.SpanBuilder;
import com.google.android.apps.gmm.shared.util.time.SpanFormatter;
import com.google.android.apps.gmm.shared.util.time.SpanStyles;
import com.google.android.apps.gmm.shared.util.time.SpannableHelper;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.ed;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.common.a.cu;

public final class LiveTimesViewModel implements LiveTimesModel {
  /**
   * Its value is stored in liveEnabled, and that flag alone decides which of the two prebuilt
   * texts getText returns.
   */
  private final cu<Boolean> liveSupplier;
  /**
   * May be null; fallbackEnabled is then always false.
   */
  @f.a.a_2
  private final cu<Boolean> fallbackSupplier;
  private final CharSequence liveText;
  private final CharSequence staleText;
  private boolean liveEnabled;
  private boolean fallbackEnabled;
  /**
   * Null when the constructor received null params, so getIcon can return null even when a flag is
   * true.
   */
  @f.a.a_2
  private final ag icon;

  public LiveTimesViewModel(
      Context context,
      DepartureViewParams params,
      cu<Boolean> liveSupplier,
      @f.a.a_2 cu<Boolean> fallbackSupplier) {
    this.liveSupplier = liveSupplier;
    this.fallbackSupplier = fallbackSupplier;
    liveEnabled = liveSupplier.a().booleanValue();
    boolean z = false;
    if (fallbackSupplier != null) {
      z = fallbackSupplier.a().booleanValue();
    }
    fallbackEnabled = z;
    if (params == null || RealtimeStatus.REALTIME_DATA_AVAILABLE == null) {
      this.icon = null;
    } else {
      RealtimeStatusLabel iconRealtime =
          new RealtimeStatusLabel(params.uiContext, RealtimeStatus.REALTIME_DATA_AVAILABLE);
      this.icon = new LargeScreenDrawable(new Object[] {iconRealtime}, iconRealtime);
    }
    SpannableHelper helper = new SpannableHelper(context.getResources());
    SpanFormatter liveFormatter =
        new SpanFormatter(helper, helper.resources.getString(R.string.LIVE_TIMES_UPDATED_JUST_NOW));
    // "Live times" label in green, bold.
    SpanBuilder liveLabel = new SpanBuilder(helper, context.getString(R.string.LIVE_TIMES));
    int liveColor = b_2.a(R.color.qu_google_green_500).b(context);
    // colorStyles and boldStyles are the same object held in liveLabel.styles, so the colour and
    // bold spans go into one list, and each write-back reassigns that same object.
    SpanStyles colorStyles = liveLabel.styles;
    colorStyles.spans.add(new ForegroundColorSpan(liveColor));
    liveLabel.styles = colorStyles;
    SpanStyles boldStyles = liveLabel.styles;
    boldStyles.spans.add(new StyleSpan(1));
    liveLabel.styles = boldStyles;
    // liveText fills the LIVE_TIMES_UPDATED_JUST_NOW pattern with the styled label, and staleText
    // fills LIVE_TIMES_NOT_AVAILABLE with an unstyled label built from the same string.
    this.liveText = liveFormatter.format(new Object[] {liveLabel}).build("%s");
    this.staleText =
        new SpanFormatter(
            helper, helper.resources.getString(R.string.LIVE_TIMES_NOT_AVAILABLE))
            .format(new Object[] {new SpanBuilder(helper, context.getString(R.string.LIVE_TIMES))})
            .build("%s");
  }

  @Override
  public final void refresh() {
    // Same rule as the constructor: a null fallbackSupplier gives false rather than a call on
    // null.
    this.liveEnabled = liveSupplier.a().booleanValue();
    this.fallbackEnabled =
        fallbackSupplier != null ? fallbackSupplier.a().booleanValue() : false;
    ed.a(this);
  }

  @Override
  public final CharSequence getText() {
    // fallbackEnabled plays no part here, so fallback-only state still shows the stale text.
    return liveEnabled ? liveText : staleText;
  }

  @f.a.a_2
  @Override
  public final ag getIcon() {
    // The icon is hidden only when both flags are false; for example, live false with fallback
    // true gives the stale text together with the icon.
    if (!fallbackEnabled && !liveEnabled) {
      return null;
    }
    return icon;
  }
}
