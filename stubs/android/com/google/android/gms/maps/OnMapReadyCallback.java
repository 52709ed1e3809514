/*
 * Stand-in for the Google Maps SDK's OnMapReadyCallback (the real SDK needs Google Play services
 * on a device): told when the map of a SupportMapFragment can be used.
 */
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
