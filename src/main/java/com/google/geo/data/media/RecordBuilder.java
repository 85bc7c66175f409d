/*
 * Created by case 4 of Record.a; its constructor hands Record.DEFAULT_INSTANCE to bn.
 */
package com.google.geo.data.media;

import com.google.ag.bn;
import com.google.ag.dh;

public final class RecordBuilder extends bn<Record, RecordBuilder> implements dh {

    RecordBuilder() {
        super(Record.DEFAULT_INSTANCE);
    }
}
