/*
 * Fills and clears MineActivity's top bar field for ButterKnife. The one-argument constructor
 * searches from the window's decor view, so it needs the content view already set. unbind nulls
 * both the stored target and the field, and a second unbind throws IllegalStateException.
 */
package com.example.dell_1.cloud;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.dell_1.cloud.Layout.TopActionBarLayout;

public class MineActivity_ViewBinding implements Unbinder {
  private MineActivity target;

  @UiThread
  public MineActivity_ViewBinding(MineActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineActivity_ViewBinding(MineActivity target, View source) {
    this.target = target;

    // The lookup fails instead of leaving the field null if the view is missing or of another
    // type, and the field's name is given in the message.
    target.topActionBarLayout = Utils.findRequiredViewAsType(source, R.id.topactionbar, "field 'topActionBarLayout'", TopActionBarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topActionBarLayout = null;
  }
}
