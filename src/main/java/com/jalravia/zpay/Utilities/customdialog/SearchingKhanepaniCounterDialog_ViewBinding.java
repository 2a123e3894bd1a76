/*
 * Attaches a SearchingKhanepaniCounterDialog to its views. The search box, the back and cross
 * images and the counter list are found by id and stored in the dialog's fields. Text changes in
 * the search box call showcross, and clicks on either image call onViewClicked. unbind() undoes
 * this by removing the text watcher and click listeners and clearing the fields, and a second call
 * throws.
 */
package com.jalravia.zpay.Utilities.customdialog;

import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalravia.zpay.R;

public class SearchingKhanepaniCounterDialog_ViewBinding implements Unbinder {
  private SearchingKhanepaniCounterDialog target;

  private View view2131296598;

  private TextWatcher view2131296598TW;

  private View view2131296600;

  private View view2131296599;

  /**
   * Uses the dialog window's decor view as the root, so the dialog's content must already be set
   * or the required views will not be found.
   */
  public SearchingKhanepaniCounterDialog_ViewBinding(SearchingKhanepaniCounterDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchingKhanepaniCounterDialog_ViewBinding(final SearchingKhanepaniCounterDialog target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.et_searchText, "field 'etSearchText' and method 'showcross'");
    target.etSearchText = Utils.castView(view, R.id.et_searchText, "field 'etSearchText'", EditText.class);
    view2131296598 = view;
    // The watcher is kept in a field so unbind() can remove this exact instance. Only
    // onTextChanged does any work, calling showcross after each edit.
    view2131296598TW = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.showcross();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131296598TW);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296600 = view;
    // Both images call onViewClicked, which decides between closing the dialog and clearing the
    // text by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cross, "field 'ivCross' and method 'onViewClicked'");
    target.ivCross = Utils.castView(view, R.id.iv_cross, "field 'ivCross'", ImageView.class);
    view2131296599 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rvCounters is only stored and gets no listener, so unbind() needs no extra field for it.
    target.rvCounters = Utils.findRequiredViewAsType(source, R.id.rv_counters, "field 'rvCounters'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SearchingKhanepaniCounterDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearchText = null;
    target.ivBack = null;
    target.ivCross = null;
    target.rvCounters = null;

    ((TextView) view2131296598).removeTextChangedListener(view2131296598TW);
    // The watcher was removed from the search box just above, so after these references are
    // dropped nothing calls back into the dialog from text changes.
    view2131296598TW = null;
    view2131296598 = null;
    view2131296600.setOnClickListener(null);
    view2131296600 = null;
    view2131296599.setOnClickListener(null);
    view2131296599 = null;
  }
}
