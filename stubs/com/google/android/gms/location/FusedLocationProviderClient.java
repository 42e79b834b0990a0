// Stand-in for Google Play services' location API (play-services-location), whose client needs
// the Play services app, which can't be had here. It answers from the platform LocationManager
// through a Task of the served play-services-tasks.
package com.google.android.gms.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FusedLocationProviderClient {
  private final Context context;

  FusedLocationProviderClient(Context context) {
    this.context = context;
  }

  /** The device's last known location, from GPS, else from the network; null when it has none. */
  @SuppressLint("MissingPermission")
  public Task<Location> getLastLocation() {
    LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    Location location = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
    if (location == null) {
      location = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
    }
    return Tasks.forResult(location);
  }
}
