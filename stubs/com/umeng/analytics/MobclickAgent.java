// Stand-in for the Umeng SDK's MobclickAgent: analytics is not rebuilt, so the call does nothing.
package com.umeng.analytics;

public class MobclickAgent {
    public static void setPageCollectionMode(PageMode mode) {
    }

    public enum PageMode {
        AUTO
    }
}
