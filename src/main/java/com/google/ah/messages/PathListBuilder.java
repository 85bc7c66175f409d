/*
 * Builder for PathList, constructed from PathList's shared default instance.
 */
package com.google.ah.messages;

public final class PathListBuilder extends com.google.ag.bl<PathList, PathListBuilder> implements com.google.ag.dh {
    PathListBuilder() {
        super(PathList.DEFAULT_INSTANCE);
    }
}
