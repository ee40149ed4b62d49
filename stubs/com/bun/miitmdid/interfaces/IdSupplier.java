// Stand-in for the MIIT MSA OAID SDK's id supplier (the SDK is not served): the ids a device service hands over.
package com.bun.miitmdid.interfaces;

public interface IdSupplier {
    String getOAID();
}
