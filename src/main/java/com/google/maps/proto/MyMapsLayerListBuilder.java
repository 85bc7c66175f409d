/*
 * Package-private builder for MyMapsLayerList, started from MyMapsLayerList.DEFAULT_INSTANCE.
 */
package com.google.maps.proto;

public final class MyMapsLayerListBuilder extends com.google.ag.bl<MyMapsLayerList, MyMapsLayerListBuilder>
  implements com.google.ag.dh {
  MyMapsLayerListBuilder() {
    super(MyMapsLayerList.DEFAULT_INSTANCE);
  }
}
