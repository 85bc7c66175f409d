/*
 * Empty final class that declares no fields, methods or constructors of its own.
 */
package com.google.proto.inbound.responses;

public final class ResponsesDescriptor {}
