/*
 * Binds the QR screen's views to the fields of a QR instance and sends clicks on the PDF button to
 * its onViewClicked, in ButterKnife's generated style. The constructor finds each view by id in
 * the source view and fails if one is absent. It keeps the button view so that unbind can detach
 * the listener. unbind clears every bound field and may run once per binding.
 */
package com.jalravia.zpay.qr;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalravia.zpay.R;

public class QR_ViewBinding implements Unbinder {
  private QR target;

  private View viewBtnGeneratePDF;

  public QR_ViewBinding(final QR target, View source) {
    this.target = target;

    View view;
    target.imgQr = Utils.findRequiredViewAsType(source, R.id.imgQR, "field 'imgQr'", ImageView.class);
    target.memName = Utils.findRequiredViewAsType(source, R.id.memName, "field 'memName'", TextView.class);
    target.accNo = Utils.findRequiredViewAsType(source, R.id.accNo, "field 'accNo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnGeneratePDF, "field 'btnGeneratePDF' and method 'onViewClicked'");
    target.btnGeneratePDF = Utils.castView(view, R.id.btnGeneratePDF, "field 'btnGeneratePDF'", Button.class);
    viewBtnGeneratePDF = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until the main thread has
    // posted its re-enable, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
  }

  @Override
  public void unbind() {
    QR target = this.target;
    // A second unbind finds the target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgQr = null;
    target.memName = null;
    target.accNo = null;
    target.btnGeneratePDF = null;
    target.name = null;
    target.address = null;

    viewBtnGeneratePDF.setOnClickListener(null);
    viewBtnGeneratePDF = null;
  }
}
