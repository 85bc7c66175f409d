/*
 * Shared listener that ignores every click, used for the No button of the stop-existing-trip
 * dialog; the private constructor makes NO_OP its only instance.
 */
package com.google.android.apps.gmm.transit.go;

import android.content.DialogInterface;

final class NoOpClickListener
implements DialogInterface.OnClickListener {
	public static final DialogInterface.OnClickListener NO_OP = new NoOpClickListener();

	private NoOpClickListener() {
	}

	@Override
	public final void onClick(DialogInterface dialogInterface, int n) {
	}
}
