/*
 * Holds one purchase that the game hands to pay together with its order id; every field is set
 * through plain setters and is null, or 0 for the count, until then.
 */
package com.eldatia.issueSDK.model;

// What the game sells; money is in hundredths of the channel's unit.
public class GamePayInfo {
    private String productId;
    private String productName;
    private int productCount;
    /**
     * A String of hundredths: the pay test expects "600" to reach the channel as amount=6.0.
     */
    private String money;
    private String extInfo;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public int getProductCount() {
        return productCount;
    }

    public void setProductCount(int productCount) {
        this.productCount = productCount;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getExtInfo() {
        return extInfo;
    }

    public void setExtInfo(String extInfo) {
        this.extInfo = extInfo;
    }
}
