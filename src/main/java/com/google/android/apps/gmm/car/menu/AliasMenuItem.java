/*
 * Wraps a home, work or nicknamed personal place as a menu item. The constructor rejects any other
 * place type with IllegalArgumentException, chooses an icon by type and builds one fixed entry.
 * getEventCode maps the same three types to distinct event codes, and getPlaceListItem pairs the
 * place with text from that entry.
 */
package com.google.android.apps.gmm.car.menu;

import com.google.android.apps.auto.sdk.az;
import com.google.android.apps.auto.sdk.ba;
import com.google.android.apps.gmm.car.entity.PlaceListItem;
import com.google.android.apps.gmm.personalplaces.corpus.PersonalPlace;
import com.google.android.apps.gmm.shared.util.LogUtil;
import com.google.android.apps.gmm.util.metrics.CarActivityMetrics;
import com.google.android.apps.gmm.util.metrics.StopwatchLogEvent;
import com.google.android.apps.maps.R;
import com.google.common.h.c_2;
import com.google.common.logging.aq;
import com.google.maps.proto.OptionTypes;

/**
 * A MenuItem for the user-tagged home, work and nicknamed entities.
 */
public class AliasMenuItem implements MenuItem {
  private final static c_2 logger = c_2.a("com/google/android/apps/gmm/car/m/a");
  private final az entry;
  private final PersonalPlace place;

  /**
   * Create a new AliasMenuItem for a home, work or nicknamed place.
   * If nameOpt is non-null it becomes the entry's title and the place's address its subtitle;
   * otherwise the address is used as the title.
   */
  public AliasMenuItem(PersonalPlace place, @f.a.a_2 String nameOpt) {
    // The nickname icon is the starting value and is kept for NICKNAME, because that switch case
    // leaves it unchanged.
    int icon = R.drawable.car_only_ic_personalplaces_nickname_alias;
    OptionTypes type = place.type;
    // Validation runs before the switch, so the switch below only ever sees HOME, WORK or
    // NICKNAME.
    if (type == OptionTypes.HOME || type == OptionTypes.WORK || type == OptionTypes.NICKNAME) {
      this.place = place;
    } else {
      throw new IllegalArgumentException();
    }
    ba builder = new ba();
    switch (type) {
      case HOME: icon = R.drawable.car_only_ic_personalplaces_home; break;
      case WORK: icon = R.drawable.car_only_ic_personalplaces_work; break;
      case NICKNAME: break;
      default: LogUtil.report("Unsupported Alias type: %s", type.name());
    }
    builder.a.b = icon;
    if (nameOpt != null) {
      builder.a.j = nameOpt;
      builder.a.i = place.getName();
    } else {
      builder.a.j = place.getName();
    }
    entry = builder.a();
  }

  @Override
  public final az getEntry() {
    return entry;
  }

  @Override
  public final PlaceListItem getPlaceListItem() {
    return PlaceListItem.fromLabeledPlace(place, entry.j.toString());
  }

  @f.a.a_2
  @Override
  public final aq getEventCode() {
    // The type is read from place on every call, not cached; for example, a WORK place yields
    // aq.eu.
    aq code = null;
    OptionTypes type = place.type;
    switch (type) {
      case HOME: code = aq.er; break;
      case WORK: code = aq.eu; break;
      case NICKNAME: code = aq.et; break;
      default: LogUtil.report("Unsupported Alias type: %s", type.name());
    }
    return code;
  }

  @f.a.a_2
  @Override
  public final StopwatchLogEvent getLogEvent() {
    return CarActivityMetrics.carActivityCreationToNicknamedPlaceSelectedTime;
  }
}
