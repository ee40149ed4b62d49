/*
 * Single-method callback that receives one non-null WithdrawConfigItem result.
 */
package app.callback;

import org.jetbrains.annotations.NotNull;

/**
 * 回调接口
 */
public interface ResultCallback {
    void onResult(@NotNull WithdrawConfigItem bundle);
}
