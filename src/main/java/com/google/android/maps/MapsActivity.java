/*
 * Empty subclass; all of its behavior comes from BaseActivity.
 */
package com.google.android.maps;

import com.google.android.apps.gmm.base.transition.BaseActivity;

public class MapsActivity extends BaseActivity {
}
