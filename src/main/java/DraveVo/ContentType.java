/*
 * Reports mock-location use and a permission check as numeric codes, where 0 means nothing was
 * found. checkMockLocation first reads a secure setting and returns 1002 if it is non-zero.
 * Otherwise it looks at the last known location from up to three providers and returns 1002 when
 * that fix came from a mock provider.
 */
package DraveVo;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.provider.Settings;

import app.crypto.StringCodec;

public class ContentType {

    /**
     * 模拟定位检测
     */
    @SuppressLint("MissingPermission")
    public static int checkMockLocation(Context context) {

        // The default of 0 makes a missing setting count as disabled.
        boolean settingEnabled = Settings.Secure.getInt(context.getContentResolver(), StringCodec.decode(new byte[]{}, new byte[]{}), 0) != 0;
        if (settingEnabled) {
            return 1002;
        } else {
            try {
                LocationManager locationManager = (LocationManager) context.getSystemService(StringCodec.decode(new byte[]{}, new byte[]{}));
                Location location = null;

                // Below API 23 no provider is queried, so location stays null and only the setting
                // above can produce 1002.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (context.checkSelfPermission(StringCodec.decode(new byte[]{}, new byte[]{})) == PackageManager.PERMISSION_GRANTED) {
                        location = locationManager.getLastKnownLocation(StringCodec.decode(new byte[]{}, new byte[]{}));
                        if (location == null) {
                            // The second provider is tried only when the first returned no fix.
                            location = locationManager.getLastKnownLocation(StringCodec.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                    // A third provider, behind a separate permission, is consulted only if both
                    // earlier lookups produced nothing.
                    if (location == null && context.checkSelfPermission(StringCodec.decode(new byte[]{}, new byte[]{})) == PackageManager.PERMISSION_GRANTED) {
                        location = locationManager.getLastKnownLocation(StringCodec.decode(new byte[]{}, new byte[]{}));
                    }
                }

                if (location != null && location.isFromMockProvider()) {
                    return 1002;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return 0;
        }
    }

    /**
     * 检测权限是否已授予
     */
    public static int checkPermission(Context context) {
        // Below API 23 permissions are granted at install, so 0 is returned there; from 23 up,
        // 1014 means the permission is not granted.
        return (Build.VERSION.SDK_INT >= 23 && context.checkSelfPermission(StringCodec.decode(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED) ? 1014 : 0;
    }
}
