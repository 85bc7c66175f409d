package com.google.android.gms.car;

public interface r {
}
