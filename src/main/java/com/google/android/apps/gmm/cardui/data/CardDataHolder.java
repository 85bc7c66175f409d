/*
 * Holds a card's map state and optional query proto, serves the map state as the placemark list,
 * and saves and restores both through object streams. writeState writes mapState and then the
 * proto. readState reads them back in that same order. readState hands the proto to setCardProto,
 * which keeps the stored proto and the map state's location in step. That call is what rebuilds
 * the location, because CardMapState keeps it in a transient field that is not serialized with
 * mapState.
 */
package com.google.android.apps.gmm.cardui.data;

import com.google.ag.ai;
import com.google.ag.br;
import com.google.ag.dp;
import com.google.ah.messages.CardQueryProto;
import com.google.android.apps.gmm.base.placemarks.PlacemarkFilter;
import com.google.android.apps.gmm.base.placemarks.PlacemarkList;
import com.google.android.apps.gmm.base.placemarks.PlacemarkListProvider;
import com.google.android.apps.gmm.map.geometry.SerializableProtoHolder;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.maps.proto.ParkingRecommendations;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/** Implements {@link PlacemarkListProvider} for the map state and proto of a card. */
public final class CardDataHolder implements PlacemarkListProvider {

  /**
   * getPlacemarkList returns this object itself. readState swaps in a new instance, so a list
   * obtained before a restore still points at the old object.
   */
  public CardMapState mapState = new CardMapState();

  /** Proto providing the card data. */
  @f.a.a_2
  public SerializableProto<CardQueryProto> cardProto = null;

  @Override
  public final void writeState(ObjectOutputStream out) throws IOException {
    out.writeObject(mapState);
    // Parsing happens only when cardProto is set. With no proto, nothing follows mapState in the
    // stream.
    dp parser = (dp) CardQueryProto.DEFAULT_INSTANCE.a(br.d, null);
    CardQueryProto cardQueryProto = cardProto != null
        ? (CardQueryProto) cardProto.parseValue(parser, CardQueryProto.DEFAULT_INSTANCE) : null;
    if (cardQueryProto != null) {
      // Written length-delimited so that readState can parse it back from the stream.
      int size = cardQueryProto.L();
      ai output = ai.a(out, ai.a(ai.s(size) + size));
      output.c(size);
      cardQueryProto.a(output);
      output.h();
    }
  }

  @Override
  public final void readState(ObjectInputStream in) throws IOException {
    // Any failure here is rethrown wrapped in an IOException, including a ClassCastException from
    // the cast.
    try {
      mapState = (CardMapState) in.readObject();
      setCardProto(CardQueryProto.a(CardQueryProto.DEFAULT_INSTANCE, in));
    } catch (Exception e) {
      throw new IOException(e);
    }
  }

  public final void setCardProto(@f.a.a_2 CardQueryProto cardProto) {
    SerializableProtoHolder location = null;
    this.cardProto = cardProto != null ? new SerializableProto<>(cardProto) : null;
    if (cardProto != null) {
      ParkingRecommendations parkingRecommendations = cardProto.parkingRecommendations;
      if (parkingRecommendations == null) {
        parkingRecommendations = ParkingRecommendations.DEFAULT_INSTANCE;
      }
      // Only the first parking recommendation becomes the location. With no items or a null proto,
      // location is set to null, which clears any earlier location.
      if (parkingRecommendations.items.size() > 0) {
        parkingRecommendations = cardProto.parkingRecommendations;
        if (parkingRecommendations == null) {
          parkingRecommendations = ParkingRecommendations.DEFAULT_INSTANCE;
        }
        location = new SerializableProtoHolder(parkingRecommendations.items.get(0));
      }
    }
    mapState.setLocation(location);
  }

  @Override
  public final PlacemarkList getPlacemarkList() {
    return mapState;
  }

  @Override
  @f.a.a_2
  public final PlacemarkFilter getFilter() {
    return null;
  }
}
