/*
 * Builder for Link, seeded with Link.DEFAULT_INSTANCE and made by case 4.
 */
package com.google.ah.model;

import com.google.ag.bl;
import com.google.ag.dh;

public final class LinkBuilder extends
    bl<Link, LinkBuilder> implements
    dh {
  LinkBuilder() {
    super(Link.DEFAULT_INSTANCE);
  }
}
