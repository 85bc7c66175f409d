/*
 * Turns a nullable TileRef into a bike-station header. The constructor reads an available/capacity
 * count, a subtitle and a station name from the tile's box exactly once, and each is gated by a
 * flag bit. The getters only format those cached fields. The count drives isAvailable, the two
 * number texts and the accessibility string. The name and subtitle drive getStationName, and
 * getSummary pairs the name with either the accessibility text or the subtitle.
 */
package com.google.android.apps.gmm.place.header.card;

import android.app.Activity;
import android.content.res.Resources;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import com.google.android.apps.gmm.place.header.viewmodel.BikeHeaderModel;
import com.google.android.apps.gmm.shared.util.time.SpanBuilder;
import com.google.android.apps.gmm.shared.util.time.SpanStyles;
import com.google.android.apps.gmm.shared.util.time.SpannableHelper;
import com.google.android.apps.maps.R;
import com.google.common.a.at;
import com.google.common.a.aw;
import com.google.maps.entity.LocationRef;
import com.google.maps.entity.NewsTag;
import com.google.maps.entity.TileRef;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BikeHeaderModelImpl implements BikeHeaderModel {
  // Matches "available/capacity" counts.
  private static final Pattern BIKE_CAPACITY_PATTERN = Pattern.compile("(\\d+)/(\\d+)");
  private final Activity activity;
  private int bikesAvailable;
  private int bikesCapacity;
  /**
   * Set only after both numbers parse; every count getter checks it first, so the two ints carry
   * no meaning while it is false.
   */
  private boolean hasCapacity;
  @f.a.a_2
  private String stationName;
  @f.a.a_2
  private String subtitle;
  private final SpannableHelper textFactory;

  public BikeHeaderModelImpl(@f.a.a_2 TileRef suggestion, Activity activity, SpannableHelper textFactory) {
    this.activity = activity;
    this.textFactory = textFactory;
    // A null suggestion leaves every field at its default: no capacity, no station name, no
    // subtitle.
    if (suggestion != null) {
      LocationRef location = suggestion.box;
      // A missing box is read as the default instance, so the flag tests below never dereference
      // null.
      location = location == null ? LocationRef.DEFAULT_INSTANCE : location;
      // placeName is parsed as a count only when bit 2 of the type is set.
      if ((location.type & 2) == 2) {
        Matcher matcher = BIKE_CAPACITY_PATTERN.matcher((suggestion.box == null ? LocationRef.DEFAULT_INSTANCE : suggestion.box).placeName);
        if (matcher.matches()) {
          try {
            this.bikesAvailable = Integer.parseInt(matcher.group(1));
            this.bikesCapacity = Integer.parseInt(matcher.group(2));
          } catch (NumberFormatException e) {
            return;
          }
          this.hasCapacity = true;
        }
      }
      LocationRef location2 = suggestion.box;
      location2 = location2 == null ? LocationRef.DEFAULT_INSTANCE : location2;
      // Bit 1 of the type gates copying the address into subtitle.
      if ((location2.type & 1) != 0) {
        this.subtitle = (suggestion.box == null ? LocationRef.DEFAULT_INSTANCE : suggestion.box).address;
      }
      LocationRef location3 = suggestion.box;
      location3 = location3 == null ? LocationRef.DEFAULT_INSTANCE : location3;
      NewsTag tag = location3.coordinates;
      NewsTag tag2 = tag == null ? NewsTag.DEFAULT_INSTANCE : tag;
      // The station name comes from the coordinates tag's label, and only when bit 1 of its score
      // is set.
      if ((tag2.score & 1) != 0) {
        LocationRef location4 = suggestion.box;
        location4 = location4 == null ? LocationRef.DEFAULT_INSTANCE : location4;
        NewsTag tag3 = location4.coordinates;
        this.stationName = (tag3 == null ? NewsTag.DEFAULT_INSTANCE : tag3).label;
      }
    }
  }

  @Override // com.google.android.apps.gmm.place.header.viewmodel.BikeHeaderModel
  public Boolean isAvailable() {
    return this.hasCapacity;
  }

  @Override // com.google.android.apps.gmm.place.header.viewmodel.BikeHeaderModel
  @f.a.a_2
  public CharSequence getAvailableText() {
    if (this.hasCapacity) {
      return Integer.toString(this.bikesAvailable);
    }
    return null;
  }

  @Override // com.google.android.apps.gmm.place.header.viewmodel.BikeHeaderModel
  @f.a.a_2
  public CharSequence getCapacityText() {
    if (!this.hasCapacity) {
      return null;
    }
    // Formats as a slash followed by the capacity; for example, 12 gives "/12".
    int i = this.bikesCapacity;
    StringBuilder sb = new StringBuilder(12);
    sb.append("/");
    sb.append(i);
    return sb.toString();
  }

  @Override // com.google.android.apps.gmm.place.header.viewmodel.BikeHeaderModel
  public Boolean hasStationName() {
    return this.stationName != null;
  }

  @Override // com.google.android.apps.gmm.place.header.viewmodel.BikeHeaderModel
  public Boolean hasSubtitle() {
    // True when either text exists, which is exactly the case in which getStationName returns
    // non-null text.
    return this.subtitle != null || this.stationName != null;
  }

  @Override // com.google.android.apps.gmm.place.header.viewmodel.BikeHeaderModel
  @f.a.a_2
  public CharSequence getStationName() {
    // Starts as the subtitle, which is the result when there is no station name; with a station
    // name the result is rebuilt from that name.
    CharSequence text = this.subtitle;
    if (this.subtitle != null || this.stationName != null) {
      String str = this.stationName;
      if (str != null) {
        SpanBuilder spanBuilder = new SpanBuilder(this.textFactory, str);
        SpanStyles styles = spanBuilder.styles;
        // The red color is resolved from the SpanBuilder's context resources and added to its
        // styles before any build.
        styles.spans.add(new ForegroundColorSpan(spanBuilder.context.resources.getColor(R.color.qu_google_red_500)));
        spanBuilder.styles = styles;
        if (this.subtitle != null) {
          SpannableHelper spannableHelper = this.textFactory;
          // For example, name "Main St" and subtitle "Dock 4" join as "Main St · Dock 4"; an empty
          // subtitle appends only the " · " separator.
          String valueOf = String.valueOf(" · ");
          String valueOf2 = String.valueOf(this.subtitle);
          String concat = valueOf2.length() != 0 ? valueOf.concat(valueOf2) : new String(valueOf);
          SpannableStringBuilder build = new SpanBuilder(spannableHelper, concat).build("%s");
          SpannableStringBuilder build2 = spanBuilder.build("%s");
          build2.append((CharSequence) build);
          // The joined text replaces the builder's value before the final build below.
          spanBuilder.value = build2;
        }
        text = spanBuilder.build("%s");
      }
    }
    return text;
  }

  @Override // com.google.android.apps.gmm.place.header.viewmodel.BikeHeaderModel
  @f.a.a_2
  public String getAccessibilityText() {
    if (!this.hasCapacity) {
      return null;
    }
    Resources resources = this.activity.getResources();
    // The plural form is chosen by the capacity, not the available count: 3 of 12 selects the form
    // for 12, with 3 and 12 as the format arguments, and surrounding whitespace is trimmed.
    return resources.getQuantityString(R.plurals.ACCESSIBILITY_BIKES_AVAILABLE, this.bikesCapacity, Integer.valueOf(this.bikesAvailable), Integer.valueOf(this.bikesCapacity)).trim();
  }

  @Override // com.google.android.apps.gmm.place.header.viewmodel.BikeHeaderModel
  @f.a.a_2
  public String getSummary() {
    // Returns null when there is neither a name nor a subtitle, even if a count was parsed.
    if (!hasSubtitle().booleanValue()) {
      return null;
    }
    String str = this.stationName;
    Object[] objArr = new Object[0];
    // Without a count, the subtitle takes the accessibility text's place; the station name may
    // still be null here when only a subtitle exists.
    String accessibilityText = getAccessibilityText();
    if (accessibilityText == null) {
      accessibilityText = this.subtitle;
    }
    // The station name and the chosen text go into aw with an empty extra array and are written
    // through an at built on a newline.
    return new at("\n").a().a(new StringBuilder(), new aw(objArr, str, accessibilityText).iterator()).toString();
  }
}
