/*
 * Delivers each set value at most once: setValue raises a pending flag, and each wrapped observer
 * clears it atomically before forwarding, so the first observer to see a value consumes it and
 * later re-dispatches of it are dropped.
 */
package com.obrato.quiz2.utils;

import android.util.Log;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

import app.crypto.StringCodec;

public class SingleLiveData<T> extends MutableLiveData<T> {

    public static final String TAG = "SingleLiveData";

    public final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    @MainThread
    public void observe(@NonNull LifecycleOwner owner, @NonNull final Observer<? super T> observer) {
        // Warns when an observer is already active, because with one shared flag only one observer
        // gets each value.
        if (hasActiveObservers()) {
            Log.w(TAG, StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        super.observe(owner, (data) -> {
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(data);
            }
        });
    }

    @Override
    @MainThread
    public void setValue(@Nullable T value) {
        pending.set(true);
        super.setValue(value);
    }

    @MainThread
    public void call() {
        setValue(null);
    }
}
