package cat.translation.sseven.util;

import android.app.Application;

import cat.translation.sseven.R;

import l.f.i.r;

/**
 * Points the network requests at the config server named by the string resource base_url.
 */
public final class AppInitializer {
    private AppInitializer() {
    }

    public static void init(Application app) {
        r.setBaseUrl(app.getString(R.string.base_url));
    }
}
