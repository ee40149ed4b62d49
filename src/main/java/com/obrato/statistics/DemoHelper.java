/*
 * Fetches the device OAID through MdidSdkHelper and passes it to an AppIdsUpdater. getDeviceIds
 * first tries a certificate setup, reading a PEM asset and handing it by reflection to a static
 * MdidSdkHelper method, then starts the SDK with this object as listener. OnSupport and onSupport
 * both forward the OAID when the ids and the updater are non-null. Class initialisation loads a
 * native library and ignores any failure.
 */
package com.obrato.statistics;

import android.content.Context;

import androidx.annotation.Keep;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;

import app.crypto.StringCodec;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;

@Keep
public class DemoHelper implements IIdentifierListener {

    public static final String TAG = StringCodec.decode(new byte[]{}, new byte[]{});
    public static final String ASSET_FILE_NAME_CERT = StringCodec.decode(new byte[]{}, new byte[]{});
    private boolean isCertInit = false;

    public static interface AppIdsUpdater {
        public void onAppIdsUpdated(String oaid);
    }
    private final AppIdsUpdater appIdsUpdater;

    public DemoHelper(AppIdsUpdater appIdsUpdater) {
        this.appIdsUpdater = appIdsUpdater;
    }

    /**
     * Reads the asset line by line and appends a '\n' after each line, so non-empty output always
     * ends in a newline; an IOException yields an empty string.
     */
    public static String loadPemFromAssetFile(Context ctx, String assetFile) {
        try {
            InputStream in = ctx.getAssets().open(assetFile);
            BufferedReader bfr = new BufferedReader(new InputStreamReader(in));
            String line;
            StringBuilder out = new StringBuilder();
            while ((line = bfr.readLine()) != null) {
                out.append(line);
                out.append('\n');
            }
            return out.toString();
        } catch (IOException e) {
            return "";
        }
    }

    /**
     * 是否打印sdk log
     */
    public boolean isSDKLogOn = true;

    @Override
    public void OnSupport(boolean b, IdSupplier ids) {
        if (ids == null) return;
        if (appIdsUpdater == null) return;
        String oaid = ids.getOAID();
        appIdsUpdater.onAppIdsUpdated(oaid);
    }

    public void getDeviceIds(Context cxt) {
        if (!isCertInit) {
            try {
                Method methodCertInit = MdidSdkHelper.class.getDeclaredMethod(StringCodec.decode(new byte[]{}, new byte[]{}), Context.class, String.class);
                methodCertInit.setAccessible(true);
                // A false result leaves isCertInit false, so the next call tries the setup again.
                isCertInit = (boolean) methodCertInit.invoke(null, cxt, loadPemFromAssetFile(cxt, ASSET_FILE_NAME_CERT));
            } catch (Throwable e) {
                // Any failure, such as a missing method, marks setup done so the reflective call
                // is not retried.
                isCertInit = true;
            }
        }

        try {
            // InitSdk runs even when certificate setup failed; its exceptions are printed, not
            // rethrown.
            MdidSdkHelper.InitSdk(cxt, isSDKLogOn, this);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void onSupport(IdSupplier ids) {
        if (ids == null) return;
        if (appIdsUpdater == null) return;
        String oaid = ids.getOAID();
        appIdsUpdater.onAppIdsUpdated(oaid);
    }

    static {
        try {
            System.loadLibrary(StringCodec.decode(new byte[]{}, new byte[]{}));
        } catch (Throwable ignored) {}
    }
}
