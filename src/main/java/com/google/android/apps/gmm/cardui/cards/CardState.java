/*
 * Serializable card state that records a position and stores descriptor holders under string tags.
 */
package com.google.android.apps.gmm.cardui.cards;

import com.google.maps.entity.EnumDescriptorHolder;

import java.io.Serializable;

public interface CardState extends Serializable {
    void setPosition(int k);

    void putCardData(String tag, EnumDescriptorHolder holder);
}
