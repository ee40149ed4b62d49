/*
 * Holds downgrade state for one key prefix. The constructor restores the saved index from
 * preferences if the saved time is less than three hours old, and otherwise deletes the saved
 * pair.
 */
package app.downgrade;

import app.config.AppConfig2;
import app.util3.TextHelper;

/**
 * 降级状态管理
 */
public class DowngradeState {
    public static final long[][] EMPTY_TABLE = {};

    public int downgradeIndex;
    public long downgradeTime;
    public long lastCheckTime;
    public int maxRetries;
    public int retryCount;
    public String keyPrefix;
    public AppConfig2 config;

    public DowngradeState(String keyPrefix, AppConfig2 config) {
        this.config = config;
        this.keyPrefix = keyPrefix;
        this.downgradeIndex = 0;
        // A missing time reads as 0, so the elapsed time is far past three hours and the else
        // branch runs.
        long lastDowngradeTime = config.prefs.getLong(TextHelper.concat(new StringBuilder(), keyPrefix, "downgrade_time"), 0);
        // 保存的降级状态三小时内有效，过期则清除
        if (System.currentTimeMillis() - lastDowngradeTime < 3 * 60 * 60 * 1000) {
            // Example: a save from two hours earlier gives 7,200,000 ms, which is below 10,800,000
            // ms, so the index is restored; a missing index still reads as 0.
            this.downgradeIndex = config.prefs.getInt(keyPrefix + "downgrade_index", 0);
        } else {
            // On expiry the index field keeps its initial 0.
            config.prefs.edit().remove(keyPrefix + "downgrade_time").remove(keyPrefix + "downgrade_index").apply();
        }
    }

    public final boolean isCongestionControlEnabled() {
        return config.congestionControl.isCongestionControlEnable();
    }
}
