package com.jalravia.zpay.Utilities.Views;

import android.app.Activity;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jalravia.zpay.R;
import com.jalravia.zpay.Utilities.Adapters.PaymentsAdapter;
import com.jalravia.zpay.Utilities.DatabaseModel.ServiceList;
import com.jalravia.zpay.Utils.SwipeHelper;
import com.jalravia.zpay.listeners.PaymentsClickListener;

import java.util.List;

import io.realm.Realm;
import io.realm.RealmResults;

/**
 * The saved payments of a payment screen, in NtFtthActivity's way: a bottom sheet listing the
 * payments whose category is the screen's title; a tap fills the account and the service number,
 * a swipe uncovers Delete.
 */
public class SavedPayments {

    private final Activity activity;
    private final Realm realm;
    private final Spinner account;
    private final TextView title;
    private final EditText service;
    private final ImageView btnHide;
    private final RecyclerView rvPayments;
    private final TextView myPaymentId;
    private final BottomSheetBehavior sheetBehavior;

    public SavedPayments(Activity activity, Realm realm, Spinner account, TextView title, EditText service,
                         View sheet, ImageView btnHide, RecyclerView rvPayments, TextView myPaymentId) {
        this.activity = activity;
        this.realm = realm;
        this.account = account;
        this.title = title;
        this.service = service;
        this.btnHide = btnHide;
        this.rvPayments = rvPayments;
        this.myPaymentId = myPaymentId;
        sheetBehavior = BottomSheetBehavior.from(sheet);
        sheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                switch (newState) {
                    case BottomSheetBehavior.STATE_HIDDEN:
                        sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                        break;
                    case BottomSheetBehavior.STATE_EXPANDED:
                        Glide.with(SavedPayments.this.activity.getApplicationContext()).load(R.mipmap.ic_arrow_down).into(SavedPayments.this.btnHide);
                        break;
                    case BottomSheetBehavior.STATE_COLLAPSED:
                        Glide.with(SavedPayments.this.activity.getApplicationContext()).load(R.drawable.ic_arrow_up).into(SavedPayments.this.btnHide);
                        break;
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });
    }

    public void collapse() {
        sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    public void toggle() {
        sheetBehavior.setState(sheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED
                ? BottomSheetBehavior.STATE_COLLAPSED : BottomSheetBehavior.STATE_EXPANDED);
    }

    /**
     * Saves the form's account and service number under the name, in the screen's category.
     */
    public void add(String name) {
        realm.beginTransaction();
        ServiceList serviceList = realm.createObject(ServiceList.class);
        serviceList.setId(System.currentTimeMillis() / 1000L);
        serviceList.setName(name);
        serviceList.setCat(title.getText().toString());
        serviceList.setVal1((String) account.getSelectedItem());
        serviceList.setVal2(service.getText().toString());
        realm.commitTransaction();
    }

    /**
     * Switches the form to saving a payment: the name row and Add show, Proceed hides.
     */
    public void startAdding(View nameRow, View add, View proceed) {
        collapse();
        nameRow.setVisibility(View.VISIBLE);
        add.setVisibility(View.VISIBLE);
        proceed.setVisibility(View.GONE);
    }

    /**
     * Saves the form under the name, or marks an empty name. Once saved, Add hides, Proceed shows
     * and the sheet lists the new payment.
     */
    public boolean save(EditText name, View add, View proceed) {
        if (name.getText().toString().length() == 0) {
            name.setError("This field cannot be empty");
            return false;
        }
        add(name.getText().toString());
        add.setVisibility(View.GONE);
        proceed.setVisibility(View.VISIBLE);
        show();
        return true;
    }

    /**
     * Deletes the payment and starts the screen again.
     */
    private void delete(long id) {
        realm.beginTransaction();
        realm.where(ServiceList.class).equalTo("id", id).findAll().deleteAllFromRealm();
        realm.commitTransaction();
        activity.finish();
        activity.startActivity(activity.getIntent());
    }

    /**
     * The position of the text among the spinner's items, or 0.
     */
    private static int position(Spinner spin, String text) {
        int index = 0;
        for (int i = 0; i < spin.getAdapter().getCount(); i++) {
            if (spin.getAdapter().getItem(i).toString().equalsIgnoreCase(text)) {
                index = i;
            }
        }
        return index;
    }

    public void show() {
        final RealmResults<ServiceList> results = realm.where(ServiceList.class).equalTo("Cat", title.getText().toString()).findAll();
        if (results.size() >= 1) {
            myPaymentId.setText("My Payments(" + results.size() + ")");
            rvPayments.setLayoutManager(new LinearLayoutManager(activity));
            PaymentsAdapter adapter = new PaymentsAdapter(activity, results, new PaymentsClickListener() {
                @Override
                public void Pclicked(ServiceList serviceList) {
                    account.setSelection(position(account, serviceList.getVal1()));
                    service.setText(serviceList.getVal2());
                    if (sheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                        sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    }
                }
            });
            new SwipeHelper(activity, rvPayments) {
                @Override
                public void instantiateUnderlayButton(RecyclerView.ViewHolder viewHolder, List<UnderlayButton> underlayButtons) {
                    underlayButtons.add(new UnderlayButton(activity, "Delete", R.drawable.ic_delete,
                            Color.parseColor("#FE0000"), new UnderlayButtonClickListener() {
                        @Override
                        public void onClick(int pos) {
                            delete(results.get(pos).getId());
                        }
                    }));
                }
            };
            rvPayments.setAdapter(adapter);
        }
    }
}
