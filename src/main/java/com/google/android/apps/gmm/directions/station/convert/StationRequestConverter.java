package com.google.android.apps.gmm.directions.station.convert;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.ag.bt;
import com.google.ag.cn;
import com.google.ag.dq;
import com.google.ag.q;
import com.google.common.a.ao;
import com.google.maps.fuel.MapResponse;
import com.google.maps.fuel.MapResponseBuilder;
import com.google.maps.proto.TileQuery;
import com.google.maps.routing2.TripInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

class StationRequestConverter
  implements ao<TileQuery, MapResponse>
{
  @Override
  public MapResponse a(TileQuery query)
  {
    MapResponseBuilder builder = (MapResponseBuilder)MapResponse.DEFAULT_INSTANCE.a(br.e, null);
    Iterable tileSpecs = query.tileSpecs;
    builder.G();
    MapResponse response = (MapResponse)builder.b_3;
    // labelIds may be reassigned here, so the local list is read afterwards and appends target the
    // list the response now holds.
    if (!response.labelIds.a()) {
      response.labelIds = bk.a(response.labelIds);
    }
    List labelIds = response.labelIds;
    bt.a(tileSpecs);
    if ((tileSpecs instanceof cn))
    {
      List values = ((cn)tileSpecs).c();
      cn lazyLabelIds = (cn)labelIds;
      // Error indexes count from start. For example, an empty labelIds receiving A then null
      // reports index 1, and the rollback leaves labelIds empty again.
      int start = labelIds.size();
      for (Object value : values)
      {
        if (value == null)
        {
          String message = "Element at index " + (lazyLabelIds.size() - start) + " is null.";
          // drop the elements appended so far
          for (int i = lazyLabelIds.size() - 1; i >= start; i--) {
            lazyLabelIds.remove(i);
          }
          throw new NullPointerException(message);
        }
        // q values go through a(); all others are cast to String.
        if ((value instanceof q)) {
          lazyLabelIds.a((q)value);
        } else {
          lazyLabelIds.add((String)value);
        }
      }
    }
    else if ((tileSpecs instanceof dq))
    {
      labelIds.addAll((Collection)tileSpecs);
    }
    else
    {
      if (((labelIds instanceof ArrayList)) && ((tileSpecs instanceof Collection)))
      {
        ((ArrayList)labelIds).ensureCapacity(((Collection)tileSpecs).size() + labelIds.size());
      }
      int start = labelIds.size();
      for (Object value : tileSpecs)
      {
        if (value == null)
        {
          String message = "Element at index " + (labelIds.size() - start) + " is null.";
          // drop the elements appended so far
          for (int i = labelIds.size() - 1; i >= start; i--) {
            labelIds.remove(i);
          }
          throw new NullPointerException(message);
        }
        labelIds.add(value);
      }
    }
    // Bit 0x8 gates center. A missing options message is replaced by the TripInfo default instance
    // before it is stored.
    if ((query.flags & 0x8) == 8)
    {
      TripInfo options = query.options;
      if (options == null) {
        options = TripInfo.DEFAULT_INSTANCE;
      }
      builder.G();
      response = (MapResponse)builder.b_3;
      if (options == null) {
        throw new NullPointerException();
      }
      response.center = options;
      response.bits |= 0x8;
    }
    new StationListConverter();
    // responses are converted and appended with no flag check, using the same branching and null
    // rollback as labelIds; an empty list adds no tiles.
    Iterable responses = StationListConverter.convertAll(query.responses);
    builder.G();
    response = (MapResponse)builder.b_3;
    if (!response.tiles.a()) {
      response.tiles = bk.a(response.tiles);
    }
    List tiles = response.tiles;
    bt.a(responses);
    if ((responses instanceof cn))
    {
      List values = ((cn)responses).c();
      cn lazyTiles = (cn)tiles;
      int start = tiles.size();
      for (Object value : values)
      {
        if (value == null)
        {
          String message = "Element at index " + (lazyTiles.size() - start) + " is null.";
          // drop the elements appended so far
          for (int i = lazyTiles.size() - 1; i >= start; i--) {
            lazyTiles.remove(i);
          }
          throw new NullPointerException(message);
        }
        if ((value instanceof q)) {
          lazyTiles.a((q)value);
        } else {
          lazyTiles.add((String)value);
        }
      }
    }
    else if ((responses instanceof dq))
    {
      tiles.addAll((Collection)responses);
    }
    else
    {
      if (((tiles instanceof ArrayList)) && ((responses instanceof Collection)))
      {
        ((ArrayList)tiles).ensureCapacity(((Collection)responses).size() + tiles.size());
      }
      int start = tiles.size();
      for (Object value : responses)
      {
        if (value == null)
        {
          String message = "Element at index " + (tiles.size() - start) + " is null.";
          // drop the elements appended so far
          for (int i = tiles.size() - 1; i >= start; i--) {
            tiles.remove(i);
          }
          throw new NullPointerException(message);
        }
        tiles.add(value);
      }
    }
    // String fields have no default fallback. If a bit is set but its string is null,
    // NullPointerException is thrown after earlier fields were already written to the builder.
    if ((query.flags & 0x4) == 4)
    {
      String token = query.token;
      builder.G();
      response = (MapResponse)builder.b_3;
      if (token == null) {
        throw new NullPointerException();
      }
      response.bits |= 0x4;
      response.copyright = token;
    }
    // For a single bit, testing != 0 is equivalent to comparing with the mask as the other checks
    // do.
    if ((query.flags & 0x1) != 0)
    {
      String queryText = query.query;
      builder.G();
      response = (MapResponse)builder.b_3;
      if (queryText == null) {
        throw new NullPointerException();
      }
      response.bits |= 0x1;
      response.title = queryText;
    }
    if ((query.flags & 0x2) == 2)
    {
      String region = query.region;
      builder.G();
      response = (MapResponse)builder.b_3;
      if (region == null) {
        throw new NullPointerException();
      }
      response.bits |= 0x2;
      response.subtitle = region;
    }
    return (MapResponse)(bk)builder.L();
  }
}
