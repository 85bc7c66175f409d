/*
 * Callback interface that receives a CodedLevel value through onLevel.
 */
package com.google.android.apps.gmm.ai.events;

import com.google.common.logging.CodedLevel;

public interface CodedLevelListener {
    void onLevel(CodedLevel eventCode);
}
