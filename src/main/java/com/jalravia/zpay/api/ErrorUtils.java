package com.jalravia.zpay.api;

import com.fasterxml.jackson.databind.ObjectMapper;

import retrofit2.Response;

public class ErrorUtils {

    private static final ObjectMapper MAPPER = new ObjectMapper();

    /**
     * Reads the error body; a missing or unreadable body gives an empty ErrorMessage.
     */
    public static ErrorMessage parseError(Response<?> response) {
        try {
            return MAPPER.readValue(response.errorBody().string(), ErrorMessage.class);
        } catch (Exception e) {
            return new ErrorMessage();
        }
    }
}
