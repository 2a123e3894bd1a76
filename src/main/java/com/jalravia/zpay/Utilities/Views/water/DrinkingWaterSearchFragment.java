/*
 * Runs the drinking-water bill screen: it picks a paying account and a water office counter, looks
 * up a customer's bill, takes a PIN to pay it, and can print a PDF receipt. On view creation it
 * binds the views, opens the default Realm, fills the account spinner (from Realm if rows exist,
 * else from the network), requests the office list, wires the bottom sheet and lists saved
 * payments. A search runs validate, then getRechargeinfo, then calldialog, then a PIN dialog, then
 * continueTransfer, whose success dialog can call print. The counter picker stores OFFICE_CODE and
 * COMPANY_CODE, which both the lookup and the payment request read, so a counter must be picked
 * before searching. Saved payments are Realm ServiceList rows tagged with title and shown in the
 * bottom sheet list.
 */
package com.jalravia.zpay.Utilities.Views.water;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.jalravia.zpay.AtoAtransfer.CustomDialogs.PinDialog;
import com.jalravia.zpay.R;
import com.jalravia.zpay.Statements.AccountListDatabase.AccountList_DB;
import com.jalravia.zpay.Statements.model.AccountListResponse;
import com.jalravia.zpay.Utilities.Adapters.PaymentsAdapter;
import com.jalravia.zpay.Utilities.DatabaseModel.AccountsDBHelper;
import com.jalravia.zpay.Utilities.DatabaseModel.ServiceList;
import com.jalravia.zpay.Utilities.Listeners.KhanepaniCounterListListener;
import com.jalravia.zpay.Utilities.Listeners.WorldLinkDialogListener;
import com.jalravia.zpay.Utilities.customdialog.DrinkingWaterDialog;
import com.jalravia.zpay.Utilities.customdialog.SearchingKhanepaniCounterDialog;
import com.jalravia.zpay.Utilities.customdialog.TransactionSuccessDialog;
import com.jalravia.zpay.Utilities.data.DrinkingWaterService.DrinkingWaterService;
import com.jalravia.zpay.Utilities.data.RechargeService;
import com.jalravia.zpay.Utilities.model.PrintAssets;
import com.jalravia.zpay.Utilities.model.RechargeRequest;
import com.jalravia.zpay.Utilities.model.drinkingWater.DrinkingWaterOfficeListRequest;
import com.jalravia.zpay.Utilities.model.drinkingWater.DrinkingWaterOfficeListResponse;
import com.jalravia.zpay.Utilities.model.drinkingWater.DrinkingWaterRechargeInfoRequest;
import com.jalravia.zpay.Utilities.model.drinkingWater.DrinkingWaterRechargeInfoResponse;
import com.jalravia.zpay.Utilities.model.drinkingWater.Officelist;
import com.jalravia.zpay.Utils.DeviceUtil;
import com.jalravia.zpay.Utils.SwipeHelper;
import com.jalravia.zpay.Utils.ZpayPreference;
import com.jalravia.zpay.api.listeners.FailureListener;
import com.jalravia.zpay.api.listeners.OnsuccessListener;
import com.jalravia.zpay.customviews.RegularTextView;
import com.jalravia.zpay.listeners.OnDialogTextListener;
import com.jalravia.zpay.listeners.PaymentsClickListener;
import com.jalravia.zpay.pdfGenerator.GeneratePDF;

import eu.inmite.android.lib.validations.form.FormValidator;
import eu.inmite.android.lib.validations.form.annotations.NotEmpty;
import eu.inmite.android.lib.validations.form.callback.SimpleErrorPopupCallback;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DrinkingWaterSearchFragment extends Fragment {


    @BindView(R.id.img_refresh)
    ImageView refreshAccounts;
    @BindView(R.id.spinnerAccount)
    Spinner spinnerAccount;
    /**
     * Holds the name of the picked counter; tapping it opens the picker in counterClick, and
     * validate rejects a search while it is empty.
     */
    @BindView(R.id.counter)
    EditText Counter;
    @BindView(R.id.customerCode)
    @NotEmpty(order = 1, messageId = R.string.nonempty)
    EditText customerCode;
    @BindView(R.id.llAccounts)
    LinearLayout llAccounts;
    @BindView(R.id.btn_hide)
    ImageView btnHide;
    @BindView(R.id.txtPaymentName)
    EditText txtPaymentName;
    @BindView(R.id.add)
    Button add;
    @BindView(R.id.llPaymentName)
    LinearLayout llPaymentName;
    @BindView(R.id.add_payments)
    Button addPayments;
    @BindView(R.id.myPaymentId)
    RegularTextView myPaymentId;
    @BindView(R.id.rv_payments)
    RecyclerView rvPayments;
    @BindView(R.id.sheet)
    LinearLayout sheet;
    @BindView(R.id.btn_Serch)
    Button btn_Serch;
    /**
     * Kept so onDestroyView can release the bindings made in onCreateView.
     */
    Unbinder unbinder;

    private ZpayPreference mPrefs;
    /**
     * Default Realm opened in onCreateView; it backs both the account cache and the saved payment
     * rows.
     */
    Realm realm;
    /**
     * Backing list of the spinner adapter, cleared and refilled by loadAccountList in the order
     * the Realm results give.
     */
    List<String> acc=new ArrayList<>();
    private BottomSheetBehavior sheetBehavior;
    /**
     * Only getAcoountFromWeb assigns this field; its callbacks read the field when the reply
     * arrives, while the other requests use local progress dialogs.
     */
    ProgressDialog dialog;
    /**
     * Category value written into each saved ServiceList by addRecord and matched against the
     * "Cat" field in ShowSavedTransactionDialog, so only this screen's saved payments are listed.
     */
    String title="drinkingWater";
    /**
     * Replaced by each successful office list reply and handed to the counter picker; until the
     * first reply it is empty, and it becomes null if the reply holds no list.
     */
    ArrayList<Officelist> officeLists=new ArrayList<>();
    List<String> officeCode=new ArrayList<>();
    List<String> companyCode=new ArrayList<>();
    List<String> officeCounter=new ArrayList<>();
    /**
     * Both stay 0 until a counter is picked. The lookup sends COMPANY_CODE as companycode and
     * OFFICE_CODE as servicecode, while the payment sends OFFICE_CODE as officeCode and
     * COMPANY_CODE, as a string, as servicode.
     */
    int OFFICE_CODE=0;
    int COMPANY_CODE=0;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Binding must come first, and Realm must open before the account and saved-payment loads.
        // The two network calls return later, so the view is shown before their data arrives.
        View root = inflater.inflate(R.layout.fragment_drinking_water_search, container, false);
        unbinder= ButterKnife.bind(this,root);
        realm=Realm.getDefaultInstance();
        getAccountlist();
        getOfficeList();
        setBottomSheetBehavior();
        ShowSavedTransactionDialog();
        return root;
    }

    /**
     * Uses the cached accounts when Realm holds at least one row, and asks the server only when
     * the cache is empty; the Realm query runs twice, once for the size check and once for
     * loading.
     */
    public void getAccountlist(){
        if (AccountsDBHelper.getAccountListFromdatabase(realm).size()>0){
            loadAccountList(AccountsDBHelper.getAccountListFromdatabase(realm));
        }else {
            getAcoountFromWeb();
        }
    }

    /**
     * Refresh skips the cache and always fetches, which also rewrites the stored accounts.
     */
    @OnClick({R.id.img_refresh})
    public void onRefreshViewClicked() {
        getAcoountFromWeb();
    }

    /**
     * Turns each stored account into its number string for the spinner. When exactly two entries
     * exist, index 1 is preselected; e.g. ["X","Y"] shows "Y", while any other count keeps the
     * default index 0.
     */
    private void loadAccountList(RealmResults<AccountList_DB> accountLists) {
        acc.clear();
        for (int i=0; i<accountLists.size();i++){
            acc.add(accountLists.get(i).getAccountNo().toString());
        }
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String> (getContext(),android.R.layout.simple_spinner_item,acc);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerAccount.setAdapter(dataAdapter);
        if (acc.size()==2){
            spinnerAccount.setSelection(1);
        }
    }

    /**
     * Shows a blocking "Loading..." dialog until the reply. Success swaps in the new office list,
     * and failure only closes the dialog, so the previous list stays in use. Also triggered by the
     * counter refresh icon.
     */
    private void getOfficeList() {
        final ProgressDialog dialog=new ProgressDialog(getContext());
        dialog.setMessage("Loading...");
        dialog.setCancelable(false);
        dialog.show();
        DrinkingWaterOfficeListRequest request=new DrinkingWaterOfficeListRequest();
        new DrinkingWaterService(getContext()).getDrinkingWaterOfficeList(request, new OnsuccessListener() {
            @Override
            public void onSuccess(Object data) {
                if (dialog.isShowing()){
                    dialog.dismiss();
                }
                DrinkingWaterOfficeListResponse response=(DrinkingWaterOfficeListResponse)data;
                officeLists= listToArrayList(response.getResult().getOfficelist());
            }
        }, new FailureListener() {
            @Override
            public void onErrorListener(Object error) {
                if (dialog.isShowing()){
                    dialog.dismiss();
                }
            }
        });

    }

    /**
     * Copies the elements into a new ArrayList so the fragment owns its list; a null input gives
     * null instead of an empty list.
     */
    public static <T> ArrayList<T> listToArrayList(List<T> list) {
        return (list != null) ? new ArrayList<>(list) : null;
    }

    /**
     * After unbind the bound view fields are null, which is what the spinnerAccount check in the
     * lookup callback detects.
     */
    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * The search button starts validation, and the counter refresh icon reloads the office list.
     */
    @OnClick({R.id.btn_Serch,R.id.img_refresh_counter})
    public void onViewClicke(View view){
        switch (view.getId()){
            case R.id.btn_Serch:
                validate();
                break;
            case R.id.img_refresh_counter:
                getOfficeList();
                break;
        }
    }


    @OnClick({R.id.counter})
    public void counterClick(){
        // The picker receives officeLists as it is at tap time, so offices that arrive later are
        // only shown on the next tap. A pick writes the counter name into the field and stores
        // both codes for later requests.
        SearchingKhanepaniCounterDialog dialog=new SearchingKhanepaniCounterDialog(getContext(), R.style.full_screen_dialog, officeLists, new KhanepaniCounterListListener() {
            @Override
            public void KnanepaniListener(String name,int officeCode,int companyCode) {
                Counter.setText(name);
                OFFICE_CODE=officeCode;
                COMPANY_CODE=companyCode;
            }
        });
        dialog.show();
    }

    /**
     * Checks run in order and stop at the first failure: a real account selection (not the "Select
     * AccountNo" placeholder, compared ignoring case), then a non-empty counter, then the
     * annotated form fields. Only when all pass is the bill looked up.
     */
    private void validate() {
        if (spinnerAccount.getSelectedItem() == null || spinnerAccount.getSelectedItem().toString().trim().equalsIgnoreCase("Select AccountNo")){
            Toast.makeText(getContext(), "Please Select Account Number", Toast.LENGTH_SHORT).show();
        }else if (Counter.getText()==null){
            Toast.makeText(getContext(), "Please Select Counter", Toast.LENGTH_SHORT).show();
        }else if (Counter.getText().toString().equalsIgnoreCase("")){
            Toast.makeText(getContext(), "Please Select counter", Toast.LENGTH_SHORT).show();
        }else{
            if (FormValidator.validate(this, new SimpleErrorPopupCallback(getContext(), true))) {
                getRechargeinfo("0000");
            }
        }

    }

    /**
     * Builds the bill lookup from the customer code field, the stored counter codes, device
     * details and the login token, and shows a blocking dialog until the reply.
     */
    private void getRechargeinfo(String pin) {
        final ProgressDialog dialog=new ProgressDialog(getContext());
        dialog.setMessage("Loading...");
        dialog.setCancelable(false);
        dialog.show();

        // Kept in a field, but it is only read here to get the token.
        mPrefs = new ZpayPreference(getContext());
        DrinkingWaterRechargeInfoRequest request=new DrinkingWaterRechargeInfoRequest();
        request.setServicenumber(customerCode.getText().toString());
        request.setCompanycode(COMPANY_CODE);
        request.setServicecode(OFFICE_CODE);
        request.setUserip(DeviceUtil.getDeviceModel());
        request.setUsermac(DeviceUtil.getDeviceId(getContext()));
        request.setTransactionpin(pin);
        request.setCustomerid(customerCode.getText().toString());
        request.setSpecial1("12");
        request.setCustomerid("0");
        request.setTokenid(mPrefs.getTokenId());

        // On success the response goes to calldialog with the account selected at reply time. On
        // failure the dialog simply closes and no message is shown.
        new DrinkingWaterService(getContext()).getDrinkingWaterRechargeInfo(request, new OnsuccessListener() {
            @Override
            public void onSuccess(Object data) {
                if (dialog.isShowing()){
                    dialog.dismiss();
                }
                // A screen left before the reply has no spinner to read or sheet to show.
                if (spinnerAccount == null) {
                    return;
                }
                DrinkingWaterRechargeInfoResponse response=(DrinkingWaterRechargeInfoResponse)data;
                calldialog(spinnerAccount.getSelectedItem().toString(),response);
            }
        }, new FailureListener() {
            @Override
            public void onErrorListener(Object error) {
                if (dialog.isShowing()){
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * Chains the dialogs. The bill dialog reports back through WLdialog, which opens a PIN dialog,
     * and the entered PIN starts continueTransfer. The amount and customer name sent come from the
     * lookup response that the callback captured, not from the WLdialog arguments.
     */
    public void calldialog(String accountNo, final DrinkingWaterRechargeInfoResponse response){
        DrinkingWaterDialog dialog=new DrinkingWaterDialog(getContext(), accountNo, response, new WorldLinkDialogListener() {
            @Override
            public void WLdialog(String amount, String packageId) {
                PinDialog dialog=new PinDialog(getContext(), false, new OnDialogTextListener() {
                    @Override
                    public void textlistener(String pin, Boolean rsa) {
                        continueTransfer(pin, rsa, String.valueOf(response.getResult().getAmount()),response.getResult().getDetails().getCustomername());
                    }
                });
                dialog.show();
                // Widens the PIN dialog to full width and sizes its height to fit its content.
                dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            }
        });
        // Shown through the host activity's support fragment manager.
        dialog.show(getActivity().getSupportFragmentManager(), dialog.getTag());
    }

    /**
     * Fetches accounts, saves them to Realm, then reloads the spinner from Realm, so the spinner
     * always reflects the stored rows rather than the raw reply.
     */
    public void getAcoountFromWeb() {
        dialog=new ProgressDialog(getContext());
        dialog.setMessage("Getting information");
        dialog.setCancelable(false);
        dialog.show();

        new RechargeService(getContext()).getAccountList(new OnsuccessListener() {
            @Override
            public void onSuccess(Object data) {
                if (dialog.isShowing()){
                    dialog.dismiss();
                }
                AccountListResponse response= (AccountListResponse) data;
                AccountsDBHelper.saveAccountListToDatabase(realm,response.getList());
                loadAccountList(AccountsDBHelper.getAccountListFromdatabase(realm));
            }
        }, new FailureListener() {
            @Override
            public void onErrorListener(Object error) {
                if (dialog.isShowing()){
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * The account, customer code and token are read when the PIN is entered, so they reflect the
     * screen and preferences at that moment. The counter codes are the last ones picked.
     */
    private void continueTransfer(String pin, Boolean rsa,final String amount,String consumerName) {
        RechargeRequest request=new RechargeRequest();
        request.setTokenId(new ZpayPreference(getContext()).getTokenId());
        request.setAmount(amount);
        request.setOfficeCode(OFFICE_CODE);
        request.setServicode(String.valueOf(COMPANY_CODE));
        request.setServicenumber(customerCode.getText().toString());
        request.setUtildate("2017-1-1");
        request.setAccountnumber(spinnerAccount.getSelectedItem().toString());
        request.setUserip(DeviceUtil.getDeviceModel());
        request.setUsermac(DeviceUtil.getDeviceId(getContext()));
        request.setTransactionpin(pin);
        request.setConsumerName(consumerName);
        request.setRSA(rsa);

        final ProgressDialog dialog=new ProgressDialog(getContext());
        dialog.setCancelable(false);
        dialog.setMessage("Recharge in progress....");
        dialog.show();
        // On success a confirmation dialog appears; only the "print" option (ignoring case) acts,
        // producing the receipt PDF for this amount. Failure only closes the progress dialog.
        new RechargeService(getContext()).doRecharge(request, new OnsuccessListener() {
            @Override
            public void onSuccess(Object data) {
                if (dialog.isShowing()){
                    dialog.dismiss();
                }
                TransactionSuccessDialog successDialog=new TransactionSuccessDialog(getContext(), new OnDialogTextListener() {
                    @Override
                    public void textlistener(String opt, Boolean isRSA) {
                        if (opt.equalsIgnoreCase("print")){
                            print(amount);
                        }
                    }
                });
                successDialog.show();
            }
        }, new FailureListener() {
            @Override
            public void onErrorListener(Object error) {
                if (dialog.isShowing()){
                    dialog.dismiss();
                }
            }
        });

    }

    /**
     * Builds the receipt from the member id, amount and customer code under service type
     * "Khanepani". It names the file after the stored company name plus a timestamp, e.g.
     * "Name(yyyy-MM-dd hh:mm:ss)", where hh is a 12-hour clock with no AM/PM marker. A toast
     * reports whether the write succeeded.
     */
    public void print(String amount) {
        ZpayPreference preference=new ZpayPreference(getContext());
        final PrintAssets assets=new PrintAssets();
        assets.setFromAccount(preference.getMemberId());
        assets.setAmount(amount);
        assets.setServiceNumber(customerCode.getText().toString());
        assets.setServiceType("Khanepani");

        GeneratePDF generatePDF=new GeneratePDF(getContext());
        String date=DateFormat.format("yyyy-MM-dd hh:mm:ss", new Date()).toString();
        String file_name=preference.getCopname()+"("+date+")";
        if (generatePDF.write(file_name,assets)){
            Toast.makeText(getContext(), file_name+".pdf created", Toast.LENGTH_SHORT).show();
        }else {
            Toast.makeText(getContext(), "I/O error", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Keeps the toggle arrow in step with the sheet: up when collapsed, down when expanded, with
     * no change while dragging.
     */
    private void setBottomSheetBehavior() {
        sheetBehavior = BottomSheetBehavior.from(sheet);
        sheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                switch (newState) {
                    case BottomSheetBehavior.STATE_COLLAPSED:
                        Glide.with(getContext())
                                .load(R.drawable.ic_arrow_up)
                                .into(btnHide);
                        break;
                    case BottomSheetBehavior.STATE_EXPANDED: {
                        Glide.with(getContext())
                                .load(R.mipmap.ic_arrow_down)
                                .into(btnHide);
                    }
                    break;

                    case BottomSheetBehavior.STATE_DRAGGING:
                        break;

                    case BottomSheetBehavior.STATE_HIDDEN:
                        // Never stay hidden, fall back to the collapsed peek
                        sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                        break;

                }
            }
            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });
    }

    /**
     * The add button saves a payment only after form validation and a non-empty name, then swaps
     * back to the search button and rebuilds the saved list. The hide button expands the sheet
     * from any state other than expanded. The add-payments button collapses the sheet and shows
     * the name field and add button in place of search.
     */
    @OnClick({R.id.btn_hide, R.id.add_payments,R.id.add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add:
                if (FormValidator.validate(this, new SimpleErrorPopupCallback(getContext(), true))){
                    if (FormValidator.validate(this, new SimpleErrorPopupCallback(getContext(), true)))
                        if (txtPaymentName.getText().toString().length() == 0) {
                            txtPaymentName.setError("This field cannot be empty");
                        } else {
                            addRecord();
                            add.setVisibility(View.GONE);
                            btn_Serch.setVisibility(View.VISIBLE);
                            ShowSavedTransactionDialog();
                        }
                }
                break;
            case R.id.btn_hide:
                if (sheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                } else {
                    sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
                break;
            case R.id.add_payments:
                sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                llPaymentName.setVisibility(View.VISIBLE);
                add.setVisibility(View.VISIBLE);
                btn_Serch.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Writes one ServiceList row in a Realm write transaction. Its id is whole seconds since the
     * epoch, val1 is the selected account (null if none is selected) and val2 is the customer
     * code. deleteSavedData removes every row that carries a given id.
     */
    public void addRecord() {
        realm.beginTransaction();
        ServiceList serviceList=realm.createObject(ServiceList.class);
        long id= System.currentTimeMillis() / 1000L;
        serviceList.setId(id);
        serviceList.setName(txtPaymentName.getText().toString());
        serviceList.setCat(title);
        serviceList.setVal1((String) spinnerAccount.getSelectedItem());
        serviceList.setVal2(customerCode.getText().toString());
        realm.commitTransaction();
    }

    /**
     * Lists this screen's saved payments inside a Realm transaction. With no matching rows the
     * header and list are left unchanged. A tap copies a row's account, customer code and name
     * back into the form.
     */
    private void ShowSavedTransactionDialog() {
        realm.beginTransaction();
        final RealmResults<ServiceList> results =realm.where(ServiceList.class).equalTo("Cat",title).findAll();
        if(results.size()>=1){
            myPaymentId.setText("My Payments("+results.size()+")");
            rvPayments.setLayoutManager(new LinearLayoutManager(getContext()));
            PaymentsAdapter myPaymentsAdapter=new PaymentsAdapter(getContext(), results, new PaymentsClickListener() {
                @Override
                public void Pclicked(ServiceList serviceList) {
                    // The saved account is located by text; if it is no longer in the spinner,
                    // getSpinAccountText falls back to index 0.
                    spinnerAccount.setSelection(getSpinAccountText(spinnerAccount,serviceList.getVal1()));
                    customerCode.setText(serviceList.getVal2());
                    txtPaymentName.setText(serviceList.getName());
                    if (sheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                        sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    }
                }
            });
            SwipeHelper swipeHelper = new SwipeHelper(getContext(),rvPayments) {
                @Override
                public void instantiateUnderlayButton(RecyclerView.ViewHolder viewHolder, List<UnderlayButton> underlayButtons) {
                    // Each row gets a red "Delete" swipe button that collapses the sheet and
                    // removes the saved row at the swiped position.
                    underlayButtons.add(new SwipeHelper.UnderlayButton(
                            getContext(),
                            "Delete",
                            R.drawable.ic_delete,
                            Color.parseColor("#FE0000"),
                            new SwipeHelper.UnderlayButtonClickListener() {
                                @Override
                                public void onClick(int pos) {
                                    if (sheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                                        sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                                    }
                                    // The id is read from the live results by position before
                                    // deletion; deleteSavedData then rebuilds the whole view.
                                    deleteSavedData(results.get(pos).getId());
                                    rvPayments.getAdapter().notifyDataSetChanged();
                                }
                            }
                    ));
                }
            };
            rvPayments.setAdapter(myPaymentsAdapter);
        }
        realm.commitTransaction();
    }

    /**
     * Scans every adapter item and compares ignoring case, keeping the last match. For items
     * ["A","B"], "b" gives 1, and an absent "C" gives 0, the first entry.
     */
    public int getSpinAccountText(Spinner spinner,String nos){
        int retour = 0;
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            if(spinner.getAdapter().getItem(i).toString().equalsIgnoreCase(nos)){
                retour = i;
            }
        }
        return retour;
    }

    /**
     * Removes every saved row with this id in one transaction, then detaches and re-attaches the
     * fragment.
     */
    private void deleteSavedData(long id) {
        realm.beginTransaction();
        final RealmResults<ServiceList> results = realm.where(ServiceList.class).equalTo("id", id).findAll();
        Log.i("resultkosize",String.valueOf(results.size()));
        results.deleteAllFromRealm();
        realm.commitTransaction();
        // Re-attach the fragment to rebuild its views with the updated list
        FragmentManager fm = getFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // Detaching runs onDestroyView, which unbinds the views. Attaching runs onCreateView
        // again, which rebinds them, reloads accounts, requests the office list with its loading
        // dialog, and redraws the saved list without the deleted row.
        transaction.detach(this);
        transaction.attach(this);
        transaction.commit();
    }
}
