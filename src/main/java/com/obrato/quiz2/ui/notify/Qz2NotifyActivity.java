/*
 * Acts as a pass-through screen. On creation it asks the shared ProgressNotifier for a launch
 * intent and starts it when one exists, then finishes itself and logs an analytics event.
 */
package com.obrato.quiz2.ui.notify;

import android.content.Intent;
import android.os.Bundle;

import com.obrato.quiz2.databinding.Qz2ActivityNotifyBinding;
import com.solroto.base.binding.BindingActivity;

import app.progressnotify.ProgressNotifier;

import app.tracking.AnalyticsKt;

import org.jetbrains.annotations.Nullable;

import app.crypto.StringCodec;

public final class Qz2NotifyActivity extends BindingActivity<Qz2ActivityNotifyBinding> {

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Intent notifyIntent = ProgressNotifier.instance.getLaunchIntent(this);
    if (notifyIntent != null) {
      startActivity(notifyIntent);
    }
    // Called whether or not an intent was found, so this activity closes even when there is
    // nothing to launch.
    finish();
    AnalyticsKt.logEvent(StringCodec.decode(new byte[]{},new byte[]{}),null);
  }

}
