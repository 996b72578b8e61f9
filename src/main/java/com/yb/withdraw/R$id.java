package com.yb.withdraw;

/** The ids that FragmentWithdrawTabBinding looks up, as the app's resource table numbers them. */
public final class R$id {
    public static final int groupCondition = com.obreren.tgdfw.R.id.groupCondition;
    public static final int groupSuperRed = com.obreren.tgdfw.R.id.groupSuperRed;
    public static final int ivBalanceBoard = com.obreren.tgdfw.R.id.ivBalanceBoard;
    public static final int ivConfigButtons = com.obreren.tgdfw.R.id.ivConfigButtons;
    public static final int ivConfigListBoard = com.obreren.tgdfw.R.id.ivConfigListBoard;
    public static final int ivConfigListTitle = com.obreren.tgdfw.R.id.ivConfigListTitle;
    public static final int ivFeedback = com.obreren.tgdfw.R.id.ivFeedback;
    public static final int ivHeadAvatar = com.obreren.tgdfw.R.id.ivHeadAvatar;
    public static final int ivHeadAvatarBorder = com.obreren.tgdfw.R.id.ivHeadAvatarBorder;
    public static final int ivInfoBoard = com.obreren.tgdfw.R.id.ivInfoBoard;
    public static final int ivReceiveCashEntrance = com.obreren.tgdfw.R.id.ivReceiveCashEntrance;
    public static final int ivSetting = com.obreren.tgdfw.R.id.ivSetting;
    public static final int ivSuperRedEntrance = com.obreren.tgdfw.R.id.ivSuperRedEntrance;
    public static final int ivSuperRedLabel = com.obreren.tgdfw.R.id.ivSuperRedLabel;
    public static final int ivTypeCoin = com.obreren.tgdfw.R.id.ivTypeCoin;
    public static final int ivTypeMoney = com.obreren.tgdfw.R.id.ivTypeMoney;
    public static final int ivUnfreezeEntrance = com.obreren.tgdfw.R.id.ivUnfreezeEntrance;
    public static final int ivWithdrawOperation = com.obreren.tgdfw.R.id.ivWithdrawOperation;
    public static final int ivWithdrawRecord = com.obreren.tgdfw.R.id.ivWithdrawRecord;
    public static final int pbConditionProgress = com.obreren.tgdfw.R.id.pbConditionProgress;
    public static final int rvContent = com.obreren.tgdfw.R.id.rvContent;
    public static final int spaceReceiveCashTop = com.obreren.tgdfw.R.id.spaceReceiveCashTop;
    public static final int spaceUnfreezeTop = com.obreren.tgdfw.R.id.spaceUnfreezeTop;
    public static final int tvAccountCode = com.obreren.tgdfw.R.id.tvAccountCode;
    public static final int tvBalanceConversionAmount = com.obreren.tgdfw.R.id.tvBalanceConversionAmount;
    public static final int tvBalanceLabel = com.obreren.tgdfw.R.id.tvBalanceLabel;
    public static final int tvBalanceNum = com.obreren.tgdfw.R.id.tvBalanceNum;
    public static final int tvClockCondition = com.obreren.tgdfw.R.id.tvClockCondition;
    public static final int tvConditionProgress = com.obreren.tgdfw.R.id.tvConditionProgress;
    public static final int tvSuperRedEntrance = com.obreren.tgdfw.R.id.tvSuperRedEntrance;
    public static final int tvTypeCoin = com.obreren.tgdfw.R.id.tvTypeCoin;
    public static final int tvTypeMoney = com.obreren.tgdfw.R.id.tvTypeMoney;
    public static final int tvUnfreezeAmount = com.obreren.tgdfw.R.id.tvUnfreezeAmount;
    public static final int tvUserLevel = com.obreren.tgdfw.R.id.tvUserLevel;
    public static final int tvUserName = com.obreren.tgdfw.R.id.tvUserName;
    public static final int tvWithdrawCondition = com.obreren.tgdfw.R.id.tvWithdrawCondition;
    public static final int tvWithdrawRule = com.obreren.tgdfw.R.id.tvWithdrawRule;
    public static final int viewAutoFitStatus = com.obreren.tgdfw.R.id.viewAutoFitStatus;
}
