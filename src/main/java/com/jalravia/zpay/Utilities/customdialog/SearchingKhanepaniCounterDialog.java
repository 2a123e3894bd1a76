/*
 * Presents a full-screen search over a list of Officelist counters. Text typed in the search box
 * filters the list's adapter. Picking an item passes the counter name, office code and company
 * code to the caller's KhanepaniCounterListListener and closes the dialog. The adapter is built in
 * onCreate, and the text-change handler depends on it. The back image closes the dialog, and the
 * cross image clears the search text, which refilters the list and hides the cross.
 */
package com.jalravia.zpay.Utilities.customdialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.jalravia.zpay.R;
import com.jalravia.zpay.Utilities.Adapters.KhanepaniCounterListAdapter;
import com.jalravia.zpay.Utilities.Listeners.KhanepaniCounterListListener;
import com.jalravia.zpay.Utilities.model.drinkingWater.Officelist;

import java.util.ArrayList;

public class SearchingKhanepaniCounterDialog extends Dialog {
    @BindView(R.id.et_searchText)
    EditText etSearchText;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_cross)
    ImageView ivCross;
    @BindView(R.id.rv_counters)
    RecyclerView rvCounters;


    Context context;
    KhanepaniCounterListAdapter khanepaniCounterListAdapter;
    KhanepaniCounterListListener mListner;
    ArrayList<Officelist> list;
    public SearchingKhanepaniCounterDialog(Context context, int themeResId,ArrayList<Officelist> list,KhanepaniCounterListListener mListner) {
        super(context, themeResId);
        this.context=context;
        this.mListner=mListner;
        this.list=list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // setContentView must come before ButterKnife.bind(this), because binding a dialog
        // searches the views in its window.
        setContentView(R.layout.search_dialog_fullscreen);
        ButterKnife.bind(this);
        // The keyboard opens together with the dialog and the window resizes above it, so the
        // counter list stays visible while the user types.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        etSearchText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning true for the search key marks the action as consumed, so the editor
                // performs no default action for it. Every other action returns false and keeps
                // its default handling.
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    handled = true;
                }
                return handled;
            }
        });
        rvCounters.setLayoutManager(new LinearLayoutManager(getContext()));
        // The inner listener passes the chosen counter to mListner before dismissing, so the
        // caller receives the choice even though the dialog then closes.
        khanepaniCounterListAdapter=new KhanepaniCounterListAdapter(getContext(), list, new KhanepaniCounterListListener() {
            @Override
            public void KnanepaniListener(String counter, int officeCode, int companyCode) {
                mListner.KnanepaniListener(counter,officeCode,companyCode);
            dismiss();
            }
        });
        rvCounters.setAdapter(khanepaniCounterListAdapter);
    }

    @OnClick({R.id.iv_back, R.id.iv_cross})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                dismiss();
                break;
            case R.id.iv_cross:
                // Clearing the text triggers the text watcher, so showcross runs: the list is
                // refiltered with the now-empty text and the cross is hidden.
                etSearchText.getText().clear();
                break;
        }
    }

    @OnTextChanged(R.id.et_searchText)
    public void showcross() {
        // Each change refilters using the whole current text. For example, typing "ab" filters by
        // "ab" and shows the cross, and deleting both letters hides the cross again. This depends
        // on onCreate having already created the adapter.
        khanepaniCounterListAdapter.getFilter().filter(etSearchText.getText().toString());
        if (etSearchText.getText().toString().length() > 0)
            ivCross.setVisibility(View.VISIBLE);
        else
            ivCross.setVisibility(View.GONE);
    }
}
