/*
 * Returns 1007 when a decoded system property is set to a non-empty value, otherwise 0.
 */
package DraveVo;

import android.text.TextUtils;

import app.crypto.StringCodec;

public class SpanHelper {

    /**
     * 检测系统属性
     */
    public static int checkSystemProperty() {
        // TextUtils.isEmpty treats a missing property (null) and an empty one alike.
        if (!TextUtils.isEmpty(System.getProperty(StringCodec.decode(new byte[]{}, new byte[]{})))) {
            return 1007;
        } else {
            return 0;
        }
    }
}
