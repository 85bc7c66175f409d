// Stand-in for the car library's CarInfo: the connected car's identity (make, model, year, id,
// head unit make, model and software), as the car service reports it.
package com.google.android.gms.car;

public class CarInfo {
  public CarInfo() {}
  public String a;
  public String b;
  public String c;
  public String d;
  public String h;
  public String i;
  public String j;
}
