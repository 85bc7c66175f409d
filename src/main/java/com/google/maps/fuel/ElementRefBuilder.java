/*
 * Builder for ElementRef, seeded with its shared default instance and created by case 4 of
 * ElementRef's operation method.
 */
package com.google.maps.fuel;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ElementRefBuilder extends GeneratedMessageLite.Builder<ElementRef, ElementRefBuilder>
        implements MessageLiteOrBuilder {
    ElementRefBuilder() {
        super(ElementRef.defaultInstance);
    }
}
