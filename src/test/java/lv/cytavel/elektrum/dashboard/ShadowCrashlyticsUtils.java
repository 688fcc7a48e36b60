package lv.cytavel.elektrum.dashboard;

import android.content.Context;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Test shadow: the Crashlytics Gradle plugin, which writes the build ID resource, has no place in
 * this build, and Crashlytics refuses to start without one. This answers a stand-in build ID.
 */
@Implements(className = "com.google.firebase.crashlytics.internal.common.CommonUtils", isInAndroidSdk = false)
public class ShadowCrashlyticsUtils {
    @Implementation
    public static String getMappingFileId(Context context) {
        return "stand-in-build-id";
    }
}
