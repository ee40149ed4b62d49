/*
 * Client side of a Binder interface that fetches a device identifier string from another process.
 * asInterface picks the in-process implementation or a proxy, and the proxy builds and sends the
 * request parcel itself.
 */
package device.id.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IDeviceIdService extends IInterface {

    public static abstract class DeviceIdStub extends Binder implements IDeviceIdService {
        // Returns the local implementation when the binder lives in this process, otherwise wraps it in a proxy.
        public static IDeviceIdService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface localInterface = binder.queryLocalInterface("com.samsung.android.deviceidservice.IDeviceIdService");
            if (localInterface != null && localInterface instanceof IDeviceIdService) {
                return (IDeviceIdService) localInterface;
            }
            return new DeviceIdProxy(binder);
        }

        public static class DeviceIdProxy implements IDeviceIdService {
            public IBinder remoteBinder;

            public DeviceIdProxy(IBinder remote) {
                this.remoteBinder = remote;
            }

            @Override // android.os.IInterface
            public IBinder asBinder() {
                return this.remoteBinder;
            }

            // Remote call with transaction code 1; the reply carries a single string.
            public String getDeviceId() throws RemoteException {
                // Both parcels come from the Parcel pool and are recycled in the finally block,
                // even when transact or readException throws.
                Parcel data = Parcel.obtain();
                Parcel replay = Parcel.obtain();
                try {
                    // The token must equal the descriptor used in asInterface so the receiving
                    // stub accepts the call.
                    data.writeInterfaceToken("com.samsung.android.deviceidservice.IDeviceIdService");
                    // Flags 0 makes the call synchronous, so the reply is filled once transact
                    // returns.
                    this.remoteBinder.transact(1, data, replay, 0);
                    // Rethrows any exception the remote side wrote into the reply before the
                    // string is read.
                    replay.readException();
                    return replay.readString();
                } finally {
                    replay.recycle();
                    data.recycle();
                }
            }
        }
    }
}
