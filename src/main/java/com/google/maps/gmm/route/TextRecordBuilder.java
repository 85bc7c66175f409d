/*
 * Builder type for TextRecord; its constructor passes TextRecord.DEFAULT_INSTANCE to bl for its
 * start.
 */
package com.google.maps.gmm.route;

import com.google.ag.bl;
import com.google.ag.dh;

public final class TextRecordBuilder extends bl<TextRecord, TextRecordBuilder> implements dh {
    TextRecordBuilder() {
        super(TextRecord.DEFAULT_INSTANCE);
    }
}
