/*
 * Declares RpcProtos, an empty final class with no members.
 */
package com.google.messaging.rpc;

public final class RpcProtos {}
