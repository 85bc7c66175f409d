/*
 * Declares no members; Java supplies its implicit public no-argument constructor.
 */
package com.google.empty.proto;

public final class ProtoConstants {
}
