/*
 * Package-private empty ClientMarker, extended by the public ExtendedClientMarker.
 */
package com.google.android.libraries.gcoreclient.logging.impl;

import com.google.android.libraries.gcoreclient.logging.ClientMarker;

class ClientMarkerImpl implements ClientMarker {}
