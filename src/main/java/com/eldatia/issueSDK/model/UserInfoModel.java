/*
 * Holds only the user's id, e.g. "9alice": channel type 9, uid alice.
 */
package com.eldatia.issueSDK.model;

// The logged-in user: id is the channel type followed by the channel uid.
public class UserInfoModel {
    public String id;
}
