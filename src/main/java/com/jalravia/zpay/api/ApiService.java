/*
 * Declares the server calls as a Retrofit interface; API.create turns it into a working client
 * whose base URL is the cooperative's stored server or the main service URL, and each relative
 * "api/..." path is resolved against that base. The Jackson converter maps replies into the
 * declared types, and replies that carry only a status use OutStatusData. Most calls send one
 * EncryptedRequestModel as a JSON body, the two login calls send form fields, and the GET calls
 * take no parameters. A non-2xx reply leaves the typed body null and its text in errorBody, which
 * ErrorUtils.parseError reads into an ErrorMessage.
 */
package com.jalravia.zpay.api;

import com.jalravia.zpay.AtoAtransfer.model.AtoAgetNameResponse;
import com.jalravia.zpay.AtoAtransfer.model.saccosTransfer.IdTypeListResponse;
import com.jalravia.zpay.AtoAtransfer.model.saccosTransfer.SaccosListResponse;
import com.jalravia.zpay.AtoAtransfer.model.saccosTransfer.SaccosTransferResponse;
import com.jalravia.zpay.AtoAtransfer.model.saccosTransfer.TransferAccountnoListResponse;
import com.jalravia.zpay.BankToSaving.Model.BankListResponse;
import com.jalravia.zpay.BankToSaving.Model.PostBankHistoryResponse;
import com.jalravia.zpay.Notice.model.NotificationListResponse;
import com.jalravia.zpay.Profile.model.ProfileResponse;
import com.jalravia.zpay.Registration.model.VerifyMemberExistResponse;
import com.jalravia.zpay.Registration.model.VerifyMemberRegistrationResponse;
import com.jalravia.zpay.SavingsToBank.model.BankAccountValidationResponse;
import com.jalravia.zpay.SavingsToBank.model.BankOutResponse;
import com.jalravia.zpay.SavingsToBank.model.NchlBankList;
import com.jalravia.zpay.Setting.model.PinChangeResponse;
import com.jalravia.zpay.Setting.model.RSAKeyResponse;
import com.jalravia.zpay.Statements.model.AccountListResponse;
import com.jalravia.zpay.Statements.model.LoanStatementResponse;
import com.jalravia.zpay.Statements.model.ShareStatementResponse;
import com.jalravia.zpay.Statements.model.WalletHistoryResponse;
import com.jalravia.zpay.Utilities.model.CustomerDetailResponse;
import com.jalravia.zpay.Utilities.model.NeaOfficeListResponse;
import com.jalravia.zpay.Utilities.model.RechargeResponse;
import com.jalravia.zpay.Utilities.model.TopUpAmountListResponse;
import com.jalravia.zpay.Utilities.model.drinkingWater.DrinkingWaterOfficeListResponse;
import com.jalravia.zpay.Utilities.model.drinkingWater.DrinkingWaterRechargeInfoResponse;
import com.jalravia.zpay.Utilities.model.ncell.ncellPackResponse;
import com.jalravia.zpay.login.models.CooperativeAuthorizeResponse;
import com.jalravia.zpay.login.models.LoginResponse;
import com.jalravia.zpay.login.models.UserLoginResponse;
import com.jalravia.zpay.model.EncryptedRequestModel;
import com.jalravia.zpay.qr.model.QRDetailResponse;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * Every call is "api/" + its method name: with a body it is a POST of the encrypted request,
 * without one a GET.
 */
public interface ApiService {

    @FormUrlEncoded
    @POST("api/logIn")
    Call<LoginResponse> logIn(@Field("username") String username, @Field("password") String password);

    @FormUrlEncoded
    @POST("api/userlogIn")
    Call<UserLoginResponse> userlogIn(@Field("username") String username, @Field("password") String password,
                                      @Field("coopcode") String coopcode);

    /**
     * CooperativeAuthorizeResponse is the type UserLogin reads the cooperative's details from,
     * through LoginService.doAuthorize, before storing them.
     */
    @POST("api/Authorizecooperative")
    Call<CooperativeAuthorizeResponse> Authorizecooperative(@Body EncryptedRequestModel body);

    /**
     * Like every call typed Call<OutStatusData>, only the OutStatus object is mapped;
     * OutStatusData ignores unknown properties, so any other field in the reply is dropped.
     */
    @POST("api/setupPin")
    Call<OutStatusData> setupPin(@Body EncryptedRequestModel body);

    @POST("api/passwordChange")
    Call<OutStatusData> passwordChange(@Body EncryptedRequestModel body);

    @POST("api/DeviceMappingPinSend")
    Call<OutStatusData> DeviceMappingPinSend(@Body EncryptedRequestModel body);

    @POST("api/DeviceMappingPinVerify")
    Call<OutStatusData> DeviceMappingPinVerify(@Body EncryptedRequestModel body);

    @POST("api/requestForPin")
    Call<OutStatusData> requestForPin(@Body EncryptedRequestModel body);

    @POST("api/requestForPinverify")
    Call<OutStatusData> requestForPinverify(@Body EncryptedRequestModel body);

    @POST("api/requestForForgotPasswordReset")
    Call<OutStatusData> requestForForgotPasswordReset(@Body EncryptedRequestModel body);

    @POST("api/requestForVerifymemberexist")
    Call<VerifyMemberExistResponse> requestForVerifymemberexist(@Body EncryptedRequestModel body);

    @POST("api/requestForMemberRegistration")
    Call<OutStatusData> requestForMemberRegistration(@Body EncryptedRequestModel body);

    @POST("api/getMemberMobileVerified")
    Call<VerifyMemberRegistrationResponse> getMemberMobileVerified(@Body EncryptedRequestModel body);

    @POST("api/getProfile")
    Call<ProfileResponse> getProfile(@Body EncryptedRequestModel body);

    @POST("api/getProfileDetail")
    Call<ProfileResponse> getProfileDetail(@Body EncryptedRequestModel body);

    @POST("api/getQRdetail")
    Call<QRDetailResponse> getQRdetail(@Body EncryptedRequestModel body);

    @POST("api/pinChange")
    Call<PinChangeResponse> pinChange(@Body EncryptedRequestModel body);

    @POST("api/getRsaPublicKey")
    Call<RSAKeyResponse> getRsaPublicKey(@Body EncryptedRequestModel body);

    @POST("api/getTranPinVerified")
    Call<OutStatusData> getTranPinVerified(@Body EncryptedRequestModel body);

    @POST("api/requestForNoticeRegistration")
    Call<OutStatusData> requestForNoticeRegistration(@Body EncryptedRequestModel body);

    @POST("api/requestForNoticeList")
    Call<NotificationListResponse> requestForNoticeList(@Body EncryptedRequestModel body);

    /**
     * A GET with no body or query, so the request carries only the path and the headers the OkHttp
     * client adds, such as Authorization from API.create's interceptor when a token is stored.
     */
    @GET("api/getAccountList")
    Call<AccountListResponse> getAccountList();

    @GET("api/getLoanAccountList")
    Call<AccountListResponse> getLoanAccountList();

    /**
     * getWalletHistory, getLoanStatements and getShareStatements each take their input inside the
     * encrypted body, because none has a path or query parameter.
     */
    @POST("api/getWalletHistory")
    Call<WalletHistoryResponse> getWalletHistory(@Body EncryptedRequestModel body);

    @POST("api/getLoanStatements")
    Call<LoanStatementResponse> getLoanStatements(@Body EncryptedRequestModel body);

    @POST("api/getShareStatements")
    Call<ShareStatementResponse> getShareStatements(@Body EncryptedRequestModel body);

    /**
     * Reuses AccountListResponse, as getAccountList, getLoanAccountList and getRechargeAccountList
     * do, so one model must fit all four replies.
     */
    @GET("api/getAtoAAccountList")
    Call<AccountListResponse> getAtoAAccountList();

    @POST("api/requestNameAtoA")
    Call<AtoAgetNameResponse> requestNameAtoA(@Body EncryptedRequestModel body);

    @POST("api/walletTransfer")
    Call<OutStatusData> walletTransfer(@Body EncryptedRequestModel body);

    @GET("api/getSaccosList")
    Call<SaccosListResponse> getSaccosList();

    /**
     * TransferAccountnoListResponse is shared with getAccountListForBankTransfer.
     */
    @GET("api/getTransferAccNoList")
    Call<TransferAccountnoListResponse> getTransferAccNoList();

    @GET("api/getIdTypeList")
    Call<IdTypeListResponse> getIdTypeList();

    @POST("api/saccosTransfer")
    Call<SaccosTransferResponse> saccosTransfer(@Body EncryptedRequestModel body);

    @POST("api/bankList")
    Call<BankListResponse> bankList(@Body EncryptedRequestModel body);

    /**
     * Typed ResponseBody, so Retrofit skips the Jackson converter and hands back the raw stream,
     * which the caller must read and close.
     */
    @GET("api/postTest")
    Call<ResponseBody> postTest();

    /**
     * postBankHistory and postBankHistoryCard share PostBankHistoryResponse and differ only in
     * path.
     */
    @POST("api/postBankHistory")
    Call<PostBankHistoryResponse> postBankHistory(@Body EncryptedRequestModel body);

    @POST("api/postBankHistoryCard")
    Call<PostBankHistoryResponse> postBankHistoryCard(@Body EncryptedRequestModel body);

    @GET("api/getAccountListForBankTransfer")
    Call<TransferAccountnoListResponse> getAccountListForBankTransfer();

    @GET("api/getNchlBankList")
    Call<NchlBankList> getNchlBankList();

    @POST("api/validateBankAccount")
    Call<BankAccountValidationResponse> validateBankAccount(@Body EncryptedRequestModel body);

    @POST("api/bankOut")
    Call<BankOutResponse> bankOut(@Body EncryptedRequestModel body);

    @GET("api/getRechargeAccountList")
    Call<AccountListResponse> getRechargeAccountList();

    @POST("api/recharge")
    Call<RechargeResponse> recharge(@Body EncryptedRequestModel body);

    @POST("api/requestCustomerDetail")
    Call<CustomerDetailResponse> requestCustomerDetail(@Body EncryptedRequestModel body);

    @POST("api/requestNeaOfficeDetail")
    Call<NeaOfficeListResponse> requestNeaOfficeDetail(@Body EncryptedRequestModel body);

    @POST("api/getTopUpAmountList")
    Call<TopUpAmountListResponse> getTopUpAmountList(@Body EncryptedRequestModel body);

    /**
     * The path string, not the Java method name, is what reaches the server: renaming a method
     * leaves the request unchanged, while editing a path string changes which endpoint is hit.
     */
    @POST("api/NcellDataPackList")
    Call<ncellPackResponse> NcellDataPackList(@Body EncryptedRequestModel body);

    @POST("api/DrinkingWaterOfficeList")
    Call<DrinkingWaterOfficeListResponse> DrinkingWaterOfficeList(@Body EncryptedRequestModel body);

    @POST("api/DrinkingWaterRechargeInfo")
    Call<DrinkingWaterRechargeInfoResponse> DrinkingWaterRechargeInfo(@Body EncryptedRequestModel body);
}
