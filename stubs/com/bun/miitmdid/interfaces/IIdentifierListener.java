// Stand-in for the MIIT MSA OAID SDK's result listener (the SDK is not served).
package com.bun.miitmdid.interfaces;

public interface IIdentifierListener {
    void OnSupport(boolean isSupport, IdSupplier supplier);
}
