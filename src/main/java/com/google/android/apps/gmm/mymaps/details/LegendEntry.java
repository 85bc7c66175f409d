/*
 * Represents one legend row: the item at a fixed index in a layer proto, labelled with that item's
 * description and shown with an icon loaded from the item's name. Two entries are equal when they
 * point at the same index of byte-identical layer protos. hashCode hashes the same two values, so
 * equals and hashCode stay consistent.
 */
package com.google.android.apps.gmm.mymaps.details;

import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.mymaps.viewmodel.FeatureItemModel;
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.android.apps.maps.R;
import com.google.common.a.Objects;
import com.google.au.proto.Item2;
import com.google.au.proto.Request6;

import f.meta.Nullable;

import java.util.Arrays;

public final class LegendEntry
  implements FeatureItemModel
{
  private final int index;
  private final Request6 mapData;
  private final ImageModel imageModel;
  private final Item2 legendData;
  
  public LegendEntry(Request6 paramRequest6, int paramInt)
  {
    mapData = paramRequest6;
    index = paramInt;
    // The index must lie within mapData.items, or the list get throws here, when the entry is
    // built.
    legendData = mapData.items.get(index);
    // The name is loaded as a fully qualified image reference, and the blank drawable is passed as
    // the replacement resource.
    imageModel = new ImageModel(legendData.name, FifeImageMode.FULLY_QUALIFIED, R.drawable.ic_blank_replacement);
  }
  
  @Override
  public final boolean equals(@Nullable Object paramObject)
  {
    // This compares serialized bytes rather than the proto objects, so each call serializes both
    // layer protos.
    return (paramObject == this) || (((paramObject instanceof LegendEntry)) && (Objects.equal(mapData.toByteString(), ((LegendEntry)paramObject).mapData.toByteString())) && (Objects.equal(index, ((LegendEntry)paramObject).index)));
  }
  
  @Override
  public final ImageModel getIcon()
  {
    return imageModel;
  }
  
  @Override
  public final CharSequence getLabel()
  {
    return legendData.description;
  }
  
  @Override
  public final int hashCode()
  {
    return Arrays.hashCode(new Object[] { mapData.toByteString(), Integer.valueOf(index) });
  }
}
