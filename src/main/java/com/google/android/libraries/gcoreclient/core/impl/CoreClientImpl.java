/*
 * Package-private empty implementation of CoreClient, extended by DefaultCoreClient.
 */
package com.google.android.libraries.gcoreclient.core.impl;

import com.google.android.libraries.gcoreclient.core.CoreClient;

class CoreClientImpl implements CoreClient {}
