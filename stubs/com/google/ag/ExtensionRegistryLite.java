// Stand-in for the protocol-buffer runtime: the full name of ay.
package com.google.ag;

public class ExtensionRegistryLite extends ay {
}
