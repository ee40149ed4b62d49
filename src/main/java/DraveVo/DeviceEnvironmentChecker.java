/*
 * Two device checks that each return an integer code, 0 when the device passes and a fixed nonzero
 * code when it fails. All callers share one instance through getInstance. One check reads build
 * strings for the Android emulator's known markers, and the other asks the package manager which
 * hardware features exist.
 */
package DraveVo;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

public class DeviceEnvironmentChecker {

    private static final DeviceEnvironmentChecker INSTANCE = new DeviceEnvironmentChecker();

    public static DeviceEnvironmentChecker getInstance() {
        return INSTANCE;
    }

    /**
     * 模拟器检测：系统构建信息
     */
    public int detectEnvironment(Context context) {
        // A null build field becomes "", so the tests below never throw and simply fail to match.
        String fingerprint = Build.FINGERPRINT == null ? "" : Build.FINGERPRINT;
        String hardware = Build.HARDWARE == null ? "" : Build.HARDWARE;
        String product = Build.PRODUCT == null ? "" : Build.PRODUCT;
        if (fingerprint.startsWith("generic") || hardware.contains("goldfish") || hardware.contains("ranchu")
                || product.contains("sdk") || product.contains("emulator")) {
            return 1003;
        }
        return 0;
    }

    /**
     * 硬件特征检测：既无相机也无蓝牙
     */
    public int getFeatureErrorCode(Context context) {
        PackageManager pm = context.getPackageManager();
        // The check fails only when both camera and Bluetooth are absent; a device with either one
        // returns 0.
        if (!pm.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)
                && !pm.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH)) {
            return 1004;
        }
        return 0;
    }
}
