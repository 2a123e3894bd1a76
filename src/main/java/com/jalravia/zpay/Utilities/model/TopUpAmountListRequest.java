package com.jalravia.zpay.Utilities.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.jalravia.zpay.Utils.EncryptionDecrption;

/**
 * The amount list is the same for every user, so the request carries only the app's tokens.
 */
public class TopUpAmountListRequest {

    @JsonProperty("rtoken")
    private String rtoken = EncryptionDecrption.md5("YOUR_RTOKEN_SECRET");
    @JsonProperty("vtoken")
    private String vtoken = "Android";
}
