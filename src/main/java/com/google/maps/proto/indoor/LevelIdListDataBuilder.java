/*
 * Builder for LevelIdListData whose constructor passes LevelIdListData.DEFAULT_INSTANCE to the bl
 * superclass.
 */
package com.google.maps.proto.indoor;

public final class LevelIdListDataBuilder extends com.google.ag.bl<LevelIdListData, LevelIdListDataBuilder> implements com.google.ag.dh {
    LevelIdListDataBuilder() {
        super(LevelIdListData.DEFAULT_INSTANCE);
    }
}
