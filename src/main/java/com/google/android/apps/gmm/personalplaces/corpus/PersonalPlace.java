package com.google.android.apps.gmm.personalplaces.corpus;

import android.content.Context;

import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.common.q.k_2;
import com.google.maps.proto.OptionTypes;

import java.util.List;

/**
 * An alias place read from a sync entity: the user's home, work, or a nicknamed place. Its
 * revision, alias id and sub id come from the entity; the feature id is ZERO when unknown, and
 * the location is null when the entity has none.
 */
public final class PersonalPlace extends ListItem<PersonalPlace> {
  public final String entityId;
  public final long aliasId;
  public final long revision;
  public final OptionTypes type;
  public final long subId;
  public final FeatureId featureId;
  public final String name;
  @f.a.a_2 public final LatLng2 location;
  /** Set for NICKNAME places only. */
  @f.a.a_2 public final String nickname;
  @f.a.a_2 public final k_2 priority;

  public PersonalPlace(String entityId, long aliasId, long revision, OptionTypes type, long subId,
      FeatureId featureId, String name, @f.a.a_2 LatLng2 location, @f.a.a_2 String nickname,
      @f.a.a_2 k_2 priority) {
    this(new Builder(entityId, aliasId, revision, type, subId, featureId, name, location, nickname,
        priority));
  }

  private PersonalPlace(Builder builder) {
    super(builder);
    this.entityId = builder.entityId;
    this.aliasId = builder.aliasId;
    this.revision = builder.revision;
    this.type = builder.type;
    this.subId = builder.subId;
    this.featureId = builder.featureId;
    this.name = builder.name;
    this.location = builder.location;
    this.nickname = builder.nickname;
    this.priority = builder.priority;
  }

  /** The first of {@code places} whose alias type is {@code type}, or null when none is. */
  @f.a.a_2
  public static PersonalPlace findAlias(List<PersonalPlace> places, OptionTypes type) {
    for (PersonalPlace place : places) {
      if (type.equals(place.type)) {
        return place;
      }
    }
    return null;
  }

  /** Alias places are read through PlaceKind.ALIAS_KIND and belong to no corpus. */
  @Override
  @f.a.a_2
  public Corpus<PersonalPlace> getCorpus() {
    return null;
  }

  @Override
  public String getDisplayName(@f.a.a_2 Context context) {
    return getTitle();
  }

  @Override
  public ListItemBuilder<PersonalPlace> toBuilder() {
    return new Builder(entityId, aliasId, revision, type, subId, featureId, name, location,
        nickname, priority);
  }

  public FeatureId getFeatureId() {
    return featureId;
  }

  @f.a.a_2
  public LatLng2 getLatLng() {
    return location;
  }

  public String getName() {
    return name;
  }

  /** The nickname of a nicknamed place, else its name. */
  public String getTitle() {
    return nickname != null ? nickname : name;
  }

  /** Builds a PersonalPlace whose client id is its entity id. */
  static final class Builder extends ListItemBuilder<PersonalPlace> {
    final String entityId;
    final long aliasId;
    final long revision;
    final OptionTypes type;
    final long subId;
    final FeatureId featureId;
    final String name;
    final LatLng2 location;
    final String nickname;
    final k_2 priority;

    Builder(String entityId, long aliasId, long revision, OptionTypes type, long subId,
        FeatureId featureId, String name, LatLng2 location, String nickname, k_2 priority) {
      super(ListItem.DEFAULT_PLACE_DETAILS, ListItem.DEFAULT_TRIP_DURATION);
      this.clientId = entityId;
      this.entityId = entityId;
      this.aliasId = aliasId;
      this.revision = revision;
      this.type = type;
      this.subId = subId;
      this.featureId = featureId;
      this.name = name;
      this.location = location;
      this.nickname = nickname;
      this.priority = priority;
    }

    @Override
    public PersonalPlace build() {
      return new PersonalPlace(this);
    }
  }
}
