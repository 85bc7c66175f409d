/*
 * The constructor is package-private, so other packages obtain builders through the dispatch
 * method a of AttributeList.
 */
package com.google.android.apps.gmm.gsashared.module.scalableattributes.editing.editor.proto;

import com.google.ag.bl;
import com.google.ag.dh;

/** Builder for {@link AttributeList} messages. */
public final class AttributeListBuilder
    extends bl<AttributeList, AttributeListBuilder>
    implements dh {
  AttributeListBuilder() {
    super(AttributeList.defaultInstance);
  }
}
