package com.raldanor.enforcement.data.objects.http;

import com.google.gson.annotations.SerializedName;

/**
 * The OAuth2 token response. Only the access token is read.
 */
public class ResponseOAuth2 {

    @SerializedName("access_token")
    private String accessToken;

    public String getAccessToken() {
        return accessToken;
    }
}
