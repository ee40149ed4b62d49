/*
 * Declares a Binder interface and a stub helper that resolves an IBinder to it. The helper returns
 * the in-process implementation registered under the descriptor, or otherwise wraps the binder in
 * a proxy. That proxy only stores the binder and hands it back from asBinder; it sends no
 * transactions.
 */
package device.id.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface IAsusDidService extends IInterface {

    public static abstract class AsusDidStub extends Binder implements IAsusDidService {
        // Returns the local implementation when the binder lives in this process, otherwise wraps it in a proxy.
        public static IAsusDidService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface localInterface = binder.queryLocalInterface("com.asus.msa.SupplementaryDID.IDidAidlInterface");
            if (localInterface != null && localInterface instanceof IAsusDidService) {
                return (IAsusDidService) localInterface;
            }
            return new AsusDidProxy(binder);
        }

        public static class AsusDidProxy implements IAsusDidService {
            /**
             * Set once by the constructor and returned unchanged by asBinder.
             */
            public IBinder remoteBinder;

            public AsusDidProxy(IBinder remote) {
                this.remoteBinder = remote;
            }

            @Override // android.os.IInterface
            public IBinder asBinder() {
                return this.remoteBinder;
            }
        }
    }
}
