/*
 * Interface that adds no members of its own. It only extends com.google.ag.dh.
 */
package com.google.au.proto;

public interface AnnotationProtoOrBuilder extends com.google.ag.dh {
}
