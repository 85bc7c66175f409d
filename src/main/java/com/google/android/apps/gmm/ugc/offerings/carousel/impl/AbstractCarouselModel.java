/*
 * Keeps the carousel's item list and turns raw values into items through the subclass's
 * createItem. setItems rebuilds the whole list, removeItem swaps in a filtered copy and then tells
 * the listener, and getValues reads values back out of the current items. Items call back into
 * this same instance with themselves, so items and model share its list and listener.
 */
package com.google.android.apps.gmm.ugc.offerings.carousel.impl;

import com.google.android.apps.gmm.ugc.offerings.carousel.viewmodel.CarouselAction;
import com.google.android.apps.gmm.ugc.offerings.carousel.viewmodel.CarouselItem;
import com.google.android.apps.gmm.ugc.offerings.carousel.viewmodel.CarouselModel;
import com.google.android.libraries.curvular.dk;
import com.google.common.a.ao;
import com.google.common.a.bi;
import com.google.common.c.cr;
import com.google.common.c.cs;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.common.c.gy;
import com.google.common.c.gz;

import java.util.List;

public abstract class AbstractCarouselModel<T> implements CarouselModel<T> {
  /**
   * Starts as a do-nothing listener, so removeItem, notifyItemRemoved and ListenerCallbackAction
   * can call it before a real listener is assigned.
   */
  public CarouselListener<T> listener = new NoOpCarouselListener();
  public CarouselAction defaultAction = NoOpCarouselAction.instance;
  public en<CarouselItem<T>> items = en.c();

  public AbstractCarouselModel() {
  }

  protected abstract CarouselItem<T> createItem(T item, int position);

  public final List<T> getValues() {
    en<CarouselItem<T>> items = this.items;
    cr fluentItems;
    if ((Object) items instanceof cr) {
      fluentItems = (cr) (Object) items;
    } else {
      fluentItems = new cs(items, items);
    }
    // Maps every item to its value and copies the result into an immutable list.
    ao toValue = (ao<CarouselItem<Object>, Object>) CarouselItem::getValue;
    Iterable source = (Iterable) fluentItems.a.or(fluentItems);
    if (source == null) {
      throw new NullPointerException();
    }
    if (toValue == null) {
      throw new NullPointerException();
    }
    cr values = (cr) new gz(source, toValue);
    return en.a((Iterable) values.a.or(values));
  }

  public final void setItems(List<T> items) {
    eh builder = en.g();

    Integer i = 0;
    // Java evaluates items.get(i) before i++, so element k is created with index k; for [a, b, c]
    // the items report positions 1, 2 and 3.
    while (i < items.size()) {
      builder.b(this.createItem(items.get(i), i++));
    }

    this.items = (en)builder.a();
  }

  @Override
  public final List<CarouselItem<T>> getItems() {
    return this.items;
  }

  @Override
  public final CarouselAction getDefaultAction() {
    return this.defaultAction;
  }

  @Override
  public final dk removeItem(CarouselItem<T> item) {
    en<CarouselItem<T>> items = this.items;
    cr fluentItems;
    if ((Object) items instanceof cr) {
      fluentItems = (cr) (Object) items;
    } else {
      fluentItems = new cs(items, items);
    }
    // Keeps every item except the given instance.
    bi notRemoved = (bi<CarouselItem>) other -> other != item;
    Iterable source = (Iterable) fluentItems.a.or(fluentItems);
    if (source == null) {
      throw new NullPointerException();
    }
    // Matching is by reference, so an equal but distinct item stays; the remaining items keep
    // their stored positions, so removing position 2 from 1, 2, 3 leaves 1 and 3.
    cr remaining = (cr) new gy(source, notRemoved);
    this.items = en.a((Iterable) remaining.a.or(remaining));
    // The listener is told even when the item was not in the list and nothing was dropped.
    this.listener.onItemsChanged();
    return dk.a;
  }

  @Override
  public final dk notifyItemRemoved(CarouselItem<T> item) {
    // Only reports the item's value; the item stays in items until removeItem runs.
    this.listener.onItemRemoved(item.getValue());
    return dk.a;
  }
}
