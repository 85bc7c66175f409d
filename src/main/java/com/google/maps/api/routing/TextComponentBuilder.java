/*
 * Created by TextComponent for request 5; passes TextComponent.DEFAULT_INSTANCE to the superclass.
 */
package com.google.maps.api.routing;

public final class TextComponentBuilder extends com.google.ag.bl<TextComponent, TextComponentBuilder> implements com.google.ag.dh {
    TextComponentBuilder() {
        super(TextComponent.DEFAULT_INSTANCE);
    }
}
