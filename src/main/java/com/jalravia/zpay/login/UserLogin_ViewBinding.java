/*
 * Puts the UserLogin screen's views into its fields and sends their taps to its handler methods,
 * then undoes all of it on unbind. The constructor looks up each view by id under a root view and
 * casts it to the field's type. For each view that takes taps, it attaches a debouncing listener
 * that calls a UserLogin method and keeps the view in a field of this class so that unbind can
 * detach it. unbind works once: it clears the target's fields and the listeners, and a second call
 * throws.
 */
package com.jalravia.zpay.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalravia.zpay.R;

public class UserLogin_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private UserLogin target;

  /**
   * Each of these nine fields holds one view that was given a click listener, so that unbind can
   * remove it; views that only fill fields, such as llTop and llSmsMode, are not kept here.
   */
  private View view2131230836;

  private View view2131231123;

  private View view2131230795;

  private View view2131230934;

  private View view2131230929;

  private View view2131230798;

  private View view2131230892;

  private View view2131230803;

  private View view2131231305;

  public UserLogin_ViewBinding(UserLogin target) {
    // Uses the window's decor view as the root, so the activity's content has to be set first or
    // the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public UserLogin_ViewBinding(final UserLogin target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing under source or the view is not of the given class; the quoted
    // text goes into that error message.
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", EditText.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
    target.copname = Utils.findRequiredViewAsType(source, R.id.copname, "field 'copname'", TextView.class);
    target.copaddress = Utils.findRequiredViewAsType(source, R.id.copaddress, "field 'copaddress'", TextView.class);
    // Lookup and cast are done as separate steps so that the same view object is both stored in
    // the field and given the listener.
    view = Utils.findRequiredView(source, R.id.cop_dp, "field 'dp' and method 'refIP'");
    target.dp = Utils.castView(view, R.id.cop_dp, "field 'dp'", ImageView.class);
    view2131230836 = view;
    // The debouncing listener drops a tap that arrives before the previous one has been handled,
    // so a double tap calls refIP once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.refIP();
      }
    });
    view = Utils.findRequiredView(source, R.id.reregistermysaccos, "field 'reregistermysaccos' and method 'clicked'");
    target.reregistermysaccos = Utils.castView(view, R.id.reregistermysaccos, "field 'reregistermysaccos'", TextView.class);
    view2131231123 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view because clicked is shared by reregistermysaccos, btnGetKey,
        // imgSms, btn_register and txt_sms and has to tell them apart.
        target.clicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_getKey, "field 'btnGetKey' and method 'clicked'");
    target.btnGetKey = Utils.castView(view, R.id.btn_getKey, "field 'btnGetKey'", Button.class);
    view2131230795 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_sms, "field 'imgSms', method 'clicked', and method 'onViewClicked'");
    target.imgSms = Utils.castView(view, R.id.img_sms, "field 'imgSms'", ImageView.class);
    view2131230934 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // A tap on img_sms runs two handlers in order: clicked with the view, then onViewClicked.
        target.clicked(p0);
        target.onViewClicked();
      }
    });
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.llSmsMode = Utils.findRequiredViewAsType(source, R.id.ll_smsMode, "field 'llSmsMode'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_mcoop, "field 'imgMcoop' and method 'refreshIp'");
    target.imgMcoop = Utils.castView(view, R.id.img_mcoop, "field 'imgMcoop'", ImageView.class);
    view2131230929 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.refreshIp();
      }
    });
    // btn_login, forget_password, btn_register and txt_sms are only tap targets; UserLogin gets no
    // field for them.
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'onbtnclicks'");
    view2131230798 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onbtnclicks();
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_password, "method 'forgetpassword'");
    view2131230892 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.forgetpassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_register, "method 'clicked'");
    view2131230803 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_sms, "method 'clicked'");
    view2131231305 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserLogin target = this.target;
    // Reading target into a local and nulling the field first makes a second unbind fail here
    // instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the target's view fields read null; it must not use them until views are bound
    // again.
    target.username = null;
    target.password = null;
    target.copname = null;
    target.copaddress = null;
    target.dp = null;
    target.reregistermysaccos = null;
    target.btnGetKey = null;
    target.imgSms = null;
    target.llTop = null;
    target.llSmsMode = null;
    target.imgMcoop = null;

    // Each anonymous listener holds the final target, so removing the listeners also stops the
    // views from keeping the UserLogin reachable.
    view2131230836.setOnClickListener(null);
    view2131230836 = null;
    view2131231123.setOnClickListener(null);
    view2131231123 = null;
    view2131230795.setOnClickListener(null);
    view2131230795 = null;
    view2131230934.setOnClickListener(null);
    view2131230934 = null;
    view2131230929.setOnClickListener(null);
    view2131230929 = null;
    view2131230798.setOnClickListener(null);
    view2131230798 = null;
    view2131230892.setOnClickListener(null);
    view2131230892 = null;
    view2131230803.setOnClickListener(null);
    view2131230803 = null;
    view2131231305.setOnClickListener(null);
    view2131231305 = null;
  }
}
