/*
 * Hosts in-app screens in one container under a Toolbar and keeps the Toolbar title in step with
 * the fragment back stack. The navigation methods either replace the container's fragment, usually
 * pushing a back stack entry and setting that screen's title, or start a separate activity. The
 * back stack listener stores a title for each pushed entry and restores the stored title when
 * entries are popped. gotoDashboard clears the whole stack and shows the dashboard under the app
 * name.
 */
package com.jalravia.zpay;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import com.jalravia.zpay.AtoAtransfer.Views.AtoATransferFragment;
import com.jalravia.zpay.AtoAtransfer.Views.SaccosTransferFragment;
import com.jalravia.zpay.AtoAtransfer.Views.TransferFragment;
import com.jalravia.zpay.BankToSaving.BankToSavingFragment;
import com.jalravia.zpay.Dashboard.HomeFragment;
import com.jalravia.zpay.Statements.Views.DepositStatement;
import com.jalravia.zpay.Statements.Views.LoanStatement;
import com.jalravia.zpay.Statements.Views.StatementFragment;
import com.jalravia.zpay.Profile.ProfileFragment;
import com.jalravia.zpay.Utilities.Views.UtilitiesFragment;
import com.jalravia.zpay.Utilities.Views.AdslFragment;
import com.jalravia.zpay.Utilities.Views.LandlineFragment;
import com.jalravia.zpay.Utilities.Views.MobileTopupFragment;
import com.jalravia.zpay.Utilities.Views.ncell.NcellActivity;
import com.jalravia.zpay.Utilities.Views.ntc.NtcTopupFragment;
import com.jalravia.zpay.Utilities.Views.ntc.NtcVoicePackFragment;
import com.jalravia.zpay.Utilities.model.CompanyCodes;
import com.jalravia.zpay.Utilities.Views.water.DrinkingWaterSearchFragment;
import com.jalravia.zpay.Utilities.Views.BroadlinkFragment;
import com.jalravia.zpay.Utilities.Views.DishhomeFragment;
import com.jalravia.zpay.Utilities.Views.NeaFragment;
import com.jalravia.zpay.Utilities.Views.SimTVFragment;
import com.jalravia.zpay.Utilities.Views.SubisuFragment;
import com.jalravia.zpay.Utilities.Views.internet.InternetPaymentActivity;
import com.jalravia.zpay.qr.QR;
import com.jalravia.zpay.SavingsToBank.SavingToBankFragment;
import com.jalravia.zpay.Setting.SettingFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The screen after login: a Toolbar over one container, the dashboard first. Every screen the
 * dashboard and the menus reach is opened here.
 */
public class MainActivity extends AppCompatActivity {

    /** The titles of the screens on the back stack; the dashboard's, the app's name, is below them. */
    private final List<CharSequence> titles = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // A screen sets its title as it opens; on Back the screen shown again gets its own back.
        getSupportFragmentManager().addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
                // titles keeps one entry per back stack entry. For example, going from the
                // dashboard to Profile and then to Statements gives depth 2 and titles [Profile,
                // Statements]. One Back gives depth 1: the loop trims titles to [Profile] and that
                // title is set again. A second Back gives depth 0 and the app name.
                int depth = getSupportFragmentManager().getBackStackEntryCount();
                while (titles.size() > depth) {
                    titles.remove(titles.size() - 1);
                }
                // On a push, getTitle() already holds the new screen's title. commit runs its
                // transaction later, so the setTitle call next to replace has run before this
                // listener fires, whichever of the two comes first.
                if (titles.size() < depth) {
                    titles.add(getTitle());
                } else {
                    setTitle(depth == 0 ? getText(R.string.app_name) : titles.get(depth - 1));
                }
            }
        });
        // After a recreation, the fragment manager puts the previous fragments back into the
        // container, so the dashboard is added only on a first start.
        if (savedInstanceState == null) {
            gotoDashboard();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_transfer:
                setTitle(R.string.menu_transfer);
                replace(new TransferFragment(), true);
                return true;
            case R.id.action_settings:
                // Settings starts its own activity instead of using the container, so neither the
                // back stack nor titles changes.
                startActivity(new Intent(this, SettingFragment.class));
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    void replace(Fragment fragment, boolean back) {
        android.support.v4.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, fragment);
        // Only with back set does the transaction get a back stack entry. Back then undoes the
        // replace, and the listener stores the new title. Without it, as for the dashboard, the
        // previous fragment is simply dropped.
        if (back) {
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }

    public void gotoDashboard() {
        // Popping inclusively with a null name removes every entry, so no old screens stay behind
        // the dashboard. The listener then sees depth 0 and empties titles.
        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        setTitle(R.string.app_name);
        // Added without a back stack entry, so the dashboard is the bottom screen of the
        // container.
        replace(new HomeFragment(), false);
    }

    public void gotoProfileFragment() {
        replace(new ProfileFragment(), true);
        setTitle(R.string.profile);
    }

    public void gotoQrFragment(int mode) {
        replace(new QR(), true);
        // The same QR fragment serves both uses: mode 0 gets the receive money title, and any
        // other value gets the accept payment title.
        setTitle(mode == 0 ? R.string.receive_money : R.string.accept_payment);
    }

    public void gotostatement() {
        setTitle(R.string.statements);
        replace(new StatementFragment(), true);
    }

    public void gotoDepositStatement() {
        setTitle(R.string.deposit_statement);
        replace(new DepositStatement(), true);
    }

    public void gotoLoanStatement(boolean share) {
        LoanStatement fragment = new LoanStatement();
        Bundle args = new Bundle();
        // The flag reaches LoanStatement in its arguments under the SHARE key, and the title
        // follows the same flag: true gives the share statement title, false the loan statement
        // title.
        args.putBoolean(LoanStatement.SHARE, share);
        fragment.setArguments(args);
        setTitle(share ? R.string.share_statement : R.string.loan_statement);
        replace(fragment, true);
    }

    public void gotoAtoAtransferTabs(int tab) {
        setTitle(R.string.money_transfer);
        replace(new AtoATransferFragment(), true);
    }

    public void gotoSaccosTransferFragment() {
        setTitle(R.string.inter_coop_transfer);
        replace(new SaccosTransferFragment(), true);
    }

    public void gotoBanktoSavingTransfer() {
        replace(new BankToSavingFragment(), true);
        setTitle(R.string.bank_to_saving);
    }

    public void gotoSavingtoBankTransfer() {
        replace(new SavingToBankFragment(), true);
        setTitle(R.string.saving_to_bank);
    }

    public void gotoUtilities() {
        // The utilities screen gets the whole utilities_all string array; gotoInternet reuses the
        // same fragment with utilities_internet.
        replace(UtilitiesFragment.newInstance(getResources().getStringArray(R.array.utilities_all)), true);
        setTitle(R.string.title_utilities);
    }

    public void gotoInternet() {
        replace(UtilitiesFragment.newInstance(getResources().getStringArray(R.array.utilities_internet)), true);
        setTitle(R.string.title_internet);
    }

    public void gotoNtc(int tab) {
        // tab 0 opens the top-up screen and any other value opens the voice pack screen, each with
        // its matching title.
        setTitle(tab == 0 ? R.string.phone_ntc_topup : R.string.phone_ntc_packs);
        replace(tab == 0 ? new NtcTopupFragment() : new NtcVoicePackFragment(), true);
    }

    public void gotoNcell(int tab) {
        // Started as its own activity with the tab number in the "tab" extra. Like the other
        // startActivity calls below, it leaves this activity's back stack and titles alone.
        startActivity(new Intent(this, NcellActivity.class).putExtra("tab", tab));
    }

    public void gotoMobileTopup(String number) {
        startActivity(new Intent(this, MobileTopupFragment.class).putExtra("number", number));
    }

    public void gotoLandline() {
        startActivity(new Intent(this, LandlineFragment.class));
    }

    public void gotoAdsl() {
        startActivity(new Intent(this, AdslFragment.class));
    }

    public void gotoUTL() {
        // Reuses the landline screen, adding the UTL company code under the "company" extra;
        // gotoLandline starts the same screen without it.
        startActivity(new Intent(this, LandlineFragment.class).putExtra("company", CompanyCodes.UTL));
    }

    public void gotoDishhome() {
        startActivity(new Intent(this, DishhomeFragment.class));
    }

    public void gotoSimTV() {
        startActivity(new Intent(this, SimTVFragment.class));
    }

    public void gotoSubisu() {
        startActivity(new Intent(this, SubisuFragment.class));
    }

    public void gotoWorldlink() {
        // The internet payment screen gets the provider name under the "internet" extra.
        startActivity(new Intent(this, InternetPaymentActivity.class).putExtra("internet", "Worldlink"));
    }

    public void gotoBroaddlink() {
        replace(new BroadlinkFragment(), true);
        setTitle(R.string.title_broadlink);
    }

    public void gotoNEA() {
        replace(new NeaFragment(), true);
        setTitle(R.string.title_nea);
    }

    public void gotoDringingWater() {
        replace(new DrinkingWaterSearchFragment(), true);
        setTitle(R.string.title_drinking_water);
    }
}
