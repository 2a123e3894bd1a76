/*
 * Shows the transfer menu and passes each tile tap to the hosting MainActivity, which opens the
 * matching screen; the fragment holds no state. It has to be hosted by a MainActivity, because
 * onViewClicked casts the activity to that type.
 */
package com.jalravia.zpay.AtoAtransfer.Views;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalravia.zpay.MainActivity;
import com.jalravia.zpay.R;

/**
 * The transfer menu: one tile for each kind of transfer.
 */
public class TransferFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_transfer, container, false);
        ButterKnife.bind(this, v);
        return v;
    }

    /**
     * One handler serves all four tiles, and the view id picks the destination.
     */
    @OnClick({R.id.llAtoaTransfer, R.id.llSaccosTransfer, R.id.llBAnktoSavingTransfer, R.id.llSavingToBankTransfer})
    public void onViewClicked(View view) {
        MainActivity main = (MainActivity) getActivity();
        switch (view.getId()) {
            case R.id.llAtoaTransfer:
                // Opens the account-to-account tabs on the first tab, at index 0.
                main.gotoAtoAtransferTabs(0);
                break;
            case R.id.llSaccosTransfer:
                main.gotoSaccosTransferFragment();
                break;
            case R.id.llBAnktoSavingTransfer:
                main.gotoBanktoSavingTransfer();
                break;
            case R.id.llSavingToBankTransfer:
                main.gotoSavingtoBankTransfer();
                break;
        }
    }
}
