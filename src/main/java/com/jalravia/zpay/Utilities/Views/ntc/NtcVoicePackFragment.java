/*
 * Lists NTC voice packages. On view creation it requests the package list for the NTC company code
 * and service code "11" through NcellService, then fills the RecyclerView using
 * NcellPackageListAdapter. Tapping a package opens NtcPaymentActivity with that package's name,
 * cost, product code and service code. A failed request or a failure while building the list
 * leaves the list empty with no message.
 */
package com.jalravia.zpay.Utilities.Views.ntc;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jalravia.zpay.R;
import com.jalravia.zpay.Utilities.Adapters.NcellPackageListAdapter;
import com.jalravia.zpay.Utilities.Views.ncell.NcellActivity;
import com.jalravia.zpay.Utilities.data.ncell.NcellService;
import com.jalravia.zpay.Utilities.model.CompanyCodes;
import com.jalravia.zpay.Utilities.model.ncell.Result;
import com.jalravia.zpay.Utilities.model.ncell.ncellPackRequest;
import com.jalravia.zpay.Utilities.model.ncell.ncellPackResponse;
import com.jalravia.zpay.api.listeners.FailureListener;
import com.jalravia.zpay.api.listeners.OnsuccessListener;

public class NtcVoicePackFragment extends Fragment {
    Unbinder unbind;
    @BindView(R.id.rv_packages)
    RecyclerView rvPackages;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_ncell_voice_pack, container, false);
        unbind = ButterKnife.bind(this, rootView);

        // A new request starts every time the view is created, and its response arrives later
        // through showPackages.
        callForPackages();

        return rootView;
    }


    private void callForPackages() {
        ncellPackRequest packRequest = new ncellPackRequest();
        packRequest.setCompanycode(String.valueOf(CompanyCodes.NTC));
        packRequest.setServicecode("11");
        new NcellService(getContext()).getServicePackList(packRequest, new OnsuccessListener() {
            @Override
            public void onSuccess(Object object) {
                showPackages((ncellPackResponse) object);
            }
        }, new FailureListener() {
            @Override
            public void onErrorListener(Object object) {
            }
        });
    }


    private void showPackages(ncellPackResponse ncellPackResponse) {
        // Any exception while setting up the list is caught and ignored, so the list simply stays
        // empty.
        try {
            rvPackages.setLayoutManager(new LinearLayoutManager(getContext()));
            NcellPackageListAdapter ncellPackageListAdapter = new NcellPackageListAdapter(getContext(), ncellPackResponse.getResult(), new NcellActivity.NcellDataPackageListener() {
                @Override
                public void result(Result result) {
                    gotoNcellPayment(result);
                }
            });
            rvPackages.setAdapter(ncellPackageListAdapter);

        } catch (Exception e) {

        }

    }

    /**
     * Passes the package under the extras "title", "amount", "productCode" and
     * "productServiceCode".
     */
    public void gotoNcellPayment(Result result) {

        Intent intent = new Intent(getActivity(), NtcPaymentActivity.class);

        intent.putExtra("title", result.getProductname());
        intent.putExtra("amount", result.getProductcost());
        intent.putExtra("productCode", result.getProductcode());
        intent.putExtra("productServiceCode", result.getServicecode());
        startActivity(intent);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbind.unbind();
    }
}
