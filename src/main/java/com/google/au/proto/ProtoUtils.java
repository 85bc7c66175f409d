/*
 * An empty final class: no fields, no methods, only the implicit public constructor.
 */
package com.google.au.proto;

public final class ProtoUtils {}
