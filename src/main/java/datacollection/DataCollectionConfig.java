package datacollection;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import compat.CustomCompatUtils;

import events.EventPublisher;

/**
 * Allows for access based on the current Data Collection enabled config.
 */
public final class DataCollectionConfig {

    public final Context context;
    public final boolean dataCollectionEnabled;
    public final EventPublisher config;

    public DataCollectionConfig(Context context, String persistenceKey, EventPublisher config) {
        // From API 24 on, the context is swapped for the compat context before the preferences
        // below are opened from it.
        if (Build.VERSION.SDK_INT >= 24) {
            context = CustomCompatUtils.Api24Impl.getCompatContext(context);
        }
        this.context = context;
        // Each persistence key gets its own preferences file, so instances with different keys
        // keep separate stored flags.
        SharedPreferences customPrefs =
                this.context.getSharedPreferences(
                        "com.google.firebase.common.prefs:" + persistenceKey,
                        Context.MODE_PRIVATE);
        this.config = config;
        // Read once at construction, so later changes to the stored value or the manifest do not
        // update this field.
        this.dataCollectionEnabled = initializeIsEnabled(customPrefs, context);
    }

    /**
     * Initializes the default value for the current data collection state.
     *
     * <p>First, we check the app's shared preferences to see if it has specifically persisted its
     * Data Collection state.
     *
     * <p>If the previous value was not persisted, we check for a value in the AndroidManifest. This
     * value is set within the application tag. If present, we respect this value.
     *
     * <p>If no value is defined in either location, we default to <code>true</code> for the default
     * value.
     */
    private static boolean initializeIsEnabled(SharedPreferences prefs, Context context) {
        // A stored value wins over the manifest even when it is false; the true passed here is
        // never used, because contains was checked first.
        if (prefs.contains("firebase_data_collection_default_enabled")) {
            return prefs.getBoolean("firebase_data_collection_default_enabled", true);
        }
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager != null) {
                ApplicationInfo applicationInfo =
                        packageManager.getApplicationInfo(
                                context.getPackageName(), PackageManager.GET_META_DATA);
                if (applicationInfo != null
                        && applicationInfo.metaData != null
                        && applicationInfo.metaData.containsKey(
                        "firebase_data_collection_default_enabled")) {
                    return applicationInfo.metaData.getBoolean(
                            "firebase_data_collection_default_enabled");
                }
            }
        } catch (PackageManager.NameNotFoundException ignored) {
            // Fall through to the default.
        }
        // Reached when nothing is stored, the package manager is null, the metadata has no such
        // key, or the package is not found.
        return true;
    }
}
