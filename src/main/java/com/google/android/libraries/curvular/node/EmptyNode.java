package com.google.android.libraries.curvular.node;

/** A node which has no effect on other nodes. This can be safely used to represent null nodes. */
final class EmptyNode implements Node {

}
