/*
 * Binds a layout whose RelativeLayout root holds two TextViews for options, two more TextViews and
 * two LottieAnimationViews. inflate builds the tree from the resource and hands it to bind, which
 * looks up six children by id and uses the root itself for groupAnswer. The binding is built only
 * when every lookup succeeds; otherwise bind throws a NullPointerException naming the first
 * missing resource.
 */
package com.obrato.quiz2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.obrato.quiz2.R;

import app.crypto.StringCodec;

public final class Qz2MediaLayoutQuizBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cap;

  /**
   * Always the same object as the root returned by getRoot(), so layout changes made through
   * either reference affect one view.
   */
  @NonNull
  public final RelativeLayout groupAnswer;

  @NonNull
  public final LottieAnimationView handA;

  @NonNull
  public final LottieAnimationView handB;

  @NonNull
  public final TextView quizOption0;

  @NonNull
  public final TextView quizOption1;

  @NonNull
  public final TextView title;

  private Qz2MediaLayoutQuizBinding(@NonNull RelativeLayout rootView, @NonNull TextView cap,
      @NonNull RelativeLayout groupAnswer, @NonNull LottieAnimationView handA,
      @NonNull LottieAnimationView handB, @NonNull TextView quizOption0,
      @NonNull TextView quizOption1, @NonNull TextView title) {
    this.rootView = rootView;
    this.cap = cap;
    this.groupAnswer = groupAnswer;
    this.handA = handA;
    this.handB = handB;
    this.quizOption0 = quizOption0;
    this.quizOption1 = quizOption1;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Qz2MediaLayoutQuizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Qz2MediaLayoutQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachToRoot false gives the root layout params suited to
    // that parent; addView then attaches it, needing a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.qz2_media_layout_quiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Qz2MediaLayoutQuizBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The first id that is not found leaves the block, so the checks run cap, hand_a, hand_b,
    // quiz_option0, quiz_option1, title, and only the earliest absent one is reported.
    missingId: {
      id = R.id.cap;
      TextView cap = ViewBindings.findChildViewById(rootView, id);
      if (cap == null) {
        break missingId;
      }

      // Taken directly from the root instead of being looked up, so it has no id check of its own
      // and cannot appear in the missing-view message.
      RelativeLayout groupAnswer = (RelativeLayout) rootView;

      id = R.id.hand_a;
      // The generic lookup casts to LottieAnimationView, so a different view type under hand_a
      // throws ClassCastException rather than breaking out.
      LottieAnimationView handA = ViewBindings.findChildViewById(rootView, id);
      if (handA == null) {
        break missingId;
      }

      id = R.id.hand_b;
      LottieAnimationView handB = ViewBindings.findChildViewById(rootView, id);
      if (handB == null) {
        break missingId;
      }

      id = R.id.quiz_option0;
      TextView quizOption0 = ViewBindings.findChildViewById(rootView, id);
      if (quizOption0 == null) {
        break missingId;
      }

      id = R.id.quiz_option1;
      TextView quizOption1 = ViewBindings.findChildViewById(rootView, id);
      if (quizOption1 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root cast fails with ClassCastException if
      // the root is not a RelativeLayout.
      return new Qz2MediaLayoutQuizBinding((RelativeLayout) rootView, cap, groupAnswer, handA,
          handB, quizOption0, quizOption1, title);
    }
    // getResourceName converts the failed id into its package:type/name form, which is appended to
    // the StringCodec.decode result to form the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.decode(new byte[] {}, new byte[] {}).concat(missingId));
  }
}
