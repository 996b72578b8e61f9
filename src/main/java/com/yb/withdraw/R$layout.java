package com.yb.withdraw;

/** The withdraw module's layouts, as the app's resource table numbers them. */
public final class R$layout {
    public static final int fragment_withdraw_tab = com.obreren.tgdfw.R.layout.fragment_withdraw_tab;
}
