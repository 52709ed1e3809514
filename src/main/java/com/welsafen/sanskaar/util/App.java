/*
 * Registers in-app defaults for three Remote Config keys when the process starts, before any
 * activity runs.
 */
package com.welsafen.sanskaar.util;

import android.app.Application;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.HashMap;
import java.util.Map;

public class App extends Application {


    private static final String TAG = "App";

    @Override
    public void onCreate() {
        super.onCreate();

        // Until fetched values are activated, reads of these keys return these defaults, so no
        // forced update is required.
        Map<String, Object> remoteConfigDefaults = new HashMap();
        remoteConfigDefaults.put("force_update_required", false);
        remoteConfigDefaults.put("force_update_current_version", "1.1.7");
        remoteConfigDefaults.put("force_update_store_url", "https://play.google.com/store/apps/details?id=com.welsafen.sanskaar");
        FirebaseRemoteConfig.getInstance().setDefaults(remoteConfigDefaults);

    }

}
