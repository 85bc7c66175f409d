package com.google.android.apps.gmm.offline;

import com.google.android.apps.gmm.libraries.placeholder.Unused;
