/*
 * Final class with an empty body; it declares no state or behavior.
 */
package com.google.proto.outbound.requests;

public final class RequestsDescriptor {

}
