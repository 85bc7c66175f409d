/*
 * Empty public class with no fields, methods or declared constructor.
 */
package com.google.android.apps.gmm.voice.promo.base;

public class PromoBase {
}
