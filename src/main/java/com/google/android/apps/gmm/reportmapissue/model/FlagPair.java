package com.google.android.apps.gmm.reportmapissue.model;

import java.io.Serializable;

/**
 * A report toggle: whether it is offered ({@code flag}), the value it started with
 * ({@code original}) and the value the user has set ({@code current}). The toggle has changed when
 * current no longer equals original.
 */
public class FlagPair implements Serializable {
    public final Boolean flag;
    public final Boolean original;
    public Boolean current;

    public FlagPair(boolean flag, boolean value) {
        this.flag = flag;
        this.original = value;
        this.current = value;
    }
}
