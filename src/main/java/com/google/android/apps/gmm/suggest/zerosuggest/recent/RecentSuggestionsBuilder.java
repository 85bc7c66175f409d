/*
 * Builds the recent-searches binding list from history: entries pass EventEntityFilter, each with
 * a positive timestamp goes into a RecencyBucket by the day count between its time and now, and
 * each nonempty bucket becomes a titled section of cards in bucket order. The public fields are
 * the shared arguments for every ZeroSuggestCard, read here and by CardEntryFunction, and
 * useSuggestLayout chooses between two sets of header, row and divider layouts. When no entry
 * lands in a bucket, all filtered entries are listed without headers.
 */
package com.google.android.apps.gmm.suggest.zerosuggest.recent;

import android.app.Activity;
import android.support.v4.g.v;

import com.google.android.apps.gmm.base.layouts.divider.BaseDividerLayout;
import com.google.android.apps.gmm.base.layouts.divider.DividerUtils;
import com.google.android.apps.gmm.base.mod.views.HorizontalDividerSpec;
import com.google.android.apps.gmm.cardui.cards.CardFragmentFactory;
import com.google.android.apps.gmm.experiences.options.OptionListener;
import com.google.android.apps.gmm.suggest.api.SuggestHistoryProvider;
import com.google.android.apps.gmm.suggest.views.AdSuggestLayout;
import com.google.android.apps.gmm.suggest.zerosuggest.layout.SuggestHeaderLayout;
import com.google.android.apps.gmm.suggest.zerosuggest.layout.SuggestItemLayout;
import com.google.android.apps.gmm.suggest.zerosuggest.layout.ZeroSuggestRowLayout;
import com.google.android.apps.gmm.suggest.zerosuggest.provider.ZeroSuggestCallback;
import com.google.android.apps.gmm.suggest.zerosuggest.provider.ZeroSuggestFlags;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.ca;
import com.google.android.libraries.curvular.di;
import com.google.common.a.ao;
import com.google.common.a.bi;
import com.google.common.c.en;
import com.google.common.c.gy;
import com.google.common.c.gz;
import com.google.maps.entity.Entry;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.b.a.j_2;
import org.b.a.w;

public class RecentSuggestionsBuilder {
  public final Activity activity;
  public final Lazy<CardFragmentFactory> cardFactory;
  public final Lazy<ZeroSuggestCallback> suggestProvider;
  public final Lazy<OptionListener> experiencesProvider;
  public final ZeroSuggestFlags suggestConfig;
  public final com.google.android.libraries.time.Clock clock;
  public final boolean useSuggestLayout;

  @f.b.a_2
  public RecentSuggestionsBuilder(com.google.android.libraries.time.Clock clock, Activity activity,
      Lazy<CardFragmentFactory> cardFactory, Lazy<ZeroSuggestCallback> suggestProvider,
      Lazy<OptionListener> experiencesProvider, ZeroSuggestFlags suggestConfig,
      SuggestHistoryProvider params) {

    this.clock = clock;

    this.activity = activity;
    this.cardFactory = cardFactory;
    this.suggestProvider = suggestProvider;
    this.experiencesProvider = experiencesProvider;
    this.suggestConfig = suggestConfig;
    // The flag is copied once from params, so later changes to params are not seen.
    this.useSuggestLayout = params.useSuggestLayout;
  }

  public final List<ca<?>> buildCards(List<Entry> history) {
    bi filter = EventEntityFilter.INSTANCE;
    // A null history fails here with NullPointerException before any work starts.
    if (history == null) {
      throw new NullPointerException();
    }
    if (filter == null) {
      throw new NullPointerException();
    }
    Iterable<Entry> events = en.a(new gy(history, filter));
    v<RecencyBucket, List<ZeroSuggestCard>> cardsByTime = new v<>();
    // Ids count only bucketed entries, in history order; e.g. an entry from last week then one
    // from today get ids 0 and 1, yet the today card is shown first.
    Integer entryId = 0;
    long now = clock.b();
    // Each instant is paired with the zone zoneAt gives for that same instant, so on the fallback
    // path now and an old entry can carry different offsets.
    w today = new w(now, zoneAt(now));
    for (Entry entry : events) {
      RecencyBucket bucket;
      // Entries with a timestamp of 0 or less get no bucket.
      if (entry.timestamp > 0L) {
        // timestamp is in microseconds; e.g. 1,500,000 becomes 1,500 milliseconds.
        long millis = TimeUnit.MICROSECONDS.toMillis(entry.timestamp);
        int days = org.b.a.m.a(new w(millis, zoneAt(millis)), today).a;
        // Day counts map as: below 0 dropped, 0 today, 1 yesterday, 2 to 6 this week, 7 to 13 last
        // week, 14 and up previous; e.g. 9 lands in LAST_WEEK.
        if (days < 0) {
          bucket = null;
        } else if (days == 0) {
          bucket = RecencyBucket.TODAY;
        } else if (days == 1) {
          bucket = RecencyBucket.YESTERDAY;
        } else if (days < 7) {
          bucket = RecencyBucket.THIS_WEEK;
        } else if (days < 14) {
          bucket = RecencyBucket.LAST_WEEK;
        } else {
          bucket = RecencyBucket.PREVIOUS;
        }
      } else {
        bucket = null;
      }
      if (bucket != null) {
        if (cardsByTime.get(bucket) == null) {
          cardsByTime.put(bucket, new ArrayList<>());
        }
        ZeroSuggestCard card =
            new ZeroSuggestCard(entryId, entry, cardFactory, suggestProvider, experiencesProvider,
                activity, clock, suggestConfig, this.useSuggestLayout);
        cardsByTime.get(bucket).add(card);
        entryId++;
      }
    }

    by ctx = new by();
    if (!cardsByTime.isEmpty()) {
      boolean no_divider_needed = true;
      // Walking values() instead of the map fixes the order TODAY through PREVIOUS, whatever order
      // entries arrived in.
      for (RecencyBucket bucket : RecencyBucket.values()) {
        List<ZeroSuggestCard> list = cardsByTime.get(bucket);
        if (list != null && !list.isEmpty()) {
          // The first nonempty section never gets a leading divider; in the legacy layout every
          // later section gets one, while in the suggest layout no section divider is added and
          // the flag only alternates.
          if (no_divider_needed) {
            no_divider_needed = false;
          } else {
            if (this.useSuggestLayout) {
              no_divider_needed = true;
            } else {
              bs divider =
                  !this.useSuggestLayout ? (new BaseDividerLayout()) : new HorizontalDividerSpec(true);
              di viewModel = by.a;
              if (viewModel == null) {
                throw new NullPointerException("Null viewModel provided");
              }
              ca<di> bindings =
                  com.google.android.libraries.curvular.v.a(divider, viewModel);
              ctx.b.add(bindings);
            }
          }

          bs layout =
              this.useSuggestLayout ? new AdSuggestLayout() : new SuggestHeaderLayout();
          int resId;
          // PREVIOUS and any other value share the previous-searches title.
          switch (bucket) {
            case LAST_WEEK:
              resId = R.string.LAST_WEEK_TITLE;
              break;
            case THIS_WEEK:
              resId = R.string.THIS_WEEK_TITLE;
              break;
            case YESTERDAY:
              resId = R.string.YESTERDAY;
              break;
            case TODAY:
              resId = R.string.TODAY;
              break;
            case PREVIOUS:
            default:
              resId = R.string.PREVIOUS_SEARCHES_TITLE;
              break;
          }
          ca<TitleFromResource> bindings = com.google.android.libraries.curvular.v.a(
              layout, new TitleFromResource(this, resId));
          ctx.b.add(bindings);
          DividerUtils
              .addAllWithDividers(
                  ctx,
                  list,
                  (this.useSuggestLayout ?
                      new ZeroSuggestRowLayout() : new SuggestItemLayout()),
                  (this.useSuggestLayout ?
                      new HorizontalDividerSpec(true) : new BaseDividerLayout()));
        }
      }
    } else {
      // Reached when no filtered entry got a bucket, e.g. every timestamp is 0; each filtered
      // entry is then converted through CardEntryFunction.
      final AtomicInteger idx = new AtomicInteger(0);
      ao<Entry, ZeroSuggestCard> converter = new CardEntryFunction(this, idx);
      if (events == null) {
        throw new NullPointerException();
      }
      Iterable<ZeroSuggestCard> impressions = new gz(events, converter);
      DividerUtils.addAllWithDividers(
          ctx,
          impressions,
          (this.useSuggestLayout ?
              new ZeroSuggestRowLayout() : new SuggestItemLayout()),
          (this.useSuggestLayout ?
              new HorizontalDividerSpec(true) : new BaseDividerLayout()));
    }
    // The caller receives ctx.b itself, holding the bindings in the order they were added.
    return ctx.b;
  }

  private static j_2 zoneAt(long now) {
    TimeZone tz = TimeZone.getDefault();
    try {
      return j_2.a(tz);
    } catch (IllegalArgumentException e) {
      // Falls back to a fixed offset zone.
    }
    // getOffset gives the default zone's offset from UTC at that instant in milliseconds, daylight
    // saving included, e.g. 3,600,000 for one hour ahead.
    return j_2.b(tz.getOffset(now));
  }
}
