/*
 * Binds a home fragment's view fields to views in its layout, and sends clicks on nine of those
 * views to the fragment's single onViewClicked handler. The constructor looks up each view by id
 * from the given root. A view that needs both a field and a click handler is found and then cast.
 * A field-only view is found and cast in one step. A click-only view is just found. Each clicked
 * view is also kept in a private field so that unbind can later clear the fragment fields, remove
 * every listener and drop those references. Unbind works once; a second call throws.
 */
package com.jalravia.zpay.Dashboard;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalravia.zpay.R;
import com.jalravia.zpay.customviews.BoldTextView;
import com.jalravia.zpay.customviews.RegularTextView;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; null here is what marks the bindings as already cleared.
   */
  private HomeFragment target;

  /**
   * Like the eight fields after it, this holds a clickable view only so that unbind can remove its
   * listener.
   */
  private View profileView;

  private View moneyTransferView;

  private View statementsView;

  private View txtAllView;

  private View receiveMoneyView;

  private View acceptView;

  private View interCoopTransferView;

  private View savingToBankView;

  private View bankToAccountView;

  /**
   * The source is the root view to search; a required id that is absent makes the lookup throw,
   * and the description string is what names the field or method in that error.
   */
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // Finding and casting are separate steps here because the same view is needed untyped for the
    // listener and typed for the fragment field.
    view = Utils.findRequiredView(source, R.id.ll_profile, "field 'llProfile' and method 'onViewClicked'");
    target.llProfile = Utils.castView(view, R.id.ll_profile, "field 'llProfile'", LinearLayout.class);
    profileView = view;
    // A debouncing listener drops rapid repeat clicks, so a double tap does not run onViewClicked
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_moneyTrnasfer, "field 'llMoneyTrnasfer' and method 'onViewClicked'");
    target.llMoneyTrnasfer = Utils.castView(view, R.id.ll_moneyTrnasfer, "field 'llMoneyTrnasfer'", LinearLayout.class);
    moneyTransferView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_statements, "field 'llStatements' and method 'onViewClicked'");
    target.llStatements = Utils.castView(view, R.id.ll_statements, "field 'llStatements'", LinearLayout.class);
    statementsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views get a field but no listener, so they are found and cast in one call and no
    // separate reference is kept.
    target.rvPopularUtility = Utils.findRequiredViewAsType(source, R.id.rv_popularUtility, "field 'rvPopularUtility'", RecyclerView.class);
    target.txtUsername = Utils.findRequiredViewAsType(source, R.id.txt_username, "field 'txtUsername'", RegularTextView.class);
    target.txtSaccosname = Utils.findRequiredViewAsType(source, R.id.txt_saccosname, "field 'txtSaccosname'", RegularTextView.class);
    view = Utils.findRequiredView(source, R.id.txt_all, "field 'txtAll' and method 'onViewClicked'");
    target.txtAll = Utils.castView(view, R.id.txt_all, "field 'txtAll'", BoldTextView.class);
    txtAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.use_dp = Utils.findRequiredViewAsType(source, R.id.user_dp, "field 'use_dp'", ImageView.class);
    target.img_qr = Utils.findRequiredViewAsType(source, R.id.img_qrScanner, "field 'img_qr'", ImageView.class);
    // This view and the three that follow have only a click handler, so no fragment field is
    // assigned, just the local reference for unbind.
    view = Utils.findRequiredView(source, R.id.ll_receiveMoney, "method 'onViewClicked'");
    receiveMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_Accept, "method 'onViewClicked'");
    acceptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_interCoopTrnasfer, "method 'onViewClicked'");
    interCoopTransferView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_savingToBank, "method 'onViewClicked'");
    savingToBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bankToAccount, "method 'onViewClicked'");
    bankToAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is nulled before anything else, so a repeated
    // call hits the null check and throws.
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's fields stops it from holding views after its layout is gone.
    target.llProfile = null;
    target.llMoneyTrnasfer = null;
    target.llStatements = null;
    target.rvPopularUtility = null;
    target.txtUsername = null;
    target.txtSaccosname = null;
    target.txtAll = null;
    target.use_dp = null;
    target.img_qr = null;

    // Each listener captures the fragment, so removing it stops a view from keeping the fragment
    // reachable.
    profileView.setOnClickListener(null);
    profileView = null;
    moneyTransferView.setOnClickListener(null);
    moneyTransferView = null;
    statementsView.setOnClickListener(null);
    statementsView = null;
    txtAllView.setOnClickListener(null);
    txtAllView = null;
    receiveMoneyView.setOnClickListener(null);
    receiveMoneyView = null;
    acceptView.setOnClickListener(null);
    acceptView = null;
    interCoopTransferView.setOnClickListener(null);
    interCoopTransferView = null;
    savingToBankView.setOnClickListener(null);
    savingToBankView = null;
    bankToAccountView.setOnClickListener(null);
    bankToAccountView = null;
  }
}
