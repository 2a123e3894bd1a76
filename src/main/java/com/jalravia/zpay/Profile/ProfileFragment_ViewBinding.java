/*
 * Attaches a ProfileFragment to its layout: the constructor looks up each profile view by id,
 * checks its type and stores it in the fragment. It also wires the logout image to the fragment's
 * setBtn_logout. The account, loan and share sections each get a LinearLayout field and a
 * RecyclerView field. unbind reverses all of this and may run only once.
 */
package com.jalravia.zpay.Profile;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalravia.zpay.R;
import com.jalravia.zpay.customviews.RegularTextView;

public class ProfileFragment_ViewBinding implements Unbinder {
  private ProfileFragment target;

  /**
   * Holds the logout image so unbind can remove its click listener.
   */
  private View viewImgLogout;

  public ProfileFragment_ViewBinding(final ProfileFragment target, View source) {
    this.target = target;

    View view;
    target.llBlankView = Utils.findRequiredViewAsType(source, R.id.ll_blank_view, "field 'llBlankView'", LinearLayout.class);
    target.saccosName = Utils.findRequiredViewAsType(source, R.id.saccosName, "field 'saccosName'", RegularTextView.class);
    // The logout image is both a field and a click target. It is found once as a plain View, then
    // cast to ImageView, and that same view gets the listener.
    view = Utils.findRequiredView(source, R.id.imgLogout, "field 'imgLogout' and method 'setBtn_logout'");
    // castView throws an error naming the field if the view is not an ImageView.
    target.imgLogout = Utils.castView(view, R.id.imgLogout, "field 'imgLogout'", ImageView.class);
    viewImgLogout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // setBtn_logout takes no arguments, so the tapped view is not passed on. Taps that arrive
        // before the previous one has been handled are dropped.
        target.setBtn_logout();
      }
    });
    target.dp = Utils.findRequiredViewAsType(source, R.id.dp, "field 'dp'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", RegularTextView.class);
    target.mobilenumber = Utils.findRequiredViewAsType(source, R.id.mobilenumber, "field 'mobilenumber'", RegularTextView.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", RegularTextView.class);
    target.gender = Utils.findRequiredViewAsType(source, R.id.gender, "field 'gender'", RegularTextView.class);
    target.dateofbirth = Utils.findRequiredViewAsType(source, R.id.dateofbirth, "field 'dateofbirth'", RegularTextView.class);
    target.nationality = Utils.findRequiredViewAsType(source, R.id.nationality, "field 'nationality'", RegularTextView.class);
    target.jointade = Utils.findRequiredViewAsType(source, R.id.jointade, "field 'jointade'", RegularTextView.class);
    target.rvAccountlist = Utils.findRequiredViewAsType(source, R.id.rv_accountlist, "field 'rvAccountlist'", RecyclerView.class);
    target.ll_loanlist = Utils.findRequiredViewAsType(source, R.id.ll_loanlist, "field 'll_loanlist'", LinearLayout.class);
    target.ll_accountlist = Utils.findRequiredViewAsType(source, R.id.ll_accountlist, "field 'll_accountlist'", LinearLayout.class);
    target.ll_sharelist = Utils.findRequiredViewAsType(source, R.id.ll_sharelist, "field 'll_sharelist'", LinearLayout.class);
    target.rvLoanAccountlist = Utils.findRequiredViewAsType(source, R.id.rv_loanaccountlist, "field 'rvLoanAccountlist'", RecyclerView.class);
    target.rvShareAccountlist = Utils.findRequiredViewAsType(source, R.id.rv_shareaccountlist, "field 'rvShareAccountlist'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ProfileFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target first makes any later unbind fail at the check above.
    this.target = null;

    target.llBlankView = null;
    target.saccosName = null;
    target.imgLogout = null;
    target.dp = null;
    target.name = null;
    target.mobilenumber = null;
    target.email = null;
    target.gender = null;
    target.dateofbirth = null;
    target.nationality = null;
    target.jointade = null;
    target.rvAccountlist = null;
    target.ll_loanlist = null;
    target.ll_accountlist = null;
    target.ll_sharelist = null;
    target.rvLoanAccountlist = null;
    target.rvShareAccountlist = null;

    // The anonymous listener holds the fragment, so it is removed here to let the fragment be
    // freed even while the image still exists.
    viewImgLogout.setOnClickListener(null);
    viewImgLogout = null;
  }
}
