package com.flyco.dialog.listener;

/**
 * Stand-in for the FlycoDialog library's OnBtnClickL, which no registry serves: called when a
 * dialog button is clicked.
 */
public interface OnBtnClickL {
    void onBtnClick();
}
