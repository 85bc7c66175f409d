/*
 * Marks how clustering treated each sampled point.
 */
package com.google.android.apps.gmm.personalplaces.constellations.details.listdetails;

enum PointLabel {
    NOISE,
    CLUSTERED;
}
