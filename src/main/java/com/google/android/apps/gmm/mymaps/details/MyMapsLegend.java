/*
 * Models one layer card in the details list, built from a layer proto. It shows the layer label, a
 * toggle tied to that layer's visibility in the map load controller, and up to four legend entries
 * with a "more" label until expanded. Equality covers only the controller and the proto bytes, not
 * whether the list is expanded.
 */
package com.google.android.apps.gmm.mymaps.details;

import android.app.Activity;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.mymaps.api.MapLoadController;
import com.google.android.apps.gmm.mymaps.api.MapLoadState;
import com.google.android.apps.gmm.mymaps.viewmodel.FeatureItemModel;
import com.google.android.apps.gmm.mymaps.viewmodel.FeatureModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.common.a.Objects;
import com.google.common.a.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.logging.EventCode;
import com.google.au.proto.Request6;
import com.google.au.a.a.messages.Leg;

import f.meta.Nullable;

import java.util.Arrays;
import java.util.List;

public final class MyMapsLegend
  implements FeatureModel
{
  private final MapLoadController mapsModel;
  public final Request6 mapData;
  /**
   * Collapsed at construction; getOnRemove replaces it with the full list.
   */
  private ImmutableList<FeatureItemModel> legendItems;
  /**
   * Null when nothing is hidden or after expansion.
   */
  @Nullable
  private CharSequence moreLegendsLabel;
  
  public MyMapsLegend(Activity paramActivity, MapLoadController paramMapLoadController, Request6 paramRequest6)
  {
    mapsModel = paramMapLoadController;
    mapData = paramRequest6;
    legendItems = createLegendItems(true);
    // Example: 7 items show entries 0 to 3, so i is 3 and the label reports 3 more; 4 or fewer
    // items give i of 0 and no label.
    int i = paramRequest6.items.size() - legendItems.size();
    moreLegendsLabel = i > 0 ? paramActivity.getString(R.string.MY_MAPS_DETAILS_MORE_LEGENDS_LABEL, Integer.valueOf(i)) : null;
  }
  
  // When collapsed, stops after the entry at index 3.
  private final ImmutableList<FeatureItemModel> createLegendItems(boolean paramBoolean)
  {
    ImmutableList.Builder<FeatureItemModel> builder = ImmutableList.builder();
    int i = 0;
    // With an empty item list the loop never runs and the result is empty.
    while (i < mapData.items.size())
    {
      builder.add(new LegendEntry(mapData, i));
      // Passing false runs to the end, giving one entry per item.
      if ((paramBoolean) && (i == 3)) {
        break;
      }
      i += 1;
    }
    return builder.build();
  }
  
  @Override
  public final Ue3LoggingParams getLoggingParams()
  {
    EventCode eventCode = EventCode.MY_MAPS_LAYER_CHECKBOX;
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = eventCode;
    Ue3LoggingParams params = builder.build();
    if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed) && params.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    return params;
  }
  
  @Override
  public final String getName()
  {
    return mapData.label;
  }
  
  @Override
  public final List<FeatureItemModel> getItems()
  {
    return legendItems;
  }
  
  @Override
  @Nullable
  public final CharSequence getDescription()
  {
    return moreLegendsLabel;
  }
  
  @Override
  public final Ue3LoggingParams getImpressionParams()
  {
    EventCode eventCode = EventCode.MY_MAPS_LAYER_MORE_LINK;
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = eventCode;
    Ue3LoggingParams params = builder.build();
    if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed) && params.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    return params;
  }
  
  @Override
  public final DefaultInstanceHolder getOnRemove()
  {
    // Expands to one entry per item and clears the "more" label.
    legendItems = createLegendItems(false);
    moreLegendsLabel = null;
    CurvularViews.unbind(this);
    return DefaultInstanceHolder.INSTANCE;
  }
  
  @Override
  public final boolean equals(@Nullable Object paramObject)
  {
    // Ignores legendItems and moreLegendsLabel, so expanded and collapsed instances of one layer
    // compare equal.
    return (paramObject == this) || (((paramObject instanceof MyMapsLegend)) && (Objects.equal(mapsModel, ((MyMapsLegend)paramObject).mapsModel)) && (Objects.equal(mapData.toByteString(), ((MyMapsLegend)paramObject).mapData.toByteString())));
  }
  
  @Override
  public final DefaultInstanceHolder getOnClick()
  {
    MapLoadController controller = mapsModel;
    Leg header = mapData.headerInfo;
    // Sets the layer, keyed by the header's name_, to the opposite of its current visibility; a
    // missing header falls back to the default instance.
    controller.setLayerVisibility((header == null ? Leg.DEFAULT_INSTANCE : header).name_, !isSelected().booleanValue());
    CurvularViews.unbind(this);
    return DefaultInstanceHolder.INSTANCE;
  }
  
  @Override
  public final Boolean isSelected()
  {
    // Reads the controller's current state on each call, so the toggle reflects the latest
    // visibility.
    MapLoadState state = mapsModel.getLoadState().getValue();
    Leg header = mapData.headerInfo;
    return state.isLayerVisible((header == null ? Leg.DEFAULT_INSTANCE : header).name_);
  }
  
  @Override
  public final int hashCode()
  {
    // Hashes the same two values that equals compares.
    return Arrays.hashCode(new Object[] { mapsModel, mapData.toByteString() });
  }
}
