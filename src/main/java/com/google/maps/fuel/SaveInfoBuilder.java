/*
 * Made by SaveInfo's request 5, passing SaveInfo.DEFAULT_INSTANCE to the bl constructor.
 */
package com.google.maps.fuel;

public final class SaveInfoBuilder extends com.google.ag.bl<SaveInfo, SaveInfoBuilder> implements com.google.ag.dh {
    SaveInfoBuilder() {
        super(SaveInfo.DEFAULT_INSTANCE);
    }
}
