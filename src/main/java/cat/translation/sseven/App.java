/*
 * Application subclass that publishes itself through getInstance and runs process-wide setup:
 * MultiDex in attachBaseContext, then LitePal and the other initializers in onCreate, ending with
 * a Umeng pre-init keyed by AdConfig.defaultAppKey and the channel string.
 */
package cat.translation.sseven;

import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

import cat.translation.sseven.ad.AdConfig;
import cat.translation.sseven.util.AppInitializer;

import com.qmuiteam.qmui.arch.e_2;
import com.umeng.commonsdk.UMConfigure;

import g.c.a.k_2;

import org.litepal.LitePal;

public class App extends Application {
    private static App instance;

    public static App getInstance() {
        return instance;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        k_2.g(true);
        // 初始化数据库
        LitePal.initialize(this);
        e_2.d(this);
        AppInitializer.init(this);

        // Full UMConfigure.init happens later in LauncherActivity, and only when ads stay enabled.
        UMConfigure.preInit(this, AdConfig.defaultAppKey, getString(R.string.channel));
    }
}
