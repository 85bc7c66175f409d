/*
 * Created by TagInfo for order 5. It passes TagInfo.defaultInstance to the bl constructor.
 */
package com.google.ah.radio.config;

import com.google.ag.bl;
import com.google.ag.dh;

public final class TagInfoBuilder extends bl<TagInfo, TagInfoBuilder> 
    implements dh {
  TagInfoBuilder() {
    super(TagInfo.defaultInstance);
  }
}
