// Stand-in for the protocol-buffer runtime: the full name of com.google.ag.ay.
package com.google.protobuf;

public class ExtensionRegistryLite extends com.google.ag.ay {
}
