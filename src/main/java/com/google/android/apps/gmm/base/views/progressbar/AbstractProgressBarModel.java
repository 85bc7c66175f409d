/*
 * Empty abstract base that declares ProgressBarModel but implements none of its methods.
 */
package com.google.android.apps.gmm.base.views.progressbar;

public abstract class AbstractProgressBarModel implements ProgressBarModel {
}
