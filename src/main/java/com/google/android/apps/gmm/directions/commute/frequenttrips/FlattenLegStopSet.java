/*
 * Takes the items in a CommuteTrip's summary, maps each through ItineraryLegFunction.INSTANCE
 * inside a gz, and gathers the results into a gb. A Collection result is passed whole to gb.a,
 * while any other iterable is read through its iterator, element by element.
 */
package com.google.android.apps.gmm.directions.commute.frequenttrips;

import com.google.android.apps.gmm.directions.commute.schedule.CommuteTrip;
import com.google.android.apps.gmm.directions.commute.schedule.Item;
import com.google.android.apps.gmm.directions.commute.schedule.ItineraryLegFunction;
import com.google.common.a.ao;
import com.google.common.c.cr;
import com.google.common.c.cs;
import com.google.common.c.en;
import com.google.common.c.gb;
import com.google.common.c.gc;
import com.google.common.c.gz;
import com.google.common.c.ob;
import com.google.common.c.ou;

import java.util.Collection;
import java.util.Iterator;

final class FlattenLegStopSet implements ao {
  public static final ao INSTANCE = new FlattenLegStopSet();

  private FlattenLegStopSet() {}

  @Override
  public Object a(Object input) {
    en<Item> tripItems = ((CommuteTrip) input).summary.getItems().items;
    // When the item list is not itself a cr, it is wrapped in a cs that gets the list as both
    // arguments.
    cr tripItems2 = (Object) tripItems instanceof cr ? (cr) (Object) tripItems
        : new cs(tripItems, tripItems);
    ao stop = ItineraryLegFunction.INSTANCE;
    Iterable source = (Iterable) tripItems2.a.a(tripItems2);
    // Both null checks come before the gz is built, so a null source or function stops here.
    if (source == null) {
      throw new NullPointerException();
    }
    if (stop == null) {
      throw new NullPointerException();
    }
    cr transformed = (cr) new gz(source, stop);
    Iterable function = (Iterable) transformed.a.a(transformed);
    gb result;
    // Only non-Collection iterables take the manual path, where zero or one element avoid creating
    // a gc.
    if (function instanceof Collection) {
      result = gb.a((Collection) function);
    } else {
      Iterator<Object> it = function.iterator();
      if (it.hasNext()) {
        Object first = it.next();
        if (!it.hasNext()) {
          // A lone mapped element is wrapped directly in an ou.
          result = new ou(first);
        } else {
          result = (gb) ((gc) ((gc) new gc().b(first)).a(it)).a();
        }
      } else {
        // An iterator with nothing in it yields the shared ob.a.
        result = ob.a;
      }
    }
    return result;
  }
}
