// Stand-in for Google Play services' location API (play-services-location), whose client needs
// the Play services app, which can't be had here: the one member that the clock screens call.
package com.google.android.gms.location;

import android.content.Context;

public final class LocationServices {
  private LocationServices() {
  }

  public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
    return new FusedLocationProviderClient(context);
  }
}
