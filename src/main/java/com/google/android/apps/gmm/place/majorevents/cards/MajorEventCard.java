/*
 * Turns one Details message into the card model the layout reads: a styled title, the plain title
 * as subtitle, an image, logging params and a click hook. Each getter builds its value from the
 * wrapped message each time it is called. The card holds no state beyond its three constructor
 * fields.
 */
package com.google.android.apps.gmm.place.majorevents.cards;

import android.app.Activity;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.experiences.options.ChartCache;
import com.google.android.apps.gmm.experiences.options.OptionListener;
import com.google.android.apps.gmm.place.majorevents.model.MajorEventCardModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.time.SpanBuilder;
import com.google.android.apps.gmm.shared.util.time.SpannableHelper;
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;
import com.google.common.math.DoubleMath;
import com.google.maps.fuel.Details;

import java.math.RoundingMode;
import java.util.Locale;

public final class MajorEventCard implements MajorEventCardModel {

  /**
   * Source message. The getters read its description, url, enabled, title, bits, subtitle, summary
   * and icon fields.
   */
  private final Details event;
  /**
   * Resolved only inside getClickListener, so building a card does not create the listener.
   */
  private final dagger.Lazy<OptionListener> experiencesProvider;
  private final Activity activity;

  public MajorEventCard(Details event,
      dagger.Lazy<OptionListener> experiencesProvider,
      Activity activity) {
    this.event = event;
    this.experiencesProvider = experiencesProvider;
    this.activity = activity;
  }

  @Override
  public CharSequence getTitle() {
    // A null description would throw at toUpperCase below.
    String title = event.description;
    String url = event.url;
    // Badge background is green when the event is enabled and blue otherwise.
    ColorValue2 chartColor = event.enabled
        ? AndroidResource.cachedColor(R.color.qu_google_green_500)
        : AndroidResource.cachedColor(R.color.qu_google_blue_500);
    Activity activityContext = activity;
    SpannableHelper helper =
        new SpannableHelper(activityContext.getResources());
    // Uses the device default locale, so the uppercased text can differ between locales.
    String upperTitle = title.toUpperCase(Locale.getDefault());
    // The badge is the uppercased description with a non-breaking space on each side, so the
    // background colour reaches past the letters. It is bold, 13sp and white on chartColor. Two
    // spaces and then the url in qu_black_alpha_87 follow, outside the badge spans.
    // isMathematicalInteger(13.0) is true, so the literal branch of the size ternary is always
    // taken.
    return new SpanBuilder(helper, new StringBuilder(2 + String.valueOf(upperTitle).length())
        .append("\u00A0").append(upperTitle).append("\u00A0").toString())
          .bold()
          .add(new AbsoluteSizeSpan(
              TypedValue.complexToDimensionPixelSize(
                  // 13sp packed as a complex dimension value
                  new DimensionValue(!DoubleMath.isMathematicalInteger(13.0)
                      ? (DoubleMath.roundToInt(1664.0, RoundingMode.HALF_EVEN) & 0x00FFFFFF) << 8 | 0x12
                      : 3330).value,
                  activityContext.getResources().getDisplayMetrics())))
          .add(
              new ForegroundColorSpan(
                  AndroidResource.cachedColor(R.color.qu_grey_white_1000).resolveColor(activity)))
          .add(
              new BackgroundColorSpan(chartColor.resolveColor(activity)))
          .append(
              new SpanBuilder(helper, "  ").format("%s"))
          .append(
              new SpanBuilder(helper, url)
              .add(new ForegroundColorSpan(
                  AndroidResource.cachedColor(R.color.qu_black_alpha_87).resolveColor(activity)))
                  .format("%s"))
          .format("%s");
  }

  @Override
  public CharSequence getSubtitle() {
    return event.title;
  }

  @Override
  public Ue3LoggingParams getUe3Params() {
    ParamsBuilder2 veBuilder = Ue3LoggingParams.builder();
    veBuilder.trackedVe = EventCode.QA;
    // cardVe is set only when the lowest bit of bits is set. For example, bits 3 sets it and bits
    // 2 leaves the builder default.
    if ((event.bits & 1) == 1) {
      veBuilder.cardVe = event.subtitle;
    }
    Ue3LoggingParams ue3Params = veBuilder.build();
    // Params with no server ei, no server ved and no client leaf ve are logged as invalid but
    // still returned to the caller.
    if (Strings.isNullOrEmpty(ue3Params.serverEi)
        && Strings.isNullOrEmpty(ue3Params.serverVed)
        && ue3Params.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    return ue3Params;
  }

  @Override
  public ImageModel getImage() {
    // The image comes from the summary URL, with the generic flag drawable as the fallback. 250
    // and true are passed to ImageModel unchanged.
    return new ImageModel(event.summary,
        FifeImageMode.FULLY_QUALIFIED,
        AndroidResource.cachedDrawable(R.drawable.ic_generic_flag_24),
        250,
        true,
        null, null);
  }

  @Override
  public DefaultInstanceHolder getClickListener() {
    // This runs every time the listener is requested, not only on a tap. MajorEventCardLayout
    // requests it twice per layout build, so onOptionShown fires twice each build.
    experiencesProvider.get().onOptionShown(event.icon, ChartCache.PLACE_CARD);
    return DefaultInstanceHolder.INSTANCE;
  }
}
