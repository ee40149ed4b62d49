/*
 * Runnable that POSTs body as JSON to url, with the API key in a header, then reports the outcome
 * by posting a notifier to the main thread.
 */
package net.zallario;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.apm.applog.AppLog;
import com.bytedance.apm.common.utility.NetworkUtils;

import java.util.HashMap;

public class LogUploader implements Runnable {

    public String url;

    public String apiKey;

    public String body;

    public Context context;


    public final UploadCallback callback;


    /**
     * Bound to the main Looper, so the notifiers run on the UI thread whatever thread run()
     * executes on.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public LogUploader(String url, String apiKey, String body, UploadCallback callback, Context context) {
        this.url = url;
        this.apiKey = apiKey;
        this.body = body;
        this.callback = callback;
        this.context = context;
    }


    @Override
    public void run() {
        try {
            boolean network = NetworkUtils.isNetworkAvailable(context);
            if (!network) {
                // Code 0 means no network was found, and no request is sent.
                mainHandler.post(new FailureNotifier(this, 0));
                return;
            }

            HashMap<String, String> headers = new HashMap<String, String>();
            headers.put("Content-Type", "application/json");
            headers.put("X-APIKEY", this.apiKey);
            // getBytes encodes body with the platform default charset.
            AppLog.getNetClient().post(this.url, this.body.getBytes(), headers);
            mainHandler.post(new SuccessNotifier(this));

        } catch (Throwable e) {
            e.printStackTrace();
            // Anything thrown while building or sending the request, including a null body, is
            // reported as code 1.
            mainHandler.post(new FailureNotifier(this, 1));
        }

    }

}
