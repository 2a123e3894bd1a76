/*
 * Holds the fields of a drinking-water recharge info request, which Jackson writes as JSON under
 * the capitalised keys given on each field, plus two client tokens that carry no annotation.
 * Callers fill it through the setters before it is serialized, and nothing here checks the values.
 */
package com.jalravia.zpay.Utilities.model.drinkingWater;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.jalravia.zpay.Utils.EncryptionDecrption;

public class DrinkingWaterRechargeInfoRequest {
   /**
    * Each annotated field's name matches its getter's property name, which lets Jackson apply the
    * capitalised key to the getter as well; renaming a field without its getter would write the
    * value under two keys.
    */
   @JsonProperty("CompanyCode")
    private int companycode;
    @JsonProperty("CustomerId")
    private String customerid;
    @JsonProperty("OfficeCode")
    private int officeCode;
    @JsonProperty("ServiceCode")
    private int servicecode;
    @JsonProperty("ServiceNumber")
    private String servicenumber;
    @JsonProperty("Special1")
    private String special1;
    @JsonProperty("TokenId")
    private String tokenid;
    @JsonProperty("TransactionPin")
    private String transactionpin;
    @JsonProperty("UserIp")
    private String userip;
    @JsonProperty("UserMac")
    private String usermac;
    /**
     * Computed once per instance by passing a constant to EncryptionDecrption.md5; with no
     * annotation, this field and vtoken are written under the keys rtoken and vtoken, taken from
     * their getters.
     */
    private String rtoken = EncryptionDecrption.md5("YOUR_RTOKEN_SECRET");
    /**
     * Defaults to Android; setVtoken replaces it for this instance only.
     */
    private String vtoken = "Android";

    public String getSpecial1() {
        return special1;
    }

    public void setSpecial1(String special1) {
        this.special1 = special1;
    }

    public String getCustomerid() {
        return customerid;
    }

    public void setCustomerid(String customerid) {
        this.customerid = customerid;
    }

    public String getTransactionpin() {
        return transactionpin;
    }

    public void setTransactionpin(String transactionpin) {
        this.transactionpin = transactionpin;
    }

    public String getVtoken() {
        return vtoken;
    }

    public void setVtoken(String vtoken) {
        this.vtoken = vtoken;
    }

    public String getRtoken() {
        return rtoken;
    }

    public void setRtoken(String rtoken) {
        this.rtoken = rtoken;
    }

    public String getUsermac() {
        return usermac;
    }

    public void setUsermac(String usermac) {
        this.usermac = usermac;
    }

    public String getUserip() {
        return userip;
    }

    public void setUserip(String userip) {
        this.userip = userip;
    }

    public int getServicecode() {
        return servicecode;
    }

    public void setServicecode(int servicecode) {
        this.servicecode = servicecode;
    }

    public int getCompanycode() {
        return companycode;
    }

    public void setCompanycode(int companycode) {
        this.companycode = companycode;
    }

    public String getServicenumber() {
        return servicenumber;
    }

    public void setServicenumber(String servicenumber) {
        this.servicenumber = servicenumber;
    }

    public String getTokenid() {
        return tokenid;
    }

    public void setTokenid(String tokenid) {
        this.tokenid = tokenid;
    }

    public int getOfficeCode() {
        return officeCode;
    }

    public void setOfficeCode(int officeCode) {
        this.officeCode = officeCode;
    }
}
