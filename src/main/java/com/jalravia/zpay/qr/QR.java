/*
 * Shows the member's QR code and can export it to a PDF. When the view is created, it fills the
 * company name and address from preferences and requests QR details using the stored token.
 * generateQR encrypts the reply, encodes it as a QR bitmap and shows the holder name and account
 * number. The PDF button reads that bitmap and text back from the views. A failed request
 * refreshes the IP and shows a dialog that leads back. ButterKnife binds the views in onCreateView
 * and unbinds them in onDestroyView.
 */
package com.jalravia.zpay.qr;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.journeyapps.barcodescanner.BarcodeEncoder;
import com.jalravia.zpay.MainActivity;
import com.jalravia.zpay.R;
import com.jalravia.zpay.Utilities.model.PrintAssets;
import com.jalravia.zpay.Utils.DeviceUtil;
import com.jalravia.zpay.Utils.EncryptionDecrption;
import com.jalravia.zpay.Utils.GenerateQRPDF;
import com.jalravia.zpay.Utils.QRPDF;
import com.jalravia.zpay.Utils.RefreshIP;
import com.jalravia.zpay.Utils.ZpayPreference;
import com.jalravia.zpay.api.listeners.FailureListener;
import com.jalravia.zpay.api.listeners.OnsuccessListener;
import com.jalravia.zpay.qr.data.QRService;
import com.jalravia.zpay.qr.model.QRDetailRequest;
import com.jalravia.zpay.qr.model.QRDetailResponse;

import java.util.Date;

public class QR extends Fragment {
    @BindView(R.id.imgQR)
    ImageView imgQr;

    @BindView(R.id.memName)
    TextView memName;

    @BindView(R.id.accNo)
    TextView accNo;


    @BindView(R.id.btnGeneratePDF)
    Button btnGeneratePDF;


    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.address)
    TextView address;

    /**
     * Set in onCreateView and released in onDestroyView, so the bound views are not used after the
     * view is gone.
     */
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v=inflater.inflate(R.layout.fragment_qr, container, false);
        // Binding must come before the name and address views are filled.
        unbinder=ButterKnife.bind(this,v);


        ZpayPreference prefs= new ZpayPreference(getContext());
        name.setText(prefs.getCopname());
        address.setText(prefs.getCopaddress());

        // The request starts after binding, so its callbacks can reach the views.
        getQrDetails();
        return v;
    }



    /**
     *
     * get qr details
     */

    private void getQrDetails(){

        // The dialog cannot be cancelled, so input is blocked until the success or failure
        // callback dismisses it.
        final ProgressDialog dialog = new ProgressDialog(getContext());
        dialog.setMessage("loading...");
        dialog.setCancelable(false);
        dialog.show();

        ZpayPreference prefs=new ZpayPreference(getContext());
        QRDetailRequest req = new QRDetailRequest();
        // The token id is the only field set on the request.
        req.setTokenId(prefs.getTokenId());

        QRService service = new QRService(getContext());
        service.getQRDetail(req, new OnsuccessListener() {
            @Override
            public void onSuccess(Object result) {
                QRDetailResponse qrDetailResponse = (QRDetailResponse) result;
                // A screen left before the reply has no views to draw the code on.
                if (getView() != null) {
                    generateQR(qrDetailResponse.getApiResponse());
                }
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        }, new FailureListener() {
            @Override
            public void onErrorListener(Object errorResponse) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                // On failure the IP is refreshed first. The error dialog then sends the user back
                // once OK is pressed, unless the screen was left already.
                if (getView() != null) {
                    new RefreshIP().refreshIP(getContext());
                    ErrorDialog("Please contact service provider");
                }
            }
        });
    }


    /**
     * The whole response is encrypted into one string, which becomes a square QR code 100 pixels
     * narrower than the device; a 1080-pixel-wide screen gives 980 by 980.
     */
    private void generateQR(QRDetailResponse.ApiResponse res){

        //encrypting response
        String encryptedData = EncryptionDecrption.getencryptedata(res,getContext()).getValue();
        MultiFormatWriter multiFormatWriter = new MultiFormatWriter();
        try {
            BitMatrix bitMatrix = multiFormatWriter.encode(encryptedData, BarcodeFormat.QR_CODE,
                    DeviceUtil.getDeviceWidth(getActivity()) - 100, DeviceUtil.getDeviceWidth(getActivity()) - 100);
            BarcodeEncoder barcodeEncoder = new BarcodeEncoder();
            Bitmap bitmap = barcodeEncoder.createBitmap(bitMatrix);
            imgQr.setImageBitmap(bitmap);

            // The name and account are set only when encoding succeeds; on a WriterException the
            // views keep what they held before.
            memName.setText(res.getAcHolderName());
            accNo.setText(res.getAccountNo());


        } catch (WriterException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.btnGeneratePDF)
    public void onViewClicked() {
        print();
    }


    /**
     * The title is the company name followed by the generation time in parentheses, using the
     * 12-hour hh with no am or pm marker.
     */
    private void print(){
        ZpayPreference prefs=new ZpayPreference(getContext());
        PrintAssets printAsset = new PrintAssets();
        printAsset.setFromAccount(prefs.getMemberId());



        // This reads back the bitmap set by generateQR, so the PDF holds exactly the code on
        // screen; with no code drawn there is nothing to print.
        if (imgQr.getDrawable() == null) {
            return;
        }
        // The cast relies on the drawable being the BitmapDrawable that setImageBitmap produces.
        Bitmap bm = ((BitmapDrawable)imgQr.getDrawable()).getBitmap();
        GenerateQRPDF qrpdf= new GenerateQRPDF(getContext());
        CharSequence cs = DateFormat.format("yyyy-MM-dd hh:mm:ss", new Date());
        String title = prefs.getCopname()+"("+cs+")";
        QRPDF mQrpdf = new QRPDF();
        mQrpdf.createpdf(getContext(),title,bm,memName.getText().toString(),accNo.getText().toString());
    }

    /**
     * The dialog cannot be cancelled, so OK is the only way out; it closes the dialog and calls
     * the host's onBackPressed, which requires the context to be a MainActivity.
     */
    public void ErrorDialog(String Massage) {

        AlertDialog.Builder alert = new AlertDialog.Builder(getContext());
        alert.setMessage(Massage);
        alert.setCancelable(false);

        alert.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {

                dialog.dismiss();
                ((MainActivity)getContext()).onBackPressed();
            }
        });

        AlertDialog alertDialog = alert.create();
        alertDialog.show();
    }
}
