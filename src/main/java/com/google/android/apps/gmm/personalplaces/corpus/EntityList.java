/*
 * Wraps a saved-list TrafficInfo proto as a list item in the SAVES_LIST corpus, together with the
 * SavedItem entries taken from its builder. Every accessor re-parses the serialized proto.
 * getListType, getNamespace and getEntityId each read the route Leg inside the Trip details. Each
 * reports a value only when its presence bit in the Leg's flags is set: 2, 4 and 1 respectively.
 * getDisplayName uses a localized title for the built-in list types and the stored headsign for
 * the rest.
 */
package com.google.android.apps.gmm.personalplaces.corpus;

import android.content.Context;

import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.android.apps.maps.R;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableMap;
import com.google.maps.proto.TrafficInfo;
import com.google.maps.entity.Dimensions;
import com.google.maps.protos.saves.EntityListType;
import com.google.maps.entity.Leg;
import com.google.maps.entity.Trip;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Parser;

import javax.annotation.Nullable;

/**
 * Represents a saved entity list.
 */
public final class EntityList extends ListItem<EntityList> {

  /**
   * List types whose title is a localized resource string; any type not in this map shows its
   * headsign instead.
   */
  private static final ImmutableMap<EntityListType, Integer> DEFAULT_LIST_TITLES = ImmutableMap.of(
      EntityListType.FAVORITES_ENTITY_LIST, R.string.DEFAULT_LIST_FAVORITES,
      EntityListType.STARRED_ENTITY_LIST, R.string.DEFAULT_LIST_STARRED,
      EntityListType.WANT_TO_GO_ENTITY_LIST, R.string.DEFAULT_LIST_WANT_TO_GO
  );

  /**
   * Chooses a color resource by enum ordinal, so reordering EntityListType changes the result.
   * Ordinals 1 to 4 give the custom, favorites, want-to-go and starred colors, and any other
   * ordinal returns 0.
   */
  public static int colorFor(EntityListType type) {
    switch (type.ordinal()) {
      case 1: return R.color.place_list_custom;
      case 2: return R.color.place_list_favorites;
      case 3: return R.color.place_list_want_to_go;
      case 4: return R.color.place_list_starred;
      default: return 0;
    }
  }

  public final SerializableProto<TrafficInfo> entity;
  /**
   * Assigned from the builder's entries field when the list is built.
   */
  public final com.google.common.c.en<SavedItem> items;

  EntityList(PlaceEntity2 builder) {
    super(builder);
    this.entity = new SerializableProto<>(builder.proto);
    this.items = builder.entries;
  }

  @Override
  @Nullable
  public final Corpus<EntityList> getCorpus() {
    return Corpus.SAVES_LIST;
  }

  @Override
  public final String getDisplayName(@Nullable Context context) {
    // An absent list type counts as UNKNOWN_ENTITY_LIST_TYPE, which is not a key of
    // DEFAULT_LIST_TITLES, so such a list falls through to its headsign.
    EntityListType type = this.getListType().or(EntityListType.UNKNOWN_ENTITY_LIST_TYPE);
    if (DEFAULT_LIST_TITLES.containsKey(type)) {
      if (context == null) {
        throw new NullPointerException();
      }
      Integer title = DEFAULT_LIST_TITLES.get(type);
      if (title == null) {
        throw new NullPointerException();
      }
      return context.getString(title.intValue());
    }

    Trip details = this.entity.parseValue(
        (Parser<TrafficInfo>) TrafficInfo.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.GET_PARSER, null),
        TrafficInfo.DEFAULT_INSTANCE).details;
    return (details == null ? Trip.DEFAULT_INSTANCE : details).headsign;
  }

  public final Optional<EntityListType> getListType() {
    TrafficInfo info = this.entity.parseValue(
        (Parser<TrafficInfo>) TrafficInfo.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.GET_PARSER, null),
        TrafficInfo.DEFAULT_INSTANCE);
    Trip details = info.details;
    Leg route = (details == null ? Trip.DEFAULT_INSTANCE : details).route;
    // Bit 2 marks the list type as present, and its number is read from the route's duration
    // field. A number forNumber does not recognize becomes UNKNOWN_ENTITY_LIST_TYPE rather than
    // absent.
    if (((route == null ? Leg.DEFAULT_INSTANCE : route).flags & 2) == 2) {
      Trip typeDetails = info.details;
      Leg typeRoute = (typeDetails == null ? Trip.DEFAULT_INSTANCE : typeDetails).route;
      EntityListType type =
          EntityListType.forNumber((typeRoute == null ? Leg.DEFAULT_INSTANCE : typeRoute).duration);
      if (type == null) {
        type = EntityListType.UNKNOWN_ENTITY_LIST_TYPE;
      }
      return Optional.of(type);
    }
    return Optional.absent();
  }

  public final Optional<Dimensions> getNamespace() {
    TrafficInfo info = this.entity.parseValue(
        (Parser<TrafficInfo>) TrafficInfo.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.GET_PARSER, null),
        TrafficInfo.DEFAULT_INSTANCE);
    Trip details = info.details;
    Leg route = (details == null ? Trip.DEFAULT_INSTANCE : details).route;
    // Bit 4 marks the namespace as present, and its number is read from the route's sequence
    // field. An unrecognized number becomes UNKNOWN_ENTITY_LIST_NAMESPACE.
    if (((route == null ? Leg.DEFAULT_INSTANCE : route).flags & 4) == 4) {
      Trip namespaceDetails = info.details;
      Leg namespaceRoute = (namespaceDetails == null ? Trip.DEFAULT_INSTANCE : namespaceDetails).route;
      Dimensions namespace =
          Dimensions.forNumber((namespaceRoute == null ? Leg.DEFAULT_INSTANCE : namespaceRoute).sequence);
      if (namespace == null) {
        namespace = Dimensions.UNKNOWN_ENTITY_LIST_NAMESPACE;
      }
      return Optional.of(namespace);
    }
    return Optional.absent();
  }

  public final Optional<String> getEntityId() {
    Trip details = this.entity.parseValue(
        (Parser<TrafficInfo>) TrafficInfo.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.GET_PARSER, null),
        TrafficInfo.DEFAULT_INSTANCE).details;
    Leg route = (details == null ? Trip.DEFAULT_INSTANCE : details).route;
    // Bit 1 marks the id as present; the proto is parsed a second time to read the route label.
    if (((route == null ? Leg.DEFAULT_INSTANCE : route).flags & 1) != 0) {
      Trip idDetails = this.entity.parseValue(
          (Parser<TrafficInfo>) TrafficInfo.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.GET_PARSER, null),
          TrafficInfo.DEFAULT_INSTANCE).details;
      Leg idRoute = (idDetails == null ? Trip.DEFAULT_INSTANCE : idDetails).route;
      return Optional.of((idRoute == null ? Leg.DEFAULT_INSTANCE : idRoute).label);
    }
    return Optional.absent();
  }

  @Override
  public final ListItemBuilder toBuilder() {
    return new PlaceEntity2(this);
  }
}
