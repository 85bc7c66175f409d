/*
 * Empty final class with no members; nothing in it runs or holds state.
 */
package com.google.maps.gmm.entity;

public final class EntityOuterClass {
}
