/*
 * Seeds its bl base with ChevronVisualElements.DEFAULT_INSTANCE; ChevronVisualElements creates one
 * for request 5.
 */
package com.google.au.proto.maps;

public final class ChevronVisualElementsBuilder extends com.google.ag.bl<ChevronVisualElements, ChevronVisualElementsBuilder> implements com.google.ag.dh {
    ChevronVisualElementsBuilder() {
        super(ChevronVisualElements.DEFAULT_INSTANCE);
    }
}
