/*
 * Returns 1009 when the process runs outside user 0 or when one file in the app's data directory
 * is readable, otherwise 0, from a single shared instance.
 */
package DraveVo;

import android.content.Context;

import app.crypto.StringCodec;

import java.io.File;

public class RootCheck {

    public RootCheck() {
    }

    /**
     * The instance is created when this nested class is first loaded, that is, on the first
     * getInstance call.
     */
    public static class InstanceHolder {
        public static final RootCheck INSTANCE = new RootCheck();

        public static RootCheck get() {
            return INSTANCE;
        }
    }

    public static RootCheck getInstance() {
        return InstanceHolder.get();
    }

    /**
     * uid / 100000 为用户编号，非0表示不是主用户
     */
    public final boolean isNonOwnerUser() {
        // Android uids pack the user id as uid / 100000: uid 10123 gives 0 and false, while uid
        // 1010123 gives 10 and true.
        return android.os.Process.myUid() / 100000 != 0;
    }

    public final boolean canReadDataFile(Context context) {
        // The path is the app's own data directory joined with a decoded file name; canRead is
        // false if the file does not exist.
        File file = new File(context.getApplicationInfo().dataDir + File.separator + StringCodec.decode(new byte[]{}, new byte[]{}));
        return file.canRead();
    }

    public int checkRoot(Context context) {
        if (isNonOwnerUser() || canReadDataFile(context)) {
            return 1009;
        } else {
            return 0;
        }
    }
}
