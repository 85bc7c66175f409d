/*
 * Converts one OptInRequest into a PerTypeStatsViewModelImpl row. The texts and count come from
 * the request, the accent color from the owning ContributionStatsModel, and the remaining
 * dependencies from providers on the bindings factory.
 */
package com.google.android.apps.gmm.ugc.contributionstats;

import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue;
import com.google.common.a.ao;
import com.google.maps.optin.OptInRequest;

import java.util.Locale;

/** Maps opt-in requests to per-type stats view models. */
final class StatsRowMapper implements ao {
  private final ContributionStatsModel model;
  private final PerTypeStatsViewModelImplFactory bindings;

  StatsRowMapper(ContributionStatsModel model, PerTypeStatsViewModelImplFactory bindings) {
    this.model = model;
    this.bindings = bindings;
  }

  @Override
  public final Object a(Object input) {
    // Any input that is not an OptInRequest throws ClassCastException.
    OptInRequest data = (OptInRequest) input;
    PerTypeStatsViewModelImplFactory rowBindings = bindings;
    String primaryText = data.primaryText;
    // Orange when the model is highlighted and blue otherwise; the flag is read on every call.
    ColorValue color = !model.highlighted
        ? AndroidResource.cachedColor(R.color.qu_google_blue_600)
        : AndroidResource.cachedColor(R.color.qu_orange_800);
    String secondaryText = data.secondaryText;
    // Grouped in the default locale: a count of 1234567 becomes "1,234,567" in US English and
    // "1.234.567" in German.
    String count = String.format(Locale.getDefault(), "%,d", Integer.valueOf(data.count));
    // A null primary or secondary text throws NullPointerException with index 1 or 3; the three
    // providers are called on every mapping.
    return new PerTypeStatsViewModelImpl(
        PerTypeStatsViewModelImplFactory.checkNotNull(primaryText, 1),
        PerTypeStatsViewModelImplFactory.checkNotNull(color, 2),
        PerTypeStatsViewModelImplFactory.checkNotNull(secondaryText, 3),
        PerTypeStatsViewModelImplFactory.checkNotNull(count, 4),
        PerTypeStatsViewModelImplFactory.checkNotNull(rowBindings.contextProvider.get(), 5),
        PerTypeStatsViewModelImplFactory.checkNotNull(rowBindings.loggerProvider.get(), 6),
        PerTypeStatsViewModelImplFactory.checkNotNull(rowBindings.navigatorProvider.get(), 7));
  }
}
