/*
 * Declares a single no-argument action that is run through execute.
 */
package com.google.android.apps.gmm.shared.net.callbacks;

interface Task {
    void execute();
}
