/*
 * Made with with(context), given a listener through onUpdateNeeded, then run by check(). check
 * reads three remote config values that FirebaseRemoteConfig already holds and calls the listener
 * at most once, passing the store URL.
 */
package com.welsafen.sanskaar.util;

import android.content.Context;
import android.content.pm.PackageManager;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * Reads the force-update settings whose defaults App.onCreate sets, and tells its listener the store
 * URL when an update is required and the settings' current version is not this app's version name.
 */
public class ForceUpdateChecker {

    /**
     * These keys must match the parameter names in remote config and in the defaults set at
     * startup.
     */
    private static final String KEY_UPDATE_REQUIRED = "force_update_required";
    private static final String KEY_CURRENT_VERSION = "force_update_current_version";
    private static final String KEY_UPDATE_URL = "force_update_store_url";

    private Context context;
    private OnUpdateNeededListener onUpdateNeededListener;

    public interface OnUpdateNeededListener {
        void onUpdateNeeded(String updateUrl);
    }

    private ForceUpdateChecker(Context context) {
        this.context = context;
    }

    public static ForceUpdateChecker with(Context context) {
        return new ForceUpdateChecker(context);
    }

    public ForceUpdateChecker onUpdateNeeded(OnUpdateNeededListener onUpdateNeededListener) {
        this.onUpdateNeededListener = onUpdateNeededListener;
        return this;
    }

    /**
     * Nothing is fetched here; the result depends on the values that are active or defaulted when
     * it is called.
     */
    public void check() {
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();

        if (remoteConfig.getBoolean(KEY_UPDATE_REQUIRED)) {
            String currentVersion = remoteConfig.getString(KEY_CURRENT_VERSION);
            String updateUrl = remoteConfig.getString(KEY_UPDATE_URL);

            // Plain string equality: "1.2" and "1.2.0" differ, so they prompt an update. If the
            // version name cannot be read it is empty, and then any non-empty remote version
            // prompts. Without a listener nothing happens.
            if (!currentVersion.equals(getAppVersion()) && onUpdateNeededListener != null) {
                onUpdateNeededListener.onUpdateNeeded(updateUrl);
            }
        }
    }

    private String getAppVersion() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }
}
