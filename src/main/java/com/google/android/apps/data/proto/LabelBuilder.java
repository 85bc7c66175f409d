/*
 * Seeds its bl base with Label.defaultInstance; Label.a returns one for request 5.
 */
package com.google.android.apps.data.proto;

import com.google.ag.dh;

public final class LabelBuilder
        extends com.google.ag.bl<Label, LabelBuilder>
        implements dh {

    LabelBuilder() {
        super(Label.defaultInstance);
    }
}
