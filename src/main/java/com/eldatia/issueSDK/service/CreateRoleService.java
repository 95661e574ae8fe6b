/*
 * Holds only the listener that createRole answers with onSuccess.
 */
package com.eldatia.issueSDK.service;

public class CreateRoleService {
    public interface CreateRoleListener {
        void onSuccess();
    }
}
