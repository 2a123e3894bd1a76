/*
 * Connects a DrinkingWaterSearchFragment to the views under a given root view. Each required view
 * is looked up by id and stored in a fragment field, and taps on seven of them are routed to the
 * fragment's handler methods. The constructor does every lookup at once, so the layout must
 * contain every id or construction fails. unbind() later clears the fragment's view fields and
 * removes the click listeners. It can run only once, because the first call sets target to null
 * and a second call throws.
 */
package com.jalravia.zpay.Utilities.Views.water;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalravia.zpay.R;
import com.jalravia.zpay.customviews.RegularTextView;

public class DrinkingWaterSearchFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind() runs. Setting it to null there is what makes a second unbind() throw
   * instead of clearing everything twice.
   */
  private DrinkingWaterSearchFragment target;

  /**
   * Each view* field keeps a view that received a click listener, so unbind() can remove that
   * listener later. Views that only fill fragment fields need no such field.
   */
  private View view2131296349;

  private View view2131296388;

  private View view2131296395;

  private View view2131296411;

  private View view2131296394;

  private View view2131296612;

  private View view2131296315;

  public DrinkingWaterSearchFragment_ViewBinding(final DrinkingWaterSearchFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws, with this description in its message, if the id is missing.
    // castView throws if the view is not an EditText. Either way, a layout mismatch fails here
    // rather than later inside the fragment.
    view = Utils.findRequiredView(source, R.id.edt_Counter, "field 'Counter' and method 'counterClick'");
    target.Counter = Utils.castView(view, R.id.edt_Counter, "field 'Counter'", EditText.class);
    view2131296349 = view;
    // ButterKnife's debouncing listener ignores repeat clicks that arrive too quickly one after
    // another, so one quick double tap does not run counterClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.counterClick();
      }
    });
    target.customerCode = Utils.findRequiredViewAsType(source, R.id.customer_code, "field 'customerCode'", EditText.class);
    // The search button and the img_refresh_counter image both call onViewClicke with the clicked
    // view, so that method has to tell them apart by the view's id.
    view = Utils.findRequiredView(source, R.id.btn_Serch, "field 'btn_Serch' and method 'onViewClicke'");
    target.btn_Serch = Utils.castView(view, R.id.btn_Serch, "field 'btn_Serch'", Button.class);
    view2131296388 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicke(p0);
      }
    });
    target.spinnerAccount = Utils.findRequiredViewAsType(source, R.id.spinner_account, "field 'spinnerAccount'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.refresh_accounts, "field 'refreshAccounts' and method 'onRefreshViewClicked'");
    target.refreshAccounts = Utils.castView(view, R.id.refresh_accounts, "field 'refreshAccounts'", ImageView.class);
    view2131296395 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRefreshViewClicked();
      }
    });
    target.llAccounts = Utils.findRequiredViewAsType(source, R.id.ll_accounts, "field 'llAccounts'", LinearLayout.class);
    target.myPaymentId = Utils.findRequiredViewAsType(source, R.id.myPaymentId, "field 'myPaymentId'", RegularTextView.class);
    // btnHide, addPayments and add all call onViewClicked. The view passed in is the only way the
    // fragment can tell which one was tapped.
    view = Utils.findRequiredView(source, R.id.btn_hide, "field 'btnHide' and method 'onViewClicked'");
    target.btnHide = Utils.castView(view, R.id.btn_hide, "field 'btnHide'", ImageView.class);
    view2131296411 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvPayments = Utils.findRequiredViewAsType(source, R.id.rv_payments, "field 'rvPayments'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.add_payments, "field 'addPayments' and method 'onViewClicked'");
    target.addPayments = Utils.castView(view, R.id.add_payments, "field 'addPayments'", Button.class);
    view2131296394 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sheet = Utils.findRequiredViewAsType(source, R.id.sheet, "field 'sheet'", LinearLayout.class);
    target.txtPaymentName = Utils.findRequiredViewAsType(source, R.id.txt_paymentName, "field 'txtPaymentName'", EditText.class);
    target.llPaymentName = Utils.findRequiredViewAsType(source, R.id.ll_PaymentName, "field 'llPaymentName'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.add, "field 'add' and method 'onViewClicked'");
    target.add = Utils.castView(view, R.id.add, "field 'add'", Button.class);
    view2131296612 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // img_refresh_counter is bound only for its click and no fragment field receives it. It is
    // still kept in view2131296315 so that unbind() can remove its listener.
    view = Utils.findRequiredView(source, R.id.img_refresh_counter, "method 'onViewClicke'");
    view2131296315 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicke(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DrinkingWaterSearchFragment target = this.target;
    // A second unbind() stops here, because the first call set target to null on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields lets the fragment's views be released while the fragment object itself
    // stays alive.
    target.Counter = null;
    target.customerCode = null;
    target.btn_Serch = null;
    target.spinnerAccount = null;
    target.refreshAccounts = null;
    target.llAccounts = null;
    target.myPaymentId = null;
    target.btnHide = null;
    target.rvPayments = null;
    target.addPayments = null;
    target.sheet = null;
    target.txtPaymentName = null;
    target.llPaymentName = null;
    target.add = null;

    // Each anonymous listener holds the fragment through the captured target. Removing the
    // listeners stops a view that is kept elsewhere from keeping the fragment reachable.
    view2131296349.setOnClickListener(null);
    view2131296349 = null;
    view2131296388.setOnClickListener(null);
    view2131296388 = null;
    view2131296395.setOnClickListener(null);
    view2131296395 = null;
    view2131296411.setOnClickListener(null);
    view2131296411 = null;
    view2131296394.setOnClickListener(null);
    view2131296394 = null;
    view2131296612.setOnClickListener(null);
    view2131296612 = null;
    view2131296315.setOnClickListener(null);
    view2131296315 = null;
  }
}
