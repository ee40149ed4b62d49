/*
 * Walks the device's network interfaces and returns 1006 as soon as a name contains any of three
 * substrings, otherwise 0.
 */
package DraveVo;

import app.crypto.StringCodec;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;
import java.util.Enumeration;

public class NetInterfaceCheck {
    /**
     * 网络接口名检测
     */
    public static int checkInterfaces() {
        try {
            // getNetworkInterfaces can return null when the device has no interfaces, and that
            // case yields 0.
            Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces();
            if (en != null) {
                String interfaceName = "";
                for (NetworkInterface intf : Collections.list(en)) {
                    // The name is updated only for interfaces that are up, so an interface that is
                    // down is tested using the name of the last up interface seen, or "" before
                    // any.
                    if (intf.isUp()) {
                        interfaceName = intf.getName();
                    }

                    if (interfaceName.contains(StringCodec.decode(new byte[]{}, new byte[]{}))
                            || interfaceName.contains(StringCodec.decode(new byte[]{}, new byte[]{}))
                            || interfaceName.contains(StringCodec.decode(new byte[]{}, new byte[]{}))) {
                        return 1006;
                    }
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        return 0;
    }
}
