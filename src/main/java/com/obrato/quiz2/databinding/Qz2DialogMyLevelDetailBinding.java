/*
 * Binds the largest of these dialog layouts: the root plus twenty-three named children, among them
 * nested ConstraintLayout groups, a ProgressBar, several TextViews and many ImageViews. inflate
 * creates the layout and delegates to bind. bind resolves each child by id in alphabetical field
 * order and returns an immutable holder only when all of them are found. Otherwise it throws with
 * the resource name of the first missing id.
 */
package com.obrato.quiz2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrato.quiz2.R;

import app.crypto.StringCodec;

public final class Qz2DialogMyLevelDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Uses the same id as the logout dialog's content field. That is fine because each lookup
   * searches only beneath the root passed to bind.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView copyTv;

  @NonNull
  public final ImageView deco;

  @NonNull
  public final ImageView fankuiIV;

  @NonNull
  public final ImageView gengxinIv;

  @NonNull
  public final ConstraintLayout groupInfo;

  @NonNull
  public final TextView idTv;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView nikeTv;

  /**
   * Only the reference is held. The bar's range and current value are not touched here and stay as
   * the layout defines them.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout progressBarLL;

  @NonNull
  public final TextView totalTv;

  @NonNull
  public final ImageView tuichuIV;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvNextLevel;

  @NonNull
  public final TextView tvProgress;

  /**
   * An ImageView here, while the other dialogs bind the same id as a TextView. The type a lookup
   * expects depends on which layout the root came from.
   */
  @NonNull
  public final ImageView tvTitle;

  @NonNull
  public final ConstraintLayout userLl;

  @NonNull
  public final ImageView yinsiIV;

  @NonNull
  public final ImageView yonghuIV;

  @NonNull
  public final ImageView zhuxiaoIV;

  /**
   * Arguments follow the same order as the lookups in bind. All fields are final and never
   * reassigned, so the holder stays fixed for the life of the view tree.
   */
  private Qz2DialogMyLevelDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull ImageView copyTv, @NonNull ImageView deco,
      @NonNull ImageView fankuiIV, @NonNull ImageView gengxinIv,
      @NonNull ConstraintLayout groupInfo, @NonNull TextView idTv, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivBg, @NonNull ImageView ivClose, @NonNull TextView nikeTv,
      @NonNull ProgressBar progressBar, @NonNull ConstraintLayout progressBarLL,
      @NonNull TextView totalTv, @NonNull ImageView tuichuIV, @NonNull TextView tvLevel,
      @NonNull TextView tvNextLevel, @NonNull TextView tvProgress, @NonNull ImageView tvTitle,
      @NonNull ConstraintLayout userLl, @NonNull ImageView yinsiIV, @NonNull ImageView yonghuIV,
      @NonNull ImageView zhuxiaoIV) {
    this.rootView = rootView;
    this.content = content;
    this.copyTv = copyTv;
    this.deco = deco;
    this.fankuiIV = fankuiIV;
    this.gengxinIv = gengxinIv;
    this.groupInfo = groupInfo;
    this.idTv = idTv;
    this.ivAvatar = ivAvatar;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.nikeTv = nikeTv;
    this.progressBar = progressBar;
    this.progressBarLL = progressBarLL;
    this.totalTv = totalTv;
    this.tuichuIV = tuichuIV;
    this.tvLevel = tvLevel;
    this.tvNextLevel = tvNextLevel;
    this.tvProgress = tvProgress;
    this.tvTitle = tvTitle;
    this.userLl = userLl;
    this.yinsiIV = yinsiIV;
    this.yonghuIV = yonghuIV;
    this.zhuxiaoIV = zhuxiaoIV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Qz2DialogMyLevelDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Qz2DialogMyLevelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's root itself. The parent, if given, is
    // used only for layout params.
    View root = inflater.inflate(R.layout.lIiL, parent, false);
    // When attachToParent is true, a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Qz2DialogMyLevelDetailBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out and is reported by its resource name.
    int id;
    // The first miss among the twenty-three lookups ends the search. For example, if deco and
    // zhuxiaoIV were both missing, only deco's id would be reported, because deco is checked
    // third.
    missingId: {
      id = R.id.ii丨;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.il;
      ImageView copyTv = ViewBindings.findChildViewById(rootView, id);
      if (copyTv == null) {
        break missingId;
      }

      id = R.id.iII;
      ImageView deco = ViewBindings.findChildViewById(rootView, id);
      if (deco == null) {
        break missingId;
      }

      id = R.id.ilLil;
      ImageView fankuiIV = ViewBindings.findChildViewById(rootView, id);
      if (fankuiIV == null) {
        break missingId;
      }

      id = R.id.lIilII;
      ImageView gengxinIv = ViewBindings.findChildViewById(rootView, id);
      if (gengxinIv == null) {
        break missingId;
      }

      id = R.id.ilII丨lil丨;
      ConstraintLayout groupInfo = ViewBindings.findChildViewById(rootView, id);
      if (groupInfo == null) {
        break missingId;
      }

      id = R.id.丨iL;
      TextView idTv = ViewBindings.findChildViewById(rootView, id);
      if (idTv == null) {
        break missingId;
      }

      id = R.id.IIlLL;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.III丨l丨L;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      // This is the same id that the withdraw preview and logout bindings use for ivClose. It is
      // found here only if this layout defines a view with it under the root.
      id = R.id.l丨丨L11LLi;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.丨Ll丨丨丨;
      TextView nikeTv = ViewBindings.findChildViewById(rootView, id);
      if (nikeTv == null) {
        break missingId;
      }

      id = R.id.i1丨i丨ILi;
      // Assigning to ProgressBar casts the found view. A view of another type at this id throws
      // ClassCastException rather than taking the missing-id path.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.Lli;
      ConstraintLayout progressBarLL = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLL == null) {
        break missingId;
      }

      id = R.id.i丨丨丨iiL;
      TextView totalTv = ViewBindings.findChildViewById(rootView, id);
      if (totalTv == null) {
        break missingId;
      }

      id = R.id.丨lL1I;
      ImageView tuichuIV = ViewBindings.findChildViewById(rootView, id);
      if (tuichuIV == null) {
        break missingId;
      }

      id = R.id.丨I丨;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.iLLl丨111;
      TextView tvNextLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvNextLevel == null) {
        break missingId;
      }

      id = R.id.l1i丨;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.丨liLlilIL;
      // Expects an ImageView at the id that the other dialogs read as a TextView. A TextView here
      // would throw ClassCastException.
      ImageView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.iI丨III;
      ConstraintLayout userLl = ViewBindings.findChildViewById(rootView, id);
      if (userLl == null) {
        break missingId;
      }

      id = R.id.i1L;
      ImageView yinsiIV = ViewBindings.findChildViewById(rootView, id);
      if (yinsiIV == null) {
        break missingId;
      }

      id = R.id.LLl1Li;
      ImageView yonghuIV = ViewBindings.findChildViewById(rootView, id);
      if (yonghuIV == null) {
        break missingId;
      }

      id = R.id.LlL11i;
      ImageView zhuxiaoIV = ViewBindings.findChildViewById(rootView, id);
      if (zhuxiaoIV == null) {
        break missingId;
      }

      // Casting the root assumes a ConstraintLayout; any other root type throws ClassCastException
      // before a holder is built.
      return new Qz2DialogMyLevelDetailBinding((ConstraintLayout) rootView, content, copyTv, deco,
          fankuiIV, gengxinIv, groupInfo, idTv, ivAvatar, ivBg, ivClose, nikeTv, progressBar,
          progressBarLL, totalTv, tuichuIV, tvLevel, tvNextLevel, tvProgress, tvTitle, userLl,
          yinsiIV, yonghuIV, zhuxiaoIV);
    }
    // Reached only after a break. getResourceName expands the failed id into its
    // package:type/entry name, which is appended to the StringCodec prefix to form the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.decode(new byte[]{},
                new byte[]{}).concat(missingId));
  }
}
