package com.google.au.a.a.messages;

/**
 * Seeds the bl superclass with RouteList.DEFAULT_INSTANCE.
 */
public final class RouteListBuilder
    extends com.google.ag.bl<
        RouteList, RouteListBuilder>
    implements com.google.ag.dh {
  RouteListBuilder() {
    super(RouteList.DEFAULT_INSTANCE);
  }
}
