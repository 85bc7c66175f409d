/*
 * Serializable holder of one boolean, fixed once in the constructor.
 */
package com.google.android.apps.gmm.ugc.tasks.model;

import java.io.Serializable;

public final class TaskFlag implements Serializable{
    public TaskFlag(boolean value) {
        enabled = value;
    }
    public final boolean enabled;
}
