/*
 * Wraps the view tree of the fragment_withdraw_tab layout, whose root must be a
 * SmartRefreshLayout, and exposes each required child view as a typed, final field. Two routes
 * build an instance. Callers either inflate the layout through one of the inflate overloads, which
 * then calls bind, or pass an already inflated root straight to bind. bind resolves every child by
 * id in a fixed order and only calls the private constructor once all of them are found. If one is
 * missing, it throws and names that id instead. The root is held twice, as rootView and as
 * srlRefresh, which point to the same object.
 */
package com.yb.withdraw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yb.withdraw.R;
import com.misano.library.view.XMAutoFitStatusHeightView;
import com.misano.library.view.XMAutoHeightImageView;

public final class FragmentWithdrawTabBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object stored in srlRefresh, because bind passes the cast
   * root for both.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final Group groupCondition;

  @NonNull
  public final Group groupSuperRed;

  @NonNull
  public final ImageFilterView ivBalanceBoard;

  @NonNull
  public final XMAutoHeightImageView ivConfigButtons;

  @NonNull
  public final ImageFilterView ivConfigListBoard;

  @NonNull
  public final XMAutoHeightImageView ivConfigListTitle;

  @NonNull
  public final XMAutoHeightImageView ivFeedback;

  @NonNull
  public final ImageFilterView ivHeadAvatar;

  @NonNull
  public final ImageFilterView ivHeadAvatarBorder;

  @NonNull
  public final ImageFilterView ivInfoBoard;

  @NonNull
  public final LottieAnimationView ivReceiveCashEntrance;

  @NonNull
  public final XMAutoHeightImageView ivSetting;

  @NonNull
  public final LottieAnimationView ivSuperRedEntrance;

  @NonNull
  public final ImageFilterView ivSuperRedLabel;

  @NonNull
  public final ImageFilterView ivTypeCoin;

  @NonNull
  public final ImageFilterView ivTypeMoney;

  @NonNull
  public final LottieAnimationView ivUnfreezeEntrance;

  @NonNull
  public final XMAutoHeightImageView ivWithdrawOperation;

  @NonNull
  public final XMAutoHeightImageView ivWithdrawRecord;

  @NonNull
  public final ProgressBar pbConditionProgress;

  @NonNull
  public final RecyclerView rvContent;

  /**
   * The android.widget.Space from the imports, unlike spaceUnfreezeTop below, which is the
   * androidx.legacy Space class. The layout must declare each id with the matching class, or the
   * typed lookup in bind fails.
   */
  @NonNull
  public final Space spaceReceiveCashTop;

  /**
   * Written with its full package name because the simple name Space already refers to the
   * imported android.widget.Space.
   */
  @NonNull
  public final androidx.legacy.widget.Space spaceUnfreezeTop;

  /**
   * Not looked up by id. bind fills it with the root view itself, so refreshing and the root are
   * handled through one object.
   */
  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvAccountCode;

  @NonNull
  public final TextView tvBalanceConversionAmount;

  @NonNull
  public final TextView tvBalanceLabel;

  @NonNull
  public final TextView tvBalanceNum;

  @NonNull
  public final TextView tvClockCondition;

  @NonNull
  public final TextView tvConditionProgress;

  @NonNull
  public final TextView tvSuperRedEntrance;

  @NonNull
  public final AppCompatTextView tvTypeCoin;

  @NonNull
  public final AppCompatTextView tvTypeMoney;

  @NonNull
  public final TextView tvUnfreezeAmount;

  @NonNull
  public final AppCompatTextView tvUserLevel;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvWithdrawCondition;

  @NonNull
  public final AppCompatTextView tvWithdrawRule;

  @NonNull
  public final XMAutoFitStatusHeightView viewAutoFitStatus;

  private FragmentWithdrawTabBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull Group groupCondition, @NonNull Group groupSuperRed,
      @NonNull ImageFilterView ivBalanceBoard,
      @NonNull XMAutoHeightImageView ivConfigButtons,
      @NonNull ImageFilterView ivConfigListBoard,
      @NonNull XMAutoHeightImageView ivConfigListTitle,
      @NonNull XMAutoHeightImageView ivFeedback, @NonNull ImageFilterView ivHeadAvatar,
      @NonNull ImageFilterView ivHeadAvatarBorder, @NonNull ImageFilterView ivInfoBoard,
      @NonNull LottieAnimationView ivReceiveCashEntrance, @NonNull XMAutoHeightImageView ivSetting,
      @NonNull LottieAnimationView ivSuperRedEntrance, @NonNull ImageFilterView ivSuperRedLabel,
      @NonNull ImageFilterView ivTypeCoin, @NonNull ImageFilterView ivTypeMoney,
      @NonNull LottieAnimationView ivUnfreezeEntrance,
      @NonNull XMAutoHeightImageView ivWithdrawOperation,
      @NonNull XMAutoHeightImageView ivWithdrawRecord, @NonNull ProgressBar pbConditionProgress,
      @NonNull RecyclerView rvContent, @NonNull Space spaceReceiveCashTop,
      @NonNull androidx.legacy.widget.Space spaceUnfreezeTop, @NonNull SmartRefreshLayout srlRefresh,
      @NonNull TextView tvAccountCode, @NonNull TextView tvBalanceConversionAmount,
      @NonNull TextView tvBalanceLabel, @NonNull TextView tvBalanceNum,
      @NonNull TextView tvClockCondition, @NonNull TextView tvConditionProgress,
      @NonNull TextView tvSuperRedEntrance, @NonNull AppCompatTextView tvTypeCoin,
      @NonNull AppCompatTextView tvTypeMoney, @NonNull TextView tvUnfreezeAmount,
      @NonNull AppCompatTextView tvUserLevel, @NonNull TextView tvUserName,
      @NonNull TextView tvWithdrawCondition, @NonNull AppCompatTextView tvWithdrawRule,
      @NonNull XMAutoFitStatusHeightView viewAutoFitStatus) {
    // Each field is assigned once here and is final afterwards. A binding always refers to the one
    // view tree it was built from and cannot be re-pointed.
    this.rootView = rootView;
    this.groupCondition = groupCondition;
    this.groupSuperRed = groupSuperRed;
    this.ivBalanceBoard = ivBalanceBoard;
    this.ivConfigButtons = ivConfigButtons;
    this.ivConfigListBoard = ivConfigListBoard;
    this.ivConfigListTitle = ivConfigListTitle;
    this.ivFeedback = ivFeedback;
    this.ivHeadAvatar = ivHeadAvatar;
    this.ivHeadAvatarBorder = ivHeadAvatarBorder;
    this.ivInfoBoard = ivInfoBoard;
    this.ivReceiveCashEntrance = ivReceiveCashEntrance;
    this.ivSetting = ivSetting;
    this.ivSuperRedEntrance = ivSuperRedEntrance;
    this.ivSuperRedLabel = ivSuperRedLabel;
    this.ivTypeCoin = ivTypeCoin;
    this.ivTypeMoney = ivTypeMoney;
    this.ivUnfreezeEntrance = ivUnfreezeEntrance;
    this.ivWithdrawOperation = ivWithdrawOperation;
    this.ivWithdrawRecord = ivWithdrawRecord;
    this.pbConditionProgress = pbConditionProgress;
    this.rvContent = rvContent;
    this.spaceReceiveCashTop = spaceReceiveCashTop;
    this.spaceUnfreezeTop = spaceUnfreezeTop;
    this.srlRefresh = srlRefresh;
    this.tvAccountCode = tvAccountCode;
    this.tvBalanceConversionAmount = tvBalanceConversionAmount;
    this.tvBalanceLabel = tvBalanceLabel;
    this.tvBalanceNum = tvBalanceNum;
    this.tvClockCondition = tvClockCondition;
    this.tvConditionProgress = tvConditionProgress;
    this.tvSuperRedEntrance = tvSuperRedEntrance;
    this.tvTypeCoin = tvTypeCoin;
    this.tvTypeMoney = tvTypeMoney;
    this.tvUnfreezeAmount = tvUnfreezeAmount;
    this.tvUserLevel = tvUserLevel;
    this.tvUserName = tvUserName;
    this.tvWithdrawCondition = tvWithdrawCondition;
    this.tvWithdrawRule = tvWithdrawRule;
    this.viewAutoFitStatus = viewAutoFitStatus;
  }

  /**
   * Narrows the return type declared by ViewBinding from View to SmartRefreshLayout. Callers get
   * the refresh layout without a cast.
   */
  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    // Same reference as srlRefresh.
    return rootView;
  }

  /**
   * For callers with no parent container. The root is inflated without parent layout params and is
   * not attached anywhere.
   */
  @NonNull
  public static FragmentWithdrawTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null with attachToParent false is the only safe combination here, since the
    // three-argument form adds the root to the parent when asked.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWithdrawTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. With attach set, LayoutInflater returns the
    // parent rather than the layout root, and bind would then be handed the wrong view. The parent
    // is still passed so its layout params can be applied to the root.
    View root = inflater.inflate(R.layout.fragment_withdraw_tab, parent, false);
    // Attaching is done by hand after inflation. A caller that passes attachToParent true must
    // also pass a non-null parent, or parent.addView throws a NullPointerException before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding is built from the inflated root, not the parent, whether or not it was attached.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a SmartRefreshLayout whose layout declares every id looked up
   * below. The cast to SmartRefreshLayout is only reached after the first twenty-two lookups
   * succeed. A non-matching root with a missing early child therefore reports the missing id
   * rather than a cast error.
   */
  @NonNull
  public static FragmentWithdrawTabBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // Labeled block used as a jump target. Every failed lookup breaks out past the return
    // statement to the error path, with id still holding the value that just failed.
    missingId: {
      // id is set before each lookup, not after, so its value at a break is always the id that was
      // being searched for.
      id = R.id.groupCondition;
      // findChildViewById searches the children of rootView, and the generic result takes the type
      // of the local variable. A view that exists under this id but has another class fails with
      // ClassCastException on assignment, not with the missing-id error.
      Group groupCondition = ViewBindings.findChildViewById(rootView, id);
      if (groupCondition == null) {
        break missingId;
      }

      id = R.id.groupSuperRed;
      Group groupSuperRed = ViewBindings.findChildViewById(rootView, id);
      if (groupSuperRed == null) {
        break missingId;
      }

      // Example: if groupCondition and groupSuperRed are found but no ivBalanceBoard exists, id is
      // left at R.id.ivBalanceBoard. All later lookups are skipped, and the thrown message names
      // ivBalanceBoard.
      id = R.id.ivBalanceBoard;
      ImageFilterView ivBalanceBoard = ViewBindings.findChildViewById(rootView, id);
      if (ivBalanceBoard == null) {
        break missingId;
      }

      id = R.id.ivConfigButtons;
      XMAutoHeightImageView ivConfigButtons = ViewBindings.findChildViewById(rootView, id);
      if (ivConfigButtons == null) {
        break missingId;
      }

      id = R.id.ivConfigListBoard;
      ImageFilterView ivConfigListBoard = ViewBindings.findChildViewById(rootView, id);
      if (ivConfigListBoard == null) {
        break missingId;
      }

      id = R.id.ivConfigListTitle;
      XMAutoHeightImageView ivConfigListTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivConfigListTitle == null) {
        break missingId;
      }

      id = R.id.ivFeedback;
      XMAutoHeightImageView ivFeedback = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedback == null) {
        break missingId;
      }

      id = R.id.ivHeadAvatar;
      ImageFilterView ivHeadAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadAvatar == null) {
        break missingId;
      }

      id = R.id.ivHeadAvatarBorder;
      ImageFilterView ivHeadAvatarBorder = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadAvatarBorder == null) {
        break missingId;
      }

      id = R.id.ivInfoBoard;
      ImageFilterView ivInfoBoard = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoBoard == null) {
        break missingId;
      }

      // Three of the entrance fields are LottieAnimationView instances, so the layout must declare
      // those ids with that class.
      id = R.id.ivReceiveCashEntrance;
      LottieAnimationView ivReceiveCashEntrance = ViewBindings.findChildViewById(rootView, id);
      if (ivReceiveCashEntrance == null) {
        break missingId;
      }

      id = R.id.ivSetting;
      XMAutoHeightImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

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

      id = R.id.ivTypeCoin;
      ImageFilterView ivTypeCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivTypeCoin == null) {
        break missingId;
      }

      id = R.id.ivTypeMoney;
      ImageFilterView ivTypeMoney = ViewBindings.findChildViewById(rootView, id);
      if (ivTypeMoney == null) {
        break missingId;
      }

      id = R.id.ivUnfreezeEntrance;
      LottieAnimationView ivUnfreezeEntrance = ViewBindings.findChildViewById(rootView, id);
      if (ivUnfreezeEntrance == null) {
        break missingId;
      }

      id = R.id.ivWithdrawOperation;
      XMAutoHeightImageView ivWithdrawOperation = ViewBindings.findChildViewById(rootView, id);
      if (ivWithdrawOperation == null) {
        break missingId;
      }

      id = R.id.ivWithdrawRecord;
      XMAutoHeightImageView ivWithdrawRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivWithdrawRecord == null) {
        break missingId;
      }

      id = R.id.pbConditionProgress;
      ProgressBar pbConditionProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbConditionProgress == null) {
        break missingId;
      }

      id = R.id.rvContent;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      // The two spacer lookups use different Space classes. Swapping the declared class of either
      // id in the layout breaks its typed assignment here.
      id = R.id.spaceReceiveCashTop;
      Space spaceReceiveCashTop = ViewBindings.findChildViewById(rootView, id);
      if (spaceReceiveCashTop == null) {
        break missingId;
      }

      id = R.id.spaceUnfreezeTop;
      // The fully qualified type keeps this lookup distinct from the android.widget.Space lookup
      // just above.
      androidx.legacy.widget.Space spaceUnfreezeTop = ViewBindings.findChildViewById(rootView, id);
      if (spaceUnfreezeTop == null) {
        break missingId;
      }

      // No lookup and no null check here. The root itself is cast, and a root of another class
      // throws ClassCastException at this point instead of going to the missing-id path.
      SmartRefreshLayout srlRefresh = (SmartRefreshLayout) rootView;

      id = R.id.tvAccountCode;
      TextView tvAccountCode = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountCode == null) {
        break missingId;
      }

      id = R.id.tvBalanceConversionAmount;
      TextView tvBalanceConversionAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceConversionAmount == null) {
        break missingId;
      }

      id = R.id.tvBalanceLabel;
      TextView tvBalanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceLabel == null) {
        break missingId;
      }

      id = R.id.tvBalanceNum;
      TextView tvBalanceNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceNum == null) {
        break missingId;
      }

      id = R.id.tvClockCondition;
      TextView tvClockCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvClockCondition == null) {
        break missingId;
      }

      id = R.id.tvConditionProgress;
      TextView tvConditionProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvConditionProgress == null) {
        break missingId;
      }

      id = R.id.tvSuperRedEntrance;
      TextView tvSuperRedEntrance = ViewBindings.findChildViewById(rootView, id);
      if (tvSuperRedEntrance == null) {
        break missingId;
      }

      // tvTypeCoin, tvTypeMoney, tvUserLevel and tvWithdrawRule are typed as AppCompatTextView,
      // while the other text fields use plain TextView. The layout must match each declared class.
      id = R.id.tvTypeCoin;
      AppCompatTextView tvTypeCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeCoin == null) {
        break missingId;
      }

      id = R.id.tvTypeMoney;
      AppCompatTextView tvTypeMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeMoney == null) {
        break missingId;
      }

      id = R.id.tvUnfreezeAmount;
      TextView tvUnfreezeAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvUnfreezeAmount == null) {
        break missingId;
      }

      id = R.id.tvUserLevel;
      AppCompatTextView tvUserLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvUserLevel == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvWithdrawCondition;
      TextView tvWithdrawCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawCondition == null) {
        break missingId;
      }

      id = R.id.tvWithdrawRule;
      AppCompatTextView tvWithdrawRule = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawRule == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return below means all thirty-eight child lookups
      // found a view, plus the root cast.
      id = R.id.viewAutoFitStatus;
      XMAutoFitStatusHeightView viewAutoFitStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewAutoFitStatus == null) {
        break missingId;
      }

      // The root is cast again for the rootView field and also passed as srlRefresh. The arguments
      // follow the constructor's parameter order exactly, so reordering one side without the other
      // would silently swap fields of the same type.
      return new FragmentWithdrawTabBinding((SmartRefreshLayout) rootView, groupCondition,
          groupSuperRed, ivBalanceBoard, ivConfigButtons, ivConfigListBoard, ivConfigListTitle,
          ivFeedback, ivHeadAvatar, ivHeadAvatarBorder, ivInfoBoard, ivReceiveCashEntrance,
          ivSetting, ivSuperRedEntrance, ivSuperRedLabel, ivTypeCoin, ivTypeMoney,
          ivUnfreezeEntrance, ivWithdrawOperation, ivWithdrawRecord, pbConditionProgress, rvContent,
          spaceReceiveCashTop, spaceUnfreezeTop, srlRefresh, tvAccountCode,
          tvBalanceConversionAmount, tvBalanceLabel, tvBalanceNum, tvClockCondition,
          tvConditionProgress, tvSuperRedEntrance, tvTypeCoin, tvTypeMoney, tvUnfreezeAmount,
          tvUserLevel, tvUserName, tvWithdrawCondition, tvWithdrawRule, viewAutoFitStatus);
    }
    // Only reached through a break. getResourceName turns the numeric id into its full resource
    // name, so the error reads as a layout id rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException whose message is the fixed prefix followed
    // by that resource name. Callers that catch exceptions around bind must expect this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
