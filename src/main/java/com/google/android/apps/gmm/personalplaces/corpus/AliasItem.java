/*
 * Wraps a Trip proto as a list item in the PLACE_ALIAS corpus. The proto is kept in a
 * SerializableProto and parsed again whenever a display name is needed. toKey builds the item's
 * key from the alias type and the name in the Trip's driver field, so two aliases with the same
 * type and name share a key.
 */
package com.google.android.apps.gmm.personalplaces.corpus;

import android.content.Context;

import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.android.apps.maps.R;
import com.google.maps.protos.AliasType;
import com.google.maps.proto.RequestOptions;
import com.google.maps.proto.Trip;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Parser;

import javax.annotation.Nullable;

/**
 * Represents a Home or Work alias.
 */
public class AliasItem extends ListItem<AliasItem> {
  /**
   * The alias in serialized form; getDisplayName and AliasItemBuilder each re-parse it when they
   * read it.
   */
  public final SerializableProto<Trip> alias;

  AliasItem(AliasItemBuilder builder) {
    super(builder);
    this.alias = new SerializableProto<>(builder.alias);
  }

  @Override
  @Nullable
  public final Corpus<AliasItem> getCorpus() {
    return Corpus.PLACE_ALIAS;
  }

  @Override
  public final String getDisplayName(@Nullable Context context) {
    // The alias type comes from the driver's index. A missing driver reads as the default options,
    // and a number forNumber does not recognize becomes UNKNOWN_ALIAS_TYPE.
    RequestOptions driver = this.alias.parseValue(
        (Parser<Trip>) Trip.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.GET_PARSER, null),
        Trip.DEFAULT_INSTANCE).driver;
    AliasType aliasType = AliasType.forNumber((driver == null ? RequestOptions.defaultInstance : driver).index);
    // The cases match enum ordinals. Ordinals 1 and 2 need a context for the localized home and
    // work strings and throw NullPointerException without one. Ordinal 4 returns the stored
    // nickname, and every other ordinal returns an empty string.
    switch ((aliasType == null ? AliasType.UNKNOWN_ALIAS_TYPE : aliasType).ordinal()) {
      case 1:
        if (context == null) {
          throw new NullPointerException();
        }
        return context.getString(R.string.HOME_LOCATION);
      case 2:
        if (context == null) {
          throw new NullPointerException();
        }
        return context.getString(R.string.WORK_LOCATION);
      case 4:
        return this.alias.parseValue(
            (Parser<Trip>) Trip.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.GET_PARSER, null),
            Trip.DEFAULT_INSTANCE).nickname;
      default:
        return "";
    }
  }

  @Override
  public final ListItemBuilder<AliasItem> toBuilder() {
    return new AliasItemBuilder(this);
  }

  /**
   * The key has the form "<type>:<name>", where type is the number a() returns for the alias type;
   * for example, 1 and "x" give "1:x".
   */
  public static String toKey(Trip alias) {
    RequestOptions driver = alias.driver;
    AliasType aliasType = AliasType.forNumber((driver == null ? RequestOptions.defaultInstance : driver).index);
    int type = (aliasType == null ? AliasType.UNKNOWN_ALIAS_TYPE : aliasType).a();
    String name = (alias.driver == null ? RequestOptions.defaultInstance : alias.driver).name;
    // The capacity of 12 covers the longest int (11 characters) plus the colon.
    return new StringBuilder(12 + String.valueOf(name).length())
        .append(type)
        .append(":")
        .append(name)
        .toString();
  }
}
