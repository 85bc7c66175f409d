package com.google.android.apps.gmm.mymaps.place.viewmodel;

import android.app.Activity;
import android.content.res.Configuration;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.google.android.apps.gmm.base.defaults.ViewModelBuilder;
import com.google.android.apps.gmm.base.defaults.ViewModelBuilderBase;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.cardmodel.ExtendedItem;
import com.google.android.apps.gmm.mymaps.place.api.MyMapsEditable;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.common.collect.ImmutableList;
import com.google.au.proto.Attribution2;
import com.google.au.proto.Route2;

import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * A card representing feature attributes to show in the my maps feature card. A single attribute
 * is shown as its value alone; multiple attributes are each shown as a label and value pair.
 */
public final class MyMapsAttributesModel implements MyMapsEditable, ViewModel {

  /** Creates a single horizontal view item, with the attribute's label and value side by side. */
  private void setupHorizontalAttributeLayout(Attribution2 attribute) {
    ViewModelBuilderBase attributes = new ViewModelBuilder();

    // The label is shown in the custom typeface, followed by the value.
    SpannableStringBuilder label = new SpannableStringBuilder(attribute.key);
    // The same span instance is set on every label; each label is its own builder.
    label.setSpan(typefaceSpan, 0, label.length(), 0);
    SpannableStringBuilder value = new SpannableStringBuilder(attribute.value);

    // Attribute case where there is no specified value, display colored text.
    if (TextUtils.getTrimmedLength(value) == 0) {
      // This copies emptyText instead of reusing it, because the append below mutates the builder.
      // Appending to the shared field would grow the placeholder on every call.
      value = new SpannableStringBuilder(emptyText);
    }

    // The direction comes from the Configuration captured in the constructor. For key "Type" and
    // value "Park", LTR gives "Type   Park" and RTL gives "Park   Type".
    SpannableStringBuilder finalSpan =
        ((configuration.screenLayout & Configuration.SCREENLAYOUT_LAYOUTDIR_MASK)
                == Configuration.SCREENLAYOUT_LAYOUTDIR_RTL)
        ? value.append("   ").append(label)
        : label.append("   ").append(value);

    attributes.subtitle = finalSpan;

    // Finalize the attributes entry list.
    entryBuilder.add(((ViewModelBuilder) attributes).build2());
  }

  @Nullable public List<ExtendedItem> attributes;

  @Override
  public final void setFeature(Route2 immutableFeature) {
    // A fresh builder on each call keeps entries from a previous feature out of the new list.
    entryBuilder = ImmutableList.builder();

    // Exactly one entry is shown as its value alone, without its key. Zero entries take the loop
    // branch and produce an empty, non-null list.
    if (immutableFeature.entries.size() == 1) {
      String value = immutableFeature.entries.get(0).value;
      if (!value.equals(emptyText)) {
        ViewModelBuilderBase description = new ViewModelBuilder();
        description.subtitle = value;
        entryBuilder.add(((ViewModelBuilder) description).build2());
      }
    } else {
      for (Attribution2 attribution : immutableFeature.entries) {
        setupHorizontalAttributeLayout(attribution);
      }
    }
    // attributes is assigned before the unbind call, so anything bound afterwards reads the new
    // entries.
    attributes = entryBuilder.build();
    CurvularViews.unbind(this);
  }

  @Override
  public final void clear() {}

  @Override
  public final void setPlacemark(ResultCallback<Place> callback) {}

  @Override
  public final void setDescription(String immutableDescription) {}

  @Override
  public final Boolean isCardVisible() {
    return true;
  }

  private final Configuration configuration;
  private final CustomTypefaceSpan typefaceSpan;
  private final SpannableStringBuilder emptyText;
  private ImmutableList.Builder<ExtendedItem> entryBuilder;

  @Inject
  public MyMapsAttributesModel(Activity activity) {
    this.configuration = activity.getResources().getConfiguration();
    // The span and the grey placeholder are built once per model and reused for every feature.
    this.typefaceSpan = new CustomTypefaceSpan(activity);
    this.emptyText = new SpannableStringBuilder(
        activity.getString(R.string.MY_MAPS_FEATURE_EMPTY_ATTRIBUTE));
    this.emptyText.setSpan(new ForegroundColorSpan(
        AndroidResource.cachedColor(R.color.qu_grey_600).resolveColor(activity)), 0,
        this.emptyText.length(), 0);
  }
}
