package com.jalravia.zpay.Profile.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.jalravia.zpay.api.BaseResponse;

import java.util.List;

/**
 * The member's profile with their saving, loan and share accounts.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ProfileResponse {

    @JsonProperty("OutStatus")
    private BaseResponse outStatus;

    @JsonProperty("Profile")
    private Profile profile;

    @JsonProperty("Accounts")
    private List<ProfileAccountList> profileAccountList;

    @JsonProperty("Loans")
    private List<ProfileLoanList> profileLoanList;

    @JsonProperty("Shares")
    private List<ProfileShareList> profileShareLists;

    public BaseResponse getOutStatus() {
        return outStatus;
    }

    public Profile getProfile() {
        return profile;
    }

    public List<ProfileAccountList> getProfileAccountList() {
        return profileAccountList;
    }

    public List<ProfileLoanList> getProfileLoanList() {
        return profileLoanList;
    }

    public List<ProfileShareList> getProfileShareLists() {
        return profileShareLists;
    }

    /**
     * Gender is a code: 1 male, 2 female, 3 other.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Profile {

        @JsonProperty("Name")
        private String name;

        @JsonProperty("Photo")
        private String photo;

        @JsonProperty("MobileNumber")
        private String mobile_number;

        @JsonProperty("Email")
        private String email;

        @JsonProperty("Gender")
        private int gender;

        @JsonProperty("DateOfBirth")
        private String dateofbirth;

        @JsonProperty("Nationality")
        private String nationality;

        @JsonProperty("JoinDate")
        private String joindate;

        public String getName() {
            return name;
        }

        public String getPhoto() {
            return photo;
        }

        public String getMobile_number() {
            return mobile_number;
        }

        public String getEmail() {
            return email;
        }

        public int getGender() {
            return gender;
        }

        public String getDateofbirth() {
            return dateofbirth;
        }

        public String getNationality() {
            return nationality;
        }

        public String getJoindate() {
            return joindate;
        }
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ProfileAccountList {

        @JsonProperty("AccountNo")
        private String accountNo;

        @JsonProperty("AccountName")
        private String accountName;

        @JsonProperty("Balance")
        private double balance;

        public String getAccountNo() {
            return accountNo;
        }

        public String getAccountName() {
            return accountName;
        }

        public double getBalance() {
            return balance;
        }
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ProfileLoanList {

        @JsonProperty("AccountNo")
        private String accountNo;

        @JsonProperty("AccountName")
        private String accountName;

        @JsonProperty("Balance")
        private double balance;

        public String getAccountNo() {
            return accountNo;
        }

        public String getAccountName() {
            return accountName;
        }

        public double getBalance() {
            return balance;
        }
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ProfileShareList {

        @JsonProperty("AccountNo")
        private String accountNo;

        @JsonProperty("AccountName")
        private String accountName;

        @JsonProperty("Balance")
        private double balance;

        public String getAccountNo() {
            return accountNo;
        }

        public String getAccountName() {
            return accountName;
        }

        public double getBalance() {
            return balance;
        }
    }
}
