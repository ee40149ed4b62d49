/*
 * Binds the R.layout.li layout, whose root is a NestedScrollView holding twenty-one required
 * children: a FrameLayout, four LinearLayouts, an ImageView, a Switch and fourteen TextViews. The
 * inflate overloads create the tree and pass it to bind. bind checks each child in field order and
 * throws on the first missing id, so a binding exists only when every child was found. The views
 * are public final fields, each set once by the private constructor.
 */
package com.obrato.quiz2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrato.quiz2.R;

import app.crypto.StringCodec;

public final class Qz2ActSettingsBinding implements ViewBinding {
  /**
   * Kept private; callers get it typed as NestedScrollView through getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;
  
  @NonNull
  public final FrameLayout adContainer;
  
  @NonNull
  public final LinearLayout groupAvatar;
  
  @NonNull
  public final LinearLayout groupLevel;
  
  @NonNull
  public final LinearLayout groupName;
  
  @NonNull
  public final LinearLayout groupUserID;
  
  @NonNull
  public final ImageView ivAvatar;
  
  /**
   * This is the platform android.widget.Switch. The view with id R.id.Ll丨LIiIL must be that class
   * or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Switch switchVoice;
  
  @NonNull
  public final TextView tvChannel;
  
  @NonNull
  public final TextView tvCheckUpdate;
  
  @NonNull
  public final TextView tvContact;
  
  @NonNull
  public final TextView tvDeleteAccount;
  
  @NonNull
  public final TextView tvEmail;
  
  @NonNull
  public final TextView tvFeedback;
  
  @NonNull
  public final TextView tvId;
  
  @NonNull
  public final TextView tvLevel;
  
  @NonNull
  public final TextView tvLoginOut;
  
  @NonNull
  public final TextView tvName;
  
  @NonNull
  public final TextView tvPrivacy;
  
  @NonNull
  public final TextView tvUser;
  
  @NonNull
  public final TextView tvVersion;
  
  @NonNull
  public final TextView tvVoice;
  
  /**
   * Arguments are matched by position. With fourteen TextView parameters in a row, a misordered
   * call still compiles but binds one text view under another's field name, so the call in bind
   * must follow this exact order.
   */
  private Qz2ActSettingsBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout adContainer, @NonNull LinearLayout groupAvatar,
      @NonNull LinearLayout groupLevel, @NonNull LinearLayout groupName,
      @NonNull LinearLayout groupUserID, @NonNull ImageView ivAvatar, @NonNull Switch switchVoice,
      @NonNull TextView tvChannel, @NonNull TextView tvCheckUpdate, @NonNull TextView tvContact,
      @NonNull TextView tvDeleteAccount, @NonNull TextView tvEmail, @NonNull TextView tvFeedback,
      @NonNull TextView tvId, @NonNull TextView tvLevel, @NonNull TextView tvLoginOut,
      @NonNull TextView tvName, @NonNull TextView tvPrivacy, @NonNull TextView tvUser,
      @NonNull TextView tvVersion, @NonNull TextView tvVoice) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.groupAvatar = groupAvatar;
    this.groupLevel = groupLevel;
    this.groupName = groupName;
    this.groupUserID = groupUserID;
    this.ivAvatar = ivAvatar;
    this.switchVoice = switchVoice;
    this.tvChannel = tvChannel;
    this.tvCheckUpdate = tvCheckUpdate;
    this.tvContact = tvContact;
    this.tvDeleteAccount = tvDeleteAccount;
    this.tvEmail = tvEmail;
    this.tvFeedback = tvFeedback;
    this.tvId = tvId;
    this.tvLevel = tvLevel;
    this.tvLoginOut = tvLoginOut;
    this.tvName = tvName;
    this.tvPrivacy = tvPrivacy;
    this.tvUser = tvUser;
    this.tvVersion = tvVersion;
    this.tvVoice = tvVoice;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static Qz2ActSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Qz2ActSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so inflate returns the NestedScrollView root rather than parent;
    // parent, if given, only supplies layout parameters here.
    View root = inflater.inflate(R.layout.li, parent, false);
    // A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Qz2ActSettingsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run top to bottom in field order, so when several ids are missing the exception
    // names only the earliest. For example, if R.id.Li丨 and R.id.Lliii were both absent, only
    // R.id.Li丨 would be reported.
    missingId: {
      id = R.id.l丨;
      // findChildViewById searches rootView's descendants and returns null when the id is absent.
      // Its generic result is cast to the declared type on assignment, so a view with this id but
      // another class throws ClassCastException instead of breaking out.
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.Li丨;
      LinearLayout groupAvatar = ViewBindings.findChildViewById(rootView, id);
      if (groupAvatar == null) {
        break missingId;
      }

      id = R.id.I1liL丨11;
      LinearLayout groupLevel = ViewBindings.findChildViewById(rootView, id);
      if (groupLevel == null) {
        break missingId;
      }

      id = R.id.ll丨LLil;
      LinearLayout groupName = ViewBindings.findChildViewById(rootView, id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.ll丨;
      LinearLayout groupUserID = ViewBindings.findChildViewById(rootView, id);
      if (groupUserID == null) {
        break missingId;
      }

      id = R.id.IIlLL;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.Ll丨LIiIL;
      Switch switchVoice = ViewBindings.findChildViewById(rootView, id);
      if (switchVoice == null) {
        break missingId;
      }

      id = R.id.IillIL;
      TextView tvChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvChannel == null) {
        break missingId;
      }

      id = R.id.丨丨LiI;
      TextView tvCheckUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckUpdate == null) {
        break missingId;
      }

      id = R.id.l丨丨丨;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.i1I丨1丨;
      TextView tvDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteAccount == null) {
        break missingId;
      }

      id = R.id.丨1I;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.丨I1丨I;
      TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.Iil;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.丨I丨;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.Lll丨iII;
      TextView tvLoginOut = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginOut == null) {
        break missingId;
      }

      id = R.id.Ii1L丨;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Qz2ActLoginBinding also uses R.id.lIiII1Li for its tvPrivacy. Ids may repeat across
      // layouts because each binding searches only its own tree.
      id = R.id.lIiII1Li;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.Lliii;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      id = R.id.i1IIiiL;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.L1I1ll丨1i;
      TextView tvVoice = ViewBindings.findChildViewById(rootView, id);
      if (tvVoice == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups succeed. The root must be a NestedScrollView, or
      // this cast throws ClassCastException.
      return new Qz2ActSettingsBinding((NestedScrollView) rootView, adContainer, groupAvatar,
          groupLevel, groupName, groupUserID, ivAvatar, switchVoice, tvChannel, tvCheckUpdate,
          tvContact, tvDeleteAccount, tvEmail, tvFeedback, tvId, tvLevel, tvLoginOut, tvName,
          tvPrivacy, tvUser, tvVersion, tvVoice);
    }
    // id still holds the first id that was not found. getResourceName gives its full name, and
    // that name is appended to the decoded string in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
