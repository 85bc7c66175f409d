/*
 * Made by CollectionRef's request 5; its only constructor hands CollectionRef.DEFAULT_INSTANCE to
 * its superclass.
 */
package com.google.maps.entity;

public final class CollectionRefBuilder extends com.google.ag.bl<CollectionRef, CollectionRefBuilder> implements com.google.ag.dh {
   CollectionRefBuilder() {
      super(CollectionRef.DEFAULT_INSTANCE);
   }
}
