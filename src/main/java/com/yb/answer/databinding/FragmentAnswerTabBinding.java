/*
 * Wraps the views of the fragment_answer_tab layout in typed, final fields so callers can reach
 * them without their own findViewById calls. Control runs from either inflate overload into bind,
 * which looks up each child by resource id in a fixed order and passes every result to the private
 * constructor. A caller only ever receives an instance whose fields are all non-null, because bind
 * throws on the first lookup that fails. getRoot hands the root ConstraintLayout to whoever
 * displays it. An instance keeps no state beyond these references and does no work after
 * construction.
 */
package com.yb.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.yb.answer.R;
import com.yb.answer.widget.QuestionOptionView;
import com.misano.library.view.XMAutoFitStatusHeightView;
import com.misano.library.view.XMAutoHeightImageView;

public final class FragmentAnswerTabBinding implements ViewBinding {
  /**
   * The inflated root, reached only through getRoot; bind casts the view it is given, so the
   * layout's root must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flGuessContainer;

  /**
   * A ConstraintLayout Group; setting its visibility applies to every view its
   * constraint_referenced_ids list names, so one call shows or hides a whole cluster.
   */
  @NonNull
  public final Group groupBalanceCoinTip;

  @NonNull
  public final Group groupBalanceMoneyTip;

  @NonNull
  public final Group groupCashTask;

  @NonNull
  public final Group groupSuperRed;

  @NonNull
  public final XMAutoHeightImageView ivAnswerTask;

  /**
   * LottieAnimationView plays Lottie animations; which animation and when it starts is decided by
   * callers, not here.
   */
  @NonNull
  public final LottieAnimationView ivAnswerTipAnim;

  @NonNull
  public final XMAutoHeightImageView ivBalanceCoinIcon;

  @NonNull
  public final ImageFilterView ivBalanceCoinTipBoard;

  /**
   * Typed as TextView despite its prefix, so the layout must declare a TextView or subclass under
   * this id or bind fails with a ClassCastException.
   */
  @NonNull
  public final TextView ivBalanceCoinWithdraw;

  @NonNull
  public final ImageFilterView ivBalanceMoneyTipBoard;

  @NonNull
  public final TextView ivBalanceMoneyWithdraw;

  @NonNull
  public final ImageFilterView ivBg;

  @NonNull
  public final XMAutoHeightImageView ivCashTaskEntrance;

  @NonNull
  public final XMAutoHeightImageView ivMusicBoard;

  @NonNull
  public final LottieAnimationView ivReceiveCashEntrance;

  @NonNull
  public final LottieAnimationView ivSuperRedEntrance;

  @NonNull
  public final ImageFilterView ivSuperRedLabel;

  @NonNull
  public final LottieAnimationView ivUnfreezeEntrance;

  /**
   * Both option fields share one custom widget type and are required; bind fails if either id is
   * absent.
   */
  @NonNull
  public final QuestionOptionView optionFirst;

  @NonNull
  public final QuestionOptionView optionSecond;

  @NonNull
  public final ProgressBar pbCashTask;

  /**
   * Space views draw nothing; only their size and position in the layout matter, yet bind still
   * requires each of them.
   */
  @NonNull
  public final Space spaceAnswerTask;

  @NonNull
  public final Space spaceBalanceCoinEnd;

  @NonNull
  public final Space spaceBalanceCoinTipArrow;

  @NonNull
  public final Space spaceBalanceCoinTipBottom;

  @NonNull
  public final Space spaceBalanceMoneyStart;

  @NonNull
  public final Space spaceBalanceMoneyTipArrow;

  @NonNull
  public final Space spaceBalanceMoneyTipBottom;

  @NonNull
  public final Space spaceHorizontal;

  @NonNull
  public final Space spaceQuestionTop;

  @NonNull
  public final Space spaceReceiveCashTop;

  @NonNull
  public final Space spaceTipAnim;

  @NonNull
  public final TextView tvBalanceCoinNum;

  @NonNull
  public final TextView tvBalanceCoinTip;

  @NonNull
  public final TextView tvBalanceMoneyNum;

  @NonNull
  public final TextView tvBalanceMoneyTip;

  @NonNull
  public final TextView tvCashTaskEntranceTip;

  @NonNull
  public final TextView tvCashTaskProgress;

  @NonNull
  public final TextView tvSuperRedEntrance;

  @NonNull
  public final TextView tvUnfreezeAmount;

  @NonNull
  public final XMAutoFitStatusHeightView viewAutoFitStatus;

  /**
   * Declared as plain View, so any view class under this id satisfies bind.
   */
  @NonNull
  public final View viewMusicBoard;

  private FragmentAnswerTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flGuessContainer, @NonNull Group groupBalanceCoinTip,
      @NonNull Group groupBalanceMoneyTip, @NonNull Group groupCashTask,
      @NonNull Group groupSuperRed, @NonNull XMAutoHeightImageView ivAnswerTask,
      @NonNull LottieAnimationView ivAnswerTipAnim,
      @NonNull XMAutoHeightImageView ivBalanceCoinIcon,
      @NonNull ImageFilterView ivBalanceCoinTipBoard, @NonNull TextView ivBalanceCoinWithdraw,
      @NonNull ImageFilterView ivBalanceMoneyTipBoard, @NonNull TextView ivBalanceMoneyWithdraw,
      @NonNull ImageFilterView ivBg, @NonNull XMAutoHeightImageView ivCashTaskEntrance,
      @NonNull XMAutoHeightImageView ivMusicBoard, @NonNull LottieAnimationView ivReceiveCashEntrance,
      @NonNull LottieAnimationView ivSuperRedEntrance, @NonNull ImageFilterView ivSuperRedLabel,
      @NonNull LottieAnimationView ivUnfreezeEntrance, @NonNull QuestionOptionView optionFirst,
      @NonNull QuestionOptionView optionSecond, @NonNull ProgressBar pbCashTask,
      @NonNull Space spaceAnswerTask, @NonNull Space spaceBalanceCoinEnd,
      @NonNull Space spaceBalanceCoinTipArrow, @NonNull Space spaceBalanceCoinTipBottom,
      @NonNull Space spaceBalanceMoneyStart, @NonNull Space spaceBalanceMoneyTipArrow,
      @NonNull Space spaceBalanceMoneyTipBottom, @NonNull Space spaceHorizontal,
      @NonNull Space spaceQuestionTop, @NonNull Space spaceReceiveCashTop,
      @NonNull Space spaceTipAnim, @NonNull TextView tvBalanceCoinNum,
      @NonNull TextView tvBalanceCoinTip, @NonNull TextView tvBalanceMoneyNum,
      @NonNull TextView tvBalanceMoneyTip, @NonNull TextView tvCashTaskEntranceTip,
      @NonNull TextView tvCashTaskProgress, @NonNull TextView tvSuperRedEntrance,
      @NonNull TextView tvUnfreezeAmount, @NonNull XMAutoFitStatusHeightView viewAutoFitStatus,
      @NonNull View viewMusicBoard) {
    // Plain assignments with no checks or copies, since bind has already rejected any missing
    // view.
    this.rootView = rootView;
    this.flGuessContainer = flGuessContainer;
    this.groupBalanceCoinTip = groupBalanceCoinTip;
    this.groupBalanceMoneyTip = groupBalanceMoneyTip;
    this.groupCashTask = groupCashTask;
    this.groupSuperRed = groupSuperRed;
    this.ivAnswerTask = ivAnswerTask;
    this.ivAnswerTipAnim = ivAnswerTipAnim;
    this.ivBalanceCoinIcon = ivBalanceCoinIcon;
    this.ivBalanceCoinTipBoard = ivBalanceCoinTipBoard;
    this.ivBalanceCoinWithdraw = ivBalanceCoinWithdraw;
    this.ivBalanceMoneyTipBoard = ivBalanceMoneyTipBoard;
    this.ivBalanceMoneyWithdraw = ivBalanceMoneyWithdraw;
    this.ivBg = ivBg;
    this.ivCashTaskEntrance = ivCashTaskEntrance;
    this.ivMusicBoard = ivMusicBoard;
    this.ivReceiveCashEntrance = ivReceiveCashEntrance;
    this.ivSuperRedEntrance = ivSuperRedEntrance;
    this.ivSuperRedLabel = ivSuperRedLabel;
    this.ivUnfreezeEntrance = ivUnfreezeEntrance;
    this.optionFirst = optionFirst;
    this.optionSecond = optionSecond;
    this.pbCashTask = pbCashTask;
    this.spaceAnswerTask = spaceAnswerTask;
    this.spaceBalanceCoinEnd = spaceBalanceCoinEnd;
    this.spaceBalanceCoinTipArrow = spaceBalanceCoinTipArrow;
    this.spaceBalanceCoinTipBottom = spaceBalanceCoinTipBottom;
    this.spaceBalanceMoneyStart = spaceBalanceMoneyStart;
    this.spaceBalanceMoneyTipArrow = spaceBalanceMoneyTipArrow;
    this.spaceBalanceMoneyTipBottom = spaceBalanceMoneyTipBottom;
    this.spaceHorizontal = spaceHorizontal;
    this.spaceQuestionTop = spaceQuestionTop;
    this.spaceReceiveCashTop = spaceReceiveCashTop;
    this.spaceTipAnim = spaceTipAnim;
    this.tvBalanceCoinNum = tvBalanceCoinNum;
    this.tvBalanceCoinTip = tvBalanceCoinTip;
    this.tvBalanceMoneyNum = tvBalanceMoneyNum;
    this.tvBalanceMoneyTip = tvBalanceMoneyTip;
    this.tvCashTaskEntranceTip = tvCashTaskEntranceTip;
    this.tvCashTaskProgress = tvCashTaskProgress;
    this.tvSuperRedEntrance = tvSuperRedEntrance;
    this.tvUnfreezeAmount = tvUnfreezeAmount;
    this.viewAutoFitStatus = viewAutoFitStatus;
    this.viewMusicBoard = viewMusicBoard;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout and returns the same instance on every
   * call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater cannot build layout params for the root, so the root's
   * layout_* XML attributes are dropped and the view comes back unattached.
   */
  @NonNull
  public static FragmentAnswerTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since the code calls parent.addView
   * without a null check.
   */
  @NonNull
  public static FragmentAnswerTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so LayoutInflater returns the
    // inflated root rather than the parent; a non-null parent is still used to build the root's
    // layout params.
    View root = inflater.inflate(R.layout.fragment_answer_tab, parent, false);
    // Attaching by hand here gives the same result as letting the inflater attach, while keeping
    // root pointing at the inflated view.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required view is missing the exception is thrown after the
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * Uses ViewBindings.findChildViewById, which searches the root's descendants rather than the
   * root itself, and relies on generic inference to cast each result to its local's type. For
   * example, if ivBg is absent, id is left as R.id.ivBg and the message ends with its resource
   * name in package:type/entry form, such as com.yb.answer:id/ivBg.
   */
  @NonNull
  public static FragmentAnswerTabBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's resource id.
    int id;
    // The labeled block serves as a jump target: every break skips the return and lands on the
    // throw below it, and the only normal exit is the return.
    missingId: {
      // Lookups follow the constructor's parameter order, so when several views are missing only
      // the first in this order is reported; with both groupCashTask and tvUnfreezeAmount absent,
      // the message names groupCashTask.
      id = R.id.flGuessContainer;
      FrameLayout flGuessContainer = ViewBindings.findChildViewById(rootView, id);
      if (flGuessContainer == null) {
        break missingId;
      }

      id = R.id.groupBalanceCoinTip;
      Group groupBalanceCoinTip = ViewBindings.findChildViewById(rootView, id);
      if (groupBalanceCoinTip == null) {
        break missingId;
      }

      id = R.id.groupBalanceMoneyTip;
      Group groupBalanceMoneyTip = ViewBindings.findChildViewById(rootView, id);
      if (groupBalanceMoneyTip == null) {
        break missingId;
      }

      id = R.id.groupCashTask;
      Group groupCashTask = ViewBindings.findChildViewById(rootView, id);
      if (groupCashTask == null) {
        break missingId;
      }

      id = R.id.groupSuperRed;
      Group groupSuperRed = ViewBindings.findChildViewById(rootView, id);
      if (groupSuperRed == null) {
        break missingId;
      }

      // Each local's declared type is the cast target, so a view with the right id but an
      // incompatible class throws ClassCastException here instead of reaching the null check.
      id = R.id.ivAnswerTask;
      XMAutoHeightImageView ivAnswerTask = ViewBindings.findChildViewById(rootView, id);
      if (ivAnswerTask == null) {
        break missingId;
      }

      id = R.id.ivAnswerTipAnim;
      LottieAnimationView ivAnswerTipAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivAnswerTipAnim == null) {
        break missingId;
      }

      id = R.id.ivBalanceCoinIcon;
      XMAutoHeightImageView ivBalanceCoinIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBalanceCoinIcon == null) {
        break missingId;
      }

      id = R.id.ivBalanceCoinTipBoard;
      ImageFilterView ivBalanceCoinTipBoard = ViewBindings.findChildViewById(rootView, id);
      if (ivBalanceCoinTipBoard == null) {
        break missingId;
      }

      // The same TextView typing as the field applies here: an image view under this id would fail
      // the cast.
      id = R.id.ivBalanceCoinWithdraw;
      TextView ivBalanceCoinWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (ivBalanceCoinWithdraw == null) {
        break missingId;
      }

      id = R.id.ivBalanceMoneyTipBoard;
      ImageFilterView ivBalanceMoneyTipBoard = ViewBindings.findChildViewById(rootView, id);
      if (ivBalanceMoneyTipBoard == null) {
        break missingId;
      }

      id = R.id.ivBalanceMoneyWithdraw;
      TextView ivBalanceMoneyWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (ivBalanceMoneyWithdraw == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageFilterView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivCashTaskEntrance;
      XMAutoHeightImageView ivCashTaskEntrance = ViewBindings.findChildViewById(rootView, id);
      if (ivCashTaskEntrance == null) {
        break missingId;
      }

      id = R.id.ivMusicBoard;
      XMAutoHeightImageView ivMusicBoard = ViewBindings.findChildViewById(rootView, id);
      if (ivMusicBoard == null) {
        break missingId;
      }

      id = R.id.ivReceiveCashEntrance;
      LottieAnimationView ivReceiveCashEntrance = ViewBindings.findChildViewById(rootView, id);
      if (ivReceiveCashEntrance == null) {
        break missingId;
      }

      // Each LottieAnimationView lookup follows the same pattern, so a missing or wrongly typed
      // animation view stops binding just like any other view.
      id = R.id.ivSuperRedEntrance;
      LottieAnimationView ivSuperRedEntrance = ViewBindings.findChildViewById(rootView, id);
      if (ivSuperRedEntrance == null) {
        break missingId;
      }

      id = R.id.ivSuperRedLabel;
      ImageFilterView ivSuperRedLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivSuperRedLabel == null) {
        break missingId;
      }

      id = R.id.ivUnfreezeEntrance;
      LottieAnimationView ivUnfreezeEntrance = ViewBindings.findChildViewById(rootView, id);
      if (ivUnfreezeEntrance == null) {
        break missingId;
      }

      // Both QuestionOptionView lookups must succeed; there is no fallback that binds one option
      // without the other.
      id = R.id.optionFirst;
      QuestionOptionView optionFirst = ViewBindings.findChildViewById(rootView, id);
      if (optionFirst == null) {
        break missingId;
      }

      id = R.id.optionSecond;
      QuestionOptionView optionSecond = ViewBindings.findChildViewById(rootView, id);
      if (optionSecond == null) {
        break missingId;
      }

      id = R.id.pbCashTask;
      ProgressBar pbCashTask = ViewBindings.findChildViewById(rootView, id);
      if (pbCashTask == null) {
        break missingId;
      }

      // Space lookups are as strict as visible views: removing a spacer from the layout makes bind
      // throw even though nothing would look different.
      id = R.id.spaceAnswerTask;
      Space spaceAnswerTask = ViewBindings.findChildViewById(rootView, id);
      if (spaceAnswerTask == null) {
        break missingId;
      }

      id = R.id.spaceBalanceCoinEnd;
      Space spaceBalanceCoinEnd = ViewBindings.findChildViewById(rootView, id);
      if (spaceBalanceCoinEnd == null) {
        break missingId;
      }

      id = R.id.spaceBalanceCoinTipArrow;
      Space spaceBalanceCoinTipArrow = ViewBindings.findChildViewById(rootView, id);
      if (spaceBalanceCoinTipArrow == null) {
        break missingId;
      }

      id = R.id.spaceBalanceCoinTipBottom;
      Space spaceBalanceCoinTipBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceBalanceCoinTipBottom == null) {
        break missingId;
      }

      id = R.id.spaceBalanceMoneyStart;
      Space spaceBalanceMoneyStart = ViewBindings.findChildViewById(rootView, id);
      if (spaceBalanceMoneyStart == null) {
        break missingId;
      }

      id = R.id.spaceBalanceMoneyTipArrow;
      Space spaceBalanceMoneyTipArrow = ViewBindings.findChildViewById(rootView, id);
      if (spaceBalanceMoneyTipArrow == null) {
        break missingId;
      }

      id = R.id.spaceBalanceMoneyTipBottom;
      Space spaceBalanceMoneyTipBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceBalanceMoneyTipBottom == null) {
        break missingId;
      }

      id = R.id.spaceHorizontal;
      Space spaceHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (spaceHorizontal == null) {
        break missingId;
      }

      id = R.id.spaceQuestionTop;
      Space spaceQuestionTop = ViewBindings.findChildViewById(rootView, id);
      if (spaceQuestionTop == null) {
        break missingId;
      }

      id = R.id.spaceReceiveCashTop;
      Space spaceReceiveCashTop = ViewBindings.findChildViewById(rootView, id);
      if (spaceReceiveCashTop == null) {
        break missingId;
      }

      id = R.id.spaceTipAnim;
      Space spaceTipAnim = ViewBindings.findChildViewById(rootView, id);
      if (spaceTipAnim == null) {
        break missingId;
      }

      // A null check is the only test applied; bind reads no text, visibility or content from
      // these TextViews.
      id = R.id.tvBalanceCoinNum;
      TextView tvBalanceCoinNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceCoinNum == null) {
        break missingId;
      }

      id = R.id.tvBalanceCoinTip;
      TextView tvBalanceCoinTip = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceCoinTip == null) {
        break missingId;
      }

      id = R.id.tvBalanceMoneyNum;
      TextView tvBalanceMoneyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceMoneyNum == null) {
        break missingId;
      }

      id = R.id.tvBalanceMoneyTip;
      TextView tvBalanceMoneyTip = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceMoneyTip == null) {
        break missingId;
      }

      id = R.id.tvCashTaskEntranceTip;
      TextView tvCashTaskEntranceTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCashTaskEntranceTip == null) {
        break missingId;
      }

      id = R.id.tvCashTaskProgress;
      TextView tvCashTaskProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvCashTaskProgress == null) {
        break missingId;
      }

      id = R.id.tvSuperRedEntrance;
      TextView tvSuperRedEntrance = ViewBindings.findChildViewById(rootView, id);
      if (tvSuperRedEntrance == null) {
        break missingId;
      }

      id = R.id.tvUnfreezeAmount;
      TextView tvUnfreezeAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvUnfreezeAmount == null) {
        break missingId;
      }

      // The custom status-height view is found and stored like the others; bind configures nothing
      // on it.
      id = R.id.viewAutoFitStatus;
      XMAutoFitStatusHeightView viewAutoFitStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewAutoFitStatus == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the check below with a non-null value means every
      // required view was found.
      id = R.id.viewMusicBoard;
      View viewMusicBoard = ViewBindings.findChildViewById(rootView, id);
      if (viewMusicBoard == null) {
        break missingId;
      }

      // The cast of rootView to ConstraintLayout happens only after all lookups pass, so a root of
      // another type fails here with ClassCastException rather than the missing-view exception.
      return new FragmentAnswerTabBinding((ConstraintLayout) rootView, flGuessContainer,
          groupBalanceCoinTip, groupBalanceMoneyTip, groupCashTask, groupSuperRed, ivAnswerTask,
          ivAnswerTipAnim, ivBalanceCoinIcon, ivBalanceCoinTipBoard, ivBalanceCoinWithdraw,
          ivBalanceMoneyTipBoard, ivBalanceMoneyWithdraw, ivBg, ivCashTaskEntrance, ivMusicBoard,
          ivReceiveCashEntrance, ivSuperRedEntrance, ivSuperRedLabel, ivUnfreezeEntrance,
          optionFirst, optionSecond, pbCashTask, spaceAnswerTask, spaceBalanceCoinEnd,
          spaceBalanceCoinTipArrow, spaceBalanceCoinTipBottom, spaceBalanceMoneyStart,
          spaceBalanceMoneyTipArrow, spaceBalanceMoneyTipBottom, spaceHorizontal, spaceQuestionTop,
          spaceReceiveCashTop, spaceTipAnim, tvBalanceCoinNum, tvBalanceCoinTip, tvBalanceMoneyNum,
          tvBalanceMoneyTip, tvCashTaskEntranceTip, tvCashTaskProgress, tvSuperRedEntrance,
          tvUnfreezeAmount, viewAutoFitStatus, viewMusicBoard);
    }
    // Reached only through a break, so id always holds the R.id constant of the lookup that
    // failed, and getResourceName can turn it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a missing view as a NullPointerException carrying the resource name, which tells the
    // maintainer which id the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
