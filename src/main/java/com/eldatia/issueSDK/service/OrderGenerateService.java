/*
 * Holds only the member-less listener type that pay accepts; the tests pass null.
 */
package com.eldatia.issueSDK.service;

public class OrderGenerateService {
    // Handed to pay; this platform calls none of its members.
    public interface OrderGenerateListener {
    }
}
