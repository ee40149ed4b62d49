/*
 * Declares a Binder interface and a stub helper that resolves an IBinder to it. The helper returns
 * the in-process implementation registered under the descriptor, or otherwise a proxy. The proxy
 * only keeps the remote binder for asBinder and defines no remote calls.
 */
package device.id.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface IZuiDeviceIdService extends IInterface {

    public static abstract class ZuiDeviceIdStub extends Binder implements IZuiDeviceIdService {
        // Returns the local implementation when the binder lives in this process, otherwise wraps it in a proxy.
        public static IZuiDeviceIdService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface localInterface = binder.queryLocalInterface("com.zui.deviceidservice.IDeviceidInterface");
            if (localInterface != null && localInterface instanceof IZuiDeviceIdService) {
                return (IZuiDeviceIdService) localInterface;
            }
            return new ZuiDeviceIdProxy(binder);
        }

        public static class ZuiDeviceIdProxy implements IZuiDeviceIdService {
            /**
             * Set once by the constructor and returned unchanged by asBinder.
             */
            public IBinder remoteBinder;

            public ZuiDeviceIdProxy(IBinder remote) {
                this.remoteBinder = remote;
            }

            @Override // android.os.IInterface
            public IBinder asBinder() {
                return this.remoteBinder;
            }
        }
    }
}
